/*
 * Sends the leave request for a live session. It trims whitespace from the live id but passes the
 * session id unchanged.
 */
package com.kh.redball.views.live.model

import com.kh.redball.base.MyNetworkV2

/** 调用 [MyNetworkV2.liveLeave]。 */
internal class ModelActivityLiveStopHeartbeat1(
    private val liveIdValue: String,
    private val sessionIdNonNull: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        MyNetworkV2.liveLeave(liveIdValue.trim(), sessionIdNonNull)
    }
}
