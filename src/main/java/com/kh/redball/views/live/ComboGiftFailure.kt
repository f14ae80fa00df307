/*
 * Restores combo gifting after a failed send by clearing the sending flag and re-enabling the
 * button, then toasts the error.
 */
package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.showToastLong

/**
 * 连击送礼失败时的内部状态复位与提示。
 *
 * @see [ActivityLiveLandscape.sendComboGiftAgain] 失败分支
 */
internal fun com.kh.redball.views.live.ActivityLiveLandscape.handleComboGiftFailure(e: Exception) {
    isComboGiftSending = false
    binding.tvContinueGift.isEnabled = true
    showToastLong(e.message ?: "赠送礼物失败")
}
