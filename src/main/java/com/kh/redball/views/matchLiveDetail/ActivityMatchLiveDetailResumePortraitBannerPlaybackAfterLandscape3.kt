package com.kh.redball.views.matchLiveDetail

/** ensurePortraitLiveBannerShellVisible() */
fun ActivityMatchLiveDetail.`resumePortraitBannerPlaybackAfterLandscape3`() = ::ensurePortraitLiveBannerShellVisible
