/*
 * Group chat screen built on the Tencent classic chat fragment. Every outgoing message from the
 * input bar goes through FansGroupChatLevelInfoStore.applyToOutgoingMessage with the current chat
 * id before it is handed to the chat view or presenter. Avatar taps from senders whose id starts
 * with "expert" open ActivityExpertHome instead of the default handling. The custom message
 * handler is installed after super.initView() and replaces the one already on the input layout.
 */
package com.kh.redball.views.fansgroup

import android.content.Intent
import com.kh.redball.views.expert.ActivityExpertHome
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView

/**
 * 粉丝群聊会话页：沿用腾讯会话 UI，发送前通过 {@link FansGroupChatLevelInfoStore} 写入等级信息。
 */
class FansGroupChatFragment : TUIGroupChatFragment() {
    override fun initView() {
        super.initView()
        // When the fragment has no activity, the inset step is skipped and the rest of initView
        // still runs.
        activity?.let { it.applyFansImTopBarInset(titleBar) }
        installFansGroupMessageHandler()
    }

    /**
     * 自定义 [InputView.MessageHandler]：发送消息前按当前会话 [chatInfo.id] 写入等级信息。
     */
    private fun installFansGroupMessageHandler() {
        // Replaces the input layout's handler, so all three callbacks below now decide how input
        // bar messages are sent.
        chatView.inputLayout.messageHandler = object : InputView.MessageHandler {
            override fun sendMessage(msg: TUIMessageBean) {
                FansGroupChatLevelInfoStore.applyToOutgoingMessage(chatInfo.id, msg)
                // Reply messages need sendReplyMessage, and every other message type uses
                // sendMessage; each message first passes through the store call above.
                if (msg is ReplyMessageBean) {
                    chatView.sendReplyMessage(msg, false)
                } else {
                    chatView.sendMessage(msg, false)
                }
            }

            // Each message in the batch goes through the store call first, then the whole batch is
            // sent in one presenter call; an empty list sends nothing.
            override fun sendMessages(messageBeans: List<TUIMessageBean>) {
                for (msg in messageBeans) {
                    FansGroupChatLevelInfoStore.applyToOutgoingMessage(chatInfo.id, msg)
                }
                if (messageBeans.isNotEmpty()) {
                    presenter.sendMessages(messageBeans)
                }
            }

            override fun scrollToEnd() {
                chatView.scrollToEnd()
            }
        }
    }

    /**
     * 会话页点击头像：发送者以 `expert` 开头且能解析出专家 ID 时进入专家主页，否则交给基类处理。
     */
    override fun onUserIconClicked(message: TUIMessageBean?) {
        if (message == null) {
            return
        }
        // A null sender becomes an empty string, and trimming happens before the prefix check; for
        // example, " EXPERT_7 " becomes "EXPERT_7" and passes because the comparison ignores case.
        val sender = message.sender?.trim().orEmpty()
        if (sender.isNotEmpty() && sender.startsWith("expert", ignoreCase = true)) {
            val expertId = FansGroupChatExpertIds.imPeerToExpertBusinessId(sender)
            // If no expert id can be derived, control falls through to the base class, as it does
            // for non-expert senders.
            if (expertId.isNotEmpty()) {
                startActivity(
                    Intent(requireContext(), ActivityExpertHome::class.java).apply {
                        putExtra("expertId", expertId)
                    },
                )
                return
            }
        }
        super.onUserIconClicked(message)
    }
}
