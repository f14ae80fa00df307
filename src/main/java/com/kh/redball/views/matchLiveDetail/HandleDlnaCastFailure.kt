/*
 * Rolls back a failed DLNA cast: it clears the casting flags and pending device name, ends the
 * stream-flow cast registration and monitor, and only then asks the screen to resume local
 * playback.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.R
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.cyvaro.baselibrary.base.showToastShort

/** 处理 DLNA 投屏失败，重置状态、停止监控、恢复播流并提示用户 */
internal fun handleDlnaCastFailure(detail: ActivityMatchLiveDetail, error: Exception) {
    detail.isDlnaCasting = false
    detail.isDlnaCastActive = false
    detail.pendingDlnaDeviceName = null
    LiveVideoStreamFlowManager.stopDlnaCast(detail.viewModel.liveId, detail.streamFlowOwnerId, "ActivityMatchLiveDetail.beginDlnaCast_failed")
    detail.stopDlnaCastMonitor()
    // 投屏失败 — 按需恢复本地播流
    detail.resumeManagedStreamFlowIfNeededAfterDlnaCast()
    // Falls back to the localized not-supported text when the exception has no message.
    val msg = error.message ?: detail.getString(R.string.live_cast_sheet_status_not_supported)
    showToastShort(msg)
}
