/*
 * Undoes the state of a failed DLNA connection, stops the cast and its monitor, resumes the stream
 * flow, then shows a toast.
 */
package com.kh.redball.views.live

import com.kh.redball.R
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.cyvaro.baselibrary.base.showToastShort

fun ActivityLive.handleDlnaConnectFailed(error: Exception) {
    isDlnaCasting = false
    isDlnaCastActive = false
    pendingDlnaDeviceName = null
    LiveVideoStreamFlowManager.stopDlnaCast(
        liveId,
        streamFlowOwnerId,
        "dlna_connect_failed"
    )
    stopDlnaCastMonitor()
    resumeManagedStreamFlowIfNeededAfterDlnaCast()
    // Uses the not-supported string when the exception has no message.
    showToastShort(error.message ?: getString(R.string.live_cast_sheet_status_not_supported))
}
