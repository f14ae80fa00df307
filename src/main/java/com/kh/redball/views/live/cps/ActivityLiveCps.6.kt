package com.kh.redball.views.live.cps

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.util.Log
import android.view.Window
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LiveStreamCarrierTakeoverEvent
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.addNewTaskWhenLeavingLivePipTask
import com.kh.redball.base.consumeLivePipAuthBootstrapFromIntent
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.push.LivePipDismissForPushEvent
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
import com.kh.redball.views.live.restorePortraitLiveSystemBars
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    companion object {
        private const val TAG = "ActivityLiveCps"
        private const val TAG_PIP = "RB_PIP"
        private const val TAG_PIP_NON_HM = "RB_PIP_NON_HM"
    }

    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    var groupListener: V2TIMGroupListener? = null

    var liveId: String = ""

    // 视频流归属者身份，首次使用时确定
    private val streamFlowOwnerId: String by lazy(LazyThreadSafetyMode.NONE) {
        // Fixed on first access and never recomputed. If liveId is still blank at that point, the
        // ViewModel's liveId is used for the rest of this activity's life.
        // LazyThreadSafetyMode.NONE has no locking, so only the main thread should read it.
        if (liveId.isNotBlank()) liveId
        else viewModel.liveId
    }

    @Volatile var isShowingPeopleIn = false
    @Volatile var isShowingSendGift = false
    private var currentGiftPopup: PopGift? = null
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null
    @Volatile private var isLiveRoomErrorOverlayActive = false
    private var isInPictureMode = false
    @Volatile private var pendingStartPlaybackAfterImJoin = false

    val lock1 = Any()
    val lock2 = Any()
    private val handler = Handler(Looper.getMainLooper())

    override fun startActivity(intent: Intent?) {
        val target = intent?.component?.className
        Log.d(TAG, "startActivity(1): target=$target")
        Log.d(
            TAG_PIP_NON_HM,
            "startActivity(1): inPip=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode target=${intent?.component?.className}"
        )
        // Every start overload runs the same steps in the same order: route outside PiP, mark
        // in-app navigation, custom-float intercept, add the new-task flag, then the non-Harmony
        // PiP intercept. Any step that returns true ends the call before super.startActivity runs,
        // so keep the four overloads in step.
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivity(1)")) return
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(intent = intent, options = null, requestCode = null, source = "startActivity(1)")) {
            return
        }
        intent?.let { addNewTaskWhenLeavingLivePipTask(it) }
        if (interceptStartActivityForNonHarmonyPip(intent = intent, options = null)) {
            return
        }
        super.startActivity(intent)
    }

    @Suppress("DEPRECATION")
    override fun startActivity(intent: Intent?, options: Bundle?) {
        val target = intent?.component?.className
        Log.d(TAG, "startActivity(2): target=$target")
        Log.d(
            TAG_PIP_NON_HM,
            "startActivity(2): inPip=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode target=${intent?.component?.className}"
        )
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivity(2)", options)) return
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(intent = intent, options = options, requestCode = null, source = "startActivity(2)")) {
            return
        }
        intent?.let { addNewTaskWhenLeavingLivePipTask(it) }
        if (interceptStartActivityForNonHarmonyPip(intent = intent, options = options)) {
            return
        }
        super.startActivity(intent, options)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        Log.d(TAG, "startActivityForResult(1): target=${intent.component?.className} requestCode=$requestCode")
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult(1)", requestCode = requestCode)) return
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(intent = intent, options = null, requestCode = requestCode, source = "startActivityForResult(1)")) {
            return
        }
        addNewTaskWhenLeavingLivePipTask(intent)
        if (interceptStartActivityForNonHarmonyPip(intent = intent, options = null, requestCode = requestCode)) {
            return
        }
        super.startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        Log.d(TAG, "startActivityForResult(2): target=${intent.component?.className} requestCode=$requestCode")
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult(2)", options, requestCode)) return
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(intent = intent, options = options, requestCode = requestCode, source = "startActivityForResult(2)")) {
            return
        }
        addNewTaskWhenLeavingLivePipTask(intent)
        if (interceptStartActivityForNonHarmonyPip(intent = intent, options = options, requestCode = requestCode)) {
            return
        }
        super.startActivityForResult(intent, requestCode, options)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme and the window feature request must come before super.onCreate. requestFeature
        // throws once content has been added.
        setTheme(R.style.Theme_App_Live)
        consumeLivePipAuthBootstrapFromIntent(intent)
        @Suppress("DEPRECATION")
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val set = TransitionSet()
        set.addTransition(ChangeBounds())
        set.addTransition(ChangeTransform())
        set.addTransition(ChangeImageTransform())
        // 400 ms, shared by both the enter and return shared-element transitions.
        set.duration = 400
        @Suppress("DEPRECATION")
        window.sharedElementEnterTransition = set
        @Suppress("DEPRECATION")
        window.sharedElementReturnTransition = set
        super.onCreate(savedInstanceState)

        restorePortraitLiveSystemBars(this)

        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val entryReserved = intent?.getBooleanExtra("extra_enter_pip", false) == true
        // If the extra is absent, triggerTs logs 0.
        val triggerTs = intent?.getLongExtra("extra_pip_trigger_ts", 0L) ?: 0L
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_CREATE taskId=$taskId isTaskRoot=$isTaskRoot hasEnter=$entryReserved " +
                "ts=$triggerTs liveId=${intent?.getStringExtra("liveId")}"
        )
        Log.d(
            TAG_PIP_NON_HM,
            "onCreate: taskId=$taskId isTaskRoot=$isTaskRoot hasEnter=$entryReserved " +
                "ts=$triggerTs " +
                "preferCustomFloat=${shouldPreferCustomInAppFloat()} liveId=${intent?.getStringExtra("liveId")}"
        )
    }

    /**
     * 验证消息监听器是否正确注册
     */
    private fun verifyMessageListeners() {
        // Only logs. It registers nothing and stops at the first failed check.
        if (!MyNetworkV2.isImConnected()) {
            Log.e(TAG, "IM未连接，无法验证监听器")
            return
        }

        val liveGroupId = (viewModel.beanLive.get() as LiveRoomInfoV2?)?.liveGroupId
        if (liveGroupId.isNullOrEmpty()) {
            Log.e(TAG, "群组ID为空，无法验证监听器")
            return
        }

        // 验证监听器状态
        if (advancedMessageListener == null) {
            Log.w(TAG, "高级消息监听器未注册，需要重新注册")
            return
        }

        if (groupListener == null) {
            Log.w(TAG, "群组监听器未注册，需要重新注册")
            return
        }

        Log.d(TAG, "消息监听器验证完成 - 群组ID: $liveGroupId")
    }

    /**
     * Intent 要求强制接管直播流时，让主容器接管播放。
     * 直播 ID 依次取 Intent 带入的 liveId、当前 liveId、ViewModel 的 liveId。
     */
    private fun handleForcedLiveCarrierTakeover(intent: Intent?, source: String) {
        if (intent == null) return
        if (!intent.getBooleanExtra("extra_force_live_carrier_takeover", false)) return

        // The id is taken from the first non-blank of the Intent extra, this.liveId, then
        // viewModel.liveId, each trimmed. If all three are blank, it returns and leaves the force
        // flag on the Intent.
        val targetLiveId = intent.getStringExtra("liveId")
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: liveId.trim().takeIf { it.isNotEmpty() }
            ?: viewModel.liveId.trim().takeIf { it.isNotEmpty() }
            ?: return

        // Clearing the flag and storing the Intent back means a later pass over the same Intent
        // does not force a second takeover.
        intent.removeExtra("extra_force_live_carrier_takeover")
        setIntent(intent)
        Log.w(
            TAG_PIP,
            "handleForcedLiveCarrierTakeover($source): targetLiveId=$targetLiveId owner=$streamFlowOwnerId " +
                "fromLivePipRoute=${intent.getBooleanExtra("extra_from_live_pip_route", false)}"
        )
        // The takeover signal is sent before the main container claims playback, both under the
        // same owner id and reason.
        LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
            this,
            targetLiveId,
            streamFlowOwnerId,
            "ActivityLiveCps.$source.forceCarrierTakeover",
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            targetLiveId,
            streamFlowOwnerId,
            "ActivityLiveCps.$source.forceCarrierTakeover",
        )
    }

    /**
     * 收到推送触发的关闭事件时，按需关闭画中画/悬浮中的直播间。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivePipDismissForPush(event: LivePipDismissForPushEvent) {
        dismissLiveCarrierForPushNotification()
    }

    private fun dismissLiveCarrierForPushNotification() {
        val shouldDismiss = shouldDismissForPushNotification()
        Log.w(
            "RB_PUSH_ENTRY",
            "ActivityLiveCps.onLivePipDismissForPush willDismiss=$shouldDismiss " +
                "inPip=${isInPictureInPictureMode()} liveId=$liveId"
        )
        if (!shouldDismiss) return
        Log.d("RB_PUSH_PIP", "ActivityLiveCps: dismiss for push liveId=$liveId")
        finishLiveRoomAfterSystemPipClosed("push_notification")
    }

    private fun shouldDismissForPushNotification(): Boolean {
        if (isFinishing || isDestroyed) return false
        // A live room in system PiP is always dismissed, whatever the stream snapshot says.
        if (isInPictureInPictureMode()) return true

        val snapshot = LiveVideoStreamFlowManager.snapshot()
        val activityLiveId = liveId.trim().ifEmpty { viewModel.liveId.trim() }
        val snapshotLiveId = snapshot.liveId?.trim().orEmpty()
        // A blank id on either side counts as a match. For example, activity "" with snapshot "42"
        // gives true, while "41" with "42" gives false.
        val sameLiveId = activityLiveId.isEmpty() || snapshotLiveId.isEmpty() || activityLiveId == snapshotLiveId
        val hasCarrierHint = snapshot.state == LiveVideoStreamFlowManager.State.PictureInPicture ||
            snapshot.state == LiveVideoStreamFlowManager.State.FloatingWindow ||
            snapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture ||
            snapshot.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow
        return sameLiveId && hasCarrierHint
    }

    /**
     * 当前页面持有的直播流被其他归属者接管时，交给 [handleExternalStreamCarrierTakeover] 处理。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStreamCarrierTakeover(event: LiveStreamCarrierTakeoverEvent) {
        // Only reacts when this page was the owner that lost the stream. The payload reason is
        // prefixed with "event:" and stamped with the current time.
        if (event.previousOwner != streamFlowOwnerId) return
        val payload = LiveStreamCarrierTakeoverSignal.Payload(
            event.liveId,
            event.nextOwner,
            "event:${event.reason}",
            true,
            System.currentTimeMillis()
        )
        handleExternalStreamCarrierTakeover(payload)
    }

    /**
     * 进入直播间后：若正在直播，补启动等待中的播放，并开启业务会话。
     */
    internal fun p_handleDidEnterLiveRoom(liveInfo: LiveRoomInfoV2) {
        if (liveInfo.businessState() == LiveRoomBusinessState.PLAYING && !isLiveRoomErrorOverlayActive) {
            if (!liveInfo.playUrl.isNullOrBlank()) {
                // The pending flag is cleared before starting playback, so one IM join starts
                // playback at most once.
                if (pendingStartPlaybackAfterImJoin) {
                    pendingStartPlaybackAfterImJoin = false
                    showPlayingLiveRoomComponents(liveInfo)
                    startPlay()
                }
                // A visit session from authUser takes priority over the room-level one. The
                // session starts on every call that sees a playing room with a URL, even when no
                // playback was pending. It is keyed by this.liveId, not by liveInfo.
                val visitSessionId = liveInfo.authUser?.visitSessionId ?: liveInfo.visitSessionId
                if (!visitSessionId.isNullOrEmpty()) {
                    LiveBusinessSessionManager.startSession(liveId, visitSessionId)
                }
            }
        }
    }

    /**
     * 当前直播间是否处于直播中且没有错误遮罩。
     */
    private fun isCurrentLiveRoomPlaying(): Boolean {
        // A missing room bean counts as not playing.
        val beanLive = viewModel.beanLive.get() as LiveRoomInfoV2? ?: return false
        return beanLive.businessState() == LiveRoomBusinessState.PLAYING &&
            !isLiveRoomErrorOverlayActive
    }

    /**
     * 礼物弹窗关闭后，恢复展示因弹窗而延迟的置顶商品。
     */
    private fun restoreDeferredTopProductsAfterGiftDismiss() {
        // A null or empty deferred list returns without touching the field.
        val pendingProducts = deferredTopProductsWhileGiftSheetShowing?.takeIf { it.isNotEmpty() } ?: return
        // Once the room is no longer playing, the deferred products are dropped for good rather
        // than kept.
        if (!isCurrentLiveRoomPlaying()) {
            deferredTopProductsWhileGiftSheetShowing = null
            return
        }
        // While finishing, destroyed, in picture mode or with the gift sheet still open, the list
        // stays deferred for a later call.
        if (isFinishing || isDestroyed || isInPictureMode) return
        if (currentGiftPopup?.isShowing == true) return
        // The field is cleared before posting so that a second call meanwhile does not post the
        // same list twice. The posted block re-checks and puts the list back if the state changed
        // in between.
        deferredTopProductsWhileGiftSheetShowing = null
        handler.post {
            if (isFinishing || isDestroyed || isInPictureMode) {
                deferredTopProductsWhileGiftSheetShowing = pendingProducts
                return@post
            }
            if (currentGiftPopup?.isShowing == true) {
                deferredTopProductsWhileGiftSheetShowing = pendingProducts
                return@post
            }
            // The room may have stopped playing between the post and its run. In that case the
            // list is discarded instead of shown.
            if (!isCurrentLiveRoomPlaying()) {
                deferredTopProductsWhileGiftSheetShowing = null
                return@post
            }
            Log.d(TAG, "礼物弹窗关闭，恢复展示延迟的置顶方案，数量=${pendingProducts.size}")
            showTopProductsPopupV2(pendingProducts)
        }
    }

}
