package com.kh.redball.views.matchLiveDetail

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseLaunch

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    /** 记录已初始化的群聊ID */
    private var currentInitializedGroupId: String? = null

    companion object {
    }

    /**
     * This set is swapped for the host's set in bindTalkStateCacheFromHost when one exists.
     */
    private var shownEnterUserIds = mutableSetOf<String>()

    /** 已处理的消息ID集合（用于去重，防止重复处理同一消息） */
    private var processedMessageIds = mutableSetOf<String>()

    private fun bindTalkStateCacheFromHost() {
        // 从宿主Activity缓存中拷回聊天状态
        val cachedTalkListV2 = getTalkStateCacheMessageListOrNull()
        // Reference comparison: the host's list is adopted only when it is a different instance,
        // so the fragment and its host share one message list across fragment recreation.
        if (cachedTalkListV2 != null && viewModel.talkListV2 !== cachedTalkListV2) {
            viewModel.talkListV2 = cachedTalkListV2
        }

        val cachedInitializedGroupId = getTalkStateCacheInitializedGroupIdOrNull()
        // A null or empty cached ID leaves the fragment's own value in place.
        if (!cachedInitializedGroupId.isNullOrEmpty()) {
            currentInitializedGroupId = cachedInitializedGroupId
        }

        // Both ID sets below are replaced by the host's own instances, so later additions here
        // also land in the host cache.
        val cachedProcessedMessageIds = getTalkStateCacheProcessedMessageIdsOrNull()
        if (cachedProcessedMessageIds != null) {
            processedMessageIds = cachedProcessedMessageIds
        }

        val cachedShownEnterUserIds = getTalkStateCacheShownEnterUserIdsOrNull()
        if (cachedShownEnterUserIds != null) {
            shownEnterUserIds = cachedShownEnterUserIds
        }
    }

    private fun updateTalkStateCacheInitializedGroupId(groupId: String?) {
        // Hosts other than these two activities are ignored, so the group ID is not cached.
        when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkInitializedGroupId = groupId
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkInitializedGroupId = groupId
        }
    }

    private fun getTalkStateCacheInitializedGroupIdOrNull(): String? {
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkInitializedGroupId
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkInitializedGroupId
            else -> null
        }
    }

    private fun getTalkStateCacheMessageListOrNull(): ObservableArrayList<BeanImMessageV2>? {
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkListCacheV2
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkListCacheV2
            else -> null
        }
    }

    private fun getTalkStateCacheProcessedMessageIdsOrNull(): MutableSet<String>? {
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkProcessedMessageIds
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkProcessedMessageIds
            else -> null
        }
    }

    private fun getTalkStateCacheShownEnterUserIdsOrNull(): MutableSet<String>? {
        return when (val host = activity) {
            is ActivityMatchLiveDetail -> host.viewModel.talkShownEnterUserIds
            is ActivityMatchLiveDetailBasketball -> host.viewModel.talkShownEnterUserIds
            else -> null
        }
    }

    /**
     * 通知Activity播放礼物特效
     * @param giftEffectUrl 特效URL
     */
    private fun notifyActivityPlayGiftEffect(giftEffectUrl: String) {
        try {
            // 礼物特效交由宿主Activity播放
            executeOnViewLifecycle {
                // While the fragment is paused or hidden, the effect is dropped, not queued.
                if (!isResumed || !isVisible) {
                    Log.d("FragmentMatchLiveDetailTalk", "Fragment不可见，跳过礼物特效播放")
                    return@executeOnViewLifecycle
                }

                Log.d("FragmentMatchLiveDetailTalk", "=== notifyActivityPlayGiftEffect 开始 ===")
                Log.d("FragmentMatchLiveDetailTalk", "礼物动效URL: $giftEffectUrl")
                Log.d("FragmentMatchLiveDetailTalk", "URL是否为空: ${giftEffectUrl.isEmpty()}")
                // A host that does not implement LiveDetailTalkHost silently skips the effect.
                val host = getTalkHost() ?: return@executeOnViewLifecycle
                host.playGiftEffect(giftEffectUrl)
            }

        } catch (e: Exception) {
            Log.e("FragmentMatchLiveDetailTalk", "通知Activity播放礼物特效失败: ${e.message}", e)
            e.printStackTrace()
        }
    }

    /** 宿主Activity实现了LiveDetailTalkHost时返回它，否则返回null */
    private fun getTalkHost(): LiveDetailTalkHost? = activity as? LiveDetailTalkHost

    private var hasTriggeredGiftAssetPreload = false

    private fun preloadGiftAssetsIfNeeded() {
        if (hasTriggeredGiftAssetPreload) return
        val context = context ?: return
        val destDir = context.filesDir?.absolutePath ?: return
        // The flag is set only after the context and files directory are found, so a missing
        // context allows another attempt. Once set, a failed preload is never retried.
        hasTriggeredGiftAssetPreload = true
        baseLaunch(block = {
            var completed = false
            var failureMessage: String? = null
            viewModel.giftAssetPreloadCompletion(destDir) { success, message ->
                completed = success
                failureMessage = message
            }
            if (completed) {
                Log.d("FragmentMatchLiveDetailTalk", "礼物资源预加载完成")
            } else {
                Log.w("FragmentMatchLiveDetailTalk", "礼物资源预加载失败：${failureMessage ?: "unknown"}")
            }
        })
    }

    /**
     * 礼物显示项数据类（用于V2版本）
     * @param giftMessage V2版本礼物消息
     * @param accumulatedCount 累计数量
     * @param view 显示视图
     * @param handler 动画处理器
     * @param runnable 动画任务
     */
    data class GiftDisplayItemV2(
        val giftMessage: BeanImGiftMessageV2,
        var accumulatedCount: Int,
        var view: View?,
        var handler: android.os.Handler?,
        var runnable: Runnable?
    ) {
        /** 获取唯一标识符 */
        fun getUniqueKey(): String = "${giftMessage.userInfo.userId}_${giftMessage.giftInfo.giftName}"
    }

    private class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

        fun bind(emoji: String, onClick: () -> Unit) {
            bindInlineEmojiPickerItem(emojiView, emoji, onClick)
        }
    }

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }
}
