/*
 * Rolls the activity back after a DLNA cast attempt fails: it clears the casting flags and the
 * pending device name, tells the stream-flow manager the cast stopped, stops the cast monitor,
 * resumes managed stream flow if needed, and shows the error as a toast.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.kh.redball.R
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.cyvaro.baselibrary.base.showToastShort

internal fun ActivityMatchLiveDetailBasketball.onDlnaCastFailed(error: Exception) {
    isDlnaCasting = false
    isDlnaCastActive = false
    pendingDlnaDeviceName = null
    LiveVideoStreamFlowManager.stopDlnaCast(
        viewModel.liveId,
        streamFlowOwnerId,
        "ActivityMatchLiveDetailBasketball.beginDlnaCast_failed"
    )
    stopDlnaCastMonitor()
    resumeManagedStreamFlowIfNeededAfterDlnaCast()
    // An exception with a null message falls back to the not-supported string.
    val message = error.message ?: getString(R.string.live_cast_sheet_status_not_supported)
    showToastShort(message)
}
