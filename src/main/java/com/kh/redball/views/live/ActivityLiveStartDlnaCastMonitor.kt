/*
 * Forwards the DLNA transport state unchanged to the external playback-ended handler.
 */
package com.kh.redball.views.live

import org.jupnp.support.model.TransportState

private fun ActivityLive.handleDlnaCastPlaybackEnded(transportState: TransportState) {
    handleExternalDlnaPlaybackEnded(transportState)
}
