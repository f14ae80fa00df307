package com.kh.redball.views.live.cps

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CPS 直播间
 */
class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    companion object

    /**
     * Sends one gift at once, then repeats every 500ms while held. The hide timer and ring
     * countdown are cancelled so the entry stays up for the whole press, and the ring is drawn
     * full.
     */
    private fun startComboGiftLongPress() {
        if (!isLiveRoomComboGiftVisible()) return
        stopComboGiftLongPress(startCountdown = false)
        isLongPressingComboGift = true
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownRunnable = null
        val drawable = binding.ivContinueGiftRing.drawable
        val ringDrawable = if (drawable is SegmentedRingDrawable) drawable else {
            val background = binding.ivContinueGiftRing.background
            if (background is SegmentedRingDrawable) background else null
        }
        ringDrawable?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        sendComboGiftAgain()
        // 按住期间每 500ms 再送一次，松手后停止并重新开始倒计时
        comboGiftRepeatRunnable = object : Runnable {
            override fun run() {
                // The loop ends once the long press is cleared or the combo entry is hidden, and
                // it drops its own reference.
                if (!isLongPressingComboGift || !isLiveRoomComboGiftVisible()) {
                    comboGiftRepeatRunnable = null
                    return
                }
                // A release the press handler did not catch is caught here: the loop stops and the
                // countdown restarts.
                if (!binding.tvContinueGift.isPressed) {
                    stopComboGiftLongPress(startCountdown = true)
                    return
                }
                sendComboGiftAgain()
                handler.postDelayed(this, 500L)
            }
        }
        handler.postDelayed(comboGiftRepeatRunnable!!, 500L)
    }

    /** 聊天消息监听 */
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null

    /** 直播间连击礼物等待态 */
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null

    /** 直播间连击礼物累计数量：同一礼物连续送出时累计 */
    private var comboGiftTimes: Int = 0

    /** 直播间连击礼物发送中锁：用于避免并发送礼。 */
    private var isComboGiftSending: Boolean = false

    private var isLongPressingComboGift: Boolean = false
    private var comboGiftRepeatRunnable: Runnable? = null

    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()
    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null

    /** 直播间连击环倒计时任务 */
    private var ringCountdownRunnable: Runnable? = null

    /** 当前打开的送礼弹窗引用 */
    private var currentGiftPopup: PopGift? = null

    /** 是否处于画中画（小窗口）模式 */
    private var isInPictureMode: Boolean = false

    private var lastEnsureTalkAttemptUptimeMs: Long = 0L

    private val handler = Handler(Looper.getMainLooper())

    /**
     * When the timer expires, hiding the entry also brings back any stashed top products.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(restoreTopProducts = true) }

    override fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload) {
        Log.d("GIFT_DEBUG", "showLiveRoomComboGift giftId=${payload.giftId} isFinishing=$isFinishing isDestroyed=$isDestroyed isInPictureMode=$isInPictureMode")
        // No combo entry is shown while finishing, destroyed or in picture-in-picture mode.
        if (isFinishing || isDestroyed || isInPictureMode) { Log.d("GIFT_DEBUG", "showLiveRoomComboGift 跳过: isFinishing=$isFinishing isDestroyed=$isDestroyed isInPictureMode=$isInPictureMode"); return }
        ensureTalkReady("showLiveRoomComboGift")
        // 取消旧定时器与倒计时
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownRunnable = null
        // Stashed products are shown again by restoreDeferredTopProductsAfterComboGiftDismiss when
        // the entry hides.
        if (currentVisibleTopProducts.isNotEmpty()) {
            // 连击入口显示期间暂存并收起置顶商品
            deferredTopProductsWhileComboGiftShowing = currentVisibleTopProducts
            currentVisibleTopProducts = emptyList()
            hideInlineTopProductsPanel()
            PopTopUpShopCar.dismissCurrentPopup()
        }
        // Stopped without a countdown because restartComboGiftCountdown runs at the end of this
        // method.
        stopComboGiftLongPress(startCountdown = false)

        val previous = pendingComboGiftPayload
        pendingComboGiftPayload = payload
        // The count accumulates only for the same giftId; a different gift starts over. A quantity
        // below 1 counts as 1, so 3 so far plus a payload of quantity 2 shows x5.
        comboGiftTimes = if (previous != null && previous.giftId == payload.giftId) {
            comboGiftTimes + payload.quantity.coerceAtLeast(1)
        } else {
            payload.quantity.coerceAtLeast(1)
        }
        // A new payload clears the sending lock so the next press can send.
        isComboGiftSending = false

        // 设置按键文字与可点击状态
        binding.tvContinueGift.text = "长按\n连击"
        binding.tvContinueGift.isEnabled = true

        // 显示 flContinueGift 容器
        binding.tvContinueGift.visibility = View.VISIBLE
        binding.flContinueGift.visibility = View.VISIBLE
        binding.flContinueGift.bringToFront()
        binding.tvContinueGiftCount.bringToFront()
        binding.flContinueGift.elevation = baseDp2px(8f)
        binding.ivContinueGiftRing.visibility = View.VISIBLE
        binding.ivContinueGiftRing.alpha = 1f
        // 兜底：清除 ivContinueGiftRing 上可能被设置的图层类型
        binding.ivContinueGiftRing.setLayerType(View.LAYER_TYPE_NONE, null)

        // 设置计数（业务侧累计）
        binding.tvContinueGiftCount.text = "x$comboGiftTimes"
        binding.flContinueGift.postDelayed({
            Log.d("GIFT_DEBUG", "showLiveRoomCombo 500ms后 flContinueGift.isShown=${binding.flContinueGift.isShown} visibility=${binding.flContinueGift.visibility} x=${binding.flContinueGift.x} y=${binding.flContinueGift.y} width=${binding.flContinueGift.width} height=${binding.flContinueGift.height} tvContinueGift.isShown=${binding.tvContinueGift.isShown}")
        }, 500)
        binding.tvContinueGiftCount.visibility = View.VISIBLE

        // 确保 ring 存在（若未初始化则动态添加 SegmentedRingDrawable）
        val existing = binding.ivContinueGiftRing.getDrawable()
            ?: binding.ivContinueGiftRing.getBackground()
        // A ring is created only when neither the image nor the background already holds a
        // SegmentedRingDrawable.
        if (existing !is SegmentedRingDrawable) {
            val strokeWidth = baseDp2px(3.5f)
            val gapDegrees = baseDp2px(8f)
            val cornerRadius = baseDp2px(8f)
            val drawable = SegmentedRingDrawable(
                strokeWidth,
                gapDegrees,
                cornerRadius,
                Color.parseColor("#CCFF1493")
            )
            binding.ivContinueGiftRing.setImageDrawable(drawable)
            binding.ivContinueGiftRing.setBackground(null)
        }
        val drawable2 = binding.ivContinueGiftRing.getDrawable()
        val segmentedRing = when { drawable2 is SegmentedRingDrawable -> drawable2; binding.ivContinueGiftRing.getBackground() is SegmentedRingDrawable -> binding.ivContinueGiftRing.getBackground() as SegmentedRingDrawable; else -> null }
        segmentedRing?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        if (isFinishing || isDestroyed) return
        // The countdown starts only if this payload is still the pending one.
        if (pendingComboGiftPayload != payload) return
        restartComboGiftCountdown()
    }

    private fun ensureTalkReady(source: String) {
        val now = SystemClock.uptimeMillis()
        // Attempts are throttled to one per 1500ms. The timestamp is set only after every
        // precondition passes, so missing room data never starts the throttle.
        if (now - lastEnsureTalkAttemptUptimeMs < 1500L) return
        // Both listeners being present means chat is already set up.
        if (advancedMessageListener != null && groupListener != null) return
        val live = viewModel.beanLive.get() ?: return
        val gid = live.liveGroupId?.trim().orEmpty()
        if (gid.isEmpty()) return
        val authUser = live.authUser ?: return
        val sig = authUser.imAuthSig.orEmpty()
        if (sig.isEmpty()) return
        lastEnsureTalkAttemptUptimeMs = SystemClock.uptimeMillis()
        initTalk()
    }

    /** 再次送出当前连击礼物 */
    private fun sendComboGiftAgain() {
        val payload = pendingComboGiftPayload ?: return
        // The sending lock keeps requests from overlapping, so a 500ms tick that lands while a
        // request is in flight sends nothing.
        if (isComboGiftSending || isFinishing || isDestroyed || isInPictureMode) return
        val liveId = viewModel.liveId.toLongOrNull()
        if (liveId == null) { showToastLong("直播间参数无效"); hideLiveRoomComboGift(restoreTopProducts = true); return }
        val gift = MyNetworkV2.getLiveGiftFromCache(payload.giftId)
        if (gift == null) { showToastLong("礼物信息已失效"); hideLiveRoomComboGift(restoreTopProducts = true); return }
        isComboGiftSending = true
        // During a long press the button stays enabled so the held press is not interrupted.
        if (!isLongPressingComboGift) binding.tvContinueGift.isEnabled = false
        baseLaunch {
            try {
                val expertId = viewModel.beanLive.get()?.expertId?.takeIf { it.isNotEmpty() }
                val response = MyNetworkV2.giveGiftWithResponse(expertId, payload.giftId, liveId, payload.quantity.coerceAtLeast(1))
                // A missing response body is handled as a failure in the catch block.
                val data = response.data ?: throw IllegalStateException("赠送礼物返回数据为空")
                withContext(Dispatchers.Main) {
                    isComboGiftSending = false
                    // The button is re-enabled only if the combo was not hidden or replaced while
                    // the request ran.
                    if (pendingComboGiftPayload == payload) {
                        binding.tvContinueGift.isEnabled = true
                    }
                }
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "sendComboGiftAgain failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    isComboGiftSending = false
                    // After a failure the countdown restarts only while a combo is still pending.
                    pendingComboGiftPayload?.let { this@ActivityLiveCps.restartComboGiftCountdown() }
                }
            }
        }
    }

    private fun restoreDeferredTopProductsAfterComboGiftDismiss() {
        val products = deferredTopProductsWhileComboGiftShowing?.takeIf { it.isNotEmpty() } ?: return
        // While anything still covers the room, the stashed list is kept for a later call.
        if (isFinishing || isDestroyed || isInPictureMode || isInPictureInPictureMode || isLiveRoomComboGiftVisible() || currentGiftPopup?.isShowing == true) return
        // If the room is no longer playing, the stash is dropped without being shown.
        if (!isCurrentLiveRoomPlaying()) { deferredTopProductsWhileComboGiftShowing = null; return }
        deferredTopProductsWhileComboGiftShowing = null
        showTopProductsPopupV2(products)
    }

    private fun hideLiveRoomComboGift(restoreTopProducts: Boolean) {
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownRunnable = null
        stopComboGiftLongPress(startCountdown = false)
        // Hiding resets the payload, count and lock, so the next show starts a fresh combo.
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
}
