/*
 * Shows a short toast saying chat initialization failed, followed by the exception's message.
 */
package com.kh.redball.views.matchLiveDetail

import com.cyvaro.baselibrary.base.showToastShort

internal class ChatInitFailedToast(private val e: Exception) : () -> Unit {
    override fun invoke() = showToastShort("聊天功能初始化失败: ${e.message}")
}
