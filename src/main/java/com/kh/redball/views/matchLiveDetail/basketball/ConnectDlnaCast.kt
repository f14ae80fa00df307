/*
 * Suspending extension on the basketball live-detail activity that passes the DLNA device, stream
 * URL and display name to JupnpDlnaManager.connectAndPlay and returns its cast session.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.kh.redball.dlna.JupnpDlnaManager
import org.jupnp.model.meta.RemoteDevice

internal suspend fun ActivityMatchLiveDetailBasketball.connectDlnaCast(
    device: RemoteDevice,
    playUrl: String,
    deviceName: String
): JupnpDlnaManager.CastSession {
    return JupnpDlnaManager.connectAndPlay(device, playUrl, deviceName)
}
