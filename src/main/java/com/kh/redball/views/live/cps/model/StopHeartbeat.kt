/*
 * Stops the heartbeat by sending a leave request with the trimmed live id and session id.
 */
package com.kh.redball.views.live.cps.model

import com.kh.redball.base.MyNetworkV2

/**
 * 心跳控制
 * 停止心跳
 */
internal suspend fun ModelActivityLiveCps.stopHeartbeat(liveIdValue: String, sessionIdNonNull: String) {
    MyNetworkV2.liveLeave(liveIdValue.trim(), sessionIdNonNull)
}
