package com.kh.redball.views.live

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
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>() , LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost{
    // region Fields
    private var groupListener: V2TIMGroupListener? = null
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var isInPictureMode: Boolean = false
    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()
    /** 组合礼物显示期间暂存原榜单，待其结束后再恢复显示 */
    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null
    private var isComboGiftSending = false
    private var comboGiftTimes: Int = 0
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    private var isLongPressingComboGift = false
    private var ringCountdownRunnable: Runnable? = null
    private var lastEnsureTalkAttemptUptimeMs: Long = 0L
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Hiding on timeout also restores the ranking stashed while the combo was shown.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(true) }
    // endregion

    companion object

    /**
     * 收到组合礼物时调用，显示“连击”按钮
     */
    override fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload) {
        Log.d(
            "GIFT_DEBUG",
            "showLiveRoomComboGift giftId=${payload.giftId} isFinishing=$isFinishing isDestroyed=$isDestroyed isInPictureMode=$isInPictureMode"
        )
        if (isFinishing || isDestroyed || isInPictureMode) {
            Log.d("GIFT_DEBUG", "showLiveRoomComboGift 跳过: isFinishing=$isFinishing isDestroyed=$isDestroyed isInPictureMode=$isInPictureMode")
            return
        }
        ensureTalkReady("showLiveRoomComboGift")
        // Cancels the previous combo's hide timer and ring countdown, so they cannot hide or drain
        // the button for this new combo.
        handler.removeCallbacks(hideComboGiftButtonRunnable)
        ringCountdownRunnable?.let { handler.removeCallbacks(it) }
        ringCountdownRunnable = null
        // The visible ranking is stashed only when non-empty. A repeated combo therefore cannot
        // overwrite the stashed list with an empty one, and the list can be restored when the
        // combo ends.
        if (currentVisibleTopProducts.isNotEmpty()) {
            deferredTopProductsWhileComboGiftShowing = currentVisibleTopProducts
            currentVisibleTopProducts = emptyList()
            hideInlineTopProductsPanel()
            PopTopUpShopCar.dismissCurrentPopup()
        }
        // Ends any long press without starting a countdown, because the countdown is restarted
        // once below.
        stopComboGiftLongPress(startCountdown = false)
        val previous = pendingComboGiftPayload
        pendingComboGiftPayload = payload
        // The count accumulates only when the previous pending combo is the same gift. Otherwise
        // it restarts. For example, a pending x3 of the same gift plus a payload of quantity 2
        // shows x5. A quantity of 0 or less counts as 1.
        comboGiftTimes =
            if (previous != null && previous.giftId == payload.giftId) {
                comboGiftTimes + payload.quantity.coerceAtLeast(1)
            } else {
                payload.quantity.coerceAtLeast(1)
            }
        isComboGiftSending = false
        binding.tvContinueGift.text = "长按\n连击"
        binding.tvContinueGift.isEnabled = true
        binding.tvContinueGift.visibility = View.VISIBLE
        binding.flContinueGift.visibility = View.VISIBLE
        binding.flContinueGift.bringToFront()
        binding.tvContinueGiftCount.bringToFront()
        binding.flContinueGift.elevation = baseDp2px(8f)
        binding.ivContinueGiftRing.visibility = View.VISIBLE
        binding.ivContinueGiftRing.alpha = 1f
        binding.ivContinueGiftRing.setLayerType(View.LAYER_TYPE_NONE, null)
        binding.tvContinueGiftCount.text = "x$comboGiftTimes"
        binding.flContinueGift.postDelayed({
            Log.d("GIFT_DEBUG", "showLiveRoomCombo 500ms后 flContinueGift.isShown=${binding.flContinueGift.isShown} visibility=${binding.flContinueGift.visibility} x=${binding.flContinueGift.x} y=${binding.flContinueGift.y} width=${binding.flContinueGift.width} height=${binding.flContinueGift.height} tvContinueGift.isShown=${binding.tvContinueGift.isShown}")
        }, 500)
        binding.tvContinueGiftCount.visibility = View.VISIBLE
        // The ring may be set as image or background. When neither is a SegmentedRingDrawable, one
        // is installed as the image and the background is cleared.
        val ringDrawable = binding.ivContinueGiftRing.drawable ?: binding.ivContinueGiftRing.background
        if (ringDrawable !is SegmentedRingDrawable) {
            binding.ivContinueGiftRing.setImageDrawable(
                SegmentedRingDrawable(
                    baseDp2px(3.5f),
                    baseDp2px(8f),
                    baseDp2px(8f),
                    Color.parseColor("#CCFF1493")
                )
            )
            binding.ivContinueGiftRing.background = null
        }
        val imageRingDrawable = binding.ivContinueGiftRing.drawable as? SegmentedRingDrawable
        val finalRingDrawable = imageRingDrawable
            ?: binding.ivContinueGiftRing.background as? SegmentedRingDrawable
        // A full 360° sweep resets the ring before the countdown starts.
        finalRingDrawable?.setSweepAngleDegrees(360f)
        binding.ivContinueGiftRing.invalidate()
        // The countdown restarts only while the activity is alive and this payload is still the
        // pending one.
        if (!isFinishing && !isDestroyed && pendingComboGiftPayload == payload) {
            restartComboGiftCountdown()
        }
    }

    /** IM 监听尚未就绪且直播间信息齐全时，节流后重新初始化聊天 */
    private fun ensureTalkReady(source: String) {
        val now = SystemClock.uptimeMillis()
        // Throttles chat re-initialisation to one attempt per 1500 ms. The timestamp is written
        // only when initTalk actually runs, so returns for a missing group id or signature do not
        // use up the window.
        if (now - lastEnsureTalkAttemptUptimeMs < 1500L) return
        // Both IM listeners set means chat is already initialised, so nothing is done.
        if (advancedMessageListener != null && groupListener != null) return
        val live = viewModel.beanLive.get() ?: return
        val gid = live.liveGroupId?.trim().orEmpty()
        if (gid.isEmpty()) return
        val sig = live.authUser?.imAuthSig
        if (sig.isNullOrEmpty()) return
        lastEnsureTalkAttemptUptimeMs = SystemClock.uptimeMillis()
        initTalk()
    }

    /**
     * 再次发送组合礼物
     */
    private fun sendComboGiftAgain() {
        val payload = pendingComboGiftPayload ?: return
        // isComboGiftSending allows only one send request in flight at a time.
        if (isComboGiftSending || isFinishing || isDestroyed || isInPictureMode) return
        val roomIdLong = viewModel.liveId.toLongOrNull()
        if (roomIdLong == null) {
            showToastLong("直播间参数无效")
            hideLiveRoomComboGift(restoreTopProducts = true)
            return
        }
        val giftBean = MyNetworkV2.getLiveGiftFromCache(payload.giftId)
        if (giftBean == null) {
            showToastLong("礼物信息已失效")
            hideLiveRoomComboGift(restoreTopProducts = true)
            return
        }
        isComboGiftSending = true
        // During a long press the button stays enabled, so the press is not interrupted.
        if (!isLongPressingComboGift) {
            binding.tvContinueGift.isEnabled = false
        }
        baseLaunch {
            try {
                // An empty expert id is sent as null.
                val expertIdParam = viewModel.beanLive.get()?.expertId?.takeIf { it.isNotEmpty() }
                val response =
                    MyNetworkV2.giveGiftWithResponse(
                        expertIdParam,
                        payload.giftId,
                        roomIdLong,
                        payload.quantity.coerceAtLeast(1),
                )
                // Null response data becomes an exception and is handled by the error path below.
                val sendResult =
                    response.data ?: error("赠送礼物返回数据为空")

                // Result and error handling touch views, so they run on the main thread.
                withContext(Dispatchers.Main) {
                    updateComboGiftSendResult(
                        gift = giftBean,
                        sendResult = sendResult,
                        activity = this@ActivityLive,
                        payload = payload,
                        )
                }
            } catch (e: Exception) {
                Log.e("ActivityLive", "sendComboGiftAgain failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    showComboGiftSendError(this@ActivityLive, e)
                }
            }
        }
    }
}
