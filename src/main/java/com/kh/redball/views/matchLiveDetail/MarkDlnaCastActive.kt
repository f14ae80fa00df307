/*
 * Sets the active flag first, then refreshes landscape buttons and starts the cast monitor.
 */
package com.kh.redball.views.matchLiveDetail

/** 标记 DLNA 投屏成功，更新横屏按钮显示并启动投屏监控 */
internal fun markDlnaCastActive(detail: ActivityMatchLiveDetail) {
    detail.isDlnaCastActive = true
    detail.updateLandscapeButtonVisibility()
    detail.startDlnaCastMonitor()
}
