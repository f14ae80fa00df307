package com.kh.redball.views.matchLiveDetail.model

/** 重新加载比赛直播详情 */
internal suspend fun ModelActivityMatchLiveDetail.triggerFragmentRefreshLoad() { loadMatchLiveDetail() }
