/*
 * Cycles the live room ad until the coroutine is cancelled: it shows the ad on the main thread,
 * reloads the banner every heartbeatDuration while shown, hides it, then waits hideDuration before
 * showing again.
 */
package com.kh.redball.views.live.cps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.ranges.coerceAtLeast

private suspend fun ActivityLiveCps.startAdVisibilityControl(
    showDuration: Long,
    heartbeatDuration: Long,
    hideDuration: Long,
) {
    while (true) {
        withContext(Dispatchers.Main) {
            showLiveRoomAd()
        }

        var showEndTime = System.currentTimeMillis() + showDuration
        var nextHeartbeatTime = System.currentTimeMillis() + heartbeatDuration

        while (System.currentTimeMillis() < showEndTime) {
            val now = System.currentTimeMillis()
            // Sleeps until the show end or the next heartbeat, whichever is sooner, but at least
            // 100 ms; 300 ms to the end and 50 ms to the heartbeat gives 100.
            val sleepTime = kotlin.math.min(showEndTime - now, nextHeartbeatTime - now).coerceAtLeast(100)
            delay(sleepTime)

            // The time is checked again here, so no reload happens once the show time has ended.
            if (System.currentTimeMillis() >= nextHeartbeatTime && System.currentTimeMillis() < showEndTime) {
                withContext(Dispatchers.Main) {
                    loadLiveRoomBannerAd()
                }
                // The next heartbeat is counted from the end of this reload.
                nextHeartbeatTime = System.currentTimeMillis() + heartbeatDuration
            }
        }

        withContext(Dispatchers.Main) {
            hideLiveRoomAd()
        }
        delay(hideDuration)
    }
}
