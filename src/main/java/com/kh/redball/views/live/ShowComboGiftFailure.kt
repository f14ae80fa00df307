package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.showToastLong

/**
 * Clears the sending flag, re-enables the combo button and shows the error message or a default
 * text.
 */
internal fun ActivityLive.showComboGiftFailure(e: Exception) {
    isComboGiftSending = false
    binding.tvContinueGift.isEnabled = true
    showToastLong(e.message ?: "赠送礼物失败")
}
