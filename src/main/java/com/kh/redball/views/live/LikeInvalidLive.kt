/*
 * Handles an invalid liveId during a like: stops the cooldown first, then shows a short toast.
 */
package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 点赞时 liveId 无效：停止冷却并提示。
 *
 * @see [ActivityLiveLandscape.sendLike]
 */
internal fun com.kh.redball.views.live.ActivityLiveLandscape.handleLikeInvalidLive() {
    stopZanCooldown()
    showToastShort("liveId无效")
}
