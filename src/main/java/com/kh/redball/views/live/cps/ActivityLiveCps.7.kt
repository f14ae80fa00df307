package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.databinding.ItemTalkBinding
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseDp2px
import kotlin.math.min

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    /**
     * Main looper, because the posted runnables change views.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null
    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()

    internal var isLongPressingComboGift = false
    private var comboGiftRepeatRunnable: Runnable? = null
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    private var ringCountdownRunnable: Runnable? = null
    private var ringCountdownStartUptimeMs = 0L
    /**
     * Passes startCountdown = false because this runnable ends the countdown. Otherwise the
     * countdown would be restarted whenever the payload is still set.
     */
    private val hideComboGiftButtonRunnable = Runnable {
        stopComboGiftLongPress(startCountdown = false)
        pendingComboGiftPayload = null
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownRunnable = null
        binding.tvContinueGift.visibility = View.GONE
        binding.ivContinueGiftRing.visibility = View.GONE
        binding.tvTourGiftComboCount.visibility = View.GONE
        binding.frameGiftAnimation.visibility = View.GONE
    }

    private fun clearDeferredTopProductsIfMatches(productId: Long?) {
        val deferred = deferredTopProductsWhileGiftSheetShowing ?: return
        // A null id clears the deferred list unconditionally. A non-null id clears it only when
        // the deferred list contains that product.
        if (productId != null && deferred.none { it.productId == productId }) {
            return
        }
        deferredTopProductsWhileGiftSheetShowing = null
        Log.d("ActivityLiveCps", "清除延迟展示的置顶方案，productId=$productId")
    }

    /**
     * 聊天列表与置顶面板在同一行内并排展示，面板可见性变化时重新分配行宽。
     */
    private fun setupInlineTopProductsPanel() {
        val v = binding.flInlineTopProductsPanel
        val panel = LiveTopProductsInlinePanel(
            panelRoot = v,
            rcInlineTopProducts = binding.rcInlineTopProducts,
            ivClose = binding.ivInlineTopProductsClose,
            activityProvider = {
                this.takeIf { !isFinishing && !isDestroyed }
            },
            liveIdProvider = { viewModel.liveId },
            onVisibilityChanged = { visible -> updateInlineTopProductsLayout(visible) }
        )
        inlineTopProductsPanel = panel
        // Starts from the hidden-panel widths until the panel reports it is visible.
        updateInlineTopProductsLayout(false)
    }

    /**
     * 按校正后的 dp 换算计算聊天列表与面板的宽度。
     */
    private fun updateInlineTopProductsLayout(panelVisible: Boolean) {
        logInlineTopProductsLayoutState("beforeUpdate", panelVisible)

        val correctedWidth = getCorrectedScreenWidth()
        val panelWidth = dpByCorrectedDensity(106f)
        val rowGap = dpByCorrectedDensity(16f)

        // Subtracts the trailing gap always, plus panel and its gap when visible. At 1080px
        // shorter side the density is 2.88, the panel is 305 and the gap 46, so the chat gets
        // 683px with the panel and 1034px without.
        val talkWidth = (correctedWidth - rowGap - if (panelVisible) panelWidth + rowGap else 0)
            .coerceAtLeast(0)

        val panelLp = binding.flInlineTopProductsPanel.layoutParams as LinearLayout.LayoutParams
        panelLp.width = if (panelVisible) panelWidth else 0
        panelLp.marginEnd = if (panelVisible) rowGap else 0
        binding.flInlineTopProductsPanel.layoutParams = panelLp

        val talkLp = binding.rcTalk.layoutParams as LinearLayout.LayoutParams
        talkLp.width = talkWidth
        // Weight must be 0, or LinearLayout would share leftover space and override the explicit
        // width.
        talkLp.weight = 0f
        talkLp.marginEnd = rowGap
        binding.rcTalk.layoutParams = talkLp

        logInlineTopProductsLayoutState("afterApplyLp", panelVisible)

        binding.llChatTopProductsRow.requestLayout()
        binding.rcTalk.requestLayout()
        binding.flInlineTopProductsPanel.requestLayout()
        // Repeats the layout requests after the current pass, in case the first requests land
        // while a layout is already running.
        binding.clGg.post {
            binding.llChatTopProductsRow.requestLayout()
            binding.rcTalk.requestLayout()
            binding.flInlineTopProductsPanel.requestLayout()
            binding.clGg.requestLayout()
            logInlineTopProductsLayoutState("postRequestLayout", panelVisible)
        }
        // One-shot listener that removes itself on first call. It runs after the row is measured,
        // so the refresh below reads the new rcTalk width.
        binding.llChatTopProductsRow.viewTreeObserver.addOnGlobalLayoutListener(
            object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.llChatTopProductsRow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    logInlineTopProductsLayoutState("globalLayout", panelVisible)
                    refreshTalkListAfterTopProductsLayoutChange(panelVisible)
                }
            }
        )
    }

    private fun dpByCorrectedDensity(dp: Float): Int {
        val correctedDensity = getCorrectedDensity()
        return (dp * correctedDensity).toInt()
    }

    /**
     * Scales against a 375-unit-wide baseline using the shorter screen side, so the result is the
     * same in portrait and landscape.
     */
    private fun getCorrectedDensity(): Float {
        val metrics = resources.displayMetrics
        val minSize = min(metrics.widthPixels, metrics.heightPixels)
        return minSize / 375f
    }

    private fun getCorrectedScreenWidth(): Int {
        val metrics = resources.displayMetrics
        return min(metrics.widthPixels, metrics.heightPixels)
    }

    private fun resolveTalkItemMaxWidth(): Int {
        val rcTalkWidth = binding.rcTalk.width
        // Before the first layout the width is 0. Returning 0 means "no cap", and callers then
        // leave the item width alone.
        if (rcTalkWidth <= 0) return 0
        val hPaddingPx = baseDp2px(32f).toInt()
        return (rcTalkWidth - hPaddingPx).coerceAtLeast(0)
    }

    internal fun applyTalkItemMaxWidth(itemBinding: ItemTalkBinding) {
        val maxWidth = resolveTalkItemMaxWidth()
        if (maxWidth <= 0) return
        val contentMarginHorizontalPx = baseDp2px(8f).toInt()
        itemBinding.tvContent.maxWidth = (maxWidth - contentMarginHorizontalPx).coerceAtLeast(0)
    }

    private fun refreshTalkListAfterTopProductsLayoutChange(panelVisible: Boolean) {
        val talkMaxWidth = resolveTalkItemMaxWidth()
        Log.d(
            "LiveTopProductsLayout",
            "refreshTalkList panelVisible=$panelVisible rcTalkW=${binding.rcTalk.width} itemMaxWidth=$talkMaxWidth"
        )
        // Rebinds every visible row so applyTalkItemMaxWidth recomputes the text cap from the new
        // list width.
        binding.rcTalk.adapter?.notifyDataSetChanged()
    }

    private fun logInlineTopProductsLayoutState(phase: String, panelVisible: Boolean) {
        val row = binding.llChatTopProductsRow
        val talk = binding.rcTalk
        val panel = binding.flInlineTopProductsPanel
        val giftBubble = binding.clGg

        val talkLp = talk.layoutParams as? LinearLayout.LayoutParams
        val panelLp = panel.layoutParams as? LinearLayout.LayoutParams
        val rowLp = row.layoutParams

        Log.d(
            "LiveTopProductsLayout",
            "ActivityLiveCps[$phase] panelVisible=$panelVisible " +
                "clGg(vis=${viewVisibilityLabel(giftBubble.visibility)} w=${giftBubble.width} mw=${giftBubble.measuredWidth} " +
                "l=${giftBubble.left} r=${giftBubble.right}) " +
                "row(vis=${viewVisibilityLabel(row.visibility)} w=${row.width} mw=${row.measuredWidth} " +
                "l=${row.left} r=${row.right} lp(w=${rowLp?.width} h=${rowLp?.height})) " +
                "rcTalk(w=${talk.width} mw=${talk.measuredWidth} l=${talk.left} r=${talk.right} " +
                "lp(w=${talkLp?.width} weight=${talkLp?.weight} marginEnd=${talkLp?.marginEnd})) " +
                "panel(vis=${viewVisibilityLabel(panel.visibility)} w=${panel.width} mw=${panel.measuredWidth} " +
                "l=${panel.left} r=${panel.right} lp(w=${panelLp?.width} marginEnd=${panelLp?.marginEnd}))"
        )
    }

    private fun viewVisibilityLabel(visibility: Int): String =
        when (visibility) {
            View.VISIBLE -> "VISIBLE"
            View.INVISIBLE -> "INVISIBLE"
            View.GONE -> "GONE"
            else -> "UNKNOWN($visibility)"
        }

    private fun showInlineTopProductsPanel(products: List<BeanLiveTopProductV2>) {
        // Closes any open top-up popup so it does not overlap the inline panel.
        PopTopUpShopCar.dismissCurrentPopup()
        inlineTopProductsPanel?.show(viewModel.liveId, products)
    }

    private fun hideInlineTopProductsPanel() {
        inlineTopProductsPanel?.hide()
        // Keeps the cached list in step with the panel being gone.
        currentVisibleTopProducts = emptyList()
    }

    private fun dismissInlineTopProductsIfMatches(productId: Long?): Boolean {
        val dismissed = inlineTopProductsPanel?.dismissIfMatches(viewModel.liveId, productId) ?: false
        if (dismissed) {
            currentVisibleTopProducts = emptyList()
        }
        return dismissed
    }

    private fun isLiveRoomComboGiftVisible(): Boolean =
        binding.tvContinueGift.visibility == View.VISIBLE && pendingComboGiftPayload != null

    private fun stopComboGiftLongPress(startCountdown: Boolean = true) {
        isLongPressingComboGift = false
        comboGiftRepeatRunnable?.let { handler.removeCallbacks(it) }
        comboGiftRepeatRunnable = null
        if (startCountdown && isLiveRoomComboGiftVisible()) {
            restartComboGiftCountdown()
        }
    }

    internal fun restartComboGiftCountdown() {
        // Removing first keeps a single pending hide, so each call restarts a full 3s window.
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        handler.postDelayed(hideComboGiftButtonRunnable, 3000L)
        val ringDrawable = binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
            ?: binding.ivContinueGiftRing.background as? SegmentedRingDrawable
        ringDrawable?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()

        // Cancels any earlier ticker so two tickers never drive the same ring.
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownStartUptimeMs = SystemClock.uptimeMillis()
        val timeout = 3000L
        val runnable = object : Runnable {
            override fun run() {
                // Stops ticking as soon as the combo button is hidden or the payload is cleared.
                if (!isLiveRoomComboGiftVisible()) {
                    ringCountdownRunnable = null
                    return
                }
                val elapsed = SystemClock.uptimeMillis() - ringCountdownStartUptimeMs
                val remaining = (timeout - elapsed).coerceAtLeast(0L)
                // Linear sweep from 360 down to 0. For example, 750ms elapsed leaves 2250ms, which
                // draws 270°.
                val sweepAngle = remaining.toFloat() / timeout.toFloat() * 360f
                val ringDrawable = binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
                    ?: binding.ivContinueGiftRing.background as? SegmentedRingDrawable
                ringDrawable?.setSweepAngleDegrees(sweepAngle)
                binding.ivContinueGiftRing.invalidate()
                if (remaining > 0L) {
                    // About one frame at 60Hz. It reposts until the remaining time reaches 0.
                    handler.postDelayed(this, 16L)
                } else {
                    ringCountdownRunnable = null
                }
            }
        }
        ringCountdownRunnable = runnable
        handler.post(runnable)
    }

}
