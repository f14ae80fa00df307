/*
 * Handles the end of a live stream reported in IM content: on the main thread it applies the end
 * stats, stops and resets the player, then shows the end overlay.
 */
package com.kh.redball.views.live.cps

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EndLiveStatsUpdate(
    private val activity: ActivityLiveCps,
    private val rawContent: String,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            activity.viewModel.applyEndLiveStatsFromImContent(rawContent)
            activity.binding.surfaceView.stopPlay()
            activity.binding.surfaceView.resetPlayer()
            // The overlay is shown only while the view model still holds a live bean; a null value
            // skips it.
            activity.viewModel.beanLive.get()
                ?.let(activity::showEndLiveOverlay)
        }
    }
}
