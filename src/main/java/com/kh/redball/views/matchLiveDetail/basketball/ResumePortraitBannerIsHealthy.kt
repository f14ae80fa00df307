/*
 * Returns isPortraitBannerPlaybackHealthy unchanged for the portrait banner resume path.
 */
package com.kh.redball.views.matchLiveDetail.basketball

internal fun ActivityMatchLiveDetailBasketball.resumePortraitBannerIsHealthy(): Boolean {
    return isPortraitBannerPlaybackHealthy()
}
