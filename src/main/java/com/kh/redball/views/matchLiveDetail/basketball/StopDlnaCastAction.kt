/*
 * Stops the current DLNA cast through the shared manager and suspends while that call runs.
 */
package com.kh.redball.views.matchLiveDetail.basketball

import com.kh.redball.dlna.JupnpDlnaManager

internal class StopDlnaCastAction {
    suspend operator fun invoke() {
        JupnpDlnaManager.stopCurrentCast()
    }
}
