/*
 * Stops the like cooldown by delegating to stopZanCooldown on the activity.
 */
package com.kh.redball.views.live

/**
 * 点赞流程中停止点赞冷却。
 *
 * @see [ActivityLiveLandscape.sendLike]
 */
internal fun com.kh.redball.views.live.ActivityLiveLandscape.stopLikeCooldown() {
    stopZanCooldown()
}
