/*
 * Fetches the member medal wall with a GET, suspending until RxHttp parses it into
 * BeanMemberMedalWallV2, and rethrows any failure after logging.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanMemberMedalWallV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取会员勋章墙
 * GET /member/medal/wall
 */
suspend fun getMemberMedalWall(): BeanMemberMedalWallV2 {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}member/medal/wall")
            .toAwait<BeanMemberMedalWallV2>()
            .await()
    } catch (e: Exception) {
        android.util.Log.e("[MEMBER_MEDAL_WALL]", "获取勋章墙失败: ${e.message}", e)
        throw e
    }
}
