/*
 * Passes the enabled flag straight to setKeepScreenOnForLivePlayback when resuming the portrait
 * banner.
 */
package com.kh.redball.views.matchLiveDetail.basketball

internal fun ActivityMatchLiveDetailBasketball.resumePortraitBannerKeepScreenOn(enabled: Boolean) {
    setKeepScreenOnForLivePlayback(enabled)
}
