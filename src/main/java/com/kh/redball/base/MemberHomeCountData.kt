/*
 * Fetches the member home statistics with a GET under MyNetworkV2.BASE_URL, suspending until
 * RxHttp parses the body into BeanMemberHomeCountV2.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanMemberHomeCountV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取会员首页统计数据
 * GET /member/home/count/data
 */
suspend fun getMemberHomeCountData(): BeanMemberHomeCountV2 {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}member/home/count/data")
            .toAwait<BeanMemberHomeCountV2>()
            .await()
    } catch (e: Exception) {
        android.util.Log.e("[MEMBER_HOME_COUNT_V2]", "获取首页统计数据失败: ${e.message}", e)
        // Logs and rethrows, so callers still handle the failure.
        throw e
    }
}
