package com.kh.redball.views.live

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.util.Log
import android.view.WindowManager
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LiveStreamCarrierTakeoverEvent
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.consumeLivePipAuthBootstrapFromIntent
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.push.LivePipDismissForPushEvent
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    val lock1 = Any()
    val lock2 = Any()

    private val handler = Handler(Looper.getMainLooper())

    var liveId: String = ""

    @Volatile
    var isShowingPeopleIn = false

    @Volatile
    var isShowingSendGift = false

    private var isInPictureMode = false

    // IM listeners
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    var groupListener: V2TIMGroupListener? = null
    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null
    private var currentGiftPopup: PopGift? = null
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null

    private var livePerfStartElapsedMs: Long = 0L
    private var livePerfLastElapsedMs: Long = 0L
    private var livePerfNavElapsedMs: Long = 0L
    @Volatile
    private var pendingStartPlaybackAfterImJoin = false
    @Volatile
    private var isLiveRoomErrorOverlayActive = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Timing base is captured only once per instance, so livePerfMark never measures from a
        // later reset.
        if (livePerfStartElapsedMs == 0L) {
            livePerfStartElapsedMs = SystemClock.elapsedRealtime()
            livePerfLastElapsedMs = livePerfStartElapsedMs
            // rb_nav_ts is accepted as Long, Int, any other Number or a numeric String; anything
            // else becomes 0, which livePerfMark reports as "na".
            livePerfNavElapsedMs = when (val ts = intent?.extras?.get("rb_nav_ts")) {
                is Long -> ts
                is Int -> ts.toLong()
                is Number -> ts.toLong()
                is String -> ts.toLongOrNull() ?: 0L
                else -> 0L
            }
        }
        // 必须在 super.onCreate(savedInstanceState) 之前设置
        setTheme(R.style.Theme_App_Live)
        // ✅ 先吃掉 PiP 授权种子
        consumeLivePipAuthBootstrapFromIntent(intent)
        // ✅ 共享元素转场必须在super.onCreate()之前设置
        window.requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS)
        // The same set serves both enter and return, so both shared-element animations last 400
        // ms.
        val transitionSet =
            TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
                addTransition(ChangeImageTransform())
                duration = 400L
            }
        window.sharedElementEnterTransition = transitionSet
        window.sharedElementReturnTransition = transitionSet

        super.onCreate(savedInstanceState)
        restorePortraitLiveSystemBars()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )

        val hasPipEnter = intent?.getBooleanExtra("extra_enter_pip", false) == true
        // A missing trigger timestamp is logged as 0.
        val pipTs = intent?.getLongExtra("extra_pip_trigger_ts", 0L) ?: 0L
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_CREATE taskId=${taskId} isTaskRoot=${isTaskRoot} hasEnter=$hasPipEnter ts=$pipTs liveId=${intent?.getStringExtra("liveId")}",
        )
        Log.d(
            "RB_PIP_NON_HM",
            "onCreate: taskId=${taskId} isTaskRoot=${isTaskRoot} hasEnter=$hasPipEnter ts=$pipTs " +
                "preferCustomFloat=${shouldPreferCustomInAppFloat()} liveId=${intent?.getStringExtra("liveId")}",
        )
    }

    private fun livePerfMark(stage: String) {
        val nowElapsed = SystemClock.elapsedRealtime()
        if (livePerfStartElapsedMs == 0L) {
            livePerfStartElapsedMs = nowElapsed
        }
        val totalMs = nowElapsed - livePerfStartElapsedMs
        // The first mark after start reports fromLast=0ms instead of a difference against 0.
        val deltaMs = if (livePerfLastElapsedMs == 0L) 0L else nowElapsed - livePerfLastElapsedMs
        // -1 marks an unknown navigation time; for example, nav=1000 and now=1450 gives
        // "fromClick=450ms".
        val clickToNowMs = if (livePerfNavElapsedMs > 0L) nowElapsed - livePerfNavElapsedMs else -1L
        val clickToNowText = if (clickToNowMs >= 0L) "${clickToNowMs}ms" else "na"
        val runSafe = runCatching { liveId }.getOrNull().orEmpty()
        Log.d(
            "RB_LIVE_PERF",
            "ActivityLive:$stage fromStart=${totalMs}ms fromLast=${deltaMs}ms fromClick=$clickToNowText liveId=${runSafe}",
        )
        livePerfLastElapsedMs = nowElapsed
    }

    /**
     * 验证IM消息监听器是否正确注册
     */
    private fun verifyMessageListeners() {
        // This check only logs; it returns at the first missing piece and registers nothing.
        if (!MyNetworkV2.isImConnected()) {
            Log.e("ActivityLive", "IM未连接，无法验证监听器")
            return
        }

        val liveInfo = viewModel.beanLive.get()
        val groupId = liveInfo?.liveGroupId

        if (groupId.isNullOrEmpty()) {
            Log.e("ActivityLive", "群组ID为空，无法验证监听器")
            return
        }

        // 检查监听器是否已注册
        if (advancedMessageListener == null) {
            Log.w("ActivityLive", "高级消息监听器未注册，需要重新注册")
            return
        }

        if (groupListener == null) {
            Log.w("ActivityLive", "群组监听器未注册，需要重新注册")
            return
        }

        Log.d("ActivityLive", "消息监听器验证完成 - 群组ID: $groupId")
    }

    /**
     * NONE adds no locking, so the first read must not race between threads; the id identifies
     * this activity as a stream owner, and takeover events are matched against it.
     */
    internal val streamFlowOwnerId: String by lazy(LazyThreadSafetyMode.NONE) {
        LiveVideoStreamFlowManager.roomOwner(javaClass.simpleName, this)
    }

    private fun handleForcedLiveCarrierTakeover(
        sourceIntent: Intent?,
        source: String,
    ) {
        // A null intent or an absent flag does nothing.
        val intent = sourceIntent ?: return
        if (!intent.getBooleanExtra("extra_force_live_carrier_takeover", false)) return
        // The live id comes from the intent extra first, then this field, then the view model; if
        // all are blank, the method returns and leaves the flag set.
        val targetLiveId =
            intent.getStringExtra("liveId")?.trim()?.takeIf { it.isNotEmpty() }
                ?: liveId.trim().takeIf { it.isNotEmpty() }
                ?: viewModel.liveId.trim().takeIf { it.isNotEmpty() }
                ?: return
        // The flag is consumed and written back so the same intent cannot trigger a second
        // takeover.
        intent.removeExtra("extra_force_live_carrier_takeover")
        setIntent(intent)
        Log.w(
            "RB_PIP",
            "handleForcedLiveCarrierTakeover($source): targetLiveId=$targetLiveId owner=$streamFlowOwnerId " +
                "fromLivePipRoute=${intent.getBooleanExtra("extra_from_live_pip_route", false)}",
        )
        // Current carriers are signalled before this owner claims main-container playback.
        LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
            sender = this,
            liveId = targetLiveId,
            nextOwnerId = streamFlowOwnerId,
            reason = "ActivityLive.$source.forceCarrierTakeover",
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            liveId = targetLiveId,
            ownerId = streamFlowOwnerId,
            reason = "ActivityLive.$source.forceCarrierTakeover",
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivePipDismissForPush(event: LivePipDismissForPushEvent) {
        dismissLiveCarrierForPushNotification()
    }

    private fun dismissLiveCarrierForPushNotification() {
        val shouldDismiss = shouldDismissForPushNotification()
        Log.w(
            "RB_PUSH_ENTRY",
            "ActivityLive.onLivePipDismissForPush willDismiss=$shouldDismiss " +
                "inPip=${isInPictureInPictureMode} liveId=$liveId",
        )
        if (shouldDismiss) {
            Log.d("RB_PUSH_PIP", "ActivityLive: dismiss for push liveId=$liveId")
            finishLiveRoomAfterSystemPipClosed("push_notification")
        }
    }

    private fun shouldDismissForPushNotification(): Boolean {
        // A finishing or destroyed activity never dismisses again; system PiP always dismisses.
        if (isFinishing || isDestroyed) return false
        if (isInPictureInPictureMode) return true

        val snapshot = LiveVideoStreamFlowManager.snapshot()
        val currentLiveId = liveId.trim().ifEmpty { viewModel.liveId.trim() }
        val streamLiveId = snapshot.liveId.orEmpty().trim()
        // An empty id on either side counts as a match; for example, current "" with stream "42"
        // still passes.
        val sameLiveOrUnknown = currentLiveId.isEmpty() || streamLiveId.isEmpty() || currentLiveId == streamLiveId
        if (!sameLiveOrUnknown) return false

        // Beyond system PiP, dismissal happens only when the stream is in PiP or a floating
        // window, by state or by carrier.
        return snapshot.state == LiveVideoStreamFlowManager.State.PictureInPicture ||
            snapshot.state == LiveVideoStreamFlowManager.State.FloatingWindow ||
            snapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture ||
            snapshot.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStreamCarrierTakeover(event: LiveStreamCarrierTakeoverEvent) {
        // Takeovers addressed to another previous owner are ignored.
        if (event.previousOwner != streamFlowOwnerId) return
        handleExternalStreamCarrierTakeover(
            LiveStreamCarrierTakeoverSignal.Payload(
                liveId = event.liveId,
                nextOwnerId = event.nextOwner,
                reason = "event:${event.reason}",
                isTakeoverRequest = true,
                createdAtMs = System.currentTimeMillis(),
            ),
        )
    }

    internal fun p_handleDidEnterLiveRoom(liveInfo: LiveRoomInfoV2) {
        // Playback starts only in PLAYING with no error overlay and a non-blank playUrl.
        if (liveInfo.businessState() == LiveRoomBusinessState.PLAYING && !isLiveRoomErrorOverlayActive) {
            if (!liveInfo.playUrl.isNullOrBlank()) {
                // 等待 IM 入群后才开始播放的场景
                if (pendingStartPlaybackAfterImJoin) {
                    // The pending flag is cleared first, so a repeat entry cannot start playback
                    // twice.
                    pendingStartPlaybackAfterImJoin = false
                    showPlayingLiveRoomComponents(liveInfo)
                    startPlay()
                }
                // The auth user's visit session id takes precedence over the room-level one.
                val visitSessionId = liveInfo.authUser?.visitSessionId ?: liveInfo.visitSessionId
                if (!visitSessionId.isNullOrEmpty()) {
                    LiveBusinessSessionManager.startSession(liveId, visitSessionId)
                }
            }
        }
        viewModel.updateTopThreeAudience()
        handler.postDelayed({
            if (!isFinishing) {
                isDestroyed
            }
        }, 2000L)
    }

    private fun isCurrentLiveRoomPlaying(): Boolean =
        viewModel.beanLive.get()?.businessState() == LiveRoomBusinessState.PLAYING && !isLiveRoomErrorOverlayActive

    private fun restoreDeferredTopProductsAfterGiftDismiss() {
        // A null or empty deferred list does nothing.
        val deferredProducts = deferredTopProductsWhileGiftSheetShowing?.takeIf { it.isNotEmpty() } ?: return
        // Once the room is no longer playing, deferred products are dropped instead of kept.
        if (!isCurrentLiveRoomPlaying()) {
            deferredTopProductsWhileGiftSheetShowing = null
            return
        }
        // While finishing, in PiP or with the gift sheet still showing, the list stays deferred
        // for a later call.
        if (isFinishing || isDestroyed || isInPictureMode) return
        if (currentGiftPopup?.isShowing == true) return
        // The field is cleared before posting so a second call cannot post the same list again;
        // the posted check puts it back if showing is still not possible.
        deferredTopProductsWhileGiftSheetShowing = null
        handler.post {
            if (!isFinishing && !isDestroyed && !isInPictureMode && currentGiftPopup?.isShowing != true) {
                if (!isCurrentLiveRoomPlaying()) {
                    deferredTopProductsWhileGiftSheetShowing = null
                    return@post
                }
                Log.d("ActivityLive", "礼物弹窗关闭，恢复展示延迟的置顶方案，数量=${deferredProducts.size}")
                showTopProductsPopupV2(deferredProducts)
                return@post
            }
            // 仍不可展示时放回，等待下次恢复
            deferredTopProductsWhileGiftSheetShowing = deferredProducts
        }
    }

    private fun clearDeferredTopProductsIfMatches(productId: Long?) {
        val deferredProducts = deferredTopProductsWhileGiftSheetShowing ?: return
        // A null productId clears everything; otherwise the whole list is cleared only when it
        // contains that product.
        if (productId != null && deferredProducts.none { it.productId == productId }) return
        deferredTopProductsWhileGiftSheetShowing = null
        Log.d("ActivityLive", "清除延迟展示的置顶方案，productId=$productId")
    }

    private fun setupInlineTopProductsPanel() {
        inlineTopProductsPanel = LiveTopProductsInlinePanel(
            binding.flInlineTopProductsPanel,
            binding.rcInlineTopProducts,
            binding.ivInlineTopProductsClose,
            { if (!isFinishing && !isDestroyed) this else null },
            { viewModel.liveId },
            { isPanelVisible -> updateInlineTopProductsLayout(isPanelVisible) },
        )
        // The layout starts in the panel-hidden state.
        updateInlineTopProductsLayout(false)
    }

    companion object
}
