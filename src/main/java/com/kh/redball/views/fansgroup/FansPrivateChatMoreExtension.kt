/*
 * Adds one entry to the chat navigation bar's more menu. It does so only for the extension id it
 * checks, only while the fans private chat screen flag is set, and only when the parameters carry
 * a non-blank chat user id; otherwise it returns an empty list. Tapping the entry reads the user
 * id again, from the click parameters, and opens settings through the current anchor activity.
 */
package com.kh.redball.views.fansgroup

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo

/**
 * 通过聊天页导航栏「更多」扩展追加入口，点击后打开私聊设置。
 */
object FansPrivateChatMoreExtension : ITUIExtension {

    private const val WEIGHT = 10_000

    override fun onGetExtension(extensionID: String?, param: Map<String, Any>?): List<TUIExtensionInfo> {
        if (extensionID != "ChatNavigationMoreItemExtensionClassicID") {
            return emptyList()
        }
        if (!FansGroupChatUiScope.isFansPrivateChatScreen) {
            return emptyList()
        }
        val chatId = param?.get("ChatUserID") as? String
        if (chatId.isNullOrBlank()) {
            return emptyList()
        }
        return listOf(
            TUIExtensionInfo().apply {
                weight = WEIGHT
                extensionListener = object : TUIExtensionEventListener() {
                    override fun onClicked(contextParams: Map<String, Any>?) {
                        val userId = contextParams?.get("ChatUserID") as? String
                            ?: return
                        val host = FansGroupChatUiScope.giftPopupAnchorActivity
                        if (host is ActivityFansPrivateChat) {
                            host.openPrivateChatSettings(userId)
                        }
                    }
                }
            }
        )
    }
}
