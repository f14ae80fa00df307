/*
 * Runs end-of-live handling on the main thread: it applies end stats from the IM content, stops
 * and resets the player, then shows the end overlay if room info exists.
 */
package com.kh.redball.views.live

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ActivityLive.endLiveOnMain(rawContent: String) {
    withContext(Dispatchers.Main) {
        viewModel.applyEndLiveStatsFromImContent(rawContent)
        binding.surfaceView.stopPlay()
        binding.surfaceView.resetPlayer()

        val roomInfo = viewModel.beanLive.get()

        if (roomInfo != null) {
            showEndLiveOverlay(roomInfo)
        }
    }
}
