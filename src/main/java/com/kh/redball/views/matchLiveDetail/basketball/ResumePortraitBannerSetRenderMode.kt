/*
 * Delegates to setPlayerRenderModeToAdjustResolution when resuming the portrait banner.
 */
package com.kh.redball.views.matchLiveDetail.basketball

internal fun ActivityMatchLiveDetailBasketball.resumePortraitBannerSetRenderMode() {
    setPlayerRenderModeToAdjustResolution()
}
