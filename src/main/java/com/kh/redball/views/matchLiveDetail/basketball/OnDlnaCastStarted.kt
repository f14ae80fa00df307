/*
 * Marks the DLNA cast active, refreshes landscape button visibility, then starts the cast monitor.
 */
package com.kh.redball.views.matchLiveDetail.basketball

internal fun ActivityMatchLiveDetailBasketball.onDlnaCastStarted() {
    isDlnaCastActive = true
    updateLandscapeButtonVisibility()
    startDlnaCastMonitor()
}
