package com.kh.redball.views.live

/**
 * Ends the first-gift cooldown by calling stopZanCooldown.
 */
internal fun ActivityLive.finishFirstGiftCooldown() {
    stopZanCooldown()
}
