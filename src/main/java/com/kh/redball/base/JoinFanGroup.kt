/*
 * Sends liveId and expertId as a JSON POST to member/club-member/buy and wraps the parsed
 * FanGroupJoinResult in a FanGroupJoinResponse. Any failure is logged and rethrown rather than
 * returned as an unsuccessful response.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FanGroupJoinResponse
import com.kh.redball.data.FanGroupJoinResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 加入粉丝团
 * @param liveId 直播ID
 * @param expertId 专家ID
 */
suspend fun joinFanGroup(
    liveId: String,
    expertId: String
): FanGroupJoinResponse {
    return try {
        val response = RxHttp.postJson("${MyNetworkV2.BASE_URL}member/club-member/buy")
            .add("liveId", liveId)
            .add("expertId", expertId)
            .toAwait<FanGroupJoinResult>()
            .await()

        // Reached only after await returns, so the request and parsing have both succeeded.
        FanGroupJoinResponse(
            true,
            null,
            "加入粉丝团成功！",
            response
        )
    } catch (e: Exception) {
        Log.e("[FAN_GROUP_JOIN]", "加入粉丝团失败: ${e.message}", e)
        throw e
    }
}
