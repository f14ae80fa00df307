/*
 * Binds each chat row. After the base inject, it finds the message by adapter position in
 * talkListV2, sets the row width, and adds a long press that sends an @mention.
 * ChatMessageRenderer then draws the text and tags. Any exception is logged, and the row shows a
 * fixed error text.
 */
package com.kh.redball.views.live

import android.util.Log
import com.kh.redball.R
import com.kh.redball.databinding.ItemTalkBinding
import com.kh.redball.utils.ChatMessageRenderer
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter
import androidx.core.content.ContextCompat

class TalkClickListener(private val activity: ActivityLive) :
    BaseListClickListener<ItemTalkBinding>() {
    override fun inject(
        holderBinding: BaseRecyclerAdapter.HolderBinding,
        itemBinding: ItemTalkBinding
    ) {
        super.inject(holderBinding, itemBinding)
        try {
            // Pending bindings are applied now, so they cannot later overwrite the text the
            // renderer sets.
            itemBinding.executePendingBindings()

            val position = holderBinding.bindingAdapterPosition
            // A holder with no position gives -1; such holders and out-of-range positions keep
            // only what the base inject set.
            if (position < 0 || position >= activity.viewModel.talkListV2.size) return

            val message = activity.viewModel.talkListV2[position]
            
            // 设置最大宽度
            activity.applyTalkItemMaxWidth(itemBinding)

            // 长按 @ 用户（仅昵称）
            itemBinding.root.setOnLongClickListener {
                val rawName = message.data.nickname.trim()
                // Notices and blank names return false, so the press is not consumed; nickname "
                // Tom " sends "@Tom ".
                if (rawName.isNotBlank() && !message.isNotice) {
                    val mentionName = rawName
                    activity.sendTalkMessage("@$mentionName ")
                    true
                } else {
                    false
                }
            }

            // 获取主播用户名，为空时回退到当前用户昵称
            val anchorUsername = (activity.viewModel.beanLive.get()?.authUser?.username?.trim() ?: "")
                .ifEmpty { activity.viewModel.memberDetailV2?.nickName?.trim() ?: "" }

            // 获取主色调
            val primaryColor = ContextCompat.getColor(activity, R.color.mention_light_blue)
            
            // 使用统一的消息渲染方法
            ChatMessageRenderer.renderChatMessage(
                contentView = itemBinding.tvContent,
                tagsLayout = itemBinding.llTags,
                message = message,
                currentUserNickname = anchorUsername,
                mentionHighlightColor = primaryColor
            )
        } catch (e: Exception) {
            Log.e("ActivityLive", "聊天消息渲染失败: ${e.message}", e)
            itemBinding.tvContent.text = "消息显示异常"
        }
    }

    override fun click(
        holder: BaseRecyclerAdapter.HolderBinding,
        itemBinding: ItemTalkBinding
    ) {
        super.click(holder, itemBinding)
    }
}
