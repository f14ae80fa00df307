/*
 * Suspending step for disabling the live area that leaves and resets the live-room IM session and
 * discards any exception without logging it.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.kh.redball.views.live.LiveRoomImSessionRepository

internal suspend fun ActivityMatchLiveDetailBasketball.performDisableLiveAreaNow() {
    try {
        LiveRoomImSessionRepository.leaveAndReset("ActivityMatchLiveDetailBasketball.disableLiveArea")
    } catch (e: Exception) {
        // ignore
    }
}
