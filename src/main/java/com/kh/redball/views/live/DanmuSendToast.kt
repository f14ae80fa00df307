/*
 * Toast handler for danmu send errors; a blank or empty message shows a fixed retry hint instead.
 */
package com.kh.redball.views.live

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 发送弹幕出错时提示错误信息；信息为空白时提示聊天功能初始化失败。
 *
 * @see [ActivityLiveLandscape.sendDanmu]
 */
internal object DanmuSendToast : (String) -> Unit {
    override fun invoke(message: String) {
        showToastShort(message.ifBlank { "聊天功能初始化失败，请稍后重试" })
    }
}
