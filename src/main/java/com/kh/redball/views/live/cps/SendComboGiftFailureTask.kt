/*
 * Recovers from a failed combo gift send. It clears the sending flag, re-enables the continue
 * button and shows the exception message, or a fallback text, in a long toast.
 */
package com.kh.redball.views.live.cps

import com.cyvaro.baselibrary.base.showToastLong

internal class SendComboGiftFailureTask(
    private val activity: ActivityLiveCps,
    private val e: Exception,
) {
    suspend operator fun invoke() {
        // 重置发送状态
        activity.isComboGiftSending = false
        activity.binding.tvContinueGift.isEnabled = true

        // 显示错误提示
        val errorMessage = e.message ?: "赠送礼物失败"
        showToastLong(errorMessage)
    }
}
