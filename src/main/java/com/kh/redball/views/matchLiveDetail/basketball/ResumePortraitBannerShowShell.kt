/*
 * Delegates to ensurePortraitLiveBannerShellVisible when resuming the portrait banner.
 */
package com.kh.redball.views.matchLiveDetail.basketball

internal fun ActivityMatchLiveDetailBasketball.resumePortraitBannerShowShell() {
    ensurePortraitLiveBannerShellVisible()
}
