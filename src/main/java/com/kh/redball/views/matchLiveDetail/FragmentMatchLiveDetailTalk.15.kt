package com.kh.redball.views.matchLiveDetail

import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import org.json.JSONObject

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk : MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    companion object

    internal var isLongPressingComboGift = false

    private var currentVisibleTopProductsState: Pair<String, List<BeanLiveTopProductV2>>? = null

    private lateinit var comboGiftHandler: Handler

    private lateinit var hideComboGiftButtonRunnable: Runnable

    private var comboGiftRepeatRunnable: Runnable? = null

    private var ringCountdownRunnable: Runnable? = null
    private var deferredTopProductsWhileComboGiftShowing: Pair<String, List<BeanLiveTopProductV2>>? =
        null

    /** 当前连击累计的礼物数量 */
    internal var comboGiftTimes = 0

    internal var isComboGiftSending = false

    /** 历史消息是否已加载，避免重复拉取 */
    internal var hasLoadedHistory = false

    private fun startComboGiftLongPress() {
        if (!isLiveRoomComboGiftVisible()) {
            return
        }
        // Cancels any earlier repeat loop without starting the countdown, so two loops never post
        // sends side by side.
        stopComboGiftLongPress(startCountdown = false)
        isLongPressingComboGift = true
        // The button must not hide or run down its ring while held; the ring is reset to a full
        // circle instead.
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        ringCountdownRunnable = null
        (binding.ivContinueGiftRing.background as? SegmentedRingDrawable)?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        sendComboGiftAgain()
        comboGiftRepeatRunnable = object : Runnable {
            override fun run() {
                // The loop ends by itself once the press has stopped or the combo is hidden, and
                // clears its own reference.
                if (!isLongPressingComboGift || !isLiveRoomComboGiftVisible()) {
                    comboGiftRepeatRunnable = null
                    return
                }
                // A release that the touch handling missed is caught here. The countdown then
                // resumes as after a normal release.
                if (!binding.tvContinueGift.isPressed) {
                    stopComboGiftLongPress(startCountdown = true)
                    return
                }

                sendComboGiftAgain()
                comboGiftHandler.postDelayed(this, 500)
            }
        }
        comboGiftHandler.postDelayed(comboGiftRepeatRunnable!!, 500)
    }

    private fun hideLiveRoomComboGift(restoreTopProducts: Boolean) {
        // Without a view, the binding must not be touched; only the pending combo and stashed
        // products are dropped.
        if (view == null) {
            pendingComboGiftPayload = null
            deferredTopProductsWhileComboGiftShowing = null
            return
        }
        comboGiftHandler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { comboGiftHandler.removeCallbacks(it) }
        ringCountdownRunnable = null
        // 先停掉长按循环，再清空连击状态
        stopComboGiftLongPress(startCountdown = false)
        pendingComboGiftPayload = null
        comboGiftTimes = 0
        isComboGiftSending = false
        binding.tvContinueGift.isEnabled = true
        binding.tvContinueGiftCount.visibility = View.GONE
        binding.tvContinueGift.visibility = View.GONE
        binding.flContinueGift.visibility = View.GONE
        if (restoreTopProducts) {
            restoreDeferredTopProductsAfterComboGiftDismiss()
        }
    }

    fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload) {
        // Before the view exists, only the payload is kept; the count and views are not updated.
        if (!isAdded || view == null) {
            // Fragment 还没创建视图，先保存礼物信息
            pendingComboGiftPayload = payload
            return
        }
        stopComboGiftLongPress(startCountdown = false)
        val prev = pendingComboGiftPayload
        pendingComboGiftPayload = payload
        // The count keeps growing only while the same gift is shown again; any other gift restarts
        // it. A quantity below 1 counts as 1, so with the count at 3 and a repeat of the same gift
        // with quantity 0, it shows x4.
        comboGiftTimes = if (prev != null && prev.giftId == payload.giftId) {
            comboGiftTimes + payload.quantity.coerceAtLeast(1)
        } else {
            payload.quantity.coerceAtLeast(1)
        }
        isComboGiftSending = false
        binding.tvContinueGift.text = "长按\n连击"
        binding.tvContinueGift.isEnabled = true
        binding.tvContinueGift.visibility = View.VISIBLE
        binding.flContinueGift.visibility = View.VISIBLE
        binding.ivContinueGiftRing.visibility = View.VISIBLE
        binding.ivContinueGiftRing.alpha = 1f
        binding.ivContinueGiftRing.setLayerType(View.LAYER_TYPE_NONE, null)
        binding.tvContinueGiftCount.text = "x$comboGiftTimes"
        binding.tvContinueGiftCount.visibility = View.VISIBLE

        if (binding.ivContinueGiftRing.background !is SegmentedRingDrawable) {
            binding.ivContinueGiftRing.background = SegmentedRingDrawable(
                baseDp2px(2.5f),
                baseDp2px(5.0f),
                baseDp2px(2.5f),
                Color.parseColor("#80FF69B4")
            )
        }
        (binding.ivContinueGiftRing.background as? SegmentedRingDrawable)?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        // 连击显示期间暂存并隐藏顶部商品面板
        if (binding.flInlineTopProductsPanel.visibility == View.VISIBLE) {
            // Falls back to the earlier stash when no state is current, so a second combo shown
            // while the panel is up does not drop the products saved by the first.
            deferredTopProductsWhileComboGiftShowing = currentVisibleTopProductsState
                ?: deferredTopProductsWhileComboGiftShowing
            hideTopProductsPanel()
        }
        restartComboGiftCountdown()
    }

    private fun sendComboGiftAgain() {
        if (!ensureLiveChatInteractionAvailable(showToast = true)) {
            return
        }
        val payload = pendingComboGiftPayload ?: return
        // Only one send may be marked in flight at a time. A repeat tick arriving during a request
        // is dropped, not queued.
        if (isComboGiftSending || !isAdded || isDetached) {
            return
        }
        val liveIdLong = getValidatedLiveIdOrNull()?.toLongOrNull() ?: run {
            showToastShort("直播间参数无效")
            hideLiveRoomComboGift(restoreTopProducts = true)
            return
        }
        val gift = MyNetworkV2.getLiveGiftFromCache(payload.giftId)
        if (gift == null) {
            showToastShort("礼物信息已失效")
            hideLiveRoomComboGift(restoreTopProducts = true)
            return
        }
        isComboGiftSending = true
        // During a long press the button stays enabled, because the repeat loop reads its pressed
        // state.
        if (!isLongPressingComboGift) {
            binding.tvContinueGift.isEnabled = false
        }
        baseLaunch {
            val result = if (payload.isSuperLike) {
                val selectedUser = talkHost?.getGiftDialogSelectedUser()
                // Type 2 sends to the user picked in the gift dialog as super like 3. Every other
                // super like goes to no target as 1. Each send is always quantity 1, whatever the
                // payload quantity.
                if (payload.superLikeType == 2) {
                    if (selectedUser == null) {
                        showToastShort("请先选择一个用户")
                        return@baseLaunch
                    }
                    MyNetworkV2.sendLiveGiftSuperLike(
                        liveId = liveIdLong,
                        giftId = payload.giftId,
                        quantity = 1,
                        superLike = 3,
                        toAppId = selectedUser.appId,
                        toImId = selectedUser.imId
                    )
                } else {
                    MyNetworkV2.sendLiveGiftSuperLike(
                        liveId = liveIdLong,
                        giftId = payload.giftId,
                        quantity = 1,
                        superLike = 1,
                        toAppId = null,
                        toImId = null
                    )
                }
            } else {
                MyNetworkV2.sendLiveGift(liveId = liveIdLong, giftId = payload.giftId, quantity = 1, imId = null)
            }
            val resultObj = result.result as? JSONObject
            // A send counts as done only when the call is ok and its result is a JSON object
            // holding "balance".
            val isSuccess = result.ok && resultObj != null && resultObj.has("balance")
            if (isSuccess) {
                talkHost?.setLiveAnchorScreenGiftRevenueTall(3)
                restartComboGiftCountdown()
            } else {
                // A blank server message falls back to the generic failure text.
                val msg = result.message?.trim()?.takeIf { it.isNotEmpty() }
                    ?: "赠送失败,请重新赠送礼物"
                showToastShort(msg)
            }
        }
    }

    private fun loadHistoryMessages(groupId: String) {
        if (groupId.isEmpty()) {
            Log.e("FragmentMatchLiveDetailTalk", "群组ID为空，无法获取历史消息")
            return
        }
        
        if (hasLoadedHistory) {
            Log.d("FragmentMatchLiveDetailTalk", "历史消息已加载，跳过")
            return
        }
        
        Log.d("FragmentMatchLiveDetailTalk", "开始获取历史消息，群组ID: $groupId")
        
        Log.d("FragmentMatchLiveDetailTalk", "当前IM登录状态: ${V2TIMManager.getInstance().loginStatus}")
        Log.d("FragmentMatchLiveDetailTalk", "是否已在群组中: ${LiveIMManager.getInstance().isInGroup(groupId)}")
        
        // 通过腾讯IM拉取最近 30 条群历史消息
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(
            groupId,
            30,
            null,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(messages: List<V2TIMMessage>?) {
                    // Set only on success, so a failed fetch can be retried. The messages
                    // themselves are only logged here.
                    hasLoadedHistory = true
                    Log.d("FragmentMatchLiveDetailTalk", "历史消息获取成功，群组ID: $groupId，数量: ${messages?.size ?: 0}")
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("FragmentMatchLiveDetailTalk", "历史消息获取失败，群组ID: $groupId，code: $code, desc: $desc")
                }
            }
        )
    }

    private fun loadChatNotice() {
        baseLaunch {
            try {
                // A result that is not a String makes the cast throw; the catch then hides the
                // notice.
                val noticeContent = MyNetworkV2.getSystemConfigContent("chat_notice") as String
                executeOnViewLifecycle {
                    updateChatNotice(noticeContent)
                }
            } catch (e: Exception) {
                Log.e("FragmentMatchLiveDetailTalk", "获取聊天通知失败: ${e.message}", e)
                executeOnViewLifecycle {
                    updateChatNotice(null)
                }
            }
        }
    }
    
    /**
     * 更新聊天通知显示
     */
    internal fun updateChatNotice(content: String?) {
        if (content.isNullOrEmpty()) {
            viewModel.showChatNotice.set(false)
        } else {
            val cleanContent = content.trim()
            viewModel.chatNoticeText.set(cleanContent)
            viewModel.showChatNotice.set(true)
            // Focus and selection let the single-line notice scroll as a marquee.
            binding.tvChatNotice.requestFocus()
            binding.tvChatNotice.isSelected = true
            Log.d("FragmentMatchLiveDetailTalk", "聊天通知已更新: $content")
        }
    }
    
    /**
     * 更新直播公告显示
     */
    internal fun updateLiveAnnouncement(content: String?) {
        if (content.isNullOrEmpty()) {
            viewModel.showLiveAnnouncement.set(false)
        } else {
            val cleanContent = content.trim()
            viewModel.liveAnnouncementText.set(cleanContent)
            viewModel.showLiveAnnouncement.set(true)
            binding.tvLiveAnnouncement.requestFocus()
            binding.tvLiveAnnouncement.isSelected = true
            Log.d("FragmentMatchLiveDetailTalk", "直播公告已更新: $content")
        }
    }
    
    /**
     * 加载直播详情并获取直播描述
     */
    private fun loadLiveDescription() {
        val liveId = talkHost?.getLiveId() ?: ""
        // With no live id, there is nothing to connect, so the connecting hint is hidden.
        if (liveId.isEmpty()) {
            Log.e("FragmentMatchLiveDetailTalk", "liveId为空，无法获取直播详情")
            binding.tvRoomConnecting.visibility = View.GONE
            return
        }
        
        baseLaunch {
            val description = MyNetworkV2.getLiveDescription(liveId)
            executeOnViewLifecycle {
                updateLiveDescription(description)
            }
        }
    }

    /**
     * 更新直播描述显示
     */
    
    internal fun updateLiveDescription(description: String?) {
        if (description.isNullOrEmpty()) {
            viewModel.showLiveDescription.set(false)
        } else {
            val cleanDescription = description.trim()
            // 直接设置去除首尾空白后的文本
            viewModel.liveDescriptionText.set(cleanDescription)
            viewModel.showLiveDescription.set(true)
            Log.d("FragmentMatchLiveDetailTalk", "直播描述已更新: $description")
        }
    }
    
    /**
     * 更新房间连接状态显示
     */
    internal fun updateRoomConnectionStatus(connected: Boolean) {
        viewModel.showRoomConnected.set(connected)
        Log.d("FragmentMatchLiveDetailTalk", "房间连接状态更新 - connected: $connected")
    }
    
    /**
     * Doubles as the previous gift when counting repeats. Null means no combo is active, and then
     * sends are skipped.
     */
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null

}
