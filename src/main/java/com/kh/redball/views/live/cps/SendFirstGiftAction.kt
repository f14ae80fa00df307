/*
 * Wraps the activity's sendFirstGift call as a zero-argument callback.
 */
package com.kh.redball.views.live.cps

internal class SendFirstGiftAction(
    private val activity: ActivityLiveCps,
) : () -> Unit {
    override fun invoke() {
        activity.sendFirstGift()
    }
}
