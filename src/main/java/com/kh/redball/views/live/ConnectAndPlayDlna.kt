/*
 * Suspends while JupnpDlnaManager.connectAndPlay casts playUrl to the device, returning its cast
 * session unchanged.
 */
package com.kh.redball.views.live

import com.kh.redball.dlna.JupnpDlnaManager
import org.jupnp.model.meta.RemoteDevice

suspend fun connectAndPlayDlna(
    device: RemoteDevice,
    playUrl: String,
    deviceName: String
): JupnpDlnaManager.CastSession {
    return JupnpDlnaManager.connectAndPlay(device, playUrl, deviceName)
}
