/*
 * Shows the exception message, or a fixed fallback when the message is null or empty, then marks
 * the initial load as finished.
 */
package com.kh.redball.views.matchLiveDetail.model

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 提示比赛详情加载失败，并标记首次加载已结束。
 */
internal fun showMatchDetailLoadError(e: Exception, model: ModelActivityMatchLiveDetail) {
    showToastShort(e.message?.takeIf { it.length > 0 } ?: "获取比赛详情失败，请稍后重试")
    model.hasInitialMatchDetailLoaded.set(true)
}
