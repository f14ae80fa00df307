package com.kh.redball.views.live

/**
 * Wraps live.sendFirstGift as a () -> Unit action.
 */
private class SendFirstGiftAction(
    private val live: ActivityLive,
) : () -> Unit {
    override fun invoke() {
        live.sendFirstGift()
    }
}
