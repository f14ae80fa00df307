/*
 * Suspends while the DLNA manager stops its current cast session.
 */
package com.kh.redball.views.matchLiveDetail

import com.kh.redball.dlna.JupnpDlnaManager

/**
 * 停掉 DLNA 后端当前推流会话。
 */
internal suspend fun ActivityMatchLiveDetail.stopCurrentDlnaCast() {
    JupnpDlnaManager.stopCurrentCast()
}
