/*
 * Callback for a successful group join; it forwards liveInfo to p_handleDidEnterLiveRoom unless
 * the activity is finishing or destroyed.
 */
package com.kh.redball.views.live

import com.kh.redball.data.LiveRoomInfoV2

class JoinGroupSuccessAction(
    private val activity: ActivityLive,
    private val liveInfo: LiveRoomInfoV2
) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing || activity.isDestroyed) return
        activity.p_handleDidEnterLiveRoom(liveInfo)
    }
}
