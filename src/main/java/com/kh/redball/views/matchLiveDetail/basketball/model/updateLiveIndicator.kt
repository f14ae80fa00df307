/*
 * Shows the live indicator when hasLivingLiveInGameList finds a live entry among the rows, and
 * hides it otherwise.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

import com.kh.redball.data.LiveGameListItem
import com.kh.redball.data.hasLivingLiveInGameList

internal fun ModelActivityMatchLiveDetailBasketball.updateLiveIndicator(rows: List<LiveGameListItem>) {
    val hasLiving = rows.hasLivingLiveInGameList()
    showLiveIndicator.set(hasLiving)
}
