/*
 * Rolls back a failed DLNA connection. It clears both cast flags and the pending device name,
 * stops the cast in the stream-flow manager, and stops the monitor. It then resumes managed stream
 * flow and toasts the error message, or a not-supported string when the message is null.
 */
package com.kh.redball.views.live.cps

import com.kh.redball.R
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.cyvaro.baselibrary.base.showToastShort

internal fun ActivityLiveCps.onDlnaCastFailed(error: Exception) {
    isDlnaCasting = false
    isDlnaCastActive = false
    pendingDlnaDeviceName = null
    LiveVideoStreamFlowManager.stopDlnaCast(liveId, streamFlowOwnerId, "dlna_connect_failed")
    stopDlnaCastMonitor()
    resumeManagedStreamFlowIfNeededAfterDlnaCast()
    showToastShort(error.message ?: getString(R.string.live_cast_sheet_status_not_supported))
}
