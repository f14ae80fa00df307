/*
 * Hides the live indicator by setting showLiveIndicator to false.
 */
package com.kh.redball.views.matchLiveDetail.basketball.model

internal fun ModelActivityMatchLiveDetailBasketball.clearLiveIndicator() {
    showLiveIndicator.set(false)
}
