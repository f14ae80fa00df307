/*
 * Sends a body-less PUT to leave-live, with liveId and visitSessionId as path segments, and
 * returns the server's Boolean. Errors are logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 专家APP离开直播间
 * @param liveId 直播ID
 * @param visitSessionId 访问会话ID
 */
suspend fun liveLeave(
    liveId: String,
    visitSessionId: String
): Boolean {
    return try {
        RxHttp.putJson("${MyNetworkV2.BASE_URL}expert/app/live/leave-live/$liveId/$visitSessionId")
            .toAwait<Boolean>()
            .await()
    } catch (e: Exception) {
        Log.e("[LIVE_LEAVE_LIVE]", "离开直播失败: ${e.message}", e)
        throw e
    }
}
