package com.kh.redball.views.live.cps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.Observable
import com.kh.redball.ActivityMain
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.kh.redball.views.live.ZanCooldownController
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import kotlinx.coroutines.Job

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    private fun markInAppNavigationIfNeeded(intent: Intent?) {
        // Reset only when custom float is not preferred. The early returns below leave the current
        // value unchanged.
        if (!shouldPreferCustomInAppFloat()) {
            sInAppNavigationCps = false
            return
        }
        // A null intent gives no target, so the flag is left as it is.
        if (intent == null) {
            Log.d("ActivityLiveCps", "markInAppNavigationIfNeeded: intent=null，不设标志")
            return
        }
        if (isFinishing || isDestroyed) {
            Log.d("ActivityLiveCps", "markInAppNavigationIfNeeded: activity 已结束/销毁，不设标志")
            return
        }
        val targetClassName = intent.component?.className.orEmpty()
        // Navigation to this page or to landscape is not treated as leaving the room.
        if (LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent)) {
            Log.d(
                "ActivityLiveCps",
                "markInAppNavigationIfNeeded: 目标为本页/横屏 target=$targetClassName，不设 sInAppNavigationCps"
            )
            return
        }
        sInAppNavigationCps = true
        Log.d(
            "ActivityLiveCps",
            "markInAppNavigationIfNeeded: 已设 sInAppNavigationCps=true, target=$targetClassName"
        )
    }

    private fun shouldTryPipBeforeStartActivity(intent: Intent?): Boolean {
        // Custom in-app float and system PiP are mutually exclusive paths.
        if (shouldPreferCustomInAppFloat()) return false
        // DLNA 投屏时不走系统画中画
        if (isDlnaCasting) return false
        if (!isLiveOngoingForPip()) return false
        // 一次性跳过本次跳转的自动 PiP，消费后复位
        if (suppressAutoPipForNextStartActivity) {
            suppressAutoPipForNextStartActivity = false
            return false
        }
        if (isFinishing || isDestroyed) return false
        // Both the framework state and the local flag are checked, since either can show PiP is
        // already active.
        if (isInPictureInPictureMode || isInPictureMode) return false
        return !LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent)
    }

    /**
     * 同应用跳转前标记在下次 onPause 时进入系统 PiP。
     */
    private fun tryEnterPipBeforeNavigationIfNeeded(intent: Intent?, tag: String) {
        if (!shouldTryPipBeforeStartActivity(intent)) return
        // Implicit intents have no component, so a fixed label is logged.
        val tName = intent?.component?.className ?: "implicit_intent"
        // Only marks intent here. PiP is entered on the next onPause, and the leave hint is told
        // to skip so PiP is not requested twice.
        pendingSystemPipOnNextPause = true
        pendingSystemPipReason = "$tag->$tName"
        skipSystemPipOnNextLeaveHint = true
        Log.d(PIP_NON_HM_TAG_CPS, "$tag: 应用内跳转已标记 onPause 触发PiP target=$tName pendingSystemPipOnNextPause=$pendingSystemPipOnNextPause skipSystemPipOnNextLeaveHint=true")
    }

    private fun interceptNavigationForCustomFloat(
        intent: Intent?,
        options: Bundle?,
        requestCode: Int?,
        tag: String
    ): Boolean {
        return MatchLiveCustomFloatHelper.interceptNavigationForCustomFloat(
            activity = this,
            surfaceView = binding.surfaceView,
            liveId = liveId,
            intent = intent,
            isLiveOngoingForPip = isLiveOngoingForPip(),
            isDlnaCasting = isDlnaCasting,
            skipAutoPipForNavigation = LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent),
            launchNavigationOutsideIntercept = {
                skipNextInAppFloatOnLeaveHint = true
                launchNavigationOutsideIntercept(intent!!, options, requestCode)
            },
            tag = tag,
            isPipAllowed = { isPipAllowedByAppOps() }
        )
    }

    private fun interceptStartActivityForNonHarmonyPip(intent: Intent?, options: Bundle?, requestCode: Int? = null): Boolean {
        if (intent == null) return false
        if (!shouldTryPipBeforeStartActivity(intent)) return false
        // While the deferred navigation is being launched, its own start call passes through here
        // instead of being intercepted again.
        if (isLaunchingPendingNavigationAfterPip) return false
        // Cleared before the attempt and set again only on success, so a failed attempt leaves the
        // next leave hint free to try PiP.
        skipSystemPipOnNextLeaveHint = false
        val targetClassName = intent.component?.className ?: "implicit_intent"
        Log.d(PIP_NON_HM_TAG_CPS, "interceptStartActivity: 跳转前仅让当前直播音视频流进入PiP target=$targetClassName")
        enteringPipFromLeaveHint = true
        // 尝试直接进入系统PiP；若已改用悬浮窗则不再视为从 leaveHint 进入
        val entered = tryEnterSystemPip("interceptStartActivity:$targetClassName", false)
        // Stays true only if system PiP was actually entered and the live room did not fall back
        // to a floating window or a pending one. Otherwise the later leave-hint handling must not
        // treat this as a PiP entry.
        enteringPipFromLeaveHint = entered && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        val pipActive = isInPictureInPictureMode || isInPictureMode
        if (entered && pipActive) {
            skipSystemPipOnNextLeaveHint = true
            // Any earlier deferred target is dropped first, so only the most recent navigation is
            // launched after PiP.
            clearPendingNavigationAfterPip("interceptStartActivity_entered:$targetClassName")
            // Intent and options are copied so that later changes by the caller cannot alter the
            // deferred launch.
            pendingNavigationAfterPipIntent = Intent(intent)
            pendingNavigationAfterPipOptions = options?.let { Bundle(it) }
            pendingNavigationAfterPipRequestCode = requestCode
            pendingNavigationPipWaitAttempts = 0
            // Launch of the deferred target starts 120 ms later with the wait counter reset to 0,
            // giving the PiP transition time to settle.
            binding.root.postDelayed({ launchPendingNavigationAfterPipIfNeeded() }, 120L)
            Log.d(PIP_NON_HM_TAG_CPS, "interceptStartActivity: enterPiP成功，目标页将改道到PiP外启动 target=$targetClassName")
            return true
        }
        // 系统PiP失败，尝试自定义悬浮窗
        skipNextInAppFloatOnLeaveHint = true
        // Navigation proceeds if the float was shown now or was already visible.
        if (showCustomInAppFloat("interceptStartActivity:$targetClassName")
            || LiveFloatingWindowManager.isFloatingVisible()
        ) {
            launchNavigationOutsideIntercept(intent, options, requestCode)
            Log.d(PIP_NON_HM_TAG_CPS, "interceptStartActivity: 系统PiP未就绪，自定义浮窗已展示，继续跳转 target=$targetClassName")
            return true
        }
        // Both PiP and the float failed. The deferred target is dropped and false makes the caller
        // start the activity normally.
        clearPendingNavigationAfterPip("interceptStartActivity_pip_failed:$targetClassName")
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            showFloatingWindowPermissionHintAfterFloatFailure()
        }
        Log.d(PIP_NON_HM_TAG_CPS, "interceptStartActivity: enterPiP失败，回退普通跳转 target=$targetClassName")
        return false
    }

    private fun clearPendingNavigationAfterPip(reason: String) {
        // Logs only when something was pending, but all fields are reset either way, including the
        // launching guard.
        if (pendingNavigationAfterPipIntent != null || pendingNavigationAfterPipOptions != null) {
            Log.d(PIP_NON_HM_TAG_CPS, "clearPendingNavigationAfterPip: reason=$reason")
        }
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationAfterPipRequestCode = null
        isLaunchingPendingNavigationAfterPip = false
    }

    private fun isPendingNavLiveBackToMain(intent: Intent?): Boolean {
        if (intent == null) return false
        // Implicit intents have no component class and never match.
        return ActivityMain::class.java.name == intent.component?.className
    }

    /**
     * 判断该跳转是否应在 PiP 之外启动目标页。
     */
    private fun shouldRouteIntentOutsidePip(intent: Intent?): Boolean {
        // The combined PiP state is passed so either source counts as being in picture mode.
        return LiveRoomRouteCoordinator.shouldRouteOutsidePip(
            intent = intent,
            isInPictureMode = isInPictureInPictureMode || isInPictureMode
        )
    }

    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    companion object {
        const val EXTRA_ENTER_PIP_CPS = "extra_enter_pip"
        const val EXTRA_PIP_TRIGGER_TS_CPS = "extra_pip_trigger_ts"
        private const val PIP_TRIGGER_VALID_DURATION_MS_CPS = 2500L
        private const val PIP_NON_HM_TAG_CPS = "RB_PIP_NON_HM"
        private const val PIP_PROBE_TAG_CPS = "RB_PIP_PROBE"
        private const val DLNA_CAST_STATE_POLL_INTERVAL_MS_CPS = 2000L
        private const val DLNA_CAST_STATE_FAILURE_THRESHOLD_CPS = 3
        private const val LIVE_TOP_PRODUCTS_LAYOUT_TAG_CPS = "LiveTopProductsLayout"
    }

    private var liveId: String? = ""

    @Volatile
    private var forceRestartImSessionOnNextInit = false
    private var hasReleasedPlayer = false
    private var didHideSurfaceViewForDlnaPlaceholder = false
    private var liveInfoInitTalkCallback: Observable.OnPropertyChangedCallback? = null
    private var lastEnsureTalkAttemptUptimeMs = 0L
    private var lastGiftRestCustomReceiveUptimeMs = 0L
    private var imInitRetryCount = 0
    private val maxImInitRetryCount = 2
    private var hasNewPlaybackStartedForMask = false
    private var liveTopBarBaseTopMargin: Int? = null
    private var ringCountdownRunnable: Runnable? = null
    private var ringCountdownStartUptimeMs = 0L
    private var suppressAutoPipForNextStartActivity = false
    private var wasMinimized = false
    private var isFirstResume = true
    private var inlineTalkImeVisible = false
    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkBottomSafeInset = 0
    private var inlineTalkImeOverlayBottom = 0
    private var inlineTalkKeyboardPending = false
    private var inlineTalkPendingKeyboardLift = 0
    private var inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
    private var zanCooldownController: ZanCooldownController? = null
    private var liveJetpackTitleBar: View? = null
    private var liveJetpackTitleBarInitialLeft = 0
    private var liveJetpackTitleBarInitialRight = 0
    private var liveJetpackTitleBarInitialTop = 0
    private var liveJetpackTitleBarInitialHeight = 0
    private var liveJetpackTitleBarInitialBottom = 0
    @Volatile
    private var isShowingSendGift: Boolean = false
    @Volatile
    private var isShowingPeopleIn: Boolean = false
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    private var comboGiftRepeatRunnable: Runnable? = null
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    private var adContainer: FrameLayout? = null
    private var adVisibilityJob: Job? = null
    private var adHeartbeatJob: Job? = null
    private var isAdVisible = false
    private var isAdVisibilityControlStarted : Boolean = false
    private var isLiveRoomAdContentFetching : Boolean = false
    @Volatile
    private var isLiveRoomErrorOverlayActive : Boolean = false
    private var isLiveRoomAdConfigFetching : Boolean = false
    private var liveRoomAdCodeId : String?=null
    private var liveRoomAdManager: AdManager? = null
    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null
    private var pendingTopProductsRestore: List<BeanLiveTopProductV2>? = null
    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null
    private var livePerfStartElapsedMs: Long = 0L
    private var livePerfNavElapsedMs: Long = 0L
    private var livePerfLastElapsedMs: Long = 0L
    @Volatile private var livePerfHasLoggedFirstFocus = false
    private val lock1 = Any()
    private val lock2 = Any()
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    private val giftDisplayDuration = 4000L
    private val maxGiftDisplayCount = 2
    private val zanCooldownDurationMs = 3000L
    private val recentGiftProcessingMap = mutableMapOf<String, Long>()
    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()
    private var comboGiftTimes = 0
    private var isComboGiftSending = false
    private var isLongPressingComboGift = false
    /**
     * A single instance lets the pending hide be cancelled and re-posted as combo taps continue.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(restoreTopProducts = true) }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so the same runnable can be posted and later removed from the handler
     * by reference.
     */
    private val resolveSystemPipExitRunnable = Runnable {
        resolvePendingSystemPipExitAfterDelay("system_pip_exit_delay")
    }

    /**
     * Uses the identity hash so ownership of the stream flow is tied to this activity instance,
     * not to the class.
     */
    private val streamFlowOwnerId: String by lazy {
        "ActivityLiveCps@${System.identityHashCode(this)}"
    }
    private var isLaunchingLandscape = false
    private var shouldRestartAfterLandscape = false
    private var streamCarrierTakeoverReceiverRegistered = false
    private val streamCarrierTakeoverReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents that do not parse into a takeover payload are ignored.
            val payload = LiveStreamCarrierTakeoverSignal.parse(intent) ?: return
            handleExternalStreamCarrierTakeover(payload)
        }
    }

    private var liveSwitchMaskPendingLiveId: String? = null
    private var liveSwitchMaskPendingSeq: Long = 0L
    private var liveSwitchMaskSeq: Long = 0L
    private var liveSwitchMaskFallbackRunnable: Runnable? = null
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    private var isDlnaCastActive = false
    private var isDlnaCasting = false
    private var pendingDlnaDeviceName: String? = null
    private var dlnaCastMonitorJob: Job? = null
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationPipWaitAttempts = 0
    private var isLaunchingPendingNavigationAfterPip = false
    private var pipExitRebindRunnable: Runnable? = null
    private var justExitedSystemPip = false
    private var suppressSystemPipUntilDestroy = false
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var skipSystemPipOnNextLeaveHint = false
    private var skipNextInAppFloatOnLeaveHint = false
    private var enteringPipFromLeaveHint = false
    private var isUserIntoVid = false
    private var isInPictureMode = false
    private var isLiveSwitchMaskInProgress = false
    
    @Volatile
    private var pendingStartPlaybackAfterImJoin = false
    private var isGiftListLoaded = false
    
    // 缓存礼物数据
    private var giftData: List<List<BeanLiveGiftV2>> = mutableListOf()

    private val imStatusListener = object : LiveIMManager.IMStatusListener {
        override fun onJoinGroupSuccess(groupId: String) {
            // Ignored until live info is loaded, and for any group other than this room's group.
            val info = viewModel.beanLive.get() ?: return
            if (groupId != info.liveGroupId) {
                return
            }
            runOnMainThreadSafe {
                // Any exception while handling the join on the main thread closes blocking
                // overlays and shows the entry error. This is skipped if the activity is already
                // finishing or destroyed.
                runCatching { onJoinGroupSuccessOnMain(info) }
                    .onFailure {
                        if (!isFinishing && !isDestroyed) {
                            dismissBlockingOverlays()
                            showEntryErrorAndFinishIfNoFloat("onJoinGroupSuccess:${it.message}")
                        }
                    }
            }
        }

        override fun onJoinGroupFailed(groupId: String, code: Int, desc: String?) {
            Log.e("ActivityLiveCps", "onJoinGroupFailed: groupId=$groupId code=$code desc=$desc")
        }

        override fun onLeaveGroupSuccess(groupId: String) {
            Log.d("ActivityLiveCps", "onLeaveGroupSuccess: groupId=$groupId")
        }

    }

    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null

    private var groupListener: V2TIMGroupListener? = null
}
