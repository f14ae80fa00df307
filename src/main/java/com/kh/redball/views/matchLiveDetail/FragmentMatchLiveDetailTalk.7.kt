package com.kh.redball.views.matchLiveDetail

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.MBaseFragment
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.databinding.FragmentMatchLiveDetailTalkBinding
import com.kh.redball.utils.EmojiUtils
import com.kh.redball.utils.LiveSendCooldownHintController
import com.kh.redball.utils.beginLiveBoundsTransition
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.utils.hideImeCompat
import com.kh.redball.utils.inflateInlineEmojiPickerItem
import com.kh.redball.utils.showImeCompat
import com.kh.redball.views.matchLiveDetail.model.ModelFragmentMatchLiveDetailTalk
import com.cyvaro.baselibrary.base.BaseTitle
import com.cyvaro.baselibrary.base.baseDp2px

@BaseTitle(title = "聊天")
class FragmentMatchLiveDetailTalk :
    MBaseFragment<ModelFragmentMatchLiveDetailTalk, FragmentMatchLiveDetailTalkBinding>() {

    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkPendingKeyboardLift = 0
    private var inlineTalkImeVisible = false
    private var inlineTalkKeyboardPending = false
    private lateinit var inlineTalkCooldownHintController: LiveSendCooldownHintController
    private var barrageSendView: TUIBarrageSendView? = null
    private var inlineTalkInputMode = InlineTalkInputMode.COLLAPSED

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    private class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

        fun bind(emoji: String, onClick: () -> Unit) {
            bindInlineEmojiPickerItem(emojiView, emoji, onClick)
        }
    }

    /**
     * Dropped when the fragment is detached. User-info callbacks may arrive off the main thread,
     * so they are moved onto the UI thread.
     */
    private fun runOnMainThreadSafe(action: () -> Unit) {
        if (!isAdded) return
        val activity = activity ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            activity.runOnUiThread(action)
        }
    }

    private fun ensureRealNameVerifiedBeforeSend(prefillAtCursor: String?, preferEmoji: Boolean) {
        UserManagerV2.safeGetUserInfo(
            true,
            { latestMember ->
                runOnMainThreadSafe {
                    onRealNameVerified(latestMember, prefillAtCursor, preferEmoji)
                }
            },
            {
                runOnMainThreadSafe {
                    onRealNameVerifyFailed()
                }
            }
        )
    }

    private fun setupInlineTalkInputBar() {
        initInlineTalkEmojiPicker()
        inlineTalkCooldownHintController = LiveSendCooldownHintController(
            requireContext(),
            binding.etInlineTalkInput
        ).also { it.setBaseHint(getString(R.string.live_chat_input_hint)) }

        binding.containerInlineTalkInput.setOnClickListener {
            handleInlineTalkTextFieldTap()
        }
        binding.btnInlineTalkEmoji.setOnClickListener {
            when {
                inlineTalkInputMode == InlineTalkInputMode.EMOJI -> showInlineTalkKeyboard()
                isInlineTalkCollapsed() -> activateInlineTalkFromCollapsed(preferEmoji = true)
                else -> showInlineTalkEmojiPanel()
            }
        }
        binding.etInlineTalkInput.setOnClickListener {
            handleInlineTalkTextFieldTap()
        }
        binding.etInlineTalkInput.setOnEditorActionListener { _, actionId, event ->
            val shouldSubmit = actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                (actionId == EditorInfo.IME_NULL &&
                        event != null && event.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER)
            // Returning true consumes the action so the IME's default handling does not also run.
            if (shouldSubmit) {
                submitInlineTalkMessage()
                true
            } else {
                false
            }
        }
        updateInlineTalkCollapsedInputState()
    }

    private fun activateInlineTalkFromCollapsed(preferEmoji: Boolean) {
        if (!ensureLiveChatInteractionAvailable(showToast = true)) return

        // With no draft, a tap on the collapsed bar goes through sendTalkMessage. A draft reopens
        // the field directly so the text is kept.
        if (hasInlineTalkDraft()) {
            if (preferEmoji) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
        } else {
            sendTalkMessage(preferEmoji = preferEmoji)
        }
    }

    private fun handleInlineTalkTextFieldTap() {
        when {
            isInlineTalkCollapsed() -> activateInlineTalkFromCollapsed(preferEmoji = false)
            inlineTalkInputMode == InlineTalkInputMode.EMOJI -> showInlineTalkKeyboard()
            // The keyboard is already up, so nothing is requested again.
            inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible -> Unit
            else -> showInlineTalkKeyboard()
        }
    }

    private fun initInlineTalkEmojiPicker() {
        val horizontalPadding = baseDp2px(16f).toInt()
        val itemSize = baseDp2px(48f).toInt()
        val availableWidth = resources.displayMetrics.widthPixels - horizontalPadding
        // Example: 1080 px wide at density 3 gives (1080 - 48) / 144 = 7 columns. Narrow screens
        // never go below 4.
        val spanCount = (availableWidth / itemSize).coerceAtLeast(4)

        binding.rvInlineEmojiGrid.layoutManager = GridLayoutManager(requireContext(), spanCount)
        binding.rvInlineEmojiGrid.adapter = object : RecyclerView.Adapter<InlineEmojiViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): InlineEmojiViewHolder {
                val view = inflateInlineEmojiPickerItem(parent)
                return InlineEmojiViewHolder(view)
            }

            override fun onBindViewHolder(holder: InlineEmojiViewHolder, position: Int) {
                val emoji = EmojiUtils.getAllEmojis()[position]
                holder.bind(emoji) {
                    onInlineEmojiSelected(emoji)
                }
            }

            override fun getItemCount(): Int = EmojiUtils.getAllEmojis().size
        }
    }

    private fun beginInlineTalkPanelTransition(includeFade: Boolean = true) {
        (binding.root as? ViewGroup)?.beginLiveBoundsTransition(includeFade = includeFade)
    }

    private fun showInlineTalkInput(
        prefillAtCursor: String? = null,
        initialMode: InlineTalkInputMode = InlineTalkInputMode.KEYBOARD,
    ) {
        // The collapsed state turned these off, so requestFocus() below would fail without
        // re-enabling them first.
        binding.etInlineTalkInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            isLongClickable = true
            isCursorVisible = true
        }
        if (!prefillAtCursor.isNullOrBlank()) {
            insertInlineTalkPrefill(prefillAtCursor)
        }
        binding.etInlineTalkInput.requestFocus()
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        updateInlineTalkCollapsedInputState()
        // Posted so the focus and layout changes above are applied before the panel or IME opens.
        // The fragment may be detached by then.
        binding.etInlineTalkInput.post {
            if (!isAdded) return@post
            if (initialMode == InlineTalkInputMode.EMOJI) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
        }
    }

    private fun hideInlineTalkInput(clearText: Boolean) {
        // 收起输入栏时若表情面板正在显示，走不带淡入淡出的布局过渡
        if (binding.containerInlineEmojiPicker.visibility == View.VISIBLE) {
            beginInlineTalkPanelTransition(includeFade = false)
        }
        if (clearText) {
            binding.etInlineTalkInput.setText("")
        }
        // Clear any pending lift so the bar does not stay raised after collapsing.
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
        hideInlineTalkEmojiPanel()
        binding.etInlineTalkInput.clearFocus()
        // The send view is released and dropped on each collapse, so it must be created again the
        // next time the bar opens.
        barrageSendView?.releaseNonVisualResources()
        barrageSendView = null
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        adjustBottomInputBarForNavigationBar()
    }

    private fun hasInlineTalkDraft(): Boolean {
        return !binding.etInlineTalkInput.text.isNullOrBlank()
    }

    private fun isInlineTalkCollapsed(): Boolean {
        // Collapsed only when every signal agrees. A pending keyboard, a visible panel or focus
        // each keep the bar expanded.
        return (inlineTalkInputMode == InlineTalkInputMode.COLLAPSED && !inlineTalkImeVisible && !inlineTalkKeyboardPending &&
            binding.containerInlineEmojiPicker.visibility != View.VISIBLE &&
            !binding.etInlineTalkInput.hasFocus())
    }

    private fun isInlineTalkInteractionActive(): Boolean {
        return !isInlineTalkCollapsed() || binding.containerInlineEmojiPicker.visibility == View.VISIBLE
    }

    private fun updateInlineTalkCollapsedInputState() {
        val collapsed = isInlineTalkCollapsed()
        binding.etInlineTalkInput.apply {
            // 包裹层已处理点击打开键盘，收起时再次允许点击输入框会触发键盘立即弹起。
            isFocusable = !collapsed
            isFocusableInTouchMode = !collapsed
            isClickable = true
            isLongClickable = !collapsed
            isCursorVisible = !collapsed
        }
    }

    private fun insertInlineTalkPrefill(text: String) {
        val editText = binding.etInlineTalkInput
        val editable = editText.text ?: return
        // A mention gets a trailing space. For example, "@Tom" becomes "@Tom ". The span covers up
        // to that space, so text typed after it is not coloured.
        val insertedText = if (text.startsWith("@")) "${text.trim()} " else text
        val textLength = editable.length
        val selectionStart = editText.selectionStart
        val selectionEnd = editText.selectionEnd
        // selectionStart/End can be -1 when the field has no selection. The clamp keeps 0 <= start
        // <= end <= length.
        val start = selectionStart.coerceIn(0, textLength)
        val end = selectionEnd.coerceIn(start, textLength)
        editable.replace(start, end, insertedText)
        if (insertedText.startsWith("@")) {
            val spaceIndex = insertedText.indexOf(' ').let { if (it < 0) insertedText.length else it }
            val mentionEnd = start + spaceIndex
            val mentionColor = ContextCompat.getColor(requireContext(), R.color.mention_deep_blue)
            editable.setSpan(
                ForegroundColorSpan(mentionColor),
                start,
                mentionEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Example: inserting "@Tom " at 5 colours 5..9 and puts the cursor at 10.
        val targetSelection = start + insertedText.length
        editText.setSelection(targetSelection)
    }

    private fun hideInlineTalkKeyboard() {
        val input = binding.etInlineTalkInput
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        hideImeCompat(input, activity?.window)
    }

    private fun showInlineTalkKeyboard() {
        if (!ensureLiveChatInteractionAvailable(showToast = true)) return
        val input = binding.etInlineTalkInput
        val currentPanelHeight = resolveVisibleInlineTalkEmojiPanelHeight()
        if (currentPanelHeight > 0) {
            // Carry the emoji panel's height over as a pending lift so the input bar stays at the
            // same height until the IME reports its own height, instead of dropping and then
            // jumping up again.
            inlineTalkPendingKeyboardLift = currentPanelHeight
            // Until a real keyboard height is known, use the panel height as the first guess.
            if (inlineTalkKeyboardHeight <= 0) {
                inlineTalkKeyboardHeight = currentPanelHeight
            }
            beginInlineTalkPanelTransition(includeFade = false)
        } else if (!inlineTalkImeVisible) {
            inlineTalkPendingKeyboardLift = 0
        }
        inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
        // Set before the IME actually appears, so isInlineTalkCollapsed() stays false in between
        // and taps are not treated as opening a collapsed bar.
        inlineTalkKeyboardPending = true
        hideInlineTalkEmojiPanel()
        updateInlineTalkEmojiButton()
        // Must run after the mode change so the field is focusable again before the posted
        // requestFocus().
        updateInlineTalkCollapsedInputState()
        adjustBottomInputBarForNavigationBar()
        input.post {
            if (!isAdded) return@post
            input.requestFocus()
            input.setSelection(input.text?.length ?: 0)
            showImeCompat(input, activity?.window)
        }
    }
}
