package com.kh.redball.views.matchLiveDetail

/** setKeepScreenOnForLivePlayback(Boolean) */
fun ActivityMatchLiveDetail.`resumePortraitBannerPlaybackAfterLandscape1`() = ::setKeepScreenOnForLivePlayback
