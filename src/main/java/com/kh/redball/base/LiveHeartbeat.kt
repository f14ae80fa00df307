/*
 * Sends a body-less PUT to the heartbeat path, with liveId and visitSessionId as path segments,
 * and returns the server's Boolean. Errors are logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 专家APP直播心跳接口
 * @param liveId 直播ID
 * @param visitSessionId 访问会话ID
 */
suspend fun liveHeartbeat(
    liveId: String,
    visitSessionId: String
): Boolean {
    return try {
        RxHttp.putJson("${MyNetworkV2.BASE_URL}expert/app/live/heartbeat/$liveId/$visitSessionId")
            .toAwait<Boolean>()
            .await()
    } catch (e: Exception) {
        Log.e("[LIVE_HEARTBEAT]", "直播间心跳失败: ${e.message}", e)
        throw e
    }
}
