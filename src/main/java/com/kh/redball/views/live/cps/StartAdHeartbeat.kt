/*
 * Reloads the banner ad on the main thread every heartbeatDuration milliseconds until the calling
 * coroutine is cancelled.
 */
package com.kh.redball.views.live.cps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ActivityLiveCps.startAdHeartbeat(
    heartbeatDuration: Long,
) {
    // The first reload comes one full period after start.
    delay(heartbeatDuration)

    while (true) {
        withContext(Dispatchers.Main) {
            loadLiveRoomBannerAd()
        }
        delay(heartbeatDuration)
    }
}
