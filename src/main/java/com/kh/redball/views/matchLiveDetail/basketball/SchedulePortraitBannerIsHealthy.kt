/*
 * Returns isPortraitBannerPlaybackHealthy unchanged, the same check used on the resume path.
 */
package com.kh.redball.views.matchLiveDetail.basketball

internal fun ActivityMatchLiveDetailBasketball.schedulePortraitBannerIsHealthy(): Boolean {
    return isPortraitBannerPlaybackHealthy()
}
