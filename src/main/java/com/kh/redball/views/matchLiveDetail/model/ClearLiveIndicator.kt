/*
 * Hides the live indicator by setting the model's showLiveIndicator flag to false.
 */
package com.kh.redball.views.matchLiveDetail.model

/**
 * 隐藏「直播中」指示条。
 */
internal fun clearLiveIndicator(model: ModelActivityMatchLiveDetail) {
    model.showLiveIndicator.set(false)
}
