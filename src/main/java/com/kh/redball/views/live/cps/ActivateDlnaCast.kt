/*
 * Marks DLNA casting active, refreshes the floating action buttons, then starts the cast monitor.
 */
package com.kh.redball.views.live.cps

internal fun ActivityLiveCps.activateDlnaCast() {
    isDlnaCastActive = true
    updateFloatingActionButtonsVisibility()
    startDlnaCastMonitor()
}
