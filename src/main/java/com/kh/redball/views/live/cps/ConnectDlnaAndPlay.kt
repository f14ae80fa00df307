/*
 * Suspending pass-through that hands the chosen remote device, stream URL and display name to
 * JupnpDlnaManager.connectAndPlay and returns its cast session unchanged.
 */
package com.kh.redball.views.live.cps

import com.kh.redball.dlna.JupnpDlnaManager
import org.jupnp.model.meta.RemoteDevice

internal suspend fun ActivityLiveCps.connectDlnaAndPlay(
    device: RemoteDevice,
    playUrl: String,
    deviceName: String
): JupnpDlnaManager.CastSession {
    return JupnpDlnaManager.connectAndPlay(
        device = device,
        playUrl = playUrl,
        deviceName = deviceName
    )
}
