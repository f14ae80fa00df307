/*
 * Stops the zan cooldown, then toasts the exception message, which shows as "null" when absent.
 */
package com.kh.redball.views.live.cps

import com.cyvaro.baselibrary.base.showToastShort

private fun ActivityLiveCps.sendFirstGiftFailed(e: Exception) {
    stopZanCooldown()
    showToastShort(e.message.toString())
}
