/*
 * Suspending wrapper that passes a DLNA transport state to the activity's playback-ended handler.
 */
package com.kh.redball.views.matchLiveDetail

import org.jupnp.support.model.TransportState

/** 在协程中处理外部 DLNA 播放结束 */
suspend fun ActivityMatchLiveDetail.`startDlnaCastMonitor_1_1`(transportState: TransportState) {
        handleExternalDlnaPlaybackEnded(transportState)
}
