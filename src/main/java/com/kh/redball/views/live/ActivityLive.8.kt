package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.databinding.ItemTalkBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseDp2px

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is held as a single instance so removeCallbacks can cancel the same runnable that was
     * posted.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(restoreTopProducts = true) }
    private var ringCountdownRunnable: Runnable? = null
    private var ringCountdownStartUptimeMs = 0L
    private var comboGiftRepeatRunnable: Runnable? = null
    var comboGiftTimes = 0
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    var isLongPressingComboGift = false
    var isComboGiftSending = false
    private var isInPictureMode = false
    private var currentGiftPopup: PopGift? = null
    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null
    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null
    private var currentVisibleTopProducts: List<BeanLiveTopProductV2>? = null

    /**
     * Sizes the inline top products panel and the talk list beside it,
     * using dimensions scaled from the shorter screen side.
     */
    private fun updateInlineTopProductsLayout(show: Boolean) {
        logInlineTopProductsLayoutState("beforeUpdate", show)
        val screenWidth = getCorrectedScreenWidth()
        val panelWidth = dpByCorrectedDensity(106f)
        val panelMargin = dpByCorrectedDensity(16f)
        // Example on a 1080-pixel short side: density 2.88 gives panel 305 and margin 46, so the
        // list gets 1080 - 305 - 46 - 46 = 683 with the panel shown and 1034 with it hidden. A
        // negative result is clamped to 0.
        val rcWidth = (screenWidth - (if (show) panelWidth + panelMargin else 0) - panelMargin).coerceAtLeast(0)

        (binding.flInlineTopProductsPanel.layoutParams as LinearLayout.LayoutParams).apply {
            width = if (show) panelWidth else 0
            marginEnd = if (show) panelMargin else 0
            binding.flInlineTopProductsPanel.layoutParams = this
        }
        (binding.rcTalk.layoutParams as LinearLayout.LayoutParams).apply {
            width = rcWidth
            // Weight must be zero, or the row would share out leftover space and override the
            // explicit width.
            weight = 0f
            marginEnd = panelMargin
            binding.rcTalk.layoutParams = this
        }
        logInlineTopProductsLayoutState("afterApplyLp", show)
        binding.llChatTopProductsRow.requestLayout()
        binding.rcTalk.requestLayout()
        binding.flInlineTopProductsPanel.requestLayout()

        // Layout is requested again after the current pass, in case the first request was taken
        // inside a pass that was already running.
        binding.clGg.post {
            binding.llChatTopProductsRow.requestLayout()
            binding.rcTalk.requestLayout()
            binding.flInlineTopProductsPanel.requestLayout()
            binding.clGg.requestLayout()
            logInlineTopProductsLayoutState("postRequestLayout", show)
        }
        binding.llChatTopProductsRow.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself, so each call refreshes the talk list exactly
                    // once, after the new widths are measured.
                    binding.llChatTopProductsRow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    logInlineTopProductsLayoutState("globalLayout", show)
                    refreshTalkListAfterTopProductsLayoutChange(show)
                }
            }
        )
    }

    private fun dpByCorrectedDensity(value: Float): Int {
        return (value * getCorrectedDensity()).toInt()
    }

    // Density relative to a 375-unit-wide design, based on the shorter screen side.
    private fun getCorrectedDensity(): Float {
        val metrics = resources.displayMetrics
        // The shorter side is used, so rotating to landscape does not enlarge the sizes. For
        // example, 1080x2400 gives 1080 / 375 = 2.88.
        return minOf(metrics.widthPixels, metrics.heightPixels) / 375f
    }

    private fun getCorrectedScreenWidth(): Int {
        val metrics = resources.displayMetrics
        return minOf(metrics.widthPixels, metrics.heightPixels)
    }

    private fun resolveTalkItemMaxWidth(): Int {
        val listWidth = binding.rcTalk.width
        // Before the first layout the width is 0. Returning 0 tells callers to leave the item
        // width unchanged.
        if (listWidth <= 0) return 0
        return (listWidth - baseDp2px(32f).toInt()).coerceAtLeast(0)
    }

    internal fun applyTalkItemMaxWidth(itemBinding: ItemTalkBinding) {
        val maxItemWidth = resolveTalkItemMaxWidth()
        if (maxItemWidth <= 0) return
        val contentPadding = baseDp2px(8f).toInt()
        // Example: a list 343 px wide with 32 dp = 32 px at density 1 gives an item maximum of
        // 311, so the text maximum is 311 - 8 = 303.
        itemBinding.tvContent.maxWidth = (maxItemWidth - contentPadding).coerceAtLeast(0)
    }

    private fun refreshTalkListAfterTopProductsLayoutChange(show: Boolean) {
        val maxItemWidth = resolveTalkItemMaxWidth()
        Log.d(
            "LiveTopProductsLayout",
            "refreshTalkList panelVisible=$show rcTalkW=${binding.rcTalk.width} itemMaxWidth=$maxItemWidth"
        )
        // Every row is rebound so that applyTalkItemMaxWidth sees the new list width.
        binding.rcTalk.adapter?.notifyDataSetChanged()
    }

    private fun logInlineTopProductsLayoutState(phase: String, show: Boolean) {
        val row = binding.llChatTopProductsRow
        val talk = binding.rcTalk
        val panel = binding.flInlineTopProductsPanel
        val clGg = binding.clGg
        val talkLp = talk.layoutParams as? LinearLayout.LayoutParams
        val panelLp = panel.layoutParams as? LinearLayout.LayoutParams
        val rowLp = row.layoutParams
        Log.d(
            "LiveTopProductsLayout",
            "ActivityLive[$phase] panelVisible=$show" +
                " clGg(vis=${viewVisibilityLabel(clGg.visibility)} w=${clGg.width} mw=${clGg.measuredWidth} l=${clGg.left} r=${clGg.right})" +
                " row(vis=${viewVisibilityLabel(row.visibility)} w=${row.width} mw=${row.measuredWidth} l=${row.left} r=${row.right} lp(w=${rowLp?.width} h=${rowLp?.height}))" +
                " rcTalk(w=${talk.width} mw=${talk.measuredWidth} l=${talk.left} r=${talk.right} lp(w=${talkLp?.width} weight=${talkLp?.weight} marginEnd=${talkLp?.marginEnd}))" +
                " panel(vis=${viewVisibilityLabel(panel.visibility)} w=${panel.width} mw=${panel.measuredWidth} l=${panel.left} r=${panel.right} lp(w=${panelLp?.width} marginEnd=${panelLp?.marginEnd}))"
        )
    }

    private fun viewVisibilityLabel(visibility: Int): String = when (visibility) {
        View.VISIBLE -> "VISIBLE"
        View.INVISIBLE -> "INVISIBLE"
        View.GONE -> "GONE"
        else -> "UNKNOWN($visibility)"
    }

    private fun showInlineTopProductsPanel(products: List<BeanLiveTopProductV2>) {
        // Closes the popup first so it and the inline panel are never shown together.
        PopTopUpShopCar.dismissCurrentPopup()
        inlineTopProductsPanel?.show(viewModel.liveId, products)
    }

    private fun hideInlineTopProductsPanel() {
        inlineTopProductsPanel?.hide()
        // The list is reset to empty rather than null.
        currentVisibleTopProducts = emptyList()
    }

    private fun dismissInlineTopProductsIfMatches(productId: Long?): Boolean {
        // When there is no panel, nothing is dismissed and the visible list is left as it was.
        val dismissed = inlineTopProductsPanel?.dismissIfMatches(viewModel.liveId, productId) ?: false
        if (dismissed) {
            currentVisibleTopProducts = emptyList()
        }
        return dismissed
    }

    private fun isLiveRoomComboGiftVisible(): Boolean {
        // Both conditions are needed. A visible button with no payload counts as hidden.
        return binding.tvContinueGift.visibility == View.VISIBLE && pendingComboGiftPayload != null
    }

    private fun stopComboGiftLongPress(restartCountdown: Boolean = true) {
        isLongPressingComboGift = false
        comboGiftRepeatRunnable?.let { handler.removeCallbacks(it) }
        comboGiftRepeatRunnable = null
        if (restartCountdown && isLiveRoomComboGiftVisible()) {
            restartComboGiftCountdown()
        }
    }

    internal fun restartComboGiftCountdown() {
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        // Auto-hide uses the same 3000 ms as the ring sweep below.
        handler.postDelayed(hideComboGiftButtonRunnable, 3_000L)
        val ring = binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
            ?: binding.ivContinueGiftRing.background as? SegmentedRingDrawable
        ring?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()

        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        // uptimeMillis is the clock Handler delays use, so the ring stays in step with the 3 s
        // hide timer.
        ringCountdownStartUptimeMs = SystemClock.uptimeMillis()
        val countdownRunnable = object : Runnable {
            override fun run() {
                // Stops redrawing as soon as the combo button is hidden or its payload is cleared.
                if (!isLiveRoomComboGiftVisible()) {
                    ringCountdownRunnable = null
                    return
                }
                val elapsed = SystemClock.uptimeMillis() - ringCountdownStartUptimeMs
                val remainingMs = (3_000L - elapsed).coerceAtLeast(0L)
                // Example: 750 ms elapsed leaves 2250 ms, which gives a sweep of 2250 / 3000 * 360
                // = 270 degrees.
                val sweepAngle = remainingMs.toFloat() / 3_000L * 360f
                val ring = binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
                    ?: binding.ivContinueGiftRing.background as? SegmentedRingDrawable
                ring?.setSweepAngleDegrees(sweepAngle)
                binding.ivContinueGiftRing.invalidate()
                if (remainingMs > 0L) {
                    // Redraws about every 16 ms, roughly once per frame, until the ring reaches
                    // zero.
                    handler.postDelayed(this, 16L)
                } else {
                    ringCountdownRunnable = null
                }
            }
        }
        ringCountdownRunnable = countdownRunnable
        handler.post(countdownRunnable)
    }

    private fun startComboGiftLongPress() {
        if (!isLiveRoomComboGiftVisible()) return
        // Clears any earlier repeat loop without starting a new countdown, because the countdown
        // is paused during the press.
        stopComboGiftLongPress(restartCountdown = false)
        isLongPressingComboGift = true
        // During a long press the button never auto-hides and the ring stays full.
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownRunnable = null
        (binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
            ?: binding.ivContinueGiftRing.background as? SegmentedRingDrawable)
            ?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        sendComboGiftAgain()
        // lateinit lets the runnable repost itself.
        lateinit var repeatRunnable: Runnable
        repeatRunnable = Runnable {
            if (!isLongPressingComboGift || !isLiveRoomComboGiftVisible()) {
                comboGiftRepeatRunnable = null
                return@Runnable
            }
            // If the press ends without a stop event, this ends the loop and restarts the hide
            // countdown.
            if (!binding.tvContinueGift.isPressed) {
                stopComboGiftLongPress(restartCountdown = true)
                return@Runnable
            }
            sendComboGiftAgain()
            handler.postDelayed(repeatRunnable, 500L)
        }
        comboGiftRepeatRunnable = repeatRunnable
        handler.postDelayed(repeatRunnable, 500L)
    }

    private fun restoreDeferredTopProductsAfterComboGiftDismiss() {
        val deferred = deferredTopProductsWhileComboGiftShowing
            ?.takeIf { it.isNotEmpty() }
            ?: return
        // While something still blocks the popup, the deferred list is kept for a later attempt.
        // It is dropped only when the room is not playing.
        if (
            isFinishing ||
            isDestroyed ||
            isInPictureMode ||
            isInPictureInPictureMode ||
            isLiveRoomComboGiftVisible() ||
            currentGiftPopup?.isShowing == true
        ) {
            return
        }
        if (!isCurrentLiveRoomPlaying()) {
            deferredTopProductsWhileComboGiftShowing = null
            return
        }
        // The list is cleared before showing, so a nested call cannot show it twice.
        deferredTopProductsWhileComboGiftShowing = null
        showTopProductsPopupV2(deferred)
    }

    private fun hideLiveRoomComboGift(restoreTopProducts: Boolean) {
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownRunnable = null
        // No countdown is restarted because the button is being hidden. This must run before the
        // payload is cleared.
        stopComboGiftLongPress(restartCountdown = false)
        pendingComboGiftPayload = null
        comboGiftTimes = 0
        isComboGiftSending = false
        binding.tvContinueGift.isEnabled = true
        binding.tvContinueGiftCount.visibility = View.GONE
        binding.tvContinueGift.visibility = View.GONE
        binding.flContinueGift.visibility = View.GONE
        if (restoreTopProducts) {
            // This runs after the views are set to GONE and the payload is nulled, so the
            // visibility check inside passes.
            restoreDeferredTopProductsAfterComboGiftDismiss()
        }
    }
}
