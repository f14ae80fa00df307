package com.kh.redball.views.live.cps

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.EmojiUtils
import com.kh.redball.utils.beginLiveBoundsTransition
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.utils.inflateInlineEmojiPickerItem
import com.kh.redball.utils.installLiveImeTranslationAnimation
import com.kh.redball.utils.resolveImeOverlayBottomInset
import com.kh.redball.utils.resolveLiveSheetBottomSafeInset
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.applyJetpackEdgeToEdgeSystemBars
import com.cyvaro.baselibrary.base.baseDp2px

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    private var inlineTalkKeyboardHeight: Int = 0
    private var inlineTalkImeVisible: Boolean = false
    private var inlineTalkBottomSafeInset: Int = 0
    private var inlineTalkImeOverlayBottom: Int = 0
    private var inlineTalkPendingKeyboardLift: Int = 0
    private var inlineTalkKeyboardPending: Boolean = false
    private var inlineTalkInputMode: InlineTalkInputMode? = null
    private var isInPictureMode = false
    /**
     * Cached on the first insets pass so later passes add the status inset to the layout's own
     * margin instead of stacking it on an already-shifted one.
     */
    private var liveTopBarBaseTopMargin: Int? = null
    private var liveJetpackTitleBar: View? = null
    /**
     * These five values are the title bar's layout height and padding before any insets, captured
     * once so each insets dispatch rebuilds from them rather than compounding.
     */
    private var liveJetpackTitleBarInitialHeight = 0
    private var liveJetpackTitleBarInitialLeft = 0
    private var liveJetpackTitleBarInitialTop = 0
    private var liveJetpackTitleBarInitialRight = 0
    private var liveJetpackTitleBarInitialBottom = 0

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    private class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

        fun bind(emoji: String, onClick: () -> Unit) {
            bindInlineEmojiPickerItem(
                emojiView = emojiView,
                emoji = emoji,
                onClick = onClick
            )
        }
    }

    private fun initLiveJetpackTitleBar() {
        val titleBar = binding.root.findViewById<View>(R.id.common_title_bar) ?: return
        liveJetpackTitleBar = titleBar
        // Height is negative for match_parent or wrap_content, so only a positive fixed height is
        // kept; anything else falls back to 56dp.
        liveJetpackTitleBarInitialHeight =
            titleBar.layoutParams?.height
                ?.takeIf { it > 0 }
                ?: baseDp2px(56)
        liveJetpackTitleBarInitialLeft = titleBar.paddingLeft
        liveJetpackTitleBarInitialTop = titleBar.paddingTop
        liveJetpackTitleBarInitialRight = titleBar.paddingRight
        liveJetpackTitleBarInitialBottom = titleBar.paddingBottom
        // Stays hidden until setLiveJetpackTitleBarVisible(true) is called.
        titleBar.visibility = View.GONE
        configureLiveJetpackTitleBar(titleBar)
        baseToolbar?.setNavigationOnClickListener { handleExit("toolbar") }
        applyLiveJetpackTitleBarInsets(titleBar)
    }

    private fun configureLiveJetpackTitleBar(titleBar: View) {
        titleBar.setBackgroundColor(Color.TRANSPARENT)
        titleBar.elevation = baseDp2px(24f).toFloat()
        title = ""
        supportActionBar?.apply {
            title = ""
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        baseToolbar?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setTitle("")
            subtitle = ""
            navigationIcon?.setTint(Color.WHITE)
        }
    }

    private fun applyLiveJetpackTitleBarInsets(titleBar: View) {
        ViewCompat.setOnApplyWindowInsetsListener(titleBar) { view, insets ->
            val statusTopInset =
                insets.getInsets(
                    WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.displayCutout()
                ).top
            // Built from the captured padding on every pass, so repeated dispatches never add the
            // status inset twice.
            view.setPadding(
                liveJetpackTitleBarInitialLeft,
                liveJetpackTitleBarInitialTop + statusTopInset,
                liveJetpackTitleBarInitialRight,
                liveJetpackTitleBarInitialBottom
            )
            // For example, 56dp at density 3 is 168px; with a 72px status bar the target is 240px.
            val targetHeight = liveJetpackTitleBarInitialHeight + statusTopInset
            // Reassigned only when the height changes, so an unchanged dispatch does not request
            // another layout.
            if (targetHeight > 0 && view.layoutParams.height != targetHeight) {
                view.layoutParams = view.layoutParams.apply {
                    height = targetHeight
                }
            }
            insets
        }
        ViewCompat.requestApplyInsets(titleBar)
    }

    private fun setLiveJetpackTitleBarVisible(visible: Boolean) {
        // Falls back to a fresh lookup when init returned early; returns if the layout has no
        // title bar.
        val titleBar =
            liveJetpackTitleBar ?: binding.root.findViewById<View>(R.id.common_title_bar).also {
                liveJetpackTitleBar = it
            } ?: return
        // Never shown in either picture mode, whatever the caller asks for.
        val shouldShow = visible && !isInPictureMode && !isInPictureInPictureMode()
        titleBar.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (shouldShow) {
            configureLiveJetpackTitleBar(titleBar)
            titleBar.bringToFront()
            baseToolbar?.bringToFront()
            applyJetpackEdgeToEdgeSystemBars(
                statusBarIconsDark = false,
                navigationBarIconsDark = useDarkNavigationBarIcons()
            )
        } else if (!isInPictureMode && !isInPictureInPictureMode()) {
            applyLiveRoomSystemBarStyle()
        }
    }

    private fun applyLiveRoomSystemBarStyle() {
        applyJetpackEdgeToEdgeSystemBars(
            statusBarIconsDark = false,
            navigationBarIconsDark = useDarkNavigationBarIcons()
        )
    }

    private fun applyLiveRoomInsets() {
        val liveTopBar = binding.constraintLayout2
        val talkBar = binding.linearLayout21
        val baseTopMargin =
            liveTopBarBaseTopMargin ?: ((liveTopBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0).also { liveTopBarBaseTopMargin = it }
        talkBar.installLiveImeTranslationAnimation()
        binding.clGg.installLiveImeTranslationAnimation()
        binding.llFloatingActionButtons.installLiveImeTranslationAnimation()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clOut) { _, insets ->
            val statusTopInset =
                insets.getInsets(
                    WindowInsetsCompat.Type.statusBars()
                        or WindowInsetsCompat.Type.displayCutout()
                ).top
            val bottomSafeInset = insets.resolveLiveSheetBottomSafeInset()
            val imeOverlayBottom = insets.resolveImeOverlayBottomInset()
            inlineTalkBottomSafeInset = bottomSafeInset
            inlineTalkImeOverlayBottom = imeOverlayBottom
            inlineTalkImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            liveTopBar.layoutParams = (liveTopBar.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    topMargin = baseTopMargin + statusTopInset
                }
            if (inlineTalkImeVisible) {
                // A zero overlay inset is not recorded, so the last known keyboard height survives
                // a transient zero while the IME is still reported visible.
                if (imeOverlayBottom > 0) {
                    inlineTalkKeyboardHeight = imeOverlayBottom
                    inlineTalkPendingKeyboardLift = 0
                }
                // The real IME inset has arrived, so the pending keyboard request is settled.
                inlineTalkKeyboardPending = false
                // A visible IME does not override emoji mode.
                if (inlineTalkInputMode != InlineTalkInputMode.EMOJI) {
                    inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
                }
            } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && !inlineTalkKeyboardPending) {
                hideInlineTalkInput(clearText = false)
            }
            // Runs after the mode and inset fields above are updated, since these read them.
            applyInlineTalkBottomState()
            updateInlineTalkEmojiButton()
            updateInlineTalkCollapsedInputState()
            updateInlineTalkChatHeight()
            insets
        }
        // Forces an initial dispatch so the layout is correct before the first real insets change.
        ViewCompat.requestApplyInsets(binding.clOut)
    }

    private fun setupInlineTalkInputBar() {
        initInlineTalkEmojiPicker()
        binding.containerInlineTalkInput.setOnClickListener {
            // Taps are ignored in picture mode or when the current room is not playing.
            if (!isInPictureMode && isCurrentLiveRoomPlaying()) {
                handleInlineTalkTextFieldTap()
            }
        }
        binding.btnInlineTalkEmoji.setOnClickListener {
            if (!isInPictureMode && isCurrentLiveRoomPlaying()) {
                // Emoji mode switches back to the keyboard; a collapsed bar opens with emoji
                // preferred; otherwise the emoji panel replaces the keyboard.
                if (inlineTalkInputMode == InlineTalkInputMode.EMOJI) showInlineTalkKeyboard() else if (isInlineTalkCollapsed()) {
                    activateInlineTalkFromCollapsed(preferEmoji = true)
                } else showInlineTalkEmojiPanel()
            }
        }
        binding.etInlineTalkInput.setOnClickListener {
            if (!isInPictureMode && isCurrentLiveRoomPlaying()) {
                handleInlineTalkTextFieldTap()
            }
        }
        // Send on IME send/done/go, or on a hardware Enter key press
        binding.etInlineTalkInput.setOnEditorActionListener { _, actionId, event ->
            val handled =
                actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEND
                        || actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE
                        || actionId == android.view.inputmethod.EditorInfo.IME_ACTION_GO
                        || (actionId == EditorInfo.IME_NULL
                        && event?.action == KeyEvent.ACTION_DOWN
                        && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (handled) {
                submitInlineTalkMessage()
                true
            } else {
                false
            }
        }
        updateInlineTalkCollapsedInputState()
    }

    private fun activateInlineTalkFromCollapsed(preferEmoji: Boolean) {
        // When a draft exists, the bar reopens in the requested mode. Only an empty bar goes
        // through sendTalkMessage.
        if (hasInlineTalkDraft()) {
            if (preferEmoji) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
            return
        }
        sendTalkMessage(preferEmoji = preferEmoji)
    }

    private fun handleInlineTalkTextFieldTap() {
        if (isInlineTalkCollapsed()) {
            activateInlineTalkFromCollapsed(preferEmoji = false)
            return
        }
        // Nothing to do when the keyboard is already showing
        when {
            inlineTalkInputMode == InlineTalkInputMode.EMOJI -> showInlineTalkKeyboard()
            inlineTalkInputMode != InlineTalkInputMode.KEYBOARD || !inlineTalkImeVisible -> showInlineTalkKeyboard()
        }
    }

    private fun initInlineTalkEmojiPicker() {
        val horizontalPaddingPx = baseDp2px(16f).toInt()
        val cellSizePx = baseDp2px(48f).toInt()
        // For example, a 1080px screen at density 3 gives (1080 - 48) / 144 = 7 columns; narrow
        // screens never get fewer than 4.
        val columns =
            ((resources.displayMetrics.widthPixels - horizontalPaddingPx) / cellSizePx).coerceAtLeast(
                4
            )
        binding.rvInlineEmojiGrid.layoutManager = GridLayoutManager(this, columns)
        binding.rvInlineEmojiGrid.adapter = object : RecyclerView.Adapter<InlineEmojiViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): InlineEmojiViewHolder {
                return InlineEmojiViewHolder(parent.inflateInlineEmojiPickerItem())
            }

            override fun onBindViewHolder(holder: InlineEmojiViewHolder, position: Int) {
                // Indexed by position, so getAllEmojis must return the same order and size as
                // getItemCount saw.
                val emoji = EmojiUtils.getAllEmojis()[position]
                holder.bind(emoji) { onEmojiClick(emoji) }
            }

            override fun getItemCount(): Int = EmojiUtils.getAllEmojis().size
        }
    }

    private fun beginInlineTalkPanelTransition(includeFade: Boolean = true) {
        binding.clOut.beginLiveBoundsTransition(includeFade = includeFade)
    }

    private fun showInlineTalkInput(
        prefillAtCursor: String? = null,
        initialMode: InlineTalkInputMode = InlineTalkInputMode.KEYBOARD
    ) {
        binding.etInlineTalkInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isClickable = true
            isLongClickable = true
            isCursorVisible = true
        }
        // Null or blank prefill is ignored.
        if (!prefillAtCursor.isNullOrBlank()) {
            insertInlineTalkPrefill(prefillAtCursor)
        }
        binding.etInlineTalkInput.requestFocus()
        // Puts the cursor at the end of any existing text or inserted prefill.
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        updateInlineTalkCollapsedInputState()

        // Deferred until after the focus request is processed; the guard skips it if the activity
        // finished in between.
        binding.etInlineTalkInput.post {
            if (!isFinishing && !isDestroyed) {
                if (initialMode == InlineTalkInputMode.EMOJI) {
                    showInlineTalkEmojiPanel()
                } else {
                    showInlineTalkKeyboard()
                }
            }
        }
    }

    private fun hideInlineTalkInput(clearText: Boolean) {
        // The bounds transition runs only when the emoji picker is about to disappear, and without
        // fading.
        if (binding.containerInlineEmojiPicker.visibility == View.VISIBLE) {
            beginInlineTalkPanelTransition(includeFade = false)
        }
        if (clearText) {
            binding.etInlineTalkInput.setText("")
        }
        // The pending flags are cleared before the mode is set, because isInlineTalkCollapsed
        // needs all of them false.
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
        hideInlineTalkEmojiPanel()
        binding.etInlineTalkInput.clearFocus()
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
    }

    private fun hasInlineTalkDraft(): Boolean {
        return !binding.etInlineTalkInput.text.isNullOrBlank()
    }

    /**
     * The bar counts as collapsed only when all five conditions hold, so one leftover flag keeps
     * it expanded.
     */
    private fun isInlineTalkCollapsed(): Boolean {
        return inlineTalkInputMode == InlineTalkInputMode.COLLAPSED
                && !binding.etInlineTalkInput.hasFocus()
                && !inlineTalkImeVisible
                && !inlineTalkKeyboardPending
                && binding.containerInlineEmojiPicker.visibility != View.VISIBLE
    }

    private fun isInlineTalkInteractionActive(): Boolean {
        return !isInlineTalkCollapsed()
                || binding.containerInlineEmojiPicker.visibility == View.VISIBLE
    }

    private fun updateInlineTalkCollapsedInputState() {
        val collapsed = isInlineTalkCollapsed()
        binding.etInlineTalkInput.apply {
            isFocusable = !collapsed
            isFocusableInTouchMode = !collapsed
            // Clickable stays true even when collapsed, so a tap still reaches the click listener
            // that expands the bar.
            isClickable = true
            isLongClickable = !collapsed
            isCursorVisible = !collapsed
        }
    }

}
