/*
 * Binds each chat row of the talk list. After the base injection it applies pending data binding
 * and finds the message in talkListV2 by the holder's adapter position. It then sizes the row,
 * wires a long press that starts an @-mention reply, and renders tags and content with
 * ChatMessageRenderer. Any exception during binding is logged, and the row shows a fallback text.
 */
package com.kh.redball.views.live.cps

import android.util.Log
import androidx.core.content.ContextCompat
import com.kh.redball.R
import com.kh.redball.databinding.ItemTalkBinding
import com.kh.redball.utils.ChatMessageRenderer
import com.cyvaro.baselibrary.base.BaseListClickListener
import com.cyvaro.baselibrary.base.BaseRecyclerAdapter

internal class TalkListClickListener(
    private val cps: ActivityLiveCps
) : BaseListClickListener<ItemTalkBinding>() {
    override fun inject(holder: BaseRecyclerAdapter.HolderBinding, binding: ItemTalkBinding) {
        super.inject(holder, binding)
        
        // 使用 ChatMessageRenderer 渲染消息
        try {
            // Applies pending data-binding values now, before the renderer writes into the same
            // views.
            binding.executePendingBindings()

            val position = holder.bindingAdapterPosition
            // A position of NO_POSITION (-1), or one past the list end, fails this check and
            // leaves the row unrendered.
            if (position in cps.viewModel.talkListV2.indices) {
                val item = cps.viewModel.talkListV2[position]
                cps.applyTalkItemMaxWidth(binding)
                binding.root.setOnLongClickListener { _ ->
                    val nick = item.data?.nickname?.trim().orEmpty()
                    // Blank nicknames and notices leave the long press unconsumed. For example, a
                    // nickname of " abc " becomes the prefill "@abc ".
                    if (nick.isBlank() || item.isNotice) {
                        return@setOnLongClickListener false
                    }
                    cps.sendTalkMessage("@$nick ")
                    true
                }

                // 获取主播昵称（用于@判断）
                val beanLive = cps.viewModel.beanLive.get()
                // Falls back to the current member's nickname when the live info has no username,
                // and to an empty string when both are missing.
                val anchorName = beanLive?.authUser?.username?.trim().orEmpty().ifEmpty {
                    cps.viewModel.memberDetailV2?.nickName?.trim() ?: ""
                }
                
                // 使用 ChatMessageRenderer 渲染消息（标签+内容）
                ChatMessageRenderer.renderChatMessage(
                    contentView = binding.tvContent,
                    tagsLayout = binding.llTags,
                    message = item,
                    currentUserNickname = anchorName,
                    mentionHighlightColor = ContextCompat.getColor(cps, R.color.mention_light_blue)
                )
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "聊天消息渲染失败: ${e.message}", e)
            // 出错时使用兜底显示
            binding.tvContent.text = "消息显示异常"
        }
    }

    override fun click(holder: BaseRecyclerAdapter.HolderBinding, binding: ItemTalkBinding) {
        super.click(holder, binding)
    }
}
