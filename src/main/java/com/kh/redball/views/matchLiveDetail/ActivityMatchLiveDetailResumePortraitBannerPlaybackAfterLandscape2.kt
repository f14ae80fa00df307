package com.kh.redball.views.matchLiveDetail

/** setPlayerRenderModeToAdjustResolution() */
fun ActivityMatchLiveDetail.`resumePortraitBannerPlaybackAfterLandscape2`() = ::setPlayerRenderModeToAdjustResolution
