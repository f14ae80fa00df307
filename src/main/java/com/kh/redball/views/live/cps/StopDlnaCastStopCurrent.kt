package com.kh.redball.views.live.cps

import com.kh.redball.dlna.JupnpDlnaManager

/** 停止当前 DLNA 推流 */
internal suspend fun ActivityLiveCps.stopDlnaCastStopCurrent() {
    // Only stops the cast; resuming the watch flow is handled by stopDlnaCastResumeFlow.
    JupnpDlnaManager.stopCurrentCast()
}
