/*
 * Applies a fresh room detail on returning to the foreground. It stores the detail, applies stats,
 * syncs the follow and fan-club state, and then notifies bindings.
 */
package com.kh.redball.views.live.cps.model

import com.kh.redball.data.LiveRoomInfoV2

/**
 * 刷新直播间详情（回前台恢复）
 */
internal fun ModelActivityLiveCps.updateForegroundLiveDetail(liveDetail: LiveRoomInfoV2) {
    // Skips all updates once the activity is finishing or destroyed.
    if (mActivity.isFinishing || mActivity.isDestroyed) {
        return
    }
    beanLive.set(liveDetail)
    applyLiveStatsFromDetail(liveDetail)

    val authUser = liveDetail.authUser
    if (authUser != null) {
        val followStatusFromServer = authUser.isFollow
        // A null isFollow, like a missing authUser, counts as not followed.
        followStatus.set(followStatusFromServer ?: false)
    } else {
        followStatus.set(false)
    }

    updateFanClubStatus()
    beanLive.notifyChange()
}
