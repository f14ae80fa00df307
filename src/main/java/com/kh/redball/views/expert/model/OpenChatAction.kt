/*
 * Builds the click handler for a private chat with an expert. The handler opens
 * ActivityFansPrivateChat as a one-to-one conversation with audio, video and room disabled, unless
 * the peer is the logged-in IM user.
 */
package com.kh.redball.views.expert.model

import android.content.Intent
import com.kh.redball.data.BeanExpertV2
import com.kh.redball.views.fansgroup.ActivityFansPrivateChat
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager

/**
 * 专家聊天点击：跳转 [ActivityFansPrivateChat]。
 * 自己给自己发私信时提示，不跳转。
 */
internal fun ModelActivityExpertHome.openChatAction(peerExpertId: String, expert: BeanExpertV2?): () -> Unit {
    return {
        // runCatching turns any exception from the SDK lookup into null, which then becomes an
        // empty string. An empty login id never matches, so the chat still opens.
        val myImId = runCatching { V2TIMManager.getInstance().loginUser }.getOrNull().orEmpty().trim()
        if (myImId.isNotEmpty() && myImId == peerExpertId) {
            showToastShort("不能给自己发私信")
        } else {
        val intent = Intent(mActivity, ActivityFansPrivateChat::class.java)
        intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C)
        intent.putExtra("chatId", peerExpertId)
        intent.putExtra("chatName", expert?.nickName ?: peerExpertId)
        intent.putExtra("faceUrl", expert?.getFormattedAvatar().orEmpty())
        intent.putExtra("enableAudioCall", false)
        intent.putExtra("enableVideoCall", false)
        intent.putExtra("enableRoom", false)
        // The gift target comes from the model's own expertId, not peerExpertId. A blank value
        // leaves the extra out entirely.
        val giftExpertId = expertId.trim()
        if (giftExpertId.isNotEmpty()) {
            intent.putExtra("redball_extra_chat_gift_expert_id", giftExpertId)
        }
        applyExternalTaskFlagsIfFromLivePipRoute(intent)
        mActivity.startActivity(intent)
        }
    }
}
