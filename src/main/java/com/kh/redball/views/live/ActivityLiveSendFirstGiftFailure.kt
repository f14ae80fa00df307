/*
 * Stops the zan cooldown, then toasts the exception message, which shows "null" when the message
 * is absent.
 */
package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.showToastShort

private fun ActivityLive.showSendFirstGiftFailure(error: Exception) {
    stopZanCooldown()
    showToastShort(error.message.toString())
}
