package com.kh.redball.views.live

import android.content.BroadcastReceiver
import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.base.live.view.ITUIBarrageListener
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.hideImeCompat
import com.kh.redball.utils.resolveLiveBottomInputMarginPx
import com.kh.redball.utils.showImeCompat
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow
import com.cyvaro.baselibrary.base.showToastShort

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private var inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
    private var inlineTalkImeVisible = false
    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkImeOverlayBottom = 0
    private var inlineTalkKeyboardPending = false
    private var inlineTalkPendingKeyboardLift = 0
    private var inlineTalkBottomSafeInset = 0
    private var isInPictureMode = false
    private var streamCarrierTakeoverReceiverRegistered = false
    private lateinit var streamCarrierTakeoverReceiver: BroadcastReceiver

    private fun insertInlineTalkPrefill(prefill: String) {
        val editText = binding.etInlineTalkInput
        val editable = editText.text ?: return
        // A mention is trimmed and gets one trailing space, so "@Tom" becomes "@Tom " and typing
        // can continue after it. Only a value that starts with "@" before trimming counts as a
        // mention.
        val rawInsertText = if (prefill.startsWith("@")) {
            "${prefill.trim()} "
        } else {
            prefill
        }
        val textLength = editable.length
        // selectionStart and selectionEnd can be -1 when the field has no selection, so both are
        // clamped into the text. The end is never before the start, so the call replaces the
        // selected range or inserts at the cursor.
        val selectionStart = editText.selectionStart.coerceIn(0, textLength)
        val selectionEnd = editText.selectionEnd.coerceIn(selectionStart, textLength)
        editable.replace(selectionStart, selectionEnd, rawInsertText)
        if (rawInsertText.startsWith("@")) {
            // The colour span covers only the token before the first space. For "@Tom " it spans 4
            // characters from the insert point. EXCLUSIVE_EXCLUSIVE keeps text typed at either
            // edge uncoloured.
            val tokenEnd = rawInsertText.indexOf(' ').let { index ->
                if (index < 0) rawInsertText.length else index
            }
            val tokenColor = ContextCompat.getColor(this, R.color.mention_deep_blue)
            editable.setSpan(
                ForegroundColorSpan(tokenColor),
                selectionStart,
                selectionStart + tokenEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        editText.setSelection(selectionStart + rawInsertText.length)
    }

    private fun hideInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        hideImeCompat(editText, window)
    }

    private fun showInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        // While the emoji panel is showing, its height is kept as the pending lift. The input row
        // then stays at the same height until the IME reports its own inset. The first time, that
        // height also stands in for the unknown keyboard height.
        val pendingLift = resolveVisibleInlineTalkEmojiPanelHeight()
        if (pendingLift > 0) {
            inlineTalkPendingKeyboardLift = pendingLift
            if (inlineTalkKeyboardHeight <= 0) {
                inlineTalkKeyboardHeight = pendingLift
            }
            beginInlineTalkPanelTransition(includeFade = false)
        } else if (!inlineTalkImeVisible) {
            inlineTalkPendingKeyboardLift = 0
        }
        inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
        inlineTalkKeyboardPending = true
        hideInlineTalkEmojiPanel()
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        // Focus and the IME request are posted so they run after the layout changes above. The
        // activity may be finishing by the time the post runs.
        editText.post {
            if (isFinishing || isDestroyed) return@post
            editText.requestFocus()
            editText.setSelection(editText.text?.length ?: 0)
            showImeCompat(editText, window)
        }
    }

    private fun showInlineTalkEmojiPanel() {
        beginInlineTalkPanelTransition(includeFade = false)
        // Pending keyboard state is cleared so applyInlineTalkBottomState lifts the row by the
        // panel height only. Focus stays on the field so the cursor is kept.
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.EMOJI
        binding.containerInlineEmojiPicker.layoutParams = binding.containerInlineEmojiPicker.layoutParams.apply {
            height = resolveInlineTalkEmojiPanelHeight()
        }
        binding.containerInlineEmojiPicker.visibility = View.VISIBLE
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        val editText = binding.etInlineTalkInput
        editText.requestFocus()
        editText.setSelection(editText.text?.length ?: 0)
        hideImeCompat(editText, window, false)
    }

    private fun hideInlineTalkEmojiPanel() {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) return
        binding.containerInlineEmojiPicker.visibility = View.GONE
        binding.containerInlineEmojiPicker.layoutParams = binding.containerInlineEmojiPicker.layoutParams.apply {
            height = 0
        }
    }

    /**
     * The panel follows the last keyboard height, clamped to 40% of the screen. For example, on a
     * 2400px screen at density 3: max 960, min 600, fallback 720. A keyboard of 1000 gives 960.
     */
    private fun resolveInlineTalkEmojiPanelHeight(): Int {
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        val maxHeight = (screenHeight * 0.4f).toInt()
        // minOf keeps min at or below max; coerceIn throws if min is greater than max, as on very
        // short screens.
        val minHeight = minOf(baseDp2px(200f).toInt(), maxHeight)
        val fallbackHeight = (screenHeight * 0.3f).toInt()
        return (inlineTalkKeyboardHeight.takeIf { it > 0 } ?: fallbackHeight).coerceIn(minHeight, maxHeight)
    }

    /**
     * Returns 0 when hidden. Otherwise it uses the measured height, then the requested height,
     * then the computed one, since a panel just made visible may not be laid out yet.
     */
    private fun resolveVisibleInlineTalkEmojiPanelHeight(): Int {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) return 0
        return binding.containerInlineEmojiPicker.height.takeIf { it > 0 }
            ?: binding.containerInlineEmojiPicker.layoutParams.height.takeIf { it > 0 }
            ?: resolveInlineTalkEmojiPanelHeight()
    }

    private fun resolvePendingInlineTalkKeyboardLift(): Int {
        return inlineTalkPendingKeyboardLift.takeIf { it > 0 }
            ?: inlineTalkKeyboardHeight.takeIf { it > 0 }
            ?: 0
    }

    private fun updateInlineTalkChatHeight() {
        val heightPx = when (inlineTalkInputMode) {
            InlineTalkInputMode.COLLAPSED -> baseDp2px(270f).toInt()
            else -> baseDp2px(210f).toInt()
        }
        val clGg = binding.clGg
        // Layout params are reassigned only on change, which avoids a relayout on every state
        // update.
        if (clGg.layoutParams?.height != heightPx) {
            clGg.layoutParams = clGg.layoutParams.apply { height = heightPx }
        }
        // When input opens, the chat jumps to the newest message so it is not hidden behind the
        // raised row.
        if (inlineTalkInputMode != InlineTalkInputMode.COLLAPSED) {
            val lastIndex = viewModel.talkListV2.size - 1
            if (lastIndex >= 0) {
                binding.rcTalk.scrollToPosition(lastIndex)
            }
        }
    }

    private fun applyInlineTalkBottomState() {
        // Once the IME is visible, the largest of the three known heights is used, so the row is
        // never placed below any of them.
        val keyboardLift = if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible) {
            maxOf(inlineTalkImeOverlayBottom, inlineTalkKeyboardHeight, inlineTalkPendingKeyboardLift)
        } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkKeyboardPending) {
            resolvePendingInlineTalkKeyboardLift()
        } else {
            0
        }
        val emojiLift = if (inlineTalkInputMode == InlineTalkInputMode.EMOJI &&
            binding.containerInlineEmojiPicker.visibility == View.VISIBLE
        ) {
            binding.containerInlineEmojiPicker.layoutParams.height
        } else {
            0
        }
        // The emoji lift is added on top of the safe-inset margin. keyboardLift is 0 in EMOJI
        // mode, so the two never stack.
        val inputMargin = resolveLiveBottomInputMarginPx(inlineTalkBottomSafeInset, keyboardLift) + emojiLift
        val linearParams = binding.linearLayout21.layoutParams as ViewGroup.MarginLayoutParams
        linearParams.bottomMargin = inputMargin
        binding.linearLayout21.layoutParams = linearParams

        if (binding.linearLayout21.visibility == View.VISIBLE) {
            binding.viewBottomInputScrim.baseShow()
            // The scrim spans from the screen bottom to the top of the input row. If the row has
            // neither a measured nor a fixed height, the scrim height is left unchanged.
            val measuredInputHeight = binding.linearLayout21.height.takeIf { it > 0 }
                ?: binding.linearLayout21.layoutParams.height.takeIf { it > 0 }
            binding.viewBottomInputScrim.layoutParams = binding.viewBottomInputScrim.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).bottomMargin = 0
                measuredInputHeight?.let { height = it + inputMargin }
            }
        } else {
            binding.viewBottomInputScrim.baseHide()
        }

        binding.containerInlineEmojiPicker.layoutParams = binding.containerInlineEmojiPicker.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).bottomMargin = inlineTalkBottomSafeInset
        }
    }

    private fun updateInlineTalkEmojiButton() {
        val isEmojiMode = inlineTalkInputMode == InlineTalkInputMode.EMOJI
        binding.btnInlineTalkEmoji.setImageResource(
            if (isEmojiMode) R.drawable.ic_keyboard else R.drawable.ic_emoji
        )
        binding.btnInlineTalkEmoji.contentDescription = if (isEmojiMode) "键盘" else "表情"
        binding.btnInlineTalkEmoji.setColorFilter(
            ContextCompat.getColor(this, R.color.live_input_text_color)
        )
    }

    private fun submitInlineTalkMessage() {
        if (isFinishing || isDestroyed) return
        if (isInPictureMode) return
        if (!isCurrentLiveRoomPlaying()) return
        val liveData = viewModel.beanLive.get() ?: return
        // A new send view is built per message and released on both paths below.
        val preparedSendView = TUIBarrageSendView(mContext, liveData.liveGroupId, viewModel.forbiddenWordsV2)
        val authUser = liveData.authUser
        if (authUser != null) {
            preparedSendView.setInfo(authUser)
        } else {
            preparedSendView.setInfo(
                viewModel.memberDetailV2?.nickName,
                viewModel.memberDetailV2?.levelName,
                viewModel.memberDetailV2?.levelCode,
                viewModel.memberDetailV2?.levelIcon ?: "",
                viewModel.memberDetailV2?.levelColor
            )
        }
        preparedSendView.setBarrageListener(object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String?, model: TUIBarrageModel?) {
                if (isFinishing || isDestroyed) return
                addMsgData(null, model?.message, model)
                viewModel.updateComment()
            }

            override fun onFailed(code: Int, msg: String?) {
                if (isFinishing || isDestroyed) return
                // Code 10017 is reported to the user as being muted.
                if (code == 10017) {
                    "发送失败，你已被禁言".showToastShort()
                    return
                }
                ("发送失败：$msg").showToastShort()
            }
        })
        val sent = preparedSendView.sendTextMessage(binding.etInlineTalkInput.text?.toString())
        // When the send is refused, the typed text and the keyboard are left as they are.
        if (!sent) {
            preparedSendView.releaseNonVisualResources()
            return
        }
        hideInlineTalkInput(clearText = true)
        hideInlineTalkKeyboard()
        preparedSendView.releaseNonVisualResources()
    }

    // #region Stream carrier takeover
    private fun registerStreamCarrierTakeoverReceiverIfNeeded() {
        // The flag prevents registering twice. On failure it stays false, so a later call tries
        // again.
        if (streamCarrierTakeoverReceiverRegistered) return
        try {
            val filter = LiveStreamCarrierTakeoverSignal.intentFilter()
            // From Android 13, a runtime receiver takes an export flag. NOT_EXPORTED limits
            // delivery to this app's own broadcasts.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(streamCarrierTakeoverReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(streamCarrierTakeoverReceiver, filter)
            }
            streamCarrierTakeoverReceiverRegistered = true
            Log.d("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: registered owner=${getStreamFlowOwnerId()}")
        } catch (e: Exception) {
            Log.w("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        }
    }

    private fun unregisterStreamCarrierTakeoverReceiverIfNeeded() {
        if (!streamCarrierTakeoverReceiverRegistered) return
        try {
            unregisterReceiver(streamCarrierTakeoverReceiver)
        } catch (e: IllegalArgumentException) {
            // 已注销则忽略
            Log.w("RB_PIP", "unregisterStreamCarrierTakeoverReceiverIfNeeded: already unregistered", e)
        } catch (e: Exception) {
            Log.w("RB_PIP", "unregisterStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        } finally {
            // The flag is reset even when unregistering throws, so a failed unregister is not
            // retried.
            streamCarrierTakeoverReceiverRegistered = false
        }
    }
    // #endregion

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }
}
