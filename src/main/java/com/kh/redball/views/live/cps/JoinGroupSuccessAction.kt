/*
 * Callback run after joining the group. It forwards the live-room info to p_handleDidEnterLiveRoom
 * only when the activity is neither finishing nor destroyed.
 */
package com.kh.redball.views.live.cps

import com.kh.redball.data.LiveRoomInfoV2

internal class JoinGroupSuccessAction(
    private val cps: ActivityLiveCps,
    private val liveInfo: LiveRoomInfoV2
) : () -> Unit {
    override fun invoke() {
        if (!cps.isFinishing && !cps.isDestroyed) {
            cps.p_handleDidEnterLiveRoom(liveInfo)
        }
    }
}
