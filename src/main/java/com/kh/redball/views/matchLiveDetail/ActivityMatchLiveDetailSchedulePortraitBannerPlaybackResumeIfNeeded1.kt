package com.kh.redball.views.matchLiveDetail

/** isPortraitBannerPlaybackHealthy(): Boolean */
fun ActivityMatchLiveDetail.`schedulePortraitBannerPlaybackResumeIfNeeded`() = ::isPortraitBannerPlaybackHealthy
