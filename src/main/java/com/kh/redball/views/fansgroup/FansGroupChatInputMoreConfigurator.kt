/*
 * Installs a global data source for the chat input bar's more menu, once. The source changes the
 * menu only while FansGroupChatUiScope reports a fans group screen with a group chat, or a fans
 * private screen with a C2C chat. For those chats it hides built-in items by numeric id and adds
 * one gift item. Tapping the gift item opens PopFansGroupGift on
 * FansGroupChatUiScope.giftPopupAnchorActivity, using the chat id for groups or a resolved expert
 * id for private chats. Everywhere else both callbacks return empty lists, so the default menu is
 * left alone.
 */
package com.kh.redball.views.fansgroup

import android.widget.Toast
import com.kh.redball.R
import com.kh.redball.pops.PopFansGroupGift
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic

/** 粉丝群 / 粉丝私聊：输入栏「更多」赠礼。 */
object FansGroupChatInputMoreConfigurator {

    /**
     * Read and written only inside synchronized(this), so a second installOnce call returns
     * without replacing the data source.
     */
    private var installed = false

    /**
     * Both the screen flag and the chat type must match; for example, a GroupChatInfo while only
     * the private screen flag is set gives false.
     */
    private fun shouldApplyFansInputMore(chatInfo: ChatInfo?): Boolean {
        if (chatInfo == null) return false
        return when {
            FansGroupChatUiScope.isFansGroupChatScreen && chatInfo is GroupChatInfo -> true
            FansGroupChatUiScope.isFansPrivateChatScreen && chatInfo is C2CChatInfo -> true
            else -> false
        }
    }

    @JvmStatic
    fun installOnce() {
        synchronized(this) {
            if (installed) return
            TUIChatConfigClassic.setChatInputMoreDataSource(
                object : TUIChatConfigClassic.ChatInputMoreDataSource {
                    override fun inputBarShouldHideItemsInMoreMenuOfInfo(
                        chatInfo: ChatInfo?,
                    ): MutableList<Int> {
                        // A fresh list on each call; returning it empty means nothing is hidden.
                        val hide = mutableListOf<Int>()
                        if (!shouldApplyFansInputMore(chatInfo)) return hide
                        // 隐藏内置「更多」菜单项（群聊额外隐藏一项）
                        hide.add(2)
                        // Group chats hide one extra built-in id; C2C chats hide only the first.
                        if (chatInfo is GroupChatInfo) {
                            hide.add(10)
                        }
                        return hide
                    }

                    override fun inputBarShouldAddNewItemToMoreMenuOfInfo(
                        chatInfo: ChatInfo?,
                    ): MutableList<InputMoreItem> {
                        if (!shouldApplyFansInputMore(chatInfo)) return mutableListOf()
                        // With no application context there is no name to set, so no gift item is
                        // added.
                        val context = TUIChatService.getAppContext() ?: return mutableListOf()
                        val giftItem = object : InputMoreItem() {
                            override fun onAction(chatInfoId: String?, chatType: Int) {
                                // The anchor activity is read when the item is tapped, not when
                                // the menu is built; a missing or finishing activity makes the tap
                                // do nothing.
                                val host = FansGroupChatUiScope.giftPopupAnchorActivity ?: return
                                if (host.isFinishing) return
                                // Branches on the chatInfo captured when the menu was built, not
                                // on the chatType argument; other ChatInfo subtypes do nothing.
                                when (chatInfo) {
                                    is GroupChatInfo -> {
                                        // The group branch uses the chatInfoId passed to onAction,
                                        // trimmed; a blank id opens no popup.
                                        val cid = chatInfoId?.trim().orEmpty()
                                        if (cid.isEmpty()) return
                                        PopFansGroupGift(host, cid).show()
                                    }
                                    is C2CChatInfo -> {
                                        // The expert id stored in the scope, trimmed, takes
                                        // precedence. Only when it is null or blank is the id
                                        // derived from the C2C chat id; for example, a null scope
                                        // value yields "", so the fallback runs.
                                        val expertId = FansGroupChatUiScope.c2cChatGiftExpertId?.trim().orEmpty()
                                            .ifEmpty { FansGroupChatExpertIds.imPeerToExpertBusinessId(chatInfo.id) }
                                        // If neither source gives an id, a short toast is shown on
                                        // the host activity instead of the popup.
                                        if (expertId.isEmpty()) {
                                            Toast.makeText(
                                                host,
                                                host.getString(R.string.fans_private_gift_expert_unknown),
                                                Toast.LENGTH_SHORT,
                                            ).show()
                                            return
                                        }
                                        // Passes an empty string where the group branch passes the
                                        // chat id, plus the expert id, C2C chat id and chat name.
                                        PopFansGroupGift(
                                            host,
                                            "",
                                            expertId,
                                            chatInfo.id,
                                            chatInfo.chatName,
                                        ).show()
                                    }
                                }
                            }
                        }
                        giftItem.setIconResId(R.drawable.ic_chat_more_gift)
                        giftItem.setName(context.getString(R.string.fans_group_input_more_gift))
                        giftItem.setPriority(450)
                        // Attaches the same chatInfo that the onAction branch above checks.
                        giftItem.setChatInfo(chatInfo)
                        return mutableListOf(giftItem)
                    }
                },
            )
            installed = true
        }
    }
}
