/*
 * Reloads the live-room banner ad on the main thread every heartbeatDuration milliseconds, first
 * after one full wait, looping until the coroutine is cancelled at a delay.
 */
package com.kh.redball.views.live

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ActivityLive.startAdHeartbeatLoop(heartbeatDuration: Long) {
    delay(heartbeatDuration)
    while (true) {
        withContext(Dispatchers.Main) {
            loadLiveRoomBannerAd()
        }
        delay(heartbeatDuration)
    }
}
