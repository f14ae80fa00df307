/*
 * Thin suspend wrapper that hands the device, URL and name straight to JupnpDlnaManager and
 * returns its session unchanged.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.dlna.JupnpDlnaManager
import org.jupnp.model.meta.RemoteDevice

/** 连接 DLNA 设备并开始播放，返回 CastSession（供 [beginDlnaCast] 的协程块调用） */
internal suspend fun connectDlnaAndPlay(device: RemoteDevice, playUrl: String, deviceName: String): JupnpDlnaManager.CastSession {
    return JupnpDlnaManager.connectAndPlay(device, playUrl, deviceName)
}
