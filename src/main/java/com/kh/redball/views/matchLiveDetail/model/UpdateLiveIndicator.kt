/*
 * Shows the live indicator only when hasLivingLiveInGameList finds a live match among rows;
 * otherwise it hides the indicator.
 */
package com.kh.redball.views.matchLiveDetail.model

import com.kh.redball.data.LiveGameListItem
import com.kh.redball.data.hasLivingLiveInGameList

/**
 * 根据直播赛事列表设置「直播中」指示条显隐。
 *
 * @param rows 直播赛事列表
 */
internal fun updateLiveIndicator(model: ModelActivityMatchLiveDetail, rows: List<LiveGameListItem>) {
    model.showLiveIndicator.set(rows.hasLivingLiveInGameList())
}
