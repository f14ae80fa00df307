/*
 * Undoes the sending state after a failed repeat combo gift, re-enables the button and toasts the
 * error message or a fallback.
 */
package com.kh.redball.views.matchLiveDetail

import com.cyvaro.baselibrary.base.showToastShort

internal suspend fun FragmentMatchLiveDetailTalk.sendComboGiftAgainFailure(e: Exception) {
    if (!this.isAdded || this.view == null) return
    this.isComboGiftSending = false
    this.binding.tvContinueGift.isEnabled = true
    showToastShort(e.message ?: "赠送礼物失败")
}
