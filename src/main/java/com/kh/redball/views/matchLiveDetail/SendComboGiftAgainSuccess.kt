/*
 * After a repeat combo gift succeeds, unlocks sending, adds the quantity to the on-screen running
 * count, and restarts the countdown unless a long press is active.
 */
package com.kh.redball.views.matchLiveDetail

import android.view.View
import com.kh.redball.base.LiveRoomComboGiftPayload

internal suspend fun FragmentMatchLiveDetailTalk.sendComboGiftAgainSuccess(payload: LiveRoomComboGiftPayload) {
    if (!this.isAdded || this.view == null) return

    this.binding.tvContinueGift.isEnabled = true
    this.isComboGiftSending = false
    // A quantity below 1 counts as 1, so 0 adds 1 and 3 adds 3.
    this.comboGiftTimes += payload.quantity.coerceAtLeast(1)
    this.binding.tvContinueGiftCount.text = "x${this.comboGiftTimes}"
    this.binding.tvContinueGiftCount.visibility = View.VISIBLE

    if (!this.isLongPressingComboGift) {
        this.restartComboGiftCountdown()
    }
}
