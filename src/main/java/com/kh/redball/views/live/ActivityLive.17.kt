package com.kh.redball.views.live

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.EmojiUtils
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.utils.beginLiveBoundsTransition
import com.kh.redball.utils.inflateInlineEmojiPickerItem
import com.kh.redball.utils.installLiveImeTranslationAnimation
import com.kh.redball.utils.resolveImeOverlayBottomInset
import com.kh.redball.utils.resolveLiveSheetBottomSafeInset
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.applyJetpackEdgeToEdgeSystemBars
import com.cyvaro.baselibrary.base.baseDp2px

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    /**
     * Stays null until applyLiveRoomInsets first caches the top bar's layout margin.
     */
    private var liveTopBarBaseTopMargin: Int? = null

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    /**
     * Stays null until the first inset pass or the first show or hide call.
     */
    private var inlineTalkInputMode: InlineTalkInputMode? = null
    private var inlineTalkBottomSafeInset: Int = 0
    private var inlineTalkImeOverlayBottom: Int = 0
    private var inlineTalkKeyboardHeight: Int = 0
    private var inlineTalkPendingKeyboardLift: Int = 0
    private var inlineTalkImeVisible: Boolean = false
    private var inlineTalkKeyboardPending: Boolean = false
    private var isInPictureMode: Boolean = false
    private var liveJetpackTitleBar: View? = null
    private var liveJetpackTitleBarInitialHeight: Int = 0
    private var liveJetpackTitleBarInitialTop: Int = 0
    private var liveJetpackTitleBarInitialLeft: Int = 0
    private var liveJetpackTitleBarInitialBottom: Int = 0
    private var liveJetpackTitleBarInitialRight: Int = 0

    private fun initLiveJetpackTitleBar() {
        val titleBar = binding.root.findViewById<View>(com.kh.redball.R.id.common_title_bar) ?: return
        liveJetpackTitleBar = titleBar
        // MATCH_PARENT and WRAP_CONTENT are negative, so any non-positive height falls back to
        // 56dp.
        liveJetpackTitleBarInitialHeight = titleBar.layoutParams?.height
            ?.takeIf { it > 0 }
            ?: baseDp2px(56)
        liveJetpackTitleBarInitialLeft = titleBar.paddingLeft
        liveJetpackTitleBarInitialTop = titleBar.paddingTop
        liveJetpackTitleBarInitialRight = titleBar.paddingRight
        liveJetpackTitleBarInitialBottom = titleBar.paddingBottom
        // Starts hidden and is only shown through setLiveJetpackTitleBarVisible.
        titleBar.visibility = View.GONE
        configureLiveJetpackTitleBar(titleBar)
        baseToolbar?.setNavigationOnClickListener { handleExit("toolbar") }
        applyLiveJetpackTitleBarInsets(titleBar)
    }

    private fun configureLiveJetpackTitleBar(titleBar: View) {
        titleBar.setBackgroundColor(Color.TRANSPARENT)
        titleBar.elevation = baseDp2px(24f)
        title = ""
        supportActionBar?.apply {
            title = ""
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        baseToolbar?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            title = ""
            subtitle = ""
            navigationIcon?.setTint(Color.WHITE)
        }
    }

    private fun applyLiveJetpackTitleBarInsets(titleBar: View) {
        ViewCompat.setOnApplyWindowInsetsListener(titleBar) { view, insets ->
            val topInset = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            ).top
            // Padding is rebuilt from the initial padding, not the current padding, so repeated
            // passes do not stack the top inset.
            view.setPadding(
                liveJetpackTitleBarInitialLeft,
                liveJetpackTitleBarInitialTop + topInset,
                liveJetpackTitleBarInitialRight,
                liveJetpackTitleBarInitialBottom
            )
            // For example, a 56dp bar at density 3 (168px) with a 72px status bar gets a height of
            // 240px.
            val targetHeight = liveJetpackTitleBarInitialHeight + topInset
            if (targetHeight > 0 && view.layoutParams.height != targetHeight) {
                view.layoutParams = view.layoutParams.apply { height = targetHeight }
            }
            insets
        }
        // Forces a first inset pass so the padding is correct before any system change arrives.
        ViewCompat.requestApplyInsets(titleBar)
    }

    private fun setLiveJetpackTitleBarVisible(visible: Boolean) {
        val titleBar = liveJetpackTitleBar
            ?: binding.root.findViewById<View>(com.kh.redball.R.id.common_title_bar)?.also {
                liveJetpackTitleBar = it
            }
            ?: return
        // In picture mode or picture-in-picture, the bar stays hidden whatever the caller asks.
        val resolvedVisible = visible && !isInPictureMode && !isInPictureInPictureMode
        titleBar.visibility = if (resolvedVisible) View.VISIBLE else View.GONE
        if (resolvedVisible) {
            configureLiveJetpackTitleBar(titleBar)
            titleBar.bringToFront()
            baseToolbar?.bringToFront()
            applyJetpackEdgeToEdgeSystemBars(
                lightStatusBarIcons = false,
                lightNavigationBarIcons = useDarkNavigationBarIcons()
            )
        } else if (!isInPictureMode && !isInPictureInPictureMode) {
            applyLiveRoomSystemBarStyle()
        }
    }

    private fun applyLiveRoomSystemBarStyle() {
        applyJetpackEdgeToEdgeSystemBars(
            lightStatusBarIcons = false,
            lightNavigationBarIcons = useDarkNavigationBarIcons()
        )
    }

    private fun applyLiveRoomInsets() {
        val topBar = binding.constraintLayout2
        val chatScrollView = binding.linearLayout21
        val clGgView = binding.clGg
        val fabView = binding.llFloatingActionButtons
        // The base margin is captured once and cached. Re-reading it after the first pass would
        // add the status bar inset again on every pass.
        val baseTopMargin = liveTopBarBaseTopMargin ?: (topBar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        liveTopBarBaseTopMargin = baseTopMargin
        chatScrollView.installLiveImeTranslationAnimation()
        clGgView.installLiveImeTranslationAnimation()
        fabView.installLiveImeTranslationAnimation()

        // Runs on every inset pass, so it must stay idempotent. Each derived value is rebuilt from
        // cached bases, never from the view's current margin or height.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clOut) { _, insets ->
            val statusBarInset = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            ).top
            val navBarInset = insets.resolveLiveSheetBottomSafeInset()
            val imeOverlayBottom = insets.resolveImeOverlayBottomInset()
            inlineTalkBottomSafeInset = navBarInset
            inlineTalkImeOverlayBottom = imeOverlayBottom
            inlineTalkImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            topBar.layoutParams = (topBar.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = baseTopMargin + statusBarInset
            }
            // While the IME is up, an EMOJI mode is left as is. Any other mode, including null,
            // becomes KEYBOARD, and the keyboard-pending flag clears because the requested
            // keyboard has arrived.
            if (inlineTalkImeVisible) {
                // The height is only recorded when the overlay is positive, so a visible IME
                // reported with zero overlay keeps the last known keyboard height.
                if (imeOverlayBottom > 0) {
                    inlineTalkKeyboardHeight = imeOverlayBottom
                    inlineTalkPendingKeyboardLift = 0
                }
                inlineTalkKeyboardPending = false
                if (inlineTalkInputMode != InlineTalkInputMode.EMOJI) {
                    inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
                }
            } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && !inlineTalkKeyboardPending) {
                hideInlineTalkInput(clearDraft = false)
            }
            applyInlineTalkBottomState()
            updateInlineTalkEmojiButton()
            updateInlineTalkCollapsedInputState()
            updateInlineTalkChatHeight()
            insets
        }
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
                if (inlineTalkInputMode == InlineTalkInputMode.EMOJI) {
                    showInlineTalkKeyboard()
                } else if (isInlineTalkCollapsed()) {
                    activateInlineTalkFromCollapsed(preferEmoji = true)
                } else {
                    showInlineTalkEmojiPanel()
                }
            }
        }
        binding.etInlineTalkInput.setOnClickListener {
            if (!isInPictureMode && isCurrentLiveRoomPlaying()) {
                handleInlineTalkTextFieldTap()
            }
        }
        // A hardware Enter key arrives as IME_ACTION_UNSPECIFIED with a key event. Only
        // ACTION_DOWN counts, so one press does not send twice on down and up.
        binding.etInlineTalkInput.setOnEditorActionListener { _, actionId, event ->
            val shouldSend = actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
            if (shouldSend) {
                submitInlineTalkMessage()
                true
            } else {
                false
            }
        }
        updateInlineTalkCollapsedInputState()
    }

    private fun activateInlineTalkFromCollapsed(preferEmoji: Boolean) {
        // The panel is only opened directly when a non-blank draft exists. An empty draft goes
        // through sendTalkMessage instead.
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
            // The keyboard is already showing, so the tap changes nothing.
            inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible -> Unit
            else -> showInlineTalkKeyboard()
        }
    }

    // Inline Talk Emoji Picker
    private class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

        fun bind(emoji: String, onClick: () -> Unit) {
            emojiView.bindInlineEmojiPickerItem(emoji, onClick)
        }
    }

    private fun initInlineTalkEmojiPicker() {
        val horizontalPadding = baseDp2px(16f).toInt()
        val itemWidth = baseDp2px(48f).toInt()
        // For example, a 1080px-wide screen at density 3 gives (1080 - 48) / 144 = 7 columns.
        // Narrow screens still get at least 4.
        val spanCount = ((resources.displayMetrics.widthPixels - horizontalPadding) / itemWidth).coerceAtLeast(4)
        binding.rvInlineEmojiGrid.layoutManager = GridLayoutManager(this, spanCount)
        binding.rvInlineEmojiGrid.adapter = object : RecyclerView.Adapter<InlineEmojiViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InlineEmojiViewHolder {
                return InlineEmojiViewHolder(inflateInlineEmojiPickerItem(parent))
            }

            override fun onBindViewHolder(holder: InlineEmojiViewHolder, position: Int) {
                // Position indexes the same list whose size getItemCount reports.
                val emoji = EmojiUtils.getAllEmojis()[position]
                holder.bind(emoji) { insertInlineTalkPrefill(emoji) }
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
        // A null or blank prefill is ignored. The draft is left as it is.
        if (!prefillAtCursor.isNullOrBlank()) {
            insertInlineTalkPrefill(prefillAtCursor)
        }
        binding.etInlineTalkInput.requestFocus()
        // Places the cursor at the end of any existing draft.
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        updateInlineTalkCollapsedInputState()
        // The mode switch is posted so it runs after focus and selection settle. The posted block
        // may run after the activity has started finishing, hence the check.
        binding.etInlineTalkInput.post {
            if (isFinishing || isDestroyed) return@post
            if (initialMode == InlineTalkInputMode.EMOJI) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
        }
    }

    private fun hideInlineTalkInput(clearDraft: Boolean) {
        // The transition must begin before the panel is hidden so the bounds change animates. Fade
        // is off so the panel does not flicker.
        if (binding.containerInlineEmojiPicker.isVisible) {
            beginInlineTalkPanelTransition(includeFade = false)
        }
        if (clearDraft) {
            binding.etInlineTalkInput.setText("")
        }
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
     * All five conditions must hold. A null mode, as before the first transition, never counts as
     * collapsed.
     */
    private fun isInlineTalkCollapsed(): Boolean {
        return inlineTalkInputMode == InlineTalkInputMode.COLLAPSED &&
            !inlineTalkImeVisible &&
            !inlineTalkKeyboardPending &&
            !binding.containerInlineEmojiPicker.isVisible &&
            !binding.etInlineTalkInput.hasFocus()
    }

    private fun isInlineTalkInteractionActive(): Boolean {
        return !isInlineTalkCollapsed() || binding.containerInlineEmojiPicker.isVisible
    }

    /**
     * When collapsed, the field cannot take focus, so a tap does not raise the keyboard on its
     * own. It stays clickable so the tap still reaches the click listener that expands the input.
     */
    private fun updateInlineTalkCollapsedInputState() {
        val collapsed = isInlineTalkCollapsed()
        binding.etInlineTalkInput.isFocusable = !collapsed
        binding.etInlineTalkInput.isFocusableInTouchMode = !collapsed
        binding.etInlineTalkInput.isClickable = true
        binding.etInlineTalkInput.isLongClickable = !collapsed
        binding.etInlineTalkInput.isCursorVisible = !collapsed
    }
}
