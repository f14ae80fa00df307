/*
 * Sets the cast-active flag, refreshes floating button visibility, then starts the cast monitor.
 */
package com.kh.redball.views.live

fun ActivityLive.markDlnaCastActive() {
    isDlnaCastActive = true
    updateFloatingActionButtonsVisibility()
    startDlnaCastMonitor()
}
