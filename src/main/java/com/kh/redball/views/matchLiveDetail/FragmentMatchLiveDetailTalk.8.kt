package com.kh.redball.views.matchLiveDetail

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.base.live.view.ITUIBarrageListener
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.utils.LiveSendCooldownHintController
import com.kh.redball.utils.hideImeCompat
import com.kh.redball.utils.resolveLiveBottomInputMarginPx
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk :
    MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    private fun showInlineTalkEmojiPanel() {
        if (!ensureLiveChatInteractionAvailable(showToast = true)) return
        beginInlineTalkPanelTransition(includeFade = false)
        // Drops pending keyboard state so a stale lift is not reused after leaving emoji mode.
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.EMOJI
        // The height is set before the panel is shown, so the margin calculation sees a non-zero
        // layoutParams height.
        binding.containerInlineEmojiPicker.layoutParams =
            binding.containerInlineEmojiPicker.layoutParams.apply {
                height = resolveInlineTalkEmojiPanelHeight()
            }
        binding.containerInlineEmojiPicker.isVisible = true
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        adjustBottomInputBarForNavigationBar()
        // Keeps the field focused with the caret at the end while the soft keyboard stays hidden.
        binding.etInlineTalkInput.requestFocus()
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        hideImeCompat(binding.etInlineTalkInput, activity?.window, false)
    }

    private fun hideInlineTalkEmojiPanel() {
        if (!binding.containerInlineEmojiPicker.isVisible) {
            return
        }
        binding.containerInlineEmojiPicker.isVisible = false
        // Resetting to 0 means the next show always recomputes the height.
        binding.containerInlineEmojiPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = 0
        }
    }

    /**
     * Clamps to 40% of screen height, with a floor of 200dp capped at that 40%. On a 2000px screen
     * at density 3: max 800, min 600, fallback 600. A recorded keyboard height of 900 gives 800;
     * no recorded height gives 600.
     */
    private fun resolveInlineTalkEmojiPanelHeight(): Int {
        val contentHeight = resources.displayMetrics.heightPixels.toFloat()
        val maxHeight = (contentHeight * 0.4f).toInt()
        // minOf keeps min <= max so coerceIn below cannot throw on short screens.
        val minHeight = minOf(baseDp2px(200f).toInt(), maxHeight)
        val fallbackHeight = (contentHeight * 0.30f).toInt()
        val targetHeight = if (inlineTalkKeyboardHeight > 0) {
            inlineTalkKeyboardHeight
        } else {
            fallbackHeight
        }
        return targetHeight.coerceIn(minHeight, maxHeight)
    }

    /**
     * Falls back from measured height to requested height to computed height, covering the time
     * before the first layout pass.
     */
    private fun resolveVisibleInlineTalkEmojiPanelHeight(): Int {
        if (!binding.containerInlineEmojiPicker.isVisible) {
            return 0
        }
        val measuredHeight = binding.containerInlineEmojiPicker.height
        return when {
            measuredHeight > 0 -> measuredHeight
            binding.containerInlineEmojiPicker.layoutParams.height > 0 -> binding.containerInlineEmojiPicker.layoutParams.height
            else -> resolveInlineTalkEmojiPanelHeight()
        }
    }

    /**
     * The pending lift takes priority over the last recorded keyboard height. The result is 0 when
     * neither is known.
     */
    private fun resolvePendingInlineTalkKeyboardLift(): Int {
        return when {
            inlineTalkPendingKeyboardLift > 0 -> inlineTalkPendingKeyboardLift
            inlineTalkKeyboardHeight > 0 -> inlineTalkKeyboardHeight
            else -> 0
        }
    }

    /**
     * Keyboard height counts only in KEYBOARD mode. While the IME is visible the largest known
     * value wins. While it is only pending, the pending lift is used, then the last recorded
     * height. The emoji panel counts only in EMOJI mode while it is visible.
     */
    private fun resolveInlineTalkBottomMargin(): Int {
        val resolvedKeyboardHeight = when {
            inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible -> {
                maxOf(
                    inlineTalkImeOverlayBottom,
                    maxOf(inlineTalkKeyboardHeight, inlineTalkPendingKeyboardLift)
                )
            }

            inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkKeyboardPending -> {
                resolvePendingInlineTalkKeyboardLift()
            }

            else -> 0
        }
        val emojiHeight = if (
            inlineTalkInputMode == InlineTalkInputMode.EMOJI &&
            binding.containerInlineEmojiPicker.isVisible
        ) {
            // Reads the requested height rather than the measured one, which can still be 0 before
            // layout.
            binding.containerInlineEmojiPicker.layoutParams.height
        } else {
            0
        }
        // Adds a 10dp gap only when a keyboard or panel sits under the input bar.
        val overlayGap = if (emojiHeight > 0 || resolvedKeyboardHeight > 0) baseDp2px(10f).toInt() else 0
        return resolveLiveBottomInputMarginPx(
            inlineTalkBottomSafeInset,
            resolvedKeyboardHeight
        ) + emojiHeight + overlayGap
    }

    private fun updateInlineTalkEmojiButton() {
        val isEmojiMode = inlineTalkInputMode == InlineTalkInputMode.EMOJI
        binding.btnInlineTalkEmoji.setImageResource(
            if (isEmojiMode) R.drawable.ic_keyboard else R.drawable.ic_emoji
        )
        binding.btnInlineTalkEmoji.contentDescription = if (isEmojiMode) "键盘" else "表情"
        binding.btnInlineTalkEmoji.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.live_input_text_color)
        )
    }

    /**
     * Bounds come from getLocationInWindow, so the point must be in window coordinates. Edges
     * count as inside. A view that is not VISIBLE or has zero size never matches.
     */
    private fun isTouchInsideView(target: View, xOnScreen: Float, yOnScreen: Float): Boolean {
        if (target.visibility != View.VISIBLE || target.width <= 0 || target.height <= 0) {
            return false
        }
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = left + target.width.toFloat()
        val bottom = top + target.height.toFloat()
        return xOnScreen in left..right && yOnScreen in top..bottom
    }

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    private var barrageSendView: TUIBarrageSendView? = null
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null
    private var inlineTalkInputMode: InlineTalkInputMode? = null
    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkPendingKeyboardLift = 0
    private var inlineTalkImeVisible = false
    private var inlineTalkKeyboardPending = false
    private var inlineTalkImeOverlayBottom = 0
    private var inlineTalkBottomSafeInset = 0
    private var inlineTalkCooldownHintController: LiveSendCooldownHintController? = null

    var savedLiveRoomInfo: LiveRoomInfoV2? = null
    private var forbiddenWords: BeanLiveForbiddenWordsV2? = null

    /**
     * Each call replaces barrageSendView, picking up the current forbidden words and sender
     * identity. authUser is preferred, with memberDetailV2 fields used when it is null.
     */
    private fun createInlineBarrageSender(groupId: String): TUIBarrageSendView {
        val barrage = TUIBarrageSendView(
            requireContext(),
            groupId,
            forbiddenWords
        )
        val authUser = savedLiveRoomInfo?.authUser
        if (authUser != null) {
            executeSanitizeFanClubFields(authUser)
            barrage.setInfo(authUser)
            Log.d(
                "FragmentMatchLiveDetailTalk",
                "使用authUser设置IM消息: userId=${authUser.userId}, username=${authUser.username}"
            )
        } else {
            barrage.setInfo(
                viewModel.memberDetailV2?.nickName,
                viewModel.memberDetailV2?.levelName,
                viewModel.memberDetailV2?.levelCode,
                viewModel.memberDetailV2?.formattedLevelIcon ?: "",
                viewModel.memberDetailV2?.levelColor
            )
            Log.d(
                "FragmentMatchLiveDetailTalk",
                "authUser为空，使用memberDetailV2作为兼容方案"
            )
        }
        barrage.setBarrageListener(object : ITUIBarrageListener {
            override fun onSuccess(leftTimes: Int, message: String?, data: TUIBarrageModel?) {
                addMsgData(null, data?.message, data)
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                // 10017 gets the muted toast. Any other code shows the returned error message.
                if (errorCode == 10017) {
                    showToastShort("发送失败,你已被禁言")
                } else {
                    showToastShort("发送失败,$errorMessage")
                }
            }
        })
        barrageSendView = barrage
        return barrage
    }

    private fun submitInlineTalkMessage() {
        if (!ensureLiveChatInteractionAvailable(showToast = true)) {
            return
        }
        val groupId = viewModel.liveGroupId.trim()
        if (groupId.isEmpty()) {
            showToastShort("聊天初始化失败")
            return
        }
        // The cooldown is checked before any sender is created. Focus is cleared and the keyboard
        // closed before the hint is shown.
        val sendLimitState = TUIBarrageSendView.getSendLimitState(requireContext())
        if (!sendLimitState.canSend) {
            val hintText = when {
                sendLimitState.remainingSeconds > 0 -> "${sendLimitState.remainingSeconds}s后可再次发送"
                else -> "发送太频繁"
            }
            binding.etInlineTalkInput.clearFocus()
            hideInlineTalkKeyboard()
            showToastShort(hintText)
            inlineTalkCooldownHintController?.sync()
            return
        }
        // Reuses the existing sender and creates one only on first send.
        val sender = barrageSendView ?: createInlineBarrageSender(groupId)
        val sent = sender.sendTextMessage(binding.etInlineTalkInput.text?.toString())
        // On a rejected send the text and the input stay open for editing.
        if (!sent) {
            return
        }
        hideInlineTalkInput(clearText = true)
        hideInlineTalkKeyboard()
        inlineTalkCooldownHintController?.sync()
    }

    fun sendTalkMessage(
        prefillAtCursor: String? = null,
        shouldVerifyRealName: Boolean = true,
        preferEmoji: Boolean = false
    ) {
        if (!ensureLiveChatInteractionAvailable(showToast = true)) {
            return
        }
        val groupId = viewModel.liveGroupId.trim()
        if (groupId.isEmpty()) {
            showToastShort("聊天初始化失败")
            return
        }
        ensureMemberDetailMatchesLoginUser()
        // Hands off to real-name verification and returns without opening the input.
        if (shouldVerifyRealName) {
            ensureRealNameVerifiedBeforeSend(prefillAtCursor, preferEmoji)
            return
        }
        // When the input is already open, only the prefill and mode change apply, and no new
        // sender is created.
        if (isInlineTalkInteractionActive()) {
            if (!prefillAtCursor.isNullOrBlank()) {
                insertInlineTalkPrefill(prefillAtCursor)
            }
            if (preferEmoji) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
            return
        }
        createInlineBarrageSender(groupId)
        showInlineTalkInput(
            prefillAtCursor = prefillAtCursor,
            initialMode = if (preferEmoji) InlineTalkInputMode.EMOJI else InlineTalkInputMode.KEYBOARD
        )
    }

    /**
     * 刷新禁言敏感词列表
     */
    private fun refreshForbiddenWords(liveId: String) {
        baseLaunch {
            updateForbiddenWords(viewModel.requestForbiddenWords(liveId))
        }
    }

    /**
     * 更新禁言词列表（由协程块回调）
     */
    fun updateForbiddenWords(latestForbiddenWords: BeanLiveForbiddenWordsV2?) {
        // Stored first, so senders created later get the list even if updating the current one
        // throws.
        forbiddenWords = latestForbiddenWords
        // 更新 barrageSendView 的禁言词列表（如果已创建）
        try {
            barrageSendView?.setForbiddenWords(latestForbiddenWords)
        } catch (_: Exception) {
        }
    }

    fun refreshTalkSessionIfNeeded(recoverAfterCarrierReturn: Boolean = false) {
        // Without a view there is no binding to refresh.
        if (view == null) {
            return
        }
        val groupId = viewModel.liveGroupId.trim()
        if (groupId.isEmpty()) {
            return
        }
        val inGroup = LiveIMManager.getInstance().isInGroup(groupId)
        val hasListeners = advancedMessageListener != null && groupListener != null
        val loginConnected = viewModel.showRoomConnected.get() == true
        // Being in the group with an empty message list forces a full IM restart.
        val shouldReenter = (inGroup && viewModel.talkListV2.isEmpty()) ||
            (recoverAfterCarrierReturn && inGroup && loginConnected && viewModel.talkListV2.isEmpty())
        // Order matters: re-entry is checked before missing listeners, and listener
        // re-registration happens only last.
        when {
            shouldReenter -> {
                Log.d(
                    "FragmentMatchLiveDetailTalk",
                    "refreshTalkSessionIfNeeded: reentry empty list groupId=$groupId forceRestart=true"
                )
                initTalk(forceRestartIm = true)
            }

            !hasListeners -> {
                Log.d(
                    "FragmentMatchLiveDetailTalk",
                    "refreshTalkSessionIfNeeded: listenersMissing groupId=$groupId forceRestart=$inGroup"
                )
                // Restarts IM only when already in the group. Otherwise initTalk runs without a
                // restart.
                initTalk(forceRestartIm = inGroup)
            }

            // With listeners present and IM disconnected, nothing happens.
            MyNetworkV2.isImConnected() -> {
                registerImListeners()
            }
        }
    }
}
