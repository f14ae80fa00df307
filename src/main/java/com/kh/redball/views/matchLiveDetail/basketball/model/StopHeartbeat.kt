/*
 * Tells the server this visit session is leaving the trimmed live id; any failure is ignored.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.base.MyNetworkV2

/** 通知服务端离开直播间 */
internal suspend fun ModelActivityMatchLiveDetailBasketball.stopHeartbeat(liveIdValue: String,nonNullSessionId: String) {
    try {
        MyNetworkV2.liveLeave(liveIdValue.trim(), nonNullSessionId)
    } catch (e: Exception) {
    }
}
