/*
 * Passes the DLNA transport state captured at construction to the basketball activity's handler
 * for the end of external playback.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import org.jupnp.support.model.TransportState

import kotlinx.coroutines.CoroutineScope

internal class DlnaPlaybackEndedMonitor(
    private val basketball: ActivityMatchLiveDetailBasketball,
    private val transportState: TransportState
) {
    operator fun invoke(scope: CoroutineScope) {
        basketball.handleExternalDlnaPlaybackEnded(transportState)
    }
}
