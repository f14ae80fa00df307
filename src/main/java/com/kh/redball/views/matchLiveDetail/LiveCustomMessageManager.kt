/*
 * Trims an admin broadcast and, unless the result is blank, shows it as a short toast prefixed
 * with 直播公告.
 */
package com.kh.redball.views.matchLiveDetail

import com.cyvaro.baselibrary.base.showToastShort

/**
 * 直播间自定义消息：管理员发布的全服广播（昵称为“直播公告”的群消息）以提示条弹出显示。
 */
object LiveCustomMessageManager {

    fun sendAdminBroadcastMessage(text: String) {
        val content = text.trim()
        // A blank broadcast shows nothing.
        if (content.isEmpty()) return
        showToastShort("直播公告：$content")
    }
}
