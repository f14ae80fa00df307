/*
 * Forwards a DLNA playback-ended transport state to the activity's external-playback handler.
 */
package com.kh.redball.views.live.cps

import org.jupnp.support.model.TransportState

private fun ActivityLiveCps.handleDlnaPlaybackEndedOnMain(transportState: TransportState) {
    handleExternalDlnaPlaybackEnded(transportState)
}
