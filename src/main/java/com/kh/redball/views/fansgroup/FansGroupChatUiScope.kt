/*
 * Holds process-wide chat-screen flags, the private-chat expert id and the gift-popup anchor
 * Activity as volatile fields, so a write on one thread is seen by reads on others.
 */
package com.kh.redball.views.fansgroup

import android.app.Activity

/** 当前 Activity 是否为粉丝群聊天页（全局状态）。 */
object FansGroupChatUiScope {
    @Volatile
    var isFansGroupChatScreen: Boolean = false

    /** 是否为私信聊天页（全局状态） */
    @Volatile
    var isFansPrivateChatScreen: Boolean = false

    /** 私信场景当前专家 id */
    @Volatile
    var c2cChatGiftExpertId: String? = null

    /** 礼物弹窗锚定的当前聊天 Activity */
    @Volatile
    var giftPopupAnchorActivity: Activity? = null
}
