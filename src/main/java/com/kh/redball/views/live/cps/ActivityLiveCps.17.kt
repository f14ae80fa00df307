package com.kh.redball.views.live.cps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.base.live.view.ITUIBarrageListener
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.hideImeCompat
import com.kh.redball.utils.resolveLiveBottomInputMarginPx
import com.kh.redball.utils.showImeCompat
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow
import com.cyvaro.baselibrary.base.showToastShort

class ActivityLiveCps :
    MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    private var isInPictureMode = false
    private var inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
    private var inlineTalkKeyboardPending = false
    private var inlineTalkImeVisible = false
    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkImeOverlayBottom = 0
    private var inlineTalkBottomSafeInset = 0
    private var inlineTalkPendingKeyboardLift = 0
    private var streamCarrierTakeoverReceiverRegistered = false
    private val streamCarrierTakeoverReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    /**
     * An "@" prefill is trimmed and given one trailing space so the mention ends there. Selection
     * can be -1 with no cursor, so both ends are clamped into the text and the end is never before
     * the start.
     */
    private fun insertInlineTalkPrefill(text: String) {
        val editText = binding.etInlineTalkInput
        val editable = editText.text ?: return
        val prefill = if (text.startsWith("@")) text.trim() + " " else text
        val length = editable.length
        val start = editText.selectionStart.coerceIn(0, length)
        val end = editText.selectionEnd.coerceIn(start, length)
        editable.replace(start, end, prefill)
        if (prefill.startsWith("@")) {
            val spaceIndex = prefill.indexOf(' ')
            // The mention colour covers the text up to the first space. For "@Tom" inserted at 3,
            // the prefill is "@Tom ", the space is at 4, and the span runs 3..7.
            val mentionEnd = start + if (spaceIndex >= 0) spaceIndex else prefill.length
            // EXCLUSIVE_EXCLUSIVE keeps text typed right after the mention from taking on its
            // colour.
            editable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.mention_deep_blue)),
                start,
                mentionEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        editText.setSelection(start + prefill.length)
    }

    private fun hideInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        editText.hideImeCompat(window)
    }

    private fun showInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        val visibleEmojiPanelHeight = resolveVisibleInlineTalkEmojiPanelHeight()
        // When switching from the emoji panel, its height is kept as the pending lift so the input
        // bar stays put until the keyboard reports its own height. It also seeds the keyboard
        // height if none is known yet.
        if (visibleEmojiPanelHeight > 0) {
            inlineTalkPendingKeyboardLift = visibleEmojiPanelHeight
            if (inlineTalkKeyboardHeight <= 0) {
                inlineTalkKeyboardHeight = visibleEmojiPanelHeight
            }
            beginInlineTalkPanelTransition(includeFade = false)
        } else if (!inlineTalkImeVisible) {
            inlineTalkPendingKeyboardLift = 0
        }
        inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
        // Pending stays true from this request until the keyboard is hidden or the emoji panel
        // takes over, so the bottom state can lift the bar before the keyboard is visible.
        inlineTalkKeyboardPending = true
        hideInlineTalkEmojiPanel()
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        // Focus and the keyboard are requested after the layout pass. The check skips this if the
        // screen closed in the meantime.
        editText.post {
            if (isFinishing || isDestroyed) return@post
            editText.requestFocus()
            editText.setSelection(editText.text?.length ?: 0)
            editText.showImeCompat(window)
        }
    }

    private fun showInlineTalkEmojiPanel() {
        beginInlineTalkPanelTransition(includeFade = false)
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.EMOJI
        val params = binding.containerInlineEmojiPicker.layoutParams
        params.height = resolveInlineTalkEmojiPanelHeight()
        binding.containerInlineEmojiPicker.layoutParams = params
        binding.containerInlineEmojiPicker.visibility = View.VISIBLE
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        // Focus is kept while the keyboard is hidden so the cursor stays in the field behind the
        // emoji panel.
        binding.etInlineTalkInput.requestFocus()
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        binding.etInlineTalkInput.hideImeCompat(window, false)
    }

    private fun hideInlineTalkEmojiPanel() {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) return
        binding.containerInlineEmojiPicker.visibility = View.GONE
        binding.containerInlineEmojiPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = 0
        }
    }

    private fun resolveInlineTalkEmojiPanelHeight(): Int {
        val screenHeight = resources.displayMetrics.heightPixels
        val maxPanelHeight = (screenHeight * 0.4f).toInt()
        // The minimum is capped at the maximum because coerceIn throws when min > max. On a 2000px
        // screen the max is 800 and the fallback is 600. A remembered keyboard height of 900
        // becomes 800.
        val minPanelHeight = minOf(200f.baseDp2px().toInt(), maxPanelHeight)
        val fallbackPanelHeight = (screenHeight * 0.3f).toInt()
        return when {
            inlineTalkKeyboardHeight > 0 -> inlineTalkKeyboardHeight
            else -> fallbackPanelHeight
        }.coerceIn(minPanelHeight, maxPanelHeight)
    }

    private fun resolveVisibleInlineTalkEmojiPanelHeight(): Int {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) {
            return 0
        }
        return when {
            // Measured height is 0 before the first layout, so layout params and then the computed
            // height act as fallbacks.
            binding.containerInlineEmojiPicker.height > 0 -> binding.containerInlineEmojiPicker.height
            binding.containerInlineEmojiPicker.layoutParams.height > 0 -> {
                binding.containerInlineEmojiPicker.layoutParams.height
            }
            else -> resolveInlineTalkEmojiPanelHeight()
        }
    }

    private fun resolvePendingInlineTalkKeyboardLift(): Int {
        return when {
            // A lift kept from the emoji panel wins over the last known keyboard height. With
            // neither, the bar is not lifted.
            inlineTalkPendingKeyboardLift > 0 -> inlineTalkPendingKeyboardLift
            inlineTalkKeyboardHeight > 0 -> inlineTalkKeyboardHeight
            else -> 0
        }
    }

    private fun updateInlineTalkChatHeight() {
        val chatHeight = when (inlineTalkInputMode) {
            InlineTalkInputMode.COLLAPSED -> 270f.baseDp2px().toInt()
            else -> 210f.baseDp2px().toInt()
        }
        val chatParams = binding.clGg.layoutParams
        // Layout params are only rewritten when the height changes, which avoids a needless
        // relayout on every state update.
        if (chatParams == null || chatParams.height != chatHeight) {
            binding.clGg.updateLayoutParams<ViewGroup.LayoutParams> {
                val targetHeight = chatHeight
                height = targetHeight
            }
        }
        // When the chat shrinks for input, it jumps to the newest message so that message stays
        // visible.
        if (inlineTalkInputMode == InlineTalkInputMode.COLLAPSED) return
        val lastIndex = viewModel.talkListV2.size - 1
        if (lastIndex >= 0) {
            binding.rcTalk.scrollToPosition(lastIndex)
        }
    }

    private fun applyInlineTalkBottomState() {
        val keyboardLift =
            if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible) {
                // The largest of the reported overlay, the remembered keyboard height and the
                // pending lift is used so the bar never sits under the keyboard.
                maxOf(inlineTalkImeOverlayBottom, inlineTalkKeyboardHeight, inlineTalkPendingKeyboardLift)
            } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkKeyboardPending) {
                resolvePendingInlineTalkKeyboardLift()
            } else {
                0
            }
        val actualEmojiHeight = if (
            inlineTalkInputMode == InlineTalkInputMode.EMOJI &&
            binding.containerInlineEmojiPicker.visibility == View.VISIBLE
        ) {
            // The emoji panel height comes from layout params because it may have just been set
            // and not yet measured.
            binding.containerInlineEmojiPicker.layoutParams.height
        } else {
            0
        }
        val safeBottomOffset = resolveLiveBottomInputMarginPx(
            inlineTalkBottomSafeInset,
            keyboardLift
        )
        val linearLayoutMarginBottom = safeBottomOffset + actualEmojiHeight
        binding.linearLayout21.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = linearLayoutMarginBottom
        }
        // 输入栏可见时显示衬底，高度取输入栏实际高度（否则取布局高度）再加底部偏移。
        if (binding.linearLayout21.visibility == View.VISIBLE) {
            binding.viewBottomInputScrim.baseShow()
            val inputHeight = binding.linearLayout21.height
                .takeIf { it > 0 }
                ?: binding.linearLayout21.layoutParams.height
                    .takeIf { it > 0 }
            // If neither a measured nor a fixed input height is known, the scrim keeps its
            // previous height.
            binding.viewBottomInputScrim.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
                if (inputHeight != null) {
                    height = inputHeight + linearLayoutMarginBottom
                }
            }
        } else {
            binding.viewBottomInputScrim.baseHide()
        }
        binding.containerInlineEmojiPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Only the emoji panel gets the raw safe inset. Its own height is already included in
            // the input bar's margin above.
            bottomMargin = inlineTalkBottomSafeInset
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
        val liveInfo = viewModel.beanLive.get() ?: return
        val inputView = TUIBarrageSendView(mContext, liveInfo.liveGroupId, viewModel.forbiddenWordsV2)
        val authUser = liveInfo.authUser
        if (authUser != null) {
            inputView.setInfo(authUser)
        } else {
            inputView.setInfo(
                viewModel.memberDetailV2?.nickName,
                viewModel.memberDetailV2?.levelName,
                viewModel.memberDetailV2?.levelCode,
                viewModel.memberDetailV2?.levelIcon ?: "",
                viewModel.memberDetailV2?.levelColor
            )
        }
        inputView.setBarrageListener(object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String?, model: TUIBarrageModel?) {
                if (isFinishing || isDestroyed) return
                addMsgData(null, model?.message, model)
                viewModel.updateComment()
            }

            override fun onFailed(code: Int, msg: String?) {
                if (isFinishing || isDestroyed) return
                // Code 10017 gets its own message for a muted user. Other failures show the
                // returned text.
                if (code == 10017) {
                    showToastShort("发送失败，你已被禁言")
                } else {
                    showToastShort("发送失败：$msg")
                }
            }
        })
        val sent = inputView.sendTextMessage(binding.etInlineTalkInput.text?.toString())
        // On a failed send the typed text and keyboard stay as they are. The send view's resources
        // are released on both paths.
        if (!sent) {
            inputView.releaseNonVisualResources()
            return
        }
        // The text is cleared only after sendTextMessage has already read it.
        hideInlineTalkInput(clearText = true)
        hideInlineTalkKeyboard()
        inputView.releaseNonVisualResources()
    }

    private fun registerStreamCarrierTakeoverReceiverIfNeeded() {
        // The flag stops a second registration of the same receiver. It is set only after
        // registering succeeds, so a failed attempt is retried on the next call.
        if (streamCarrierTakeoverReceiverRegistered) return
        try {
            val filter = LiveStreamCarrierTakeoverSignal.intentFilter()
            // From Android 13 the exported flag is passed explicitly, and NOT_EXPORTED limits
            // delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    streamCarrierTakeoverReceiver,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                @Suppress("DEPRECATION")
                registerReceiver(streamCarrierTakeoverReceiver, filter)
            }
            streamCarrierTakeoverReceiverRegistered = true
            Log.d("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: registered owner=$streamFlowOwnerId")
        } catch (throwable: Exception) {
            Log.w("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: failed", throwable)
        }
    }

}
