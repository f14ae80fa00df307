package com.kh.redball.views.matchLiveDetail

/** isPortraitBannerPlaybackHealthy() */
fun ActivityMatchLiveDetail.`resumePortraitBannerPlaybackAfterLandscape4`() = ::isPortraitBannerPlaybackHealthy
