/*
 * Reports that the user left a live room, trimming the live id but not the session id. Any
 * exception is logged, not rethrown, and the log shows the untrimmed id.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log
import com.kh.redball.base.MyNetworkV2

/**
 * 上报离开直播间
 * @param liveIdValue 直播ID
 * @param nonNullSessionId 会话ID
 */
internal suspend fun stopHeartbeat(liveIdValue: String, nonNullSessionId: String) {

    try {

        MyNetworkV2.liveLeave(liveIdValue.trim(), nonNullSessionId)
        Log.d("ModelActivityMatchLiveDetail", "比赛详情离开直播间上报成功: liveId=$liveIdValue, sessionId=$nonNullSessionId")

    } catch (e: Exception) {
        Log.e("ModelActivityMatchLiveDetail", "比赛详情离开直播间上报失败: ${e.message}", e)
    }

}
