/*
 * Suspending teardown step for the activity's destroy path that leaves and resets the live-room IM
 * session, printing any exception instead of propagating it.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.kh.redball.views.live.LiveRoomImSessionRepository

internal suspend fun ActivityMatchLiveDetailBasketball.leaveImSessionOnDestroy() {
    try {
        // The tag string names the caller for the repository.
        LiveRoomImSessionRepository.leaveAndReset("ActivityMatchLiveDetailBasketball.onDestroy")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
