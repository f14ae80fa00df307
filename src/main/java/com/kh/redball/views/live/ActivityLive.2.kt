package com.kh.redball.views.live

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
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LiveRoomForceCloseSignal
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import kotlinx.coroutines.Job

/**
 * 直播页面Activity
 */
class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    companion object {
            /**
             * With a 2000 ms poll interval, reaching 3 failed polls takes at least 6000 ms of
             * polling.
             */
            private const val DLNA_CAST_STATE_FAILURE_THRESHOLD = 3
            private const val DLNA_CAST_STATE_POLL_INTERVAL_MS = 2000L
            private const val LIVE_TOP_PRODUCTS_LAYOUT_TAG = "LiveTopProductsLayout"
            private const val PIP_NON_HM_TAG = "RB_PIP_NON_HM"
            private const val PIP_PROBE_TAG = "RB_PIP_PROBE"
            private const val PIP_TRIGGER_VALID_DURATION_MS = 2500L
            const val EXTRA_ENTER_PIP = "extra_enter_pip"
            const val EXTRA_PIP_TRIGGER_TS = "extra_pip_trigger_ts"
    }

    /** 直播间底部输入区的展开方式 */
    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }

    // ==================== 广告相关 ====================

    private var liveRoomAdManager: AdManager? = null
    private var liveRoomAdCodeId: String? = null
    private var isLiveRoomAdConfigFetching: Boolean = false
    private var isLiveRoomAdContentFetching: Boolean = false

    /**
     * 直播间广告容器
     */
    private var adContainer: FrameLayout? = null
    private var adVisibilityJob: Job? = null
    private var adHeartbeatJob: Job? = null
    private var isAdVisibilityControlStarted: Boolean = false

    /** 广告是否可见 */
    private var isAdVisible: Boolean = false

    // ==================== 礼物动画相关 ====================

    private val lock1 = Any()

    private val lock2 = Any()

    /** V2礼物显示数据列表 */
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()

    /** V2等待队列 */
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()

    /** 礼物显示时长（毫秒） */
    private val giftDisplayDuration = 4000L

    /** 礼物最大显示数量 */
    private val maxGiftDisplayCount = 2

    /** 点赞冷却控制器 */
    private var zanCooldownController: ZanCooldownController? = null

    /** 点赞冷却时间（毫秒） */
    private val zanCooldownDurationMs = 3000L

    private val recentGiftProcessingMap: MutableMap<String, Long> = mutableMapOf()

    private var lastGiftRestCustomReceiveUptimeMs = 0L

    /** 礼物数据列表 */
    private var giftData: List<List<BeanLiveGiftV2>> = ArrayList()

    /** 礼物数据是否已加载 */
    private var isGiftListLoaded = false

    // ==================== 连击礼物相关 ====================

    private var comboGiftRepeatRunnable: Runnable? = null
    private var comboGiftTimes: Int = 0
    private var isComboGiftSending: Boolean = false
    private var isLongPressingComboGift: Boolean = false
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    /**
     * This hides the combo gift button, passing true to hideLiveRoomComboGift. The same instance
     * is kept so it can be removed from a handler later.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(true) }

    // ==================== 顶部商品相关 ====================

    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()
    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null
    private var pendingTopProductsRestore: List<BeanLiveTopProductV2>? = null
    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null

    // ==================== 配置变量 ====================

    /** 直播间ID */
    private var liveId = ""

    /** 是否为第一次onResume */
    private var isFirstResume = true

    private var isUserIntoVid: Boolean = false
    private var isLaunchingLandscape: Boolean = false
    private var shouldRestartAfterLandscape: Boolean = false
    private var debugToastThrottleMs: Long = 0L

    /**
     * The identity hash makes the owner id differ per activity instance, so a new instance of this
     * page does not share an owner with an old one.
     */
    private val streamFlowOwnerId: String by lazy {
        "ActivityLive@" + System.identityHashCode(this@ActivityLive)
    }

    // ==================== IM相关 ====================

    /** IM消息监听器 */
    private lateinit var advancedMessageListener: V2TIMAdvancedMsgListener

    /** IM群组监听器 */
    private lateinit var groupListener: V2TIMGroupListener

    @Volatile
    private var forceRestartImSessionOnNextInit: Boolean = false
    private var imInitRetryCount: Int = 0
    private var imInitRetryRunnable: Runnable? = null
    /**
     * This caps IM init retries at 2. The counter resets to 0 after a successful group join.
     */
    private val maxImInitRetryCount = 2
    private var lastEnsureTalkAttemptUptimeMs: Long = 0L
    private var liveInfoInitTalkCallback: Observable.OnPropertyChangedCallback? = null

    private val imStatusListener = object : LiveIMManager.IMStatusListener {
        override fun onJoinGroupSuccess(groupId: String) {
            val info: LiveRoomInfoV2 = viewModel.beanLive.get() ?: return
            // Join events for other groups are ignored. So are join events when room info has not
            // loaded yet.
            if (groupId != info.liveGroupId) return
            runOnMainThreadSafe {
                // 入群成功后重置 IM 初始化重试状态
                imInitRetryCount = 0
                // This cancels a retry that is still queued, so it does not rejoin after success.
                // The runnable is posted on the same main-thread handler, so removing it here is
                // ordered with its execution.
                imInitRetryRunnable?.let { handler.removeCallbacks(it) }
                imInitRetryRunnable = null
                Log.d("ActivityLive", "onJoinGroupSuccess: groupId=${info.liveGroupId}")
            }
        }

        override fun onJoinGroupFailed(groupId: String, code: Int, desc: String?) {
            Log.e("ActivityLive", "onJoinGroupFailed: groupId=$groupId code=$code desc=$desc")
        }

        override fun onLeaveGroupSuccess(groupId: String) {
            Log.d("ActivityLive", "onLeaveGroupSuccess: groupId=$groupId")
        }
    }

    // ==================== 主题栏动态间距相关 ====================

    /** 主题栏基础顶部边距 */
    private var liveTopBarBaseTopMargin: Int? = null

    /** 顶部标题栏引用 */
    private var liveJetpackTitleBar: View? = null
    private var liveJetpackTitleBarInitialLeft: Int = 0
    private var liveJetpackTitleBarInitialTop: Int = 0
    private var liveJetpackTitleBarInitialRight: Int = 0
    private var liveJetpackTitleBarInitialBottom: Int = 0
    private var liveJetpackTitleBarInitialHeight: Int = 0

    /**
     * Runnables posted here run on the main thread, so they may touch views and the fields above
     * without extra locking.
     */
    private val handler = Handler(Looper.getMainLooper())

    // ==================== 输入区相关 ====================

    private var inlineTalkInputMode = InlineTalkInputMode.COLLAPSED
    private var inlineTalkBottomSafeInset: Int = 0
    private var inlineTalkImeOverlayBottom: Int = 0
    private var inlineTalkImeVisible: Boolean = false
    private var inlineTalkKeyboardHeight: Int = 0
    private var inlineTalkKeyboardPending: Boolean = false
    private var inlineTalkPendingKeyboardLift: Int = 0

    // ==================== 礼物弹窗控制状态 ====================

    /** 当前显示的礼物弹窗实例 */
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null

    @Volatile
    private var isShowingSendGift = false

    @Volatile
    private var isShowingPeopleIn = false

    private var isLiveSwitchMaskInProgress: Boolean = false
    private var hasNewPlaybackStartedForMask: Boolean = false

    @Volatile
    private var pendingStartPlaybackAfterImJoin: Boolean = false

    @Volatile
    private var isLiveRoomErrorOverlayActive: Boolean = false

    // ==================== 礼物动画控制状态 ====================

    private var liveSwitchMaskSeq: Long = 0L
    private var liveSwitchMaskPendingSeq: Long = 0L
    private var liveSwitchMaskPendingLiveId: String? = null
    private var liveSwitchMaskFallbackRunnable: Runnable? = null

    private var liveCounterDelayRunnable: Runnable? = null
    private var ringCountdownRunnable: Runnable? = null
    private var ringCountdownStartUptimeMs: Long = 0L

    private var livePerfStartElapsedMs: Long = 0L

    private var livePerfNavElapsedMs: Long = 0L

    private var livePerfLastElapsedMs: Long = 0L

    @Volatile
    private var livePerfHasLoggedFirstFocus: Boolean = false

    // ==================== 投屏相关 ====================

    private var isDlnaCasting: Boolean = false
    private var isDlnaCastActive: Boolean = false
    private var pendingDlnaDeviceName: String? = null
    private var dlnaCastMonitorJob: Job? = null
    private var didHideSurfaceViewForDlnaPlaceholder: Boolean = false

    private var hasReleasedPlayer: Boolean = false

    private var wasMinimized: Boolean = false

    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null

    // ==================== PiP / 悬浮窗相关 ====================

    /**
     * 下一次 onPause 时是否进入系统 PiP。
     */
    private var pendingSystemPipOnNextPause: Boolean = false

    private var pendingSystemPipReason: String? = null

    /**
     * This is set when a pending onPause PiP or an active PiP already covers the current
     * navigation.
     */
    private var skipSystemPipOnNextLeaveHint: Boolean = false

    private var pipExitRebindRunnable: Runnable? = null
    private var enteringPipFromLeaveHint: Boolean = false
    private var justExitedSystemPip: Boolean = false
    private var autoPipRetryRunnable: Runnable? = null
    private var suppressAutoPipForNextStartActivity: Boolean = false
    private var suppressSystemPipUntilDestroy: Boolean = false

    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationPipWaitAttempts: Int = 0
    private var isLaunchingPendingNavigationAfterPip: Boolean = false

    private val resolveSystemPipExitRunnable = Runnable {
        resolvePendingSystemPipExitAfterDelay("system_pip_exit_delay")
    }

        /**
         * When true, the next leave hint skips showing the in-app float, because the current
         * navigation has already handled it.
         */
        private var skipNextInAppFloatOnLeaveHint: Boolean = false

        private var isInPictureMode: Boolean = false

    // ==================== 广播相关 ====================

    private var streamCarrierTakeoverReceiverRegistered: Boolean = false
    private var liveForceCloseReceiverRegistered: Boolean = false

    private val streamCarrierTakeoverReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without a parseable takeover payload are ignored.
            val payload = LiveStreamCarrierTakeoverSignal.parse(intent) ?: return
            handleExternalStreamCarrierTakeover(payload)
        }
    }

    private val liveForceCloseReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that LiveRoomForceCloseSignal cannot parse are ignored.
            val payload = LiveRoomForceCloseSignal.parse(intent) ?: return
            val targetLiveId = payload.targetLiveId.trim()
            // 当前页 liveId 为空时回退到 ViewModel 中的 liveId
            val currentLiveId = getLiveId().trim().ifEmpty { viewModel.liveId.trim() }
            // An empty targetLiveId closes whichever room is open. A non-empty one closes only the
            // matching room.
            if (targetLiveId.isNotEmpty() && targetLiveId != currentLiveId) {
                return
            }
            finishLiveRoomAfterSystemPipClosed("force_close:${payload.reason}")
        }
    }

        private fun markInAppNavigationIfNeeded(intent: Intent?) {
            // When the custom in-app float is not preferred, any stale flag is cleared so it
            // cannot affect a later navigation.
            if (!shouldPreferCustomInAppFloat()) {
                sInAppNavigation = false
                return
            }
            if (intent == null) {
                Log.d("ActivityLive", "markInAppNavigationIfNeeded: intent=null，不设标志")
                return
            }
            if (isFinishing || isDestroyed) {
                Log.d("ActivityLive", "markInAppNavigationIfNeeded: activity 已结束/销毁，不设标志")
                return
            }
            val target = intent.component?.className.orEmpty()
            // Navigating to this page or to its landscape variant must not count as leaving the
            // live room.
            if (LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent)) {
                Log.d("ActivityLive", "markInAppNavigationIfNeeded: 目标为本页/横屏 target=$target，不设 sInAppNavigation")
                return
            }
            sInAppNavigation = true
            Log.d("ActivityLive", "markInAppNavigationIfNeeded: 已设 sInAppNavigation=true, target=$target")
        }

        private fun shouldTryPipBeforeStartActivity(intent: Intent?): Boolean {
            if (shouldPreferCustomInAppFloat()) return false
            if (isDlnaCasting) return false
            if (!isLiveOngoingForPip()) return false
            // This is a one-shot flag, consumed by the first check that gets this far. If an
            // earlier condition returns false, the flag stays set for a later navigation.
            if (suppressAutoPipForNextStartActivity) {
                suppressAutoPipForNextStartActivity = false
                return false
            }
            // Nothing is attempted while finishing, destroyed, or already in PiP by either the
            // system flag or the local flag.
            if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) return false
            return !LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent)
        }

        /**
         * 应用内跳转前标记在下一次 onPause 时进入系统 PiP。
         */
        private fun tryEnterPipBeforeNavigationIfNeeded(
            intent: Intent?,
            source: String
        ) {
            if (!shouldTryPipBeforeStartActivity(intent)) return
            // An implicit intent has no component, so a fixed label is used in the reason and the
            // logs.
            val targetClass = intent?.component?.className ?: "implicit_intent"
            pendingSystemPipOnNextPause = true
            pendingSystemPipReason = "${source}->${targetClass}"
            // The onPause path will handle PiP for this navigation, so the leave-hint path is told
            // not to try it again.
            skipSystemPipOnNextLeaveHint = true
            Log.d(
                PIP_NON_HM_TAG,
                "${source}: 应用内跳转已标记 onPause 触发PiP target=${targetClass} pendingSystemPipOnNextPause=$pendingSystemPipOnNextPause skipSystemPipOnNextLeaveHint=true"
            )
        }

        /**
         * 跳转其他 Activity 前交给自定义贴边悬浮窗拦截。
         */
        private fun interceptNavigationForCustomFloat(
            intent: Intent?,
            options: Bundle?,
            requestCode: Int?,
            source: String
        ): Boolean = MatchLiveCustomFloatHelper.interceptNavigationForCustomFloat(
            activity = this,
            playerView = binding.surfaceView,
            currentLiveId = liveId,
            intent = intent,
            isLiveOngoing = isLiveOngoingForPip(),
            isDlnaCasting = isDlnaCasting,
            shouldSkipAutoPipForNavigation = LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent),
            launchOriginal = {
                skipNextInAppFloatOnLeaveHint = true
                launchNavigationOutsideIntercept(intent!!, options, requestCode)
            },
            source = source,
            isEnterPipAllowedBySystem = { isPipAllowedByAppOps() }
        )

        /**
         * 非HM系统下跳转前先尝试让当前直播进入系统 PiP，进不去时改用自定义浮窗。
         *
         * @return true 表示该次跳转已由本页处理，false 表示调用方按原路径继续跳转。
         */
        private fun interceptStartActivityForNonHarmonyPip(
            intent: Intent?,
            options: Bundle?,
            requestCode: Int? = null
        ): Boolean {
            // The deferred launch scheduled below comes back through this method. The
            // isLaunchingPendingNavigationAfterPip check lets that relaunch pass straight through
            // instead of trying PiP a second time.
            if (intent != null && shouldTryPipBeforeStartActivity(intent) && !isLaunchingPendingNavigationAfterPip) {
                val targetClass = intent.component?.className ?: "implicit_intent"
                // This is reset before the attempt. It goes back to true only once PiP is
                // confirmed active, so a failed attempt does not suppress the next leave-hint PiP.
                skipSystemPipOnNextLeaveHint = false
                Log.d(
                    PIP_NON_HM_TAG,
                    "interceptStartActivity: 跳转前仅让当前直播音视频流进入PiP target=${targetClass}"
                )
                enteringPipFromLeaveHint = true
                val enteredSystemPip = tryEnterSystemPip(
                    source = "interceptStartActivity:$targetClass",
                    allowCloseOnFloatFallback = false
                )
                // This stays true only when system PiP was entered and no floating window is
                // showing or pending for this liveId. The float path must not be treated as a
                // leave-hint PiP entry.
                enteringPipFromLeaveHint = enteredSystemPip && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
                val isPipActive = isInPictureInPictureMode || isInPictureMode
                // A true return from tryEnterSystemPip is not enough on its own. The activity must
                // also report PiP mode before the target page is held back and relaunched outside
                // the PiP window.
                if (enteredSystemPip && isPipActive) {
                    skipSystemPipOnNextLeaveHint = true
                    // Any earlier deferred navigation is dropped first, so only the latest target
                    // is launched after PiP.
                    clearPendingNavigationAfterPip("interceptStartActivity_entered:$targetClass")
                    // The Intent and Bundle are copied so that later changes the caller makes to
                    // its own objects cannot alter the deferred launch.
                    pendingNavigationAfterPipIntent = Intent(intent)
                    pendingNavigationAfterPipOptions = options?.let { Bundle(it) }
                    pendingNavigationAfterPipRequestCode = requestCode
                    pendingNavigationPipWaitAttempts = 0
                    // The target is started about 120 ms later, once the PiP transition has had a
                    // chance to settle. launchPendingNavigationAfterPipIfNeeded owns the launch
                    // from here.
                    binding.root.postDelayed({ launchPendingNavigationAfterPipIfNeeded() }, 120L)
                    Log.d(
                        PIP_NON_HM_TAG,
                        "interceptStartActivity: enterPiP成功，目标页将改道到PiP外启动 target=${targetClass}"
                    )
                    // Returning true tells the caller not to start the activity itself, because
                    // the launch happens later from the pending fields.
                    return true
                }
                // 系统 PiP 未就绪时，改用自定义悬浮窗展示当前直播，然后继续原本的页面跳转。
                skipNextInAppFloatOnLeaveHint = true
                val floatShown = showCustomInAppFloat("interceptStartActivity:$targetClass")
                // The fallback fails only when neither a new float was shown nor any float is
                // already visible. In that case navigation proceeds normally without keeping the
                // live stream on screen.
                if (!floatShown && !LiveFloatingWindowManager.isFloatingVisible()) {
                    clearPendingNavigationAfterPip("interceptStartActivity_pip_failed:$targetClass")
                    if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                        showFloatingWindowPermissionHintAfterFloatFailure()
                    }
                    Log.d(
                        PIP_NON_HM_TAG,
                        "interceptStartActivity: enterPiP失败，回退普通跳转 target=${targetClass}"
                    )
                    return false
                }
                // The float is already visible here, so the original navigation is launched by
                // this page through a path that skips this interception.
                launchNavigationOutsideIntercept(intent, options, requestCode)
                Log.d(
                    PIP_NON_HM_TAG,
                    "interceptStartActivity: 系统PiP未就绪，自定义浮窗已展示，继续跳转 target=${targetClass}"
                )
                return true
            }
            return false
        }

        private fun clearPendingNavigationAfterPip(reason: String) {
            // This only logs when something was pending, but all four fields are always reset,
            // including the launching flag.
            if (pendingNavigationAfterPipIntent != null || pendingNavigationAfterPipOptions != null) {
                Log.d(PIP_NON_HM_TAG, "clearPendingNavigationAfterPip: reason=$reason")
            }
            pendingNavigationAfterPipIntent = null
            pendingNavigationAfterPipOptions = null
            pendingNavigationAfterPipRequestCode = null
            isLaunchingPendingNavigationAfterPip = false
        }

        private fun isPendingNavLiveBackToMain(intent: Intent?): Boolean {
            if (intent == null) return false
            // This matches on the component class name only. An implicit intent with no component
            // returns false.
            return ActivityMain::class.java.name == intent.component?.className
        }

}
