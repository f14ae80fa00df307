package com.kh.redball.views.live.cps

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.util.Log
import android.util.Rational
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvaro.baselibrary.base.applyJetpackEdgeToEdgeSystemBars
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseGetIntentParam
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadHead
import com.cyvaro.baselibrary.base.baseShow
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBottonNoCancelButton
import com.cyvaro.baselibrary.base.baseShowToastLong
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastLong
import com.cyvaro.baselibrary.base.showToastShort
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.GiftDisplayViewFactory
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveDanmuSyncEvent
import com.kh.redball.base.LiveForcedExitEvent
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.LiveGiftPopupScene
import com.kh.redball.base.LivePlaybackErrorEvent
import com.kh.redball.base.LiveRoomBusinessStatusEvent
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LiveStreamCarrierTakeoverEvent
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.MyMessage
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.UserManagerV2
import com.kh.redball.base.addNewTaskWhenLeavingLivePipTask
import com.kh.redball.base.applyLivePipAuthBootstrapFromCaller
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.base.baseGetUserId
import com.kh.redball.base.baseStartMatchLiveDetailNeedLogin
import com.kh.redball.base.consumeLivePipAuthBootstrapFromIntent
import com.kh.redball.base.live.model.TUIBarrageModel
import com.kh.redball.base.live.view.ITUIBarrageListener
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.base.resolveLiveCategoryType
import com.kh.redball.common.AdConfigCache
import com.kh.redball.common.AdvertSlotConfigManager
import com.kh.redball.common.DebugConfig
import com.kh.redball.data.BeanAdvertConfigItem
import com.kh.redball.data.BeanConfig2_content
import com.kh.redball.data.BeanExitLive
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.BeanSendMessageV2
import com.kh.redball.data.BeanTopThreeAudienceV2
import com.kh.redball.data.BeanUserLevelInfoV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.createImCustomMessageFromJson
import com.kh.redball.data.parseLevelInfoFromCloudCustomData
import com.kh.redball.data.parseLiveForbiddenWordsV2FromContent
import com.kh.redball.data.parsePrivilegeInfoFromCloudCustomData
import com.kh.redball.data.parseProductIdFromCancelTopSolutionContent
import com.kh.redball.data.parseUserIdFromCloudCustomData
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.databinding.ItemTalkBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopLiveReport
import com.kh.redball.pops.PopLiveSetting
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.pops.SegmentedRingDrawable
import com.kh.redball.push.LivePipDismissForPushEvent
import com.kh.redball.push.PushNotificationClickTracker
import com.kh.redball.utils.ChatMessageListLimiter
import com.kh.redball.utils.EmojiUtils
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveTopProductsInlinePanel
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.utils.beginLiveBoundsTransition
import com.kh.redball.utils.bindInlineEmojiPickerItem
import com.kh.redball.utils.hideImeCompat
import com.kh.redball.utils.inflateInlineEmojiPickerItem
import com.kh.redball.utils.installLiveImeTranslationAnimation
import com.kh.redball.utils.resolveImeOverlayBottomInset
import com.kh.redball.utils.resolveLiveBottomInputMarginPx
import com.kh.redball.utils.resolveLiveSheetBottomSafeInset
import com.kh.redball.utils.showImeCompat
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveLandscapePendingNavigationEvents
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.kh.redball.views.live.LiveRoomSessionCoordinator
import com.kh.redball.views.live.OnlineAudienceBottomSheet
import com.kh.redball.views.live.ZanCooldownController
import com.kh.redball.views.live.businessState
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.live.restorePortraitLiveSystemBars
import com.kh.redball.views.live.setLiveCastIcon
import com.kh.redball.views.live.setLiveFullscreenActionIcon
import com.kh.redball.views.matchLiveDetail.ActivityMatchLivePipReturnBridge
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.mine.ActivityRecharge
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.support.model.TransportState

/** 本 Activity 内跳转标记 */
private var sInAppNavigationCps = false

const val HEART_GIFT_ID_CPS = 1943595764858597387L

const val EXTRA_PENDING_NAV_CPS = "pending_nav"

const val EXTRA_PENDING_ID_CPS = "pending_id"

const val NAV_TO_CAST_CPS = "nav_cast"

const val NAV_TO_VIP_CPS = "nav_vip"

const val NAV_TO_RECHARGE_CPS = "nav_recharge"

const val NAV_TO_PLAN_CPS = "nav_plan"

const val NAV_TO_EXPERT_HOME_CPS = "nav_expert_home"

/** 本页后续跳转 Intent：带导航类型，及可选的直播 ID 与待处理 ID。 */
fun createActivityLiveCpsPendingNavIntent(
    context: Context,
    navType: String,
    pendingId: String? = null,
    liveId: String? = null,
): Intent = Intent(context, ActivityLiveCps::class.java).apply {
    // CLEAR_TOP with SINGLE_TOP hands the intent to a running instance through onNewIntent instead
    // of recreating it. NEW_TASK allows starting from a non-Activity context.
    addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK,
    )
    putExtra(EXTRA_PENDING_NAV_CPS, navType)
    // Blank IDs are left out, so the receiver gets no extra rather than an empty string. Kept
    // values are trimmed.
    liveId?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let {
        putExtra("liveId", it)
    }
    pendingId?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let {
        putExtra(EXTRA_PENDING_ID_CPS, it)
    }
}.applyLivePipAuthBootstrapFromCaller()

/**
 * CPS 直播间
 */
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
        source: String
    ): Boolean {
        return MatchLiveCustomFloatHelper.interceptNavigationForCustomFloat(
            activity = this,
            surfaceView = binding.surfaceView,
            liveId = liveId,
            intent = intent,
            isLiveOngoing = isLiveOngoingForPip(),
            isDlnaCasting = isDlnaCasting,
            shouldSkipAutoPipForNavigation = LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent),
            onLaunchNavigation = {
                skipNextInAppFloatOnLeaveHint = true
                launchNavigationOutsideIntercept(intent!!, options, requestCode)
            },
            source = source,
            isPipAllowedByAppOps = { isPipAllowedByAppOps() }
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
            || LiveFloatingWindowManager.isFloatingVisible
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
            isInPictureInPicture = isInPictureInPictureMode || isInPictureMode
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

        private const val TAG = "ActivityLiveCps"
        private const val TAG_PIP = "RB_PIP"
        private const val TAG_PIP_NON_HM = "RB_PIP_NON_HM"
    }

    var liveId: String = ""

    @Volatile
    private var forceRestartImSessionOnNextInit = false

    /**
     * Set once the surface or shared player has been released. It is checked by every release
     * path.
     */
    private var hasReleasedPlayer: Boolean = false
    private var didHideSurfaceViewForDlnaPlaceholder = false
    private var liveInfoInitTalkCallback: Observable.OnPropertyChangedCallback? = null

    private var lastEnsureTalkAttemptUptimeMs: Long = 0L
    /** 最近一次收到送礼 RestCustom 消息的开机时长（毫秒） */
    private var lastGiftRestCustomReceiveUptimeMs = 0L
    private var imInitRetryCount = 0
    private val maxImInitRetryCount = 2
    private var hasNewPlaybackStartedForMask = false
    /**
     * Cached on the first insets pass so later passes add the status inset to the layout's own
     * margin instead of stacking it on an already-shifted one.
     */
    private var liveTopBarBaseTopMargin: Int? = null
    private var ringCountdownRunnable: Runnable? = null
    private var ringCountdownStartUptimeMs = 0L
    private var suppressAutoPipForNextStartActivity = false

    private var wasMinimized = false
    private var isFirstResume = true
    private var inlineTalkImeVisible: Boolean = false
    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkBottomSafeInset = 0
    private var inlineTalkImeOverlayBottom: Int = 0
    private var inlineTalkKeyboardPending: Boolean = false
    private var inlineTalkPendingKeyboardLift = 0
    private var inlineTalkInputMode = InlineTalkInputMode.COLLAPSED

    // 赞冷却控制
    private var zanCooldownController: ZanCooldownController? = null
    private var liveJetpackTitleBar: View? = null
    private var liveJetpackTitleBarInitialLeft = 0
    private var liveJetpackTitleBarInitialRight = 0
    private var liveJetpackTitleBarInitialTop = 0
    /**
     * These five values are the title bar's layout height and padding before any insets, captured
     * once so each insets dispatch rebuilds from them rather than compounding.
     */
    private var liveJetpackTitleBarInitialHeight = 0
    private var liveJetpackTitleBarInitialBottom = 0
    @Volatile
    var isShowingSendGift = false // 用于防止重复显示送礼动画

    @Volatile
    var isShowingPeopleIn = false // 用于防止重复显示进房动画

    /** 当前打开的礼物弹窗引用 */
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    private var comboGiftRepeatRunnable: Runnable? = null

    /** 直播间连击礼物等待态 */
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null

    // MARK: - 直播间广告（Banner 广告位）
    /** 广告容器（liveRome 广告位用） */
    private var adContainer: FrameLayout? = null

    /**
     * 广告可见性控制定时器
     */
    private var adVisibilityJob: Job? = null

    /**
     * 广告心跳定时器
     */
    private var adHeartbeatJob: Job? = null

    /**
     * 广告是否可见
     */
    var isAdVisible = false

    /**
     * 广告可见性控制是否已启动
     */
    private var isAdVisibilityControlStarted = false
    /** 兜底获取广告配置是否进行中（防重复请求） */
    private var isLiveRoomAdContentFetching = false

    /**
     * 当前直播间属于错误/状态异常叠层（非下播结束）。
     */
    @Volatile
    private var isLiveRoomErrorOverlayActive = false
    /** 异步广告配置请求是否进行中（防重复请求） */
    private var isLiveRoomAdConfigFetching = false
    /** 广告位 codeId（用于加载广告图） */
    private var liveRoomAdCodeId: String? = null
    /** 直播间广告管理器实例 */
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

    /**
     * lock2 guards giftDisplayListV2 and waitingGiftQueueV2 together, so find, stack and remove
     * see both in a consistent state.
     */
    private val lock2 = Any()
    /**
     * These are the gifts currently on screen, each with its own view and removal timer.
     */
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    /**
     * These messages are not yet shown. The head is shown when an on-screen gift finishes leaving.
     */
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    private val giftDisplayDuration = 4000L
    private val maxGiftDisplayCount = 2
    private val zanCooldownDurationMs = 3000L
    private val recentGiftProcessingMap = mutableMapOf<String, Long>()

    /** 当前展示的置顶产品列表 */
    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()

    /** 直播间连击礼物累计数量：同一礼物连续送出时累计 */
    internal var comboGiftTimes: Int = 0

    /** 直播间连击礼物发送中锁：用于避免并发送礼。 */
    internal var isComboGiftSending: Boolean = false

    internal var isLongPressingComboGift: Boolean = false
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
        resolvePendingSystemPipExitAfterDelay("resolveSystemPipExitRunnable")
    }

    /**
     * Uses the identity hash so ownership of the stream flow is tied to this activity instance,
     * not to the class.
     */
    // 视频流归属者身份，首次使用时确定
    internal val streamFlowOwnerId: String by lazy(LazyThreadSafetyMode.NONE) {
        // Fixed on first access and never recomputed. If liveId is still blank at that point, the
        // ViewModel's liveId is used for the rest of this activity's life.
        // LazyThreadSafetyMode.NONE has no locking, so only the main thread should read it.
        if (liveId.isNotBlank()) liveId
        else viewModel.liveId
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

    /** 未播/预约/暂停/结束/异常状态叠层。 */
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    internal var isDlnaCastActive: Boolean = false

    var isDlnaCasting: Boolean = false
    internal var pendingDlnaDeviceName: String? = null
    private var dlnaCastMonitorJob: Job? = null
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationPipWaitAttempts: Int = 0
    private var isLaunchingPendingNavigationAfterPip: Boolean = false
    /**
     * Posted on the main handler and removed in onDestroy.
     */
    private var pipExitRebindRunnable: Runnable? = null
    private var justExitedSystemPip = false

    private var suppressSystemPipUntilDestroy = false
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var skipSystemPipOnNextLeaveHint = false
    private var skipNextInAppFloatOnLeaveHint = false
    private var enteringPipFromLeaveHint = false
    private var isUserIntoVid = false

    var isInPictureMode: Boolean = false
    /** 切换直播源闭幕遮罩状态 */
    private var isLiveSwitchMaskInProgress = false

    /** IM 进群未完成时缓存：拉流须在入群成功后再开。 */
    @Volatile
    private var pendingStartPlaybackAfterImJoin = false

    private var isGiftListLoaded = false

    // 缓存礼物数据
    // =============================================================================================
    // 礼物相关
    // =============================================================================================

    // 把礼物列表存成成员变量
    var giftData: MutableList<List<BeanLiveGiftV2>> = mutableListOf()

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
                runCatching { JoinGroupSuccessAction(this@ActivityLiveCps, info)() }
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

    /**
     * Kept so the next loadTalk can remove this exact instance before registering a new one.
     */
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    var groupListener: V2TIMGroupListener? = null

    /**
     * 需要改道时，经桥页 [ActivityMatchLivePipReturnBridge] 把跳转发到 PiP 外；
     * 返回 true 表示已改道，false 表示调用方应按默认方式 startActivity。
     */
    private fun routeStartActivityOutsidePipIfNeeded(
        intent: Intent,
        source: String,
        options: Bundle? = null,
        requestCode: Int? = null
    ): Boolean {
        if (!shouldRouteIntentOutsidePip(intent)) {
            return false
        }
        // Works on a copy so the caller's Intent is left as given, even if the bridge path fails
        // and the caller falls back to its own launch.
        val routedIntent = Intent(intent)
        return try {
            Log.d(
                "RB_PIP_NON_HM",
                "$source: 当前处于PiP，跳转经桥页改道到PiP外 target=${routedIntent.component?.className} flags=${routedIntent.flags}"
            )
            launchPendingNavigationOutsideSystemPip(routedIntent, options, requestCode)
            Log.d(
                "RB_PIP_NON_HM",
                "$source: PiP改道已发起 taskId=$taskId isTaskRoot=$isTaskRoot inPip=${isInPictureInPictureMode} pendingNav=${pendingNavigationAfterPipIntent?.component?.className}"
            )
            true
        } catch (e: Exception) {
            // Any exception makes this return false, so the caller goes ahead with its default
            // startActivity instead of losing the navigation.
            Log.e("RB_PIP_NON_HM", "$source: PiP改道跳转失败，回退默认 startActivity", e)
            false
        }
    }

    private fun launchPendingNavigationAfterPipIfNeeded() {
        if (shouldPreferCustomInAppFloat()) {
            return
        }
        // Re-entry guard: a launch is already posted and the pending fields are cleared, so a
        // second pass has nothing to launch.
        if (isLaunchingPendingNavigationAfterPip) return
        // Polls until the system reports PiP mode. After at most 20 retries 120 ms apart (about
        // 2.4 s), it stops waiting and launches through the bridge anyway.
        if (!isInPictureInPictureMode) {
            pendingNavigationPipWaitAttempts += 1
            if (pendingNavigationPipWaitAttempts <= 20) {
                binding.root.postDelayed(
                    { launchPendingNavigationAfterPipIfNeeded() },
                    120
                )
            } else {
                // If no navigation is pending, polling stops and the attempt counter is left as it
                // is.
                val targetIntent = pendingNavigationAfterPipIntent ?: return
                val targetOptions = pendingNavigationAfterPipOptions
                val targetRequestCode = pendingNavigationAfterPipRequestCode
                // Pending state is cleared before launching so a later call cannot launch the same
                // target twice.
                pendingNavigationAfterPipIntent = null
                pendingNavigationAfterPipOptions = null
                pendingNavigationAfterPipRequestCode = null
                pendingNavigationPipWaitAttempts = 0
                Log.w(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: PiP 等待超时，改经桥页跳转 target=${targetIntent.component?.className}"
                )
                launchPendingNavigationOutsideSystemPip(targetIntent, targetOptions, targetRequestCode)
            }
            return
        }
        // The counter resets once PiP is confirmed, so the next wait gets the full 20 retries.
        pendingNavigationPipWaitAttempts = 0
        if (!isInPictureInPictureMode && !isInPictureMode) return
        val targetIntent = pendingNavigationAfterPipIntent ?: return
        val targetOptions = pendingNavigationAfterPipOptions
        val targetRequestCode = pendingNavigationAfterPipRequestCode
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationAfterPipRequestCode = null
        // Both flags are set before the 220 ms delay, so other callbacks in that window already
        // see a launch in progress.
        isLaunchingPendingNavigationAfterPip = true
        suppressAutoPipForNextStartActivity = true
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationAfterPipIfNeeded: 开始PiP外跳转 target=${targetIntent.component?.className} inPip=$isInPictureInPictureMode taskId=$taskId isTaskRoot=$isTaskRoot"
        )
        binding.root.postDelayed({
            try {
                launchPendingNavigationOutsideSystemPip(targetIntent, targetOptions, targetRequestCode)
                Log.d(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: 跳转完成 target=${targetIntent.component?.className} currentTaskId=$taskId inPip=$isInPictureInPictureMode"
                )
            } catch (e: Exception) {
                Log.e("RB_PIP_NON_HM", "launchPendingNavigationAfterPipIfNeeded: 跳转异常", e)
            } finally {
                // Cleared in finally so a failed launch does not block later pending navigations.
                isLaunchingPendingNavigationAfterPip = false
            }
        }, 220)
    }

    /** 经桥页启动目标页，并附带返回本直播页的 Intent。 */
    private fun launchPendingNavigationOutsideSystemPip(
        targetIntent: Intent,
        options: Bundle?,
        requestCode: Int?
    ) {
        // requestCode is only logged. The bridge is started with plain startActivity, so no result
        // comes back to this page for that code.
        if (requestCode != null) {
            Log.w(
                "RB_PIP_NON_HM",
                "launchPendingNavigationOutsideSystemPip: requestCode=$requestCode 将按普通 startActivity 改道，避免目标页进入 PiP"
            )
        }
        // Intent the bridge uses to return to this page. It carries liveId so the same live room
        // is reopened.
        val returnBridgeIntent = Intent(this, ActivityLiveCps::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("liveId", liveId)
        }
        val bridgeIntent = ActivityMatchLivePipReturnBridge.createLaunchIntent(
            this,
            targetIntent,
            options,
            taskId,
            ActivityLiveCps::class.java,
            0,
            -1,
            liveId,
            viewModel.beanLive.get()?.liveGroupId ?: "",
            returnBridgeIntent
        )
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationOutsideSystemPip: bridge target=${targetIntent.component?.className} sourceTask=$taskId"
        )
        // Calls super directly with null options; the caller's options travel inside the bridge
        // intent instead.
        super.startActivity(bridgeIntent, null)
    }

    /**
     * 不经拦截直接跳转：离开直播 PiP 任务时补 NEW_TASK 标记；
     * requestCode 非 null 时走 startActivityForResult，否则走 startActivity。
     */
    private fun launchNavigationOutsideIntercept(
        intent: Intent,
        options: Bundle?,
        requestCode: Int?
    ) {
        // NEW_TASK is added before either branch, so results and plain launches behave the same
        // way.
        intent.addNewTaskWhenLeavingLivePipTask()
        if (requestCode != null) {
            if (options != null) super.startActivityForResult(intent, requestCode, options)
            else super.startActivityForResult(intent, requestCode)
        } else {
            if (options != null) super.startActivity(intent, options)
            else super.startActivity(intent)
        }
    }

    /**
     * 将本 App 主任务移到前台：按组件名匹配 [ActivityMain] 所在任务并调用
     * [ActivityManager.AppTask.moveToFront]；未找到时返回 false。
     */
    private fun bringMainTaskToFront(source: String): Boolean {
        // Any failure is logged and reported as false. The `return false` lines inside exit the
        // whole function.
        return runCatching {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val appTasks = am.appTasks ?: return false
            val rootClassName = ActivityMain::class.java.name
            for (task in appTasks) {
                // An error reading one task counts as no match, so the remaining tasks are still
                // checked.
                val matches = runCatching {
                    val info = task.taskInfo
                    val base = info.baseIntent?.component?.className.orEmpty()
                    val bActivity = info.baseActivity?.className.orEmpty()
                    val top = info.topActivity?.className.orEmpty()
                    // A task matches if ActivityMain is its base intent, base activity or top
                    // activity. The first match is moved to front.
                    base == rootClassName || bActivity == rootClassName || top == rootClassName
                }.getOrDefault(false)
                if (matches) {
                    Log.d(
                        "RB_PIP_NON_HM",
                        "$source: moveToFront mainTask baseIntent=${task.taskInfo.baseIntent?.component?.className} baseActivity=${task.taskInfo.baseActivity?.className} topActivity=${task.taskInfo.topActivity?.className}"
                    )
                    task.moveToFront()
                    return true
                }
            }
            false
        }.getOrElse { throwable ->
            Log.w("RB_PIP_NON_HM", "$source: bringMainTaskToFront failed", throwable)
            false
        }
    }

    /**
     * The custom in-app float wins when one is already showing or pending, or when system PiP
     * cannot be used.
     */
    private fun shouldPreferCustomInAppFloat(): Boolean {
        if (isCustomFloatActive()) {
            return true
        }
        return !isSystemPictureInPictureViable()
    }

    private fun isCustomFloatActive(): Boolean {
        return LiveFloatingWindowManager.isFloatingVisible ||
            LiveFloatingWindowManager.hasPendingFloatState() ||
            LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
    }

    private fun isSystemPictureInPictureViable(): Boolean {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return false
        }
        // The AppOps check runs only on O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isPipAllowedByAppOps()) {
            return false
        }
        return true
    }

    private fun showFloatingWindowPermissionHintAfterFloatFailure() {
        MatchLiveCustomFloatHelper.showFloatingWindowPermissionHintAfterFloatFailure(this)
    }

    private fun schedulePermissionHintIfCustomFloatNotVisible(source: String) {
        // A blank liveId never schedules a hint.
        if (liveId.trim().isEmpty()) {
            return
        }
        // If overlays can already be drawn, there is nothing to ask for.
        if (LiveFloatingWindowManager.canDrawOverlays(this)) {
            return
        }
        MatchLiveCustomFloatHelper.schedulePermissionHintIfCustomFloatNotVisible(this, liveId, source)
    }

    private fun showCustomInAppFloat(source: String): Boolean {
        if (isFinishing || isDestroyed) return false
        hideLiveRoomComboGift(false)
        val showOk = LiveFloatingWindowManager.show(this, binding.surfaceView, liveId)
        Log.d("RB_PIP", "showCustomInAppFloat($source): showOk=$showOk liveId=$liveId")
        // A float shown without overlay permission gets a delayed hint. A failed float gets the
        // hint at once, but only when the helper asks for it.
        if (showOk && !LiveFloatingWindowManager.canDrawOverlays(this)) {
            schedulePermissionHintIfCustomFloatNotVisible(source)
        } else if (!showOk && MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            showFloatingWindowPermissionHintAfterFloatFailure()
        }
        return showOk
    }

    /**
     * Returns false only when system PiP is preferred. Otherwise the page always finishes and this
     * returns true.
     */
    private fun handleExitWithCustomFloatBack(source: String, backIntent: Intent): Boolean {
        if (!shouldPreferCustomInAppFloat()) {
            return false
        }
        // Any pending post-PiP navigation is dropped so it does not fire after the float takes
        // over.
        clearPendingNavigationAfterPip("exit:$source")
        if (showCustomInAppFloat("handleExit:$source")) {
            closeLivePageAfterFloatFallback("handleExit:$source")
            return true
        }
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            backIntent.putExtra("extra_show_live_float_overlay_permission_hint", true)
        }
        // backIntent is started only when this page is the task root and no main task could be
        // brought forward. Otherwise finishing reveals the screen beneath.
        if (isTaskRoot && !bringMainTaskToFront("handleExit:custom_float:$source")) {
            startActivity(backIntent)
        }
        finish()
        return true
    }

    /**
     * The page is closed only when the float was shown; on failure it stays open and false is
     * returned.
     */
    private fun fallbackToCustomFloatingOnPipFailure(source: String): Boolean {
        if (isFinishing || isDestroyed) {
            Log.w("RB_PIP_NON_HM", "fallbackToCustomFloatingOnPipFailure($source): activity 已结束/销毁")
            return false
        }
        hideLiveRoomComboGift(false)
        val showOk = LiveFloatingWindowManager.show(this, binding.surfaceView, liveId)
        Log.w(
            "RB_PIP_NON_HM",
            "fallbackToCustomFloatingOnPipFailure($source): showOk=$showOk liveId=$liveId"
        )
        if (showOk) {
            schedulePermissionHintIfCustomFloatNotVisible(
                "fallbackToCustomFloatingOnPipFailure:$source"
            )
            closeLivePageAfterFloatFallback(source)
        } else {
            showPipEnterFailedDebugDialog("$source -> float_fallback_failed")
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                showFloatingWindowPermissionHintAfterFloatFailure()
            }
        }
        return showOk
    }

    private fun shouldMinimizeTaskAfterCustomFloatFallback(source: String): Boolean {
        // Minimizing applies only to the onUserLeaveHint source, and only if overlays are allowed
        // or the float is already visible.
        if (source != "onUserLeaveHint") {
            return false
        }
        val canDrawOverlays = LiveFloatingWindowManager.canDrawOverlays(this)
        val floatingVisible = LiveFloatingWindowManager.isFloatingVisible
        return canDrawOverlays || floatingVisible
    }

    /**
     * 小窗失败兜底：
     * - 若是用户 Home/多任务 leave-hint（可绘制悬浮窗或悬浮窗已显示），优先“退到后台”，不把直播间切回前台；
     * - 其余场景：启动待跳转的目标页（如有），否则回到主页，然后关闭当前页。
     */
    private fun closeLivePageAfterFloatFallback(source: String) {
        val shouldMinimizeInsteadOfShowLiveRoom = shouldMinimizeTaskAfterCustomFloatFallback(source)
        if (shouldMinimizeInsteadOfShowLiveRoom) {
            // Home-leave 进入悬浮窗后，不再把当前直播间切回；
            // 需要用户通过桌面悬浮窗主动返回。
            // 这里取消待触发的系统 PiP。
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("float_fallback_minimize:$source")
            enteringPipFromLeaveHint = false
            // Posted so moveTaskToBack runs after the current callback, and only if the page is
            // still alive.
            binding.root.post {
                if (!isFinishing && !isDestroyed) {
                    Log.w(
                        "RB_PIP_NON_HM",
                        "closeLivePageAfterFloatFallback($source): 退后台降级浮窗，moveTaskToBack=${
                            moveTaskToBack(true)
                        }"
                    )
                }
            }
            return
        }

        // Both the target and its options must be read before clearPendingNavigationAfterPip below
        // clears the pending fields; reordering would launch nothing.
        val targetIntent = pendingNavigationAfterPipIntent?.let { Intent(it) }
        val targetOptions = pendingNavigationAfterPipOptions
        // Set before finishing so closing this page cannot start system PiP again, here or on the
        // next leave hint.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("float_fallback_close:$source")
        suppressAutoPipForNextStartActivity = true
        var targetLaunched = false
        if (targetIntent != null) {
            try {
                // NEW_TASK is needed because the launch goes through the application context, not
                // this activity.
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val appContext = applicationContext
                if (targetOptions != null) {
                    appContext.startActivity(targetIntent, targetOptions)
                } else {
                    appContext.startActivity(targetIntent)
                }
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 已启动目标页 target=${targetIntent.component?.className}"
                )
                targetLaunched = true
            } catch (e: Exception) {
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 启动目标页失败",
                    e
                )
            }
        }
        // Falls back to ActivityMain only when no target was launched and this page is the task
        // root with no main task to bring forward.
        if (!targetLaunched && isTaskRoot && !bringMainTaskToFront("float_fallback_close:$source")) {
            startActivity(
                Intent(this, ActivityMain::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("selected_tab_index", 2)
                }
            )
        }
        Log.w(
            "RB_PIP_NON_HM",
            "closeLivePageAfterFloatFallback($source): 浮窗已接管播放，关闭当前直播详情页"
        )
        // HUAWEI 机型上关闭页面时同时移除任务
        if (Build.MANUFACTURER.equals("HUAWEI",true)) {
            // finishAndRemoveTask also removes the task from recents, not just this activity.
            finishAndRemoveTask()
        } else {
            finish()
        }
    }

    /** 清除画中画状态、释放播放器并结束页面 */
    private fun performClearLiveAndFinish(source: String) {
        Log.d("RB_PIP", "[PiP] performClearLiveAndFinish source=$source liveId=$liveId")
        // These flags are raised before the player is released and the activity finishes. Any
        // pause or leave-hint callback fired by startActivity or finish then sees suppression, and
        // tryEnterSystemPip returns false.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("clear_and_finish")
        LivePipRestoreStore.clear(this)
        sInAppNavigationCps = false
        executeReleasePlayerIfNeeded()
        // If the activity is already finishing or destroyed, only the PiP state and player are
        // cleared, and no navigation happens.
        if (!isFinishing && !isDestroyed) {
            // A new ActivityMain is started in a new task only when an existing main task cannot
            // be brought to the front.
            if (!bringMainTaskToFront("clear_and_finish")) {
                val main =
                    Intent(this, ActivityMain::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(main)
            }
            // 华为机型结束整个任务
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                finishAndRemoveTask()
            } else {
                finish()
            }
        }
    }

    private fun isPipAllowedByAppOps(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return true
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q, the unsafeCheckOpNoThrow variant is used; older versions use the
                // deprecated checkOpNoThrow.
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            }
            // MODE_DEFAULT counts as allowed, just like MODE_ALLOWED. A missing AppOpsManager or
            // any exception also counts as allowed, so only an explicit denial blocks PiP.
            mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "isPipAllowedByAppOps: 检查异常，按允许处理", e)
            true
        }
    }

    private fun openSystemPipSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try {
            val intent =
                Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS").apply {
                    data = Uri.parse("package:$packageName")
                }
            // The flag is raised before startActivity, so it is already set when this activity
            // leaves for the settings page.
            suppressAutoPipForNextStartActivity = true
            startActivity(intent)
            Log.d("RB_PIP_NON_HM", "openSystemPipSettings: 已跳转系统画中画设置页")
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "openSystemPipSettings: 跳转系统画中画设置页失败", e)
        }
    }

    private fun isDebugBuildForPipTip(): Boolean =
        ((this@ActivityLiveCps.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    private fun showPipEnterFailedDebugDialog(source: String) {
        // The failure dialog only appears in debuggable builds, and never while the activity is
        // finishing or destroyed.
        if (!isDebugBuildForPipTip()) return
        if (isFinishing || isDestroyed) return
        baseShowMaterDialogMessageWithSureBottonNoCancelButton(
            "调试提示",
            "直播间已启用画中画，但本次未能成功拉起系统画中画。\n触发来源：$source"
        ) { }
    }

    /**
     * 尝试进入系统画中画，失败时可降级为自定义浮窗
     */
    private fun tryEnterSystemPip(
        source: String,
        allowCloseOnFloatFallback: Boolean = true
    ): Boolean {
        // These checks run in order: DLNA casting, then suppression, then whether the live stream
        // is ongoing. Each one returns false with no float fallback. Only a missing PiP feature or
        // a failed or throwing enter call falls back, and only when allowCloseOnFloatFallback is
        // true.
        if (LiveVideoStreamFlowManager.snapshot().carrier == LiveVideoStreamFlowManager.Carrier.DlnaCast) {
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): DLNA casting active, skip PiP"
            )
            return false
        }
        if (suppressSystemPipUntilDestroy) {
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): suppressSystemPipUntilDestroy=true（用户已选关闭且不画中画），跳过"
            )
            return false
        }
        if (!isLiveOngoingForPip()) {
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 当前不是直播中音视频流，跳过系统PiP"
            )
            return false
        }
        val hasPipFeature =
            this@ActivityLiveCps.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        val appOpsAllowPip = isPipAllowedByAppOps()
        Log.d(
            "RB_PIP_NON_HM",
            "tryEnterSystemPip($source): precheck hasFeature=$hasPipFeature appOpsAllowed=$appOpsAllowPip preferCustomFloat=${shouldPreferCustomInAppFloat()} isFinishing=${this@ActivityLiveCps.isFinishing} isDestroyed=${this@ActivityLiveCps.isDestroyed}"
        )
        if (!hasPipFeature) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 不支持 FEATURE_PICTURE_IN_PICTURE，降级自定义浮窗"
            )
            return if (allowCloseOnFloatFallback) {
                fallbackToCustomFloatingOnPipFailure(source)
            } else {
                false
            }
        }
        // When PiP is denied by the user, a toast is shown and the settings page is opened instead
        // of falling back to the custom float.
        if (!appOpsAllowPip) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 系统设置关闭了本应用画中画权限"
            )
            showToastLong("请在系统设置中开启本应用的画中画权限")
            openSystemPipSettings()
            return false
        }

        var uiPrepared = false
        return try {
            prepareUiForVideoOnlyPictureInPicture("tryEnterSystemPip:$source")
            // This is set only after prepare returns, so the catch block restores the UI only once
            // the overlays have actually been hidden.
            uiPrepared = true
            val pipParams =
                buildLivePictureInPictureParams("tryEnterSystemPip:$source")
            // The same params are set on the activity before entering, so the activity's stored
            // PiP params match the ones used for this entry.
            setPictureInPictureParams(pipParams)
            val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this@ActivityLiveCps.enterPictureInPictureMode(pipParams)
            } else {
                // Before Android O, enterPictureInPictureMode() returns nothing, so success is
                // read back from isInPictureInPictureMode right after the call.
                @Suppress("DEPRECATION")
                this@ActivityLiveCps.enterPictureInPictureMode()
                this@ActivityLiveCps.isInPictureInPictureMode
            }
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): enterPictureInPictureMode=$entered liveId=$liveId"
            )
            if (entered) {
                true
            } else {
                restoreUiAfterVideoOnlyPictureInPicture("tryEnterSystemPip_failed:$source")
                // 界面已恢复，后续异常不再重复恢复
                uiPrepared = false
                Log.w(
                    "RB_PIP_NON_HM",
                    "tryEnterSystemPip($source): 系统PiP调用失败，降级自定义浮窗"
                )
                if (allowCloseOnFloatFallback) {
                    fallbackToCustomFloatingOnPipFailure(source)
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            if (uiPrepared) {
                restoreUiAfterVideoOnlyPictureInPicture("tryEnterSystemPip_exception:$source")
            }
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 系统PiP调用异常，降级自定义浮窗",
                e
            )
            if (allowCloseOnFloatFallback) {
                fallbackToCustomFloatingOnPipFailure(source)
            } else {
                false
            }
        }
    }

    private fun buildLivePictureInPictureParams(source: String): PictureInPictureParams {
        val pipAspect = currentLivePipAspectRatio()
        val builder =
            PictureInPictureParams.Builder().setAspectRatio(pipAspect)
        val sourceRect = Rect()
        // The source rect hint is set only when the surface is actually on screen with a non-empty
        // area; otherwise the system animates without it.
        if (binding.surfaceView.getGlobalVisibleRect(sourceRect) && !sourceRect.isEmpty) {
            builder.setSourceRectHint(sourceRect)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Seamless resize is only available from Android S.
            builder.setSeamlessResizeEnabled(true)
        }
        Log.d(
            "RB_PIP_NON_HM",
            "buildLivePictureInPictureParams($source): sourceRect=$sourceRect aspectRatio=${pipAspect.numerator}:${pipAspect.denominator}"
        )
        return builder.build()
    }

    private fun prepareUiForVideoOnlyPictureInPicture(source: String) {
        if (isFinishing || isDestroyed) return
        Log.d(
            "RB_PIP",
            "[PiP] prepareUiForVideoOnlyPictureInPicture source=$source liveId=$liveId"
        )
        setPlayerRenderMode(0)
        // The surface is forced visible, since it is the only content left in the PiP window.
        // Every overlay, popup and panel below is hidden or dismissed.
        binding.surfaceView.visibility = View.VISIBLE
        binding.flLiveSwitchMask.visibility = View.GONE
        binding.debugBackgroundView.visibility = View.GONE
        binding.flDlnaCastingPlaceholder.baseHide()
        binding.clOut.baseHide()
        setLiveJetpackTitleBarVisible(false)
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.imageView38.baseHide()
        binding.llSendGift.baseHide()
        binding.llInRoom.baseHide()
        binding.clGg.baseHide()
        binding.rcTalk.baseHide()
        binding.giftPanel.baseHide()
        binding.circularProgress.baseHide()
        binding.svg.stopAnimation(true)
        binding.svg.baseHide()
        binding.constraintLayout2.baseHide()
        binding.linearLayout21.baseHide()
        binding.viewBottomInputScrim.baseHide()
        binding.containerInlineEmojiPicker.baseHide()
        binding.flLikeTouchArea.baseHide()
        binding.alZan.baseHide()
        binding.llNotStart.baseHide()
        binding.llPause.baseHide()
        binding.llEnd.baseHide()
        binding.llEnd2.baseHide()
        clearPendingLiveOverlayHelperForPip()
        // Popup references are nulled after dismissal, so a later dismissal does not act on a
        // popup that is already gone.
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        hideLiveRoomAd()
    }

    private fun restoreUiAfterVideoOnlyPictureInPicture(source: String) {
        if (isFinishing || isDestroyed) return
        Log.d(
            "RB_PIP",
            "[PiP] restoreUiAfterVideoOnlyPictureInPicture source=$source liveId=$liveId"
        )
        setPlayerRenderMode(0)
        // The UI is restored according to the room state. The surface and interactive components
        // are shown only when the state is PLAYING; otherwise the non-playing components are
        // shown.
        if (viewModel.beanLive.get()?.businessState() == LiveRoomBusinessState.PLAYING) {
            binding.surfaceView.visibility = View.VISIBLE
            showPlayingLiveRoomInteractiveComponents()
        } else {
            showNonPlayingLiveRoomComponents()
        }
        updateFloatingActionButtonsVisibility()
    }

    private fun isLiveOngoingForPip(): Boolean {
        val beanLive = viewModel.beanLive.get()
        val businessState = beanLive?.businessState()
        // A null beanLive or an empty playUrl gives false here. PiP needs both a playing room and
        // a usable URL.
        val hasPlayUrl = !beanLive?.playUrl.isNullOrEmpty()
        val isValid = isCurrentLiveRoomPlaying() && hasPlayUrl
        Log.d(
            "RB_PIP",
            "[PiP] isLiveOngoingForPip=$isValid status=$businessState playUrlOk=$hasPlayUrl liveId=$liveId"
        )
        return isValid
    }

    private fun currentLivePipAspectRatio(): Rational =
        ActivityLiveLandscape.livePipAspectRatio(viewModel.beanLive.get())

    private val TAG = "ActivityLiveCps"
    private val TAG_PIP_NON_HM = "RB_PIP_NON_HM"

    fun refreshLivePipAspectRatioFromLiveInfo(source: String) {
        // Picture-in-picture params need API 26; older devices skip this entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val liveInfo = viewModel.beanLive.get()
        val aspectRatio = currentLivePipAspectRatio()
        // Failures are logged and swallowed, so a bad aspect ratio never breaks the caller.
        try {
            setPictureInPictureParams(buildLivePictureInPictureParams(source))
            Log.d(
                TAG_PIP_NON_HM,
                "refreshLivePipAspectRatioFromLiveInfo($source): liveScreen=${liveInfo?.liveScreen.orEmpty()} " +
                    "aspectRatio=${aspectRatio.numerator}:${aspectRatio.denominator}",
            )
        } catch (error: Exception) {
            Log.w(
                TAG_PIP_NON_HM,
                "refreshLivePipAspectRatioFromLiveInfo($source): setPictureInPictureParams 异常 liveScreen=${liveInfo?.liveScreen.orEmpty()}",
                error,
            )
        }
    }

    override fun canStartLiveCast(): Boolean {
        val liveInfo = viewModel.beanLive.get()
        return isCurrentLiveRoomPlaying() && ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo)
    }

    override fun liveCastUnavailableMessageResId(): Int {
        val liveInfo = viewModel.beanLive.get()
        // The first failing check decides the message, so "not live" wins over "not supported".
        return when {
            !isCurrentLiveRoomPlaying() -> R.string.live_cast_sheet_status_only_live
            !ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo) -> R.string.live_cast_sheet_status_not_supported
            else -> R.string.live_cast_sheet_status_only_live
        }
    }

    private fun presentLiveCastDeviceSheet() {
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        LiveCastDeviceSheet.show(this)
    }

    override fun startLiveCast(device: RemoteDevice, deviceName: String) {
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        // A URL that is blank after trimming is rejected as unsupported before any device
        // connection.
        val playUrl = viewModel.beanLive.get()?.playUrl?.trim().orEmpty()
        if (playUrl.isEmpty()) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        beginDlnaCast(device, playUrl, deviceName)
    }

    private fun beginDlnaCast(device: RemoteDevice, playUrl: String, deviceName: String) {
        if (!LiveVideoStreamFlowManager.beginDlnaCast(liveId, streamFlowOwnerId, "beginDlnaCast")) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        pendingDlnaDeviceName = deviceName
        isDlnaCasting = true
        // The cast is marked as casting but not yet active until the connect, URI and play
        // sequence succeeds.
        isDlnaCastActive = false
        // Any monitor from an earlier cast is cancelled before the new cast starts.
        stopDlnaCastMonitor()
        suspendManagedStreamFlowForDlnaCastIfNeeded()
        updateFloatingActionButtonsVisibility()

        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityLiveCps) {
                    connectDlnaAndPlay(device, playUrl, deviceName)
                }
                withContext(Dispatchers.Main) {
                    activateDlnaCast()
                }
            } catch (error: Exception) {
                Log.w(TAG, "startLiveCast: connect DLNA device failed", error)
                withContext(Dispatchers.Main) {
                    onDlnaCastFailed(error)
                }
            }
        }
    }

    private fun hasDlnaCastState(): Boolean {
        // A pending device name alone is enough, so a cast between beginDlnaCast and the connect
        // result is still treated as cast state.
        return isDlnaCasting || isDlnaCastActive || !pendingDlnaDeviceName.isNullOrBlank()
    }

    internal fun startDlnaCastMonitor() {
        // Only one monitor runs at a time; starting again replaces the previous job.
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = baseLaunch {
            var consecutiveQueryFailures = 0
            while (isDlnaCasting && !isFinishing && !isDestroyed) {
                delay(2000)
                // The stop path may clear isDlnaCasting during the two-second wait, so the flag is
                // checked again before querying the device.
                if (!isDlnaCasting) break
                val transportState = try {
                    JupnpDlnaManager.getCurrentCastTransportState()
                } catch (error: Exception) {
                    consecutiveQueryFailures++
                    Log.w(TAG, "startDlnaCastMonitor: query transport state failed count=$consecutiveQueryFailures", error)
                    // A single failed query is tolerated; only three failures in a row are treated
                    // as the external player having ended. With a two-second poll, that is about
                    // six seconds of failures.
                    if (consecutiveQueryFailures >= 3) {
                        withContext(Dispatchers.Main) {
                            handleExternalDlnaPlaybackEnded(null)
                        }
                        break
                    }
                    continue
                }
                // Any successful query resets the count, so failures must be consecutive to end
                // the cast.
                consecutiveQueryFailures = 0
                // An unknown state is treated like a finished playback on the external device
                if (transportState == null ||
                    transportState == TransportState.STOPPED ||
                    transportState == TransportState.NO_MEDIA_PRESENT
                ) {
                    withContext(Dispatchers.Main) {
                        handleExternalDlnaPlaybackEnded(transportState)
                    }
                    break
                }
            }
        }
    }

    internal fun stopDlnaCastMonitor() {
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = null
    }

    internal fun handleExternalDlnaPlaybackEnded(transportState: TransportState?) {
        // This ignores the call if a cast was already stopped by another path after the monitor
        // saw the end state.
        if (!isDlnaCasting) return
        Log.d(TAG, "handleExternalDlnaPlaybackEnded: transportState=${transportState?.name ?: "unavailable"}")
        stopDlnaCastIfNeeded(reason = "external_player_closed", resumeLocalPlayback = true)
    }

    private fun suspendManagedStreamFlowForDlnaCastIfNeeded() {
        // Pending PiP requests are dropped because local playback is stopped for the duration of
        // the cast.
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("dlna_cast_start")
        try {
            binding.surfaceView.stopPlay()
        } catch (error: Exception) {
            Log.w(TAG, "suspendManagedStreamFlowForDlnaCastIfNeeded: stopPlay failed", error)
        }
        // Each player call has its own try, so a failing stopPlay still lets resetPlayer run.
        try {
            binding.surfaceView.resetPlayer()
        } catch (error: Exception) {
            Log.w(TAG, "suspendManagedStreamFlowForDlnaCastIfNeeded: resetPlayer failed", error)
        }
        Log.d(TAG, "DLNA cast started, local main/PiP playback flow suspended")
    }

    internal fun resumeManagedStreamFlowIfNeededAfterDlnaCast() {
        // Button visibility is refreshed even when one of the guards below skips restarting
        // playback.
        updateFloatingActionButtonsVisibility()
        if (isFinishing || isDestroyed || isDlnaCasting) return
        if (!isCurrentLiveRoomPlaying()) return
        // Playback is not restarted while the activity is in picture-in-picture mode, by either
        // the system flag or the local flag.
        if (isInPictureInPictureMode || isInPictureMode) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val playUrl = viewModel.beanLive.get()?.playUrl.orEmpty()
        if (playUrl.isEmpty()) return
        restartLivePlayback()
        Log.d(TAG, "DLNA cast ended, local playback flow resumed in main container")
    }

    private fun stopDlnaCastIfNeeded(
        reason: String,
        resumeLocalPlayback: Boolean,
    ) {
        // A cast still connecting counts as well, because hasDlnaCastState is true while only the
        // device name is set.
        val shouldStop = hasDlnaCastState()
        if (!shouldStop) {
            if (resumeLocalPlayback) {
                resumeManagedStreamFlowIfNeededAfterDlnaCast()
            } else {
                updateFloatingActionButtonsVisibility()
            }
            return
        }

        stopDlnaCastMonitor()
        Log.d(
            TAG,
            "stopDlnaCastIfNeeded: reason=$reason device=${pendingDlnaDeviceName.orEmpty()} active=$isDlnaCastActive",
        )
        // The flags are cleared before the asynchronous stop, so the monitor's next check and
        // handleExternalDlnaPlaybackEnded return early instead of stopping twice.
        isDlnaCasting = false
        isDlnaCastActive = false
        pendingDlnaDeviceName = null
        updateFloatingActionButtonsVisibility()
        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityLiveCps) {
                    JupnpDlnaManager.stopCurrentCast()
                }
            } catch (error: Exception) {
                Log.w(TAG, "stopDlnaCastIfNeeded: stopCurrentCast failed", error)
            }
            // Local playback resumes only after the stop attempt finishes, even if it failed, so
            // the device and the local player are not both started from here.
            if (resumeLocalPlayback) {
                withContext(Dispatchers.Main) {
                    resumeManagedStreamFlowIfNeededAfterDlnaCast()
                }
            }
        }
    }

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
        if (intent != null && routeStartActivityOutsidePipIfNeeded(intent, "startActivity(1)")) return
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(intent = intent, options = null, requestCode = null, source = "startActivity(1)")) {
            return
        }
        intent?.addNewTaskWhenLeavingLivePipTask()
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
        if (intent != null && routeStartActivityOutsidePipIfNeeded(intent, "startActivity(2)", options)) return
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(intent = intent, options = options, requestCode = null, source = "startActivity(2)")) {
            return
        }
        intent?.addNewTaskWhenLeavingLivePipTask()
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
        intent.addNewTaskWhenLeavingLivePipTask()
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
        intent.addNewTaskWhenLeavingLivePipTask()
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

        restorePortraitLiveSystemBars()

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
            container = v,
            recyclerView = binding.rcInlineTopProducts,
            closeView = binding.ivInlineTopProductsClose,
            activityProvider = {
                this.takeIf { !isFinishing && !isDestroyed }
            },
            fallbackLiveIdProvider = { viewModel.liveId },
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

    override fun initView() {
        // 若有悬浮播放，先关闭再进入本页
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityLiveCps.initView",
            this
        )
        super.initView()
        // When redirected, all later setup is skipped.
        if (redirectPushMatchLiveIfNeeded()) {
            return
        }
        registerStreamCarrierTakeoverReceiverIfNeeded()
        initLiveJetpackTitleBar()
        applyLiveRoomSystemBarStyle()
        applyLiveRoomInsets()
        window.setBackgroundDrawableResource(android.R.color.black)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        GiftEffectPlayer.updateGiftEffectViewSize(this, binding.svg)
        val intentLiveIdRaw = intent.extras?.get("liveId")
        val intentLiveIdType = intentLiveIdRaw?.javaClass?.name
        val intentExtrasKeys = intent.extras?.keySet()?.joinToString()
        Log.e(
            "RB_PUSH",
            "ActivityLiveCps.initView intentLiveIdRaw=$intentLiveIdRaw type=$intentLiveIdType extrasKeys=$intentExtrasKeys"
        )
        val liveIdFromBase = baseGetIntentParam<String>("liveId")
        // Whatever type the extra holds, `toString()` still yields an id.
        val liveIdFromRawExtra = intentLiveIdRaw?.toString()?.trim().orEmpty()
        // 仅当前两种来源都为空时才从 JMessage 附加数据中解析
        val liveIdFromJMessageExtra =
            if (liveIdFromBase.isNullOrBlank() && liveIdFromRawExtra.isBlank()) {
                extractLiveIdFromJMessageExtra(intent)
            } else {
                ""
            }
        Log.w(
            "RB_PUSH",
            "ActivityLiveCps.initView liveIdFromBase=$liveIdFromBase liveIdFromRawExtra=$liveIdFromRawExtra liveIdFromJM essageExtra=$liveIdFromJMessageExtra"
        )
        // Priority is base param, then raw extra, then JMessage data; blank values count as
        // missing.
        val resolvedLiveId = liveIdFromBase?.takeIf { it.isNotBlank() }
            ?: liveIdFromRawExtra.takeIf { it.isNotBlank() }
            ?: liveIdFromJMessageExtra
        val liveId = resolvedLiveId.trim()
        // With no id, the activity cannot show a room. It brings the main task forward, or starts
        // `ActivityMain` in a new task if that fails, then removes this task.
        if (liveId.isEmpty()) {
            Log.e("RB_PIP", "initView: liveId为空，可能为PiP残留task重建，跳转到主应用")
            if (!bringMainTaskToFront("liveId_empty_recreate")) {
                val mainIntent = Intent(this, ActivityMain::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(mainIntent)
            }
            // 退出残留的直播 task
            finishAndRemoveTask()
            return
        }
        // If assigning the id fails, a dialog is shown and the page finishes on confirm. The early
        // return keeps the rest of the page unwired.
        try {
            viewModel.liveId = liveId.trim()
            this.liveId = liveId.trim()
        } catch (e: Exception) {
            baseShowMaterDialogMessageWithSureBottonNoCancelButton("错误", "初始化直播间失败，请重新进入") {
                finish()
            }
            return
        }
        // This runs only after both id fields are set.
        handleForcedLiveCarrierTakeover(intent, "initView")

        binding.llNotStart.baseClick { }
        setupInlineTalkInputBar()

        onBackPressedDispatcher.addCallback(this) {
            handleExit()
        }
        binding.imageView38.baseClick {
            performClearLiveAndFinish("close_button")
        }
        // Returning true consumes the long press, so no click (close) follows it.
        binding.imageView38.setOnLongClickListener {
            val enabled = DebugConfig.toggleLiveBackgroundDebug()
            viewModel.debugLiveBackground.set(enabled)
            showToastShort(if (enabled) "调试背景已开启" else "调试背景已关闭")
            true
        }
        this.initAdapter()
        setupInlineTopProductsPanel()
        binding.stvCar.baseClick {
            // Opening panels is ignored in PiP mode or when this room is not playing.
            if (isInPictureMode) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            currentShopCarPopup = PopShopCar(mActivity, viewModel.liveId).also { popup ->
                popup.show()
            }
        }
        binding.llVisitor.baseClick {
            if (isInPictureMode) return@baseClick
            val roomInfo = viewModel.beanLive.get()
            OnlineAudienceBottomSheet.show(
                supportFragmentManager,
                viewModel.liveId,
                roomInfo?.onlineCount ?: 0,
                roomInfo?.authUser,
            )
        }
        binding.stvMore.baseClick {
            if (isInPictureMode) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            PopLiveSetting(
                mActivity, viewModel.liveId
            ).show()
        }

        binding.stvGift.baseClick {
            if (isInPictureMode) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            // Talk is readied and the like cooldown stopped before the gift popup opens.
            ensureTalkReady("openGiftPopup")
            stopZanCooldown()
            val expertIdForGift = viewModel.beanLive.get()?.expertId.orEmpty()
            currentGiftPopup = PopGift(
                mActivity, viewModel.liveId, 0, 0,
                expertIdForGift, LiveGiftPopupScene.LIVE_ROOM
            ) {
                this@ActivityLiveCps.binding.llSendGift.visibility = View.GONE
            }.also { popup ->
                popup.setOnDismissListener {
                    currentGiftPopup = null
                    binding.llSendGift.translationY = 0f
                    restoreDeferredTopProductsAfterGiftDismiss()
                }
            }
            currentGiftPopup?.show()
        }


        binding.tvContinueGift.setOnClickListener {
            sendComboGiftAgain()
        }
        binding.tvContinueGift.setOnLongClickListener {
            startComboGiftLongPress()
            true
        }
        // Returning false lets click and long-click still get the events. UP or CANCEL ends the
        // combo long press in both cases.
        binding.tvContinueGift.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopComboGiftLongPress()
            }
            false
        }
        binding.stvZan.baseClick {
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            // The gift list is loaded on first use; the gift is sent once it arrives.
            if (giftData.isEmpty()) {
                getGivtList { sendFirstGift() }
            } else {
                sendFirstGift()
            }
        }
        binding.btnCast.setLiveCastIcon(getString(R.string.live_cast_button_desc))
        binding.btnCast.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            presentLiveCastDeviceSheet()
        }
        binding.btnLandscape.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            // While DLNA casting, this button stops the cast instead of rotating.
            if (isDlnaCasting) {
                stopDlnaCastIfNeeded("manual_stop_button", true)
            } else {
                enterLandscapeMode()
            }
        }
        // 直播信息变化时刷新浮动按钮状态
        viewModel.beanLive.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateFloatingActionButtonsVisibility()
            }
        })

        binding.imageView36.baseClick {
            val roomInfo = viewModel.beanLive.get() ?: return@baseClick
            val expertId = roomInfo.expertId.orEmpty()
            baseStartActivity(
                ActivityExpertHome::class.java,
                mapOf("expertId" to expertId, "jump" to 0)
            )
        }

        // Coordinates go from view-local to window and then to gift-panel space. For example, if
        // the area is at (0,200) and the touch at (50,30), the window point is (50,230); with the
        // panel at (0,100) the like spawns at (50,130).
        binding.flLikeTouchArea.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 获取窗口坐标（点击位置和按钮位置在同一坐标系）
                val location = IntArray(2)
                binding.flLikeTouchArea.getLocationInWindow(location)

                // 计算点击点在窗口中的绝对坐标
                val clickScreenX = event.x + location[0]
                val clickScreenY = event.y + location[1]

                // 检查按钮区域：如果点击的是按钮，不触发点赞
                val isClickOnButton = isTouchInsideView(binding.btnCast, clickScreenX, clickScreenY) ||
                                     isTouchInsideView(binding.btnLandscape, clickScreenX, clickScreenY)
                if (isClickOnButton) {
                    return@setOnTouchListener false
                }

                // 非按钮区域：检查是否可以点赞
                if (!isCurrentLiveRoomPlaying()) {
                    return@setOnTouchListener false
                }

                // 计算相对于礼物面板的坐标（用于生成点赞动画）
                val giftPanelLocation = IntArray(2)
                binding.giftPanel.getLocationInWindow(giftPanelLocation)

                // 计算点击点相对于礼物面板的坐标
                val relativeX = clickScreenX - giftPanelLocation[0]
                val relativeY = clickScreenY - giftPanelLocation[1]

                viewModel.goZan(relativeX, relativeY)
            }
            // Always returns false, so the touch is never consumed here.
            false
        }
        binding.surfaceView.setBackgroundColor(Color.BLACK) // 设置播放器背景色为黑色
        binding.surfaceView.disableGesture(true) // 禁用手势
        // 粉丝团状态变化时刷新等级爱心图标
        viewModel.fansGroupStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateFanLevelHeartIcon()
            }
        })
        // Called once here because the callback fires only on later changes.
        updateFanLevelHeartIcon()
        binding.surfaceView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() {}
            override fun onPlaying() {
                if (!isLiveSwitchMaskInProgress) return
                if (!hasNewPlaybackStartedForMask) return
                // `liveId` here is the local resolved in this `initView` call, not the property,
                // so the mask only hides for the room this activity opened with. The mask hides
                // only after a switch is in progress and new playback has started for that same
                // room.
                if (liveSwitchMaskPendingLiveId != liveId) return
                hideLiveSwitchMaskIfMatches(liveId)
            }

            override fun onShowCacheListClick() {}
            override fun onClickFloatCloseBtn() {
                handleExit("player_close")
            }

            override fun onClickSmallReturnBtn() {}
            override fun onError(code: Int) {
                // Unlike `onPlaying`, an error hides the mask without waiting for new playback, so
                // a failed switch does not leave it stuck.
                if (isLiveSwitchMaskInProgress && liveSwitchMaskPendingLiveId == liveId) {
                    hideLiveSwitchMaskIfMatches(liveId)
                }
                // 仅当前直播间正在播放时显示错误页
                if (isCurrentLiveRoomPlaying()) {
                    // Code -8 gets its own title; every other code shares one generic message.
                    val title = if (code == -8) "主播似乎离开了" else "直播发生错误"
                    val detail = if (code == -8) "代码 $code" else "代码: $code"
                    showLiveRoomErrorOverlay(title, detail)
                }
            }

            override fun onPlayEnd() {}
        })
    }

    private fun redirectPushMatchLiveIfNeeded(): Boolean {
        val raw =
            intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return false
        Log.w(
            "RB_PUSH",
            "ActivityLiveCps.redirectPushMatchLiveIfNeeded JMessageExtra len=${raw.length} prefix=${raw.take(160)}",
        )

        val (categoryLong, matchIdLong) = extractLiveCategoryAndMatchIdFromJMessageExtra(intent)
        // An absent, unparsable or negative matchId leaves this room open instead of redirecting.
        if (matchIdLong <= 0L) return false

        // Only 1..Int.MAX_VALUE fits toInt() without overflow. A value such as 3000000000 is
        // logged and the redirect is abandoned.
        val matchId =
            matchIdLong.takeIf { it in 1L..Int.MAX_VALUE.toLong() }?.toInt()
                ?: run {
                    Log.w("RB_PUSH", "ActivityLiveCps.redirectPushMatchLiveIfNeeded matchId out of range: $matchIdLong")
                    return false
                }

        val liveCategoryType = resolveLiveCategoryType(categoryLong)
        val liveId = extractLiveIdFromJMessageExtra(intent)

        Log.w(
            "RB_PUSH",
            "ActivityLiveCps.redirectPushMatchLiveIfNeeded direct match detail type=$liveCategoryType id=$matchId liveId=$liveId",
        )
        baseStartMatchLiveDetailNeedLogin(
            liveCategoryType,
            matchId,
            null,
            liveId.ifEmpty { null },
            true,
            null,
        )
        // The match detail screen replaces this room; true tells the caller the intent was
        // consumed.
        finish()
        return true
    }

    private fun extractLiveIdFromJMessageExtra(intent: Intent): String {
        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")
            // liveId is read from params, else from root; numbers become their toString().
            val liveId = params?.opt("liveId") ?: root.opt("liveId")
            liveId?.toString()?.trim().orEmpty()
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveIdFromJMessageExtra failed rawLen=${raw.length}", e)
            ""
        }
    }

    private fun extractLiveCategoryAndMatchIdFromJMessageExtra(intent: Intent): Pair<String, Long> {
        // 数字或字符串形式的 matchId 转成 Long，无法解析时返回 0
        fun parseLongFromAny(value: Any?): Long {
            // opt() returns the JSONObject.NULL sentinel for a JSON null, so it is treated like a
            // missing value.
            if (value == null || value == JSONObject.NULL) return 0L
            return when (value) {
                is Number -> value.toLong()
                else -> {
                    val s = value.toString().trim()
                    if (s.isEmpty() || s.equals("null", ignoreCase = true)) 0L
                    else s.toLongOrNull() ?: s.replace(Regex("[^0-9]"), "").toLongOrNull() ?: 0L
                }
            }
        }

        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return "" to 0L
        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")

            // Looked up in params, then n_extras, then root. optString gives "" for a missing key,
            // and ifBlank turns that into null so the next source is tried.
            val categoryAny =
                params?.optString("liveCategory")?.ifBlank { null }
                    ?: nExtras?.optString("liveCategory")?.ifBlank { null }
                    ?: root.optString("liveCategory")?.ifBlank { null }

            val category = categoryAny?.trim()?.lowercase().orEmpty()

            // opt() returns null only for a missing key. An explicit JSON null is JSONObject.NULL,
            // which stops the chain and parses to 0.
            val matchIdAny =
                params?.opt("matchId")
                    ?: nExtras?.opt("matchId")
                    ?: root.opt("matchId")

            val matchId = parseLongFromAny(matchIdAny)
            // Logged only when a value was present but gave 0, e.g. "abc" or a literal 0.
            if (matchId == 0L && matchIdAny != null) {
                Log.w(
                    "RB_PUSH",
                    "extractLiveCategoryAndMatchIdFromJMessageExtra parse fail liveCategory=$category matchIdAny=$matchIdAny rawPrefix=${raw.take(120)}",
                )
            }
            category to matchId
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveCategoryAndMatchIdFromJMessageExtra failed rawLen=${raw.length}", e)
            "" to 0L
        }
    }

    private fun handleExit(source: String = "back") {
        Log.d(
            "RB_PIP",
            "[DEBUG] handleExit 入口 source=$source isInPictureMode=$isInPictureMode isInPip=$isInPictureInPictureMode isUserIntoVid=$isUserIntoVid isTaskRoot=$isTaskRoot taskId=$taskId"
        )
        // Exiting while in PiP removes the whole task, not just this activity.
        if (isInPictureMode) {
            Log.d("RB_PIP", "[DEBUG] handleExit 分支: 画中画模式 -> finishAndRemoveTask")
            finishAndRemoveTask()
            return
        }
        val pendingBack = pendingNavigationAfterPipIntent
        // A pending navigation back to main while not yet in PiP means an exit is already in
        // progress. A second exit cancels the pending PiP and closes directly.
        if (pendingBack != null && !isInPictureInPictureMode && isPendingNavLiveBackToMain(pendingBack)) {
            Log.w("RB_PIP", "[PiP] handleExit: 重复返回，取消待处理 PiP 并直接关闭 source=$source pending=${pendingNavigationAfterPipIntent?.component?.className}")
            // Kept in a local before the pending state is cleared below.
            val mainIntent = pendingNavigationAfterPipIntent
            clearPendingNavigationAfterPip("handleExit_repeat_while_pending_pip")
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            if (isTaskRoot && mainIntent != null) {
                mainIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(mainIntent)
            }
            finish()
            return
        }
        val mainIntent = Intent(this, ActivityMain::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("selected_tab_index", 2)
        }
        // 投屏中退出直播：停止投屏，不进入 PiP，直接结束。
        if (isDlnaCasting) {
            // While casting, every PiP path is disabled until destroy, and casting stops without
            // resuming local playback.
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("handleExit_dlna_casting")
            stopDlnaCastIfNeeded("exit_live", resumeLocalPlayback = false)
            // Main is started only when this is the task root; otherwise finishing reveals the
            // previous activity.
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            return
        }

        // 关闭按钮显式结束直播：不进入 PiP
        if (source == "close_button") {
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            suppressAutoPipForNextStartActivity = true
            if (isTaskRoot) {
                // Prefer bringing the existing main task forward, and start a new main only if
                // that fails.
                val switchedToMain = bringMainTaskToFront("close_button")
                if (!switchedToMain) {
                    startActivity(mainIntent)
                }
            }
            finish()
            return
        }

        // 非直播中直接按原逻辑退出
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] handleExit: 非直播中/无播放地址，按原逻辑退出 source=$source")
            if (isTaskRoot) startActivity(mainIntent)
            finish()
            return
        }

        // The custom float path may consume the exit entirely.
        if (handleExitWithCustomFloatBack(source, mainIntent)) return

        // 退出直播时尝试进入系统 PiP
        clearPendingNavigationAfterPip("exit:$source")
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("exit:$source")
        // Set to true before the request and then overwritten with its result, so it stays true
        // only when PiP entry succeeded.
        enteringPipFromLeaveHint = enterOk
        Log.d("RB_PIP", "[PiP] handleExit: request enterPiP source=$source enterOk=$enterOk pendingNav=${pendingNavigationAfterPipIntent?.component?.className}")

        if (enterOk) {
            // 已进入 PiP：切回主页
            skipSystemPipOnNextLeaveHint = true
            if (isTaskRoot) {
                val switchedToMain = bringMainTaskToFront("exit:$source")
                if (!switchedToMain) {
                    // Starting main here must not trigger auto PiP a second time.
                    suppressAutoPipForNextStartActivity = true
                    startActivity(mainIntent)
                }
            }
            Log.d("RB_PIP", "[PiP] handleExit: 已进入PiP，直播音视频流留在PiP，主任务按普通路径恢复 source=$source")
            return
        }

        Log.w("RB_PIP", "[PiP] handleExit: enterPiP 失败，回退 finish + startActivity source=$source")
        // If PiP failed, main may be asked to show the overlay permission hint for the custom
        // float.
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            mainIntent.putExtra("extra_show_live_float_overlay_permission_hint", true)
        }

        if (isTaskRoot) startActivity(mainIntent)
        finish()
        clearPendingNavigationAfterPip("exit_enter_failed:$source")
    }

    fun initAdapter() {
        binding.rcTalk.adapter=TalkMessageAdapter(R.layout.item_talk, viewModel.talkListV2, TalkListClickListener(this))

    }
    fun sendFirstGift() {
        // 当前直播间未在播放时不发送
        if (!isCurrentLiveRoomPlaying()) return

        //小心心 1943595764858597387


        currentGiftPopup?.cancelComboMask()

        // The cooldown starts before the request, so it applies even when sending fails.
        startZanCooldown()
        baseLaunch {
            try {
                // Checked again inside the coroutine, since playback may have stopped after
                // launch.
                if (!isCurrentLiveRoomPlaying()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLiveCps, "当前直播未在播放", Toast.LENGTH_SHORT).show()
                    }
                    return@baseLaunch
                }
                val liveId = viewModel.liveId.toLongOrNull()
                if (liveId == null) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLiveCps, "直播间信息异常", Toast.LENGTH_SHORT).show()
                    }
                    return@baseLaunch
                }
                // A blank expertId is sent as null.
                val expertId = viewModel.beanLive.get()?.expertId?.takeIf { it.isNotBlank() }
                MyNetworkV2.giveGift(
                    expertId,
                    1943595764858597387L,
                    liveId,
                    1
                )
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "发送小心心礼物失败: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ActivityLiveCps, "发送失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun shouldShowSpecialEffectForGift(giftId: Long): Boolean {
        val pop = currentGiftPopup
        // While the gift popup is showing, it decides; otherwise the cached gift pages are
        // searched.
        if (pop != null && pop.isShowing) {
            return pop.shouldShowSpecialEffectForGiftId(giftId)
        }
        val fromCache = giftData.asSequence()
            .flatMap { it.asSequence() }
            .firstOrNull { it.giftId == giftId }
            ?.showSpecialEffect
        // Only "1" enables the effect. An unknown gift or a missing flag gives false.
        return fromCache == "1"
    }

    /**
     * onComplete is called on success, on failure and on a cache hit. On a cache hit it runs on
     * the caller's thread.
     */
    fun getGivtList(onComplete: (() -> Unit)?) {
        // 如果已经加载过，直接返回
        if (isGiftListLoaded && giftData.isNotEmpty()) {
            Log.d("ActivityLiveCps", "使用缓存的礼物列表，数据数量: ${giftData.size}")
            onComplete?.invoke()
            return
        }
        
        Log.d("ActivityLiveCps", "开始获取礼物列表")
        baseLaunch {
            try {
                val list = MyNetworkV2.getLiveGiftListCached()
                Log.d("ActivityLiveCps", "礼物列表获取成功，数据数量: ${list.size}")
                
                giftData.clear()
                list.forEach {
                    // A failure on one gift is logged and does not stop the others from being
                    // reset.
                    try {
                        it.initChooseField()
                        it.choose.set(false)
                    } catch (e: Exception) {
                        Log.e("ActivityLiveCps", "设置礼物选择状态失败: ${e.message}")
                        e.printStackTrace()
                    }
                }
                // 每页 8 个礼物
                for (i in list.indices step 8) {
                    val sub = list.subList(i, minOf(i + 8, list.size))
                    giftData.add(sub)
                }
                
                // 标记已加载
                isGiftListLoaded = true
                Log.d("ActivityLiveCps", "礼物列表缓存完成")
                
                withContext(Dispatchers.Main) {
                    onComplete?.invoke()
                }
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "获取礼物列表失败: ${e.message}")
                e.printStackTrace()
                 withContext(Dispatchers.Main) {
                     onComplete?.invoke()
                 }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        Log.d("RB_PIP", "[DEBUG] onPictureInPictureModeChanged 入口 isInPip=$isInPictureInPictureMode liveId=$liveId enteringPipFromLeaveHint=$enteringPipFromLeaveHint isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip lifecycle=${lifecycle.currentState}")
        Log.d("RB_PIP_NON_HM", "onPictureInPictureModeChanged: isInPip=$isInPictureInPictureMode taskId=${this@ActivityLiveCps.taskId} isTaskRoot=${isTaskRoot} pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId")
        
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        handlePictureInPictureModeChange(isInPictureInPictureMode)

        Log.d("RB_PIP", "[PiP] onPictureInPictureModeChanged 结束 isInPip=$isInPictureInPictureMode [DEBUG] justExitedSystemPip=$justExitedSystemPip")
    }

    /**
     * Callbacks can arrive after finish has started, when the UI must no longer be touched.
     */
    private fun handlePictureInPictureModeChange(isInPictureInPictureMode: Boolean) {
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[DEBUG] handlePictureInPictureModeChange 跳过: activity 已结束/销毁")
            return
        }

        // Logged only. The state fields below are still updated when the activity is not yet
        // STARTED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Log.d("RB_PIP", "[DEBUG] handlePictureInPictureModeChange lifecycle=${lifecycle.currentState} 未到 STARTED（可能先 onStop 再收到退出 PiP 回调）")
        }

        Log.d(
            "RB_PIP",
            "[PiP] handlePictureInPictureModeChange isInPip=$isInPictureInPictureMode lifecycle=${lifecycle.currentState} justExitedSystemPip=$justExitedSystemPip surfaceView.isShown=${binding.surfaceView.isShown} surfaceView.visibility=${binding.surfaceView.visibility} surfaceView.hasWindowFocus=${binding.surfaceView.hasWindowFocus()}"
        )

        isInPictureMode = isInPictureInPictureMode
        viewModel.isInPictureMode.set(isInPictureInPictureMode)
        binding.surfaceView.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isUserIntoVid = true

        // The UI is changed only when the activity is at least STARTED. Otherwise only the flags
        // above change.
        if (isInPictureInPictureMode) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                Log.d(
                    "RB_PIP",
                    "[PiP] 进入系统PiP: liveId=$liveId wasMinimized=$wasMinimized surfaceView.isShown=${binding.surfaceView.isShown} visibility=${binding.surfaceView.visibility} windowAttached=${binding.surfaceView.isAttachedToWindow} "
                )
                // Top products are not restored here. They are restored only when the PiP window
                // is expanded.
                hideLiveRoomComboGift(restoreTopProducts = false)
                LiveVideoStreamFlowManager.enterPictureInPicture(
                    liveId,
                    streamFlowOwnerId,
                    "onPictureInPictureModeChanged:true"
                )
                justExitedSystemPip = false
                enteringPipFromLeaveHint = false
                // Saves the live id so the room can be found again. It is cleared when the PiP
                // window is closed.
                LivePipRestoreStore.savePendingLiveId(this, liveId)
                prepareUiForVideoOnlyPictureInPicture("onPictureInPictureModeChanged:true")
                Log.d("RB_PIP", "[PiP] 进入PiP 后 UI 已隐藏 surfaceView 应可见: isShown=${binding.surfaceView.isShown}")
            }
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                updateFloatingActionButtonsVisibility()
            }
            return
        }

        markSystemPipExitPending("onPictureInPictureModeChanged:false")
    }

    /**
     * A system PiP exit alone does not say whether the user expanded the window or closed it.
     * Expanding leads to onResume and closing to onStop, so the outcome is decided later.
     */
    private fun markSystemPipExitPending(source: String) {
        Log.d("RB_PIP", "[PiP] $source: 系统PiP结束待判定，等待 onResume/onStop 区分展开或关闭 liveId=$liveId lifecycle=${lifecycle.currentState}")
        justExitedSystemPip = true
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("system_pip_exit_pending")
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        // Below STARTED the window was already dismissed, so the exit is treated as a close at
        // once.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finishLiveRoomAfterSystemPipClosed("$source:not_started")
            return
        }
        // The 300 ms delay gives onResume or onStop time to arrive before the lifecycle state is
        // checked.
        handler.postDelayed(resolveSystemPipExitRunnable, 300L)
    }

    /**
     * Runs only while an exit is still undecided and the activity has not gone back into PiP.
     * RESUMED means expanded and below STARTED means closed. Exactly STARTED decides nothing and
     * leaves the choice to later callbacks.
     */
    private fun resolvePendingSystemPipExitAfterDelay(source: String) {
        if (!justExitedSystemPip || isInPictureInPictureMode) {
            return
        }

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            restoreLiveRoomAfterSystemPipExpanded(source)
        } else if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finishLiveRoomAfterSystemPipClosed(source)
        }
    }

    private fun restoreLiveRoomAfterSystemPipExpanded(source: String) {
        // Callers can overlap, because the delayed runnable and the resume path may both reach
        // here. The flag is cleared below, so the second call returns early.
        if (!justExitedSystemPip || isInPictureInPictureMode || isFinishing || isDestroyed) {
            Log.d(
                "RB_PIP",
                "[PiP] $source: restoreLiveRoomAfterSystemPipExpanded 跳过 justExitedSystemPip=$justExitedSystemPip isInPip=$isInPictureInPictureMode isFinishing=$isFinishing isDestroyed=$isDestroyed"
            )
            return
        }

        // Cancels the delayed check so it cannot run after the room has been restored.
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        Log.d("RB_PIP", "[PiP] $source: PiP结束判定为展开回直播间，恢复主容器 liveId=$liveId ")
        justExitedSystemPip = false
        LiveVideoStreamFlowManager.enterMainContainer(
            liveId,
            streamFlowOwnerId,
            "ActivityLiveCps.restoreAfterSystemPipExpanded:$source"
        )
        val recoverStartMs = System.currentTimeMillis()
        recoverLayoutAfterPipExit()
        Log.d("RB_PIP", "[PiP] $source: recoverLayoutAfterPipExit 完成 耗时=${System.currentTimeMillis() - recoverStartMs}ms")
        // Restores the top products that were kept hidden when the combo gift was hidden on
        // entering PiP.
        restoreDeferredTopProductsAfterComboGiftDismiss()
        initTalk()

        // PiP parameters and aspect ratios exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            refreshLivePipAspectRatioFromLiveInfo("onResume_afterPipExit")
            val ratio = currentLivePipAspectRatio()
            val screenType = viewModel.beanLive.get()?.liveScreen?.trim()?.lowercase(Locale.US).orEmpty()
            Log.d("RB_PIP", "[PiP] $source: 已按 liveScreen=$screenType 重新设置 PiP 参数，比例=${ratio.numerator}:${ratio.denominator}")
        }
    }

    private fun finishLiveRoomAfterSystemPipClosed(source: String) {
        Log.d("RB_PIP", "[PiP] $source: 系统PiP结束按业务语义退出直播间 liveId=$liveId lifecycle=${lifecycle.currentState}")
        // Leaves the stream flow only if it is still in the PictureInPicture state, so a flow
        // already moved elsewhere is left alone.
        LiveVideoStreamFlowManager.leaveIfState(
            liveId,
            LiveVideoStreamFlowManager.State.PictureInPicture,
            streamFlowOwnerId,
            source
        )
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        justExitedSystemPip = false
        enteringPipFromLeaveHint = false
        // These flags block any new system PiP attempt from leave-hint or pause while the activity
        // finishes.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("system_pip_closed")
        // Drops the live id saved on PiP entry, so a closed room is not restored later.
        LivePipRestoreStore.clear(this)
        sInAppNavigationCps = false

        executeReleasePlayerIfNeeded()
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getLiveInfo(true)
    }

    /**
     * Restores playback, layout and IM listeners when the live room returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        restorePortraitLiveSystemBars()
        ensureMemberDetailMatchesLoginUser()

        Log.d("RB_PIP", "[DEBUG] onResume 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isInPictureInPictureMode=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode ")

        // Restore playback state from the process-wide stream flow manager.
        val snap = LiveVideoStreamFlowManager.snapshot()
        Log.d("RB_PIP", "[DEBUG] onResume snapshot: carrier=${snap.carrier} state=${snap.state} liveId=${snap.liveId}")
        // Recovery from the snapshot runs only when the snapshot belongs to this room, the
        // activity is out of PiP and nothing is being cast.
        if (!isInPictureInPictureMode() && !isDlnaCasting && snap.liveId == liveId) {
            when {
                // The carrier is checked before the state, so a stream still held by the PiP
                // player is handed back even if it is idle.
                snap.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture -> {
                    // STREAM still on PiP player but Activity is back in foreground
                    Log.d("RB_PIP_DUP", "onResume [branch_A]: 视频流仍在PiP载体，将调用 restoreLiveRoomAfterSystemPipExpanded")
                    Log.d("RB_PIP", "onResume: 发现视频流仍留在 PiP 载体但 Activity 已回正，执行恢复 [branch_A]")
                    restoreLiveRoomAfterSystemPipExpanded("onResume_handoff")
                }
                snap.state == LiveVideoStreamFlowManager.State.Idle -> {
                    // Stream dropped to idle; need a full playback restart
                    Log.d("RB_PIP", "onResume: 发现视频流处于 Idle，尝试恢复播放 [branch_A_idle]")
                    // An idle stream is restarted only if this room is meant to be playing.
                    if (isCurrentLiveRoomPlaying()) restartLivePlayback()
                }
                else -> {
                    Log.d("RB_PIP", "onResume: snapshot carrier=${snap.carrier} state=${snap.state} 不走恢复 [branch_A_skip]")
                }
            }
        } else {
            Log.d("RB_PIP", "onResume: snapshot不匹配 isPip=${isInPictureInPictureMode()} isDlna=$isDlnaCasting snapLiveId=${snap.liveId} curLiveId=$liveId [branch_A_skip]")
        }

        Log.d("RB_PIP_NON_HM", "onResume(state): taskId=${taskId} isTaskRoot=${isTaskRoot} inPip=${isInPictureInPictureMode()} pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId")

        Log.d("RB_PIP_PROBE", "LIVE_RESUME taskId=${taskId} isInPip=${isInPictureInPictureMode()} hasEnter=${intent.getBooleanExtra("extra_enter_pip", false)} ts=${intent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=$liveId")

        // When a PiP transition intent is handled here, the rest of the resume work is skipped.
        if (processPipTransitionIntent(intent, "onResume")) {
            Log.d("RB_PIP", "[DEBUG] onResume processPipTransitionIntent 返回 true，直接 return")
            return
        }

        if (isDlnaCasting) {
            updateFloatingActionButtonsVisibility()
        }

        restorePortraitMainContainerViewBounds("onResume")
        normalizeLiveHeaderPresentation()

        if (justExitedSystemPip && !isInPictureInPictureMode()) {
            Log.d("RB_PIP", "[DEBUG] onResume 进入「刚退出 PiP」分支: 布局恢复+重设 PiP 参数 [branch_B_justExitedPip]")
            restoreLiveRoomAfterSystemPipExpanded("onResume")
        } else {
            Log.d("RB_PIP", "[DEBUG] onResume 跳过 justExitedSystemPip 分支: justExitedSystemPip=$justExitedSystemPip isInPip=${isInPictureInPictureMode()} [branch_B_skip]")
        }
        // PiP bookkeeping is reset only once the activity is fully in the foreground and not
        // casting, so a later leave hint starts from a clean state.
        if (!isInPictureInPictureMode() && !isDlnaCasting) {
            LivePipRestoreStore.clear(this)
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = false
            suppressAutoPipForNextStartActivity = false
        }

        viewModel.refreshUserInfo()

        // Read the landscape-launch flag and clear it at once, so its effects run on only the
        // first resume after coming back from landscape.
        val returningFromLandscape = isLaunchingLandscape
        isLaunchingLandscape = false
        if (returningFromLandscape) {
            // The stream-flow entry for this room is dropped on return from landscape, so a later
            // snapshot cannot send playback back to an old carrier.
            LiveVideoStreamFlowManager.clearLive(liveId, "returningFromLandscape")
        }

        if (returningFromLandscape) {
            pendingTopProductsRestore?.let { products ->
                if (products.isNotEmpty()) {
                    // The list is captured and the field is cleared before posting, so the popup
                    // is restored at most once.
                    val toRestore = products
                    pendingTopProductsRestore = null
                    handler.post {
                        // This is checked again inside the post, because the activity may have
                        // finished or entered picture mode in the meantime.
                        if (!isFinishing && !isDestroyed && !isInPictureMode) {
                            showTopProductsPopupV2(toRestore)
                            Log.d("ActivityLiveCps", "竖屏恢复：已重新显示推荐方案弹窗")
                        }
                    }
                }
            }
        }

        // Same consume-once rule as above: copy the flag locally and reset it before any branch
        // uses it.
        val needsRestartAfterLandscape = shouldRestartAfterLandscape
        shouldRestartAfterLandscape = false

        if (isFirstResume) {
            isInPictureInPictureMode()
        }
        // Ask the server for room status only on a normal foreground return. It is skipped on the
        // first resume, in either picture mode, after landscape, and when the IM session will be
        // restarted anyway.
        if (!isInPictureInPictureMode() && !isInPictureMode && !needsRestartAfterLandscape && !isFirstResume && !forceRestartImSessionOnNextInit) {
            viewModel.refreshLiveRoomStatusFromServerForForeground()
        }

        // This must be cleared after the refresh check above, or the first resume would also
        // trigger a server refresh.
        isFirstResume = false

        if (needsRestartAfterLandscape) {
            viewModel.getLiveInfo(false)
        }

        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onResume: casting active, skip local playback restore")
        } else if (!isInPictureInPictureMode()) {
            // After landscape the player gets a full startPlay. Otherwise, resuming the surface
            // view is enough.
            if (returningFromLandscape || needsRestartAfterLandscape) {
                val shouldResume = isCurrentLiveRoomPlaying()
                if (shouldResume) {
                    Log.d("RB_PIP", "[DEBUG] onResume: 从横屏返回，执行 startPlay [branch_C_startPlay] ")
                    startPlay()
                }
            } else {
                if (isCurrentLiveRoomPlaying()) {
                    binding.surfaceView.onResume()
                } else {
                    Log.d("RB_PIP", "[DEBUG] onResume: 不走播放恢复 returningFromLandscape=$returningFromLandscape shouldRestart=$needsRestartAfterLandscape isPlaying=${isCurrentLiveRoomPlaying()} [branch_C_skip]")
                }
            }
        } else {
            Log.d("RB_PIP", "[PiP] onResume: 当前仍在画中画，跳过 startPlay/onResume 播放器")
        }
        // Pending navigation runs only after the portrait layout and playback restore above have
        // been scheduled.
        consumePendingNavigationAfterPortraitReady()

        val currentLive = viewModel.beanLive.get()
        val groupId = currentLive?.liveGroupId
        // Listeners can be attached only with a live IM connection and a known group id.
        if (MyNetworkV2.isImConnected() && !groupId.isNullOrEmpty()) {
            val wasInPictureMode = isInPictureMode
            Log.d("RB_PIP_DUP", "onResume: 检查监听器状态 wasInPictureMode=$isInPictureMode isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip advancedListener=${advancedMessageListener != null} groupListener=${groupListener != null}")
            // In picture mode the listeners were never removed, so adding them again would
            // register them twice.
            if (!wasInPictureMode) {
                Log.d("ActivityLiveCps", "从后台返回，重新添加IM监听器")
                advancedMessageListener?.let {
                    LiveRoomImSessionRepository.addAdvancedMessageListener(it, "ActivityLiveCps.onResume")
                }
                groupListener?.let { LiveRoomImSessionRepository.addGroupListener(it, "ActivityLiveCps.onResume") }
            } else {
                Log.d("ActivityLiveCps", "从画中画模式返回，IM监听器已经活跃")
            }
        }
        Log.d("RB_PIP", "[DEBUG] onResume 结束 liveId=$liveId")
    }

    /**
     * 画中画离开后恢复原 UI 布局，并在延迟后重启播放以恢复画面。
     */
    private fun recoverLayoutAfterPipExit() {
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: activity 已结束/销毁，不再恢复布局")
            return
        }
        Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 开始 liveId=$liveId isInPip=${isInPictureInPictureMode()}")
        // Deferred to the next main-thread pass so the view tree has left its PiP size before
        // bounds are restored.
        binding.root.post {
            // The activity may finish between scheduling and running, so the guard is repeated
            // here.
            if (isFinishing || isDestroyed) {
                Log.d("RB_PIP", "recoverLayoutAfterPipExit: post 时 activity 已结束/销毁，终止")
                return@post
            }
            try {
                Log.d("RB_PIP", "recoverLayoutAfterPipExit: requestLayout + surfaceView.onResume 前 isInPip=${isInPictureInPictureMode()} isInPictureModeFlag=$isInPictureMode")
                // 将 clOut 内其它子业务控件还原原有显示
                restoreUiAfterVideoOnlyPictureInPicture("recoverLayoutAfterPipExit")
                binding.root.requestLayout()
                binding.clOut.requestLayout()

                normalizeLiveHeaderPresentation()
                binding.surfaceView.requestLayout()

                if (!isInPictureInPictureMode() && !isInPictureMode && isCurrentLiveRoomPlaying()) {
                    binding.surfaceView.onResume()
                }
                updateFloatingActionButtonsVisibility()

                // Re-bind the stream view once the container is back to its in-app bounds.
                binding.root.postDelayed({
                    if (!isFinishing && !isDestroyed && !isInPictureInPictureMode() && !isInPictureMode && isCurrentLiveRoomPlaying()) {
                        Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 延迟 150ms 后执行 restartLivePlayback 以恢复画面")
                        restartLivePlayback()
                    } else {
                        Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 延迟重启被跳过 isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode")
                    }
                }, 150)

                Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 布局恢复+延迟重启已调度")
            } catch (e: Exception) {
                Log.e("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 恢复失败", e)
            }
        }
    }

    /**
     * 设置播放器渲染模式。
     */
    private fun setPlayerRenderMode(renderMode: Int) {
        try {
            // Both the global config and the view get the same mode, so players created later
            // match this one.
            SuperPlayerGlobalConfig.getInstance().renderMode = renderMode
            binding.surfaceView.setLiveRenderMode(renderMode)
            Log.d("RB_PIP", "setPlayerRenderMode(fallback): renderMode=$renderMode ")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "setPlayerRenderMode failed: ${e.message}", e)
        }
    }

    /**
     * Normalizes the SuperPlayer view back to the in-app portrait host.
     */
    private fun preparePortraitMainContainerPlayerHost(reason: String) {
        try {
            // This is kept in step with the view's render mode set below.
            SuperPlayerGlobalConfig.getInstance().renderMode = 0
            restorePortraitMainContainerViewBounds("preparePortraitMainContainerPlayerHost:$reason")
            binding.surfaceView.visibility = View.VISIBLE
            binding.surfaceView.resetVideoRenderViewLayout()
            binding.surfaceView.setLiveRenderMode(0)
            binding.surfaceView.requestLayout()
            Log.d("ActivityLiveCps", "preparePortraitMainContainerPlayerHost: source=$reason liveId=$liveId")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "preparePortraitMainContainerPlayerHost failed: ${e.message}", e)
        }
    }

    /**
     * Clears every leftover transform, padding, size, constraint and margin on the player view
     * and forces a reflow of the portrait container.
     */
    private fun restorePortraitMainContainerViewBounds(reason: String) {
        if (isFinishing || isDestroyed) return

        val surfaceView = binding.surfaceView
        // Running animations are cancelled first, so they cannot re-apply scale or translation
        // after the reset below.
        surfaceView.clearAnimation()
        surfaceView.animate().cancel()

        surfaceView.scaleX = 1f
        surfaceView.scaleY = 1f
        surfaceView.translationX = 0f
        surfaceView.translationY = 0f
        surfaceView.rotation = 0f
        surfaceView.setPadding(0, 0, 0, 0)

        // The ConstraintLayout branch must come first because its params are also
        // MarginLayoutParams. Other params types are left untouched.
        when (val layoutParams = surfaceView.layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                // A size of 0 means match constraints, so together with the parent anchors below
                // the view fills its parent.
                layoutParams.width = 0
                layoutParams.height = 0
                layoutParams.apply {
                    // Both left/right and start/end are pinned to the parent, and every
                    // sibling-relative anchor is unset, so no earlier placement survives.
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    leftToRight = ConstraintLayout.LayoutParams.UNSET
                    rightToLeft = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    leftMargin = 0
                    rightMargin = 0
                    topMargin = 0
                    bottomMargin = 0
                }
                // The params are re-assigned so the view picks up the in-place changes.
                surfaceView.layoutParams = layoutParams
            }
            is ViewGroup.MarginLayoutParams -> {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                surfaceView.layoutParams = layoutParams
            }
        }

        // The mask and debug views share the container, so they are reflowed along with the
        // player.
        surfaceView.requestLayout()
        binding.flLiveSwitchMask.requestLayout()
        binding.debugBackgroundView.requestLayout()
        binding.root.requestLayout()
        Log.d("ActivityLiveCps", "restorePortraitMainContainerViewBounds: source=$reason liveId=$liveId")
    }

    // ==================== 生命周期方法 ====================

    private fun restartLivePlayback() {
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 入口 liveId=${liveId} isInPip=${isInPictureInPictureMode} isFinishing=${isFinishing} isDestroyed=${isDestroyed}")
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] restartLivePlayback 跳过: casting active")
            return
        }
        // Stop and reset are in separate try blocks, so a failure in stopPlay still lets
        // resetPlayer run.
        try {
            // ✅ 先停止之前的播放器
            binding.surfaceView.stopPlay()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback stopPlay 完成")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback stopPlay 异常: ${e.message}", e)
        }
        try {
            // ✅ 重置播放器，以便重新绑定视频输出
            binding.surfaceView.resetPlayer()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback resetPlayer 完成")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback resetPlayer 异常: ${e.message}", e)
        }
        // ✅ 使用 ViewModel 中的最新数据（beanLive）重新启动播放
        val live = viewModel.beanLive.get()
        // With no cached live data, playback is not started here. Only a detail fetch is
        // triggered.
        if (live == null) {
            // 兜底：如果本地数据为空，再触发一次详情获取
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback: beanLive 为空，改为拉取详情并等待回调后启动播放")
            viewModel.getLiveInfo(true)
            return
        }
        // Playback restarts only when the room is in a playable live state.
        if (!isCurrentLiveRoomPlaying()) {
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback 跳过: 当前不是可播放直播态 status=${live.liveRoomStatus} error=$isLiveRoomErrorOverlayActive")
            return
        }
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 调用 startPlay() 前 beanLive=${live.playUrl?.take(50)}...")
        startPlay()
        Log.d("RB_PIP", "[PiP] restartLivePlayback 结束 startPlay 已调用")
    }

    override fun onPause() {
        Log.d(
            "RB_PIP",
            "[DEBUG] onPause 入口 liveId=$liveId isInPictureInPictureMode=$isInPictureInPictureMode " +
                "enteringPipFromLeaveHint=$enteringPipFromLeaveHint justExitedSystemPip=$justExitedSystemPip activity.isInPictureInPictureMode=${isInPictureInPictureMode}"
        )
        if (pendingSystemPipOnNextPause && !isInPictureInPictureMode && !isInPictureMode) {
            val reason = pendingSystemPipReason ?: "unknown"
            // Both pending fields are cleared before the attempt, so one in-app jump triggers at
            // most one auto-PiP (plus the single delayed retry below).
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            Log.d(
                "RB_PIP_NON_HM",
                "onPause: 命中应用内跳转自动PiP，开始 enter reason=$reason"
            )
            // Set before the attempt so the flag already reads as entering while tryEnterSystemPip
            // runs. It is then overwritten with the real result, so the block after super.onPause
            // pauses playback if the attempt failed.
            enteringPipFromLeaveHint = true
            val enterOk = tryEnterSystemPip("onPause:$reason")
            enteringPipFromLeaveHint = enterOk
            Log.d("RB_PIP_NON_HM", "onPause: 应用内跳转自动PiP结果 enterOk=$enterOk")
            if (!enterOk) {
                // One retry after 120 ms. By then this pause has already paused the player and
                // removed the IM listeners, because enteringPipFromLeaveHint was false.
                binding.root.postDelayed(
                    {
                        if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
                            Log.d(
                                "RB_PIP_NON_HM",
                                "onPause: 延迟重试跳过 isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=$isInPictureInPictureMode isInPictureMode=$isInPictureMode"
                            )
                            return@postDelayed
                        }
                        Log.d("RB_PIP_NON_HM", "onPause: 120ms 延迟重试 enterPiP reason=$reason")
                        val retryOk = tryEnterSystemPip("onPauseRetry:$reason")
                        enteringPipFromLeaveHint = retryOk
                        Log.d("RB_PIP_NON_HM", "onPause: 延迟重试结果 retryOk=$retryOk")
                    },
                    120L,
                )
            }
        }
        // The auto-PiP request above is issued before the base pause handling runs.
        super.onPause()
        
        // ✅ 关键：检查系统画中画状态，确保正确处理生命周期
        // 如果进入或处于画中画模式，不要调用 onPause
        // 如果真正进入后台（非画中画），则调用 onPause 暂停播放器
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onPause: casting active, local playback already suspended")
        } else if (!isInPictureInPictureMode && !enteringPipFromLeaveHint) {
            // 真正进入后台，暂停SurfaceView，清理IM监听器
            Log.d("RB_PIP", "[PiP] onPause: 真正进入后台，调用 surfaceView.onPause() 并移除IM监听器 [DEBUG]")
            LiveRoomImSessionRepository.removeListeners(
                advancedMessageListener,
                groupListener,
                "ActivityLiveCps.onPause"
            )
            binding.surfaceView.onPause()
        } else {
            Log.d("RB_PIP", "[PiP] onPause: 画中画或即将进入画中画，跳过 surfaceView.onPause() [DEBUG]")
        }
        Log.d("RB_PIP", "[DEBUG] onPause 结束")
        
    }

    override fun onStop() {
        Log.d("RB_PIP", "[DEBUG] onStop 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isFinishing=$isFinishing isDestroyed=$isDestroyed")
        super.onStop()
        
        // 检测PiP真实关闭：用户关闭了系统画中画小窗（不是点击放大回到全屏）
        if (justExitedSystemPip) {
            Log.d("RB_PIP", "[PiP] onStop: 检测到用户已关闭画中画小窗(未展开回全屏)，结束直播间并清除恢复栈 liveId=$liveId")
            // Reset before finishing so a later onStop does not repeat the close handling.
            justExitedSystemPip = false
            LivePipRestoreStore.clear(this)
            // ✅ 真正结束直播间页面
            if (!isFinishing && !isDestroyed) {
                Log.d("RB_PIP", "[DEBUG] onStop 执行 finish()")
                finish()
            } else {
                Log.d("RB_PIP", "[DEBUG] onStop 未执行 finish: isFinishing=$isFinishing isDestroyed=$isDestroyed")
            }
        } else if (!isFinishing && !isDestroyed && !isInPictureInPictureMode && !isInPictureMode
            && (enteringPipFromLeaveHint || pendingNavigationAfterPipIntent != null)
        ) {
            val pipState = enteringPipFromLeaveHint
            val pendingNav = pendingNavigationAfterPipIntent?.component?.className
            Log.w(
                "RB_PIP",
                "[PiP] onStop: PiP 请求未落地（enteringPip=$pipState pendingNav=$pendingNav），兜底暂停播放器并清理 liveId=$liveId"
            )
            enteringPipFromLeaveHint = false
            clearPendingNavigationAfterPip("onStop_pip_orphan")
            // ✅ 走 SurfaceView 封装的生命周期方法
            try {
                binding.surfaceView.onPause()
            } catch (e: Exception) {
                Log.w("RB_PIP", "[PiP] onStop: surfaceView.onPause 异常", e)
            }
        } else {
            Log.d("RB_PIP", "[DEBUG] onStop justExitedSystemPip=false，不 finish")
        }
        Log.d("RB_PIP", "[DEBUG] onStop 结束")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (isFinishing || isDestroyed) {
            return
        }
        if (intent == null) {
            return
        }
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityLiveCps.onNewIntent",
            this
        )
        PushNotificationClickTracker.logIfPushClick(
            tag = "ActivityLiveCps",
            where = "onNewIntent",
            activity = this,
            intent = intent
        )
        Log.d(
            "RB_PIP_NON_HM",
            "onNewIntent(state): taskId=${taskId} isTaskRoot=${isTaskRoot} inPip=${isInPictureInPictureMode} " +
                "incomingTarget=${intent.component?.className} incomingFlags=${intent.flags} liveId=${this.liveId}"
        )
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_NEW_INTENT taskId=${taskId} flags=${intent.flags} hasEnter=${intent.getBooleanExtra("extra_enter_pip", false)} ts=${intent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=${intent.getStringExtra("liveId")}"
        )
        // Later getIntent() calls, including the pending-navigation handling, see this intent's
        // extras.
        setIntent(intent)

        consumeLivePipAuthBootstrapFromIntent(intent)
        // ✅ 处理画中画请求：如果 intent 中包含画中画标志，立即进入画中画模式
        if (processPipTransitionIntent(intent, "onNewIntent")) {
            return
        }
        handleForcedLiveCarrierTakeover(intent, "onNewIntent")

        // ✅ 如果 intent 中带有 extra，更新 liveId（同一个页面实例复用时）
        val newLiveId = intent.getStringExtra("liveId")?.trim()
        if (LiveRoomSessionCoordinator.shouldSwitchRoom(liveId, newLiveId)) {
            Log.d("RB_PIP", "onNewIntent: 检测到新直播间 newLiveId=$newLiveId 与当前 liveId=$liveId 不同，停止当前播放并切换")
            // The non-null assertion relies on shouldSwitchRoom returning true only when newLiveId
            // is non-null.
            prepareForLiveRoomSwitch(liveId, newLiveId!!, "onNewIntent")
            restorePortraitMainContainerViewBounds("onNewIntent:switch_live")

            // 先显示切场遮罩
            showLiveSwitchMask(newLiveId)
            
            // 更新 liveId
            this.liveId = newLiveId
            // The new id is set on the view model before getLiveInfo, so the fetch targets the new
            // room.
            viewModel.liveId = this.liveId

            // 重新拉起新直播间信息
            viewModel.getLiveInfo(true)
        }
        
    }

    /**
     * 处理 Intent 中的进入画中画指令。
     * @return true 表示已进入或已处于系统画中画，调用方应直接返回。
     */
    private fun processPipTransitionIntent(intent: Intent, source: String): Boolean {
        val hasEnterPip = intent.getBooleanExtra("extra_enter_pip", false)
        val triggerTs = intent.getLongExtra("extra_pip_trigger_ts", 0L)
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_PROCESS_INTENT source=$source taskId=${taskId} hasEnter=$hasEnterPip ts=$triggerTs inPip=${isInPictureInPictureMode} liveId=$liveId"
        )
        Log.d("RB_PIP", "$source: isInPip=${isInPictureInPictureMode} isInPictureModeFlag=$isInPictureMode justExitedSystemPip=$justExitedSystemPip wasMinimized=$wasMinimized intentHasEnterPip=$hasEnterPip liveId=$liveId")
        if (!hasEnterPip) {
            // ✅ intent 里没有画中画标志，返回 false
            Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 无 PiP 相关 extra，返回 false")
            return false
        }

        // Casting drops both PiP extras and returns false, so the caller continues with normal
        // intent handling.
        if (isDlnaCasting) {
            intent.removeExtra("extra_enter_pip")
            intent.removeExtra("extra_pip_trigger_ts")
            setIntent(intent)
            Log.d("RB_PIP_NON_HM", "processPipTransitionIntent($source): DLNA casting active, drop PiP transition extras")
            return false
        }

        // A repeated enter request while already in PiP returns true, so the caller treats the
        // intent as consumed.
        if (isInPictureInPictureMode && hasEnterPip) {
            // 已经在画中画模式，收到重复的画中画请求，忽略
            intent.removeExtra("extra_enter_pip")
            setIntent(intent)
            Log.d("RB_PIP", "$source: 已在系统PiP，清理重复 PiP 指令并跳过")
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_ALREADY_IN_PIP source=$source")
            return true
        }

        if (hasEnterPip) {
            val now = System.currentTimeMillis()
            // A missing timestamp (0) gives an age of Long.MAX_VALUE, so the request counts as
            // expired. Only requests 0 to 2500 ms old are honoured. A timestamp ahead of the local
            // clock gives a negative age and is dropped too. For example, triggerTs = now - 3000
            // gives ageMs = 3000, so the request is ignored.
            val ageMs = if (triggerTs > 0L) now - triggerTs else Long.MAX_VALUE
            if (ageMs !in 0L..2500L) {
                // 指令过期则忽略，不自动进入 PiP
                intent.removeExtra("extra_enter_pip")
                intent.removeExtra("extra_pip_trigger_ts")
                setIntent(intent)
                Log.d("RB_PIP", "$source: PiP 指令已过期，忽略本次 enter 请求 triggerTs=$triggerTs ageMs=$ageMs")
                Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_EXPIRED source=$source ageMs=$ageMs ts=$triggerTs")
                return false
            }
            Log.d("RB_PIP", "$source: 命中 EXTRA_ENTER_PIP_CPS 分支, 即将进入系统PiP")
            // Extras are removed before entering, so a later read of the same intent cannot
            // trigger PiP again.
            intent.removeExtra("extra_enter_pip")
            intent.removeExtra("extra_pip_trigger_ts")
            val ok = tryEnterSystemPip("processIntent:$source")
            Log.d("RB_PIP_PROBE", "LIVE_ENTER_PIP_RESULT source=$source api=${Build.VERSION.SDK_INT} enterOk=$ok")
            setIntent(intent)
            return ok
        } else {
            // 非 PiP 指令
            setIntent(intent)
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_NO_ENTER source=$source")
        }
        Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 返回 false")
        return false
    }

    private fun consumePendingNavigationAfterPortraitReady(restoredFromPip: Boolean = false) {
        // Posted to run after the current UI pass. The guard skips it if the activity has finished
        // or been destroyed since.
        binding.root.post {
            if (isFinishing || isDestroyed) {
                return@post
            }
            // When restoring from PiP, pending navigation extras are discarded without navigating.
            if (restoredFromPip) {
                intent?.let { clearPendingNavigationExtras(it) }
                return@post
            }
            // A queued landscape navigation event for this room takes priority over intent extras.
            // The extras are cleared so they do not fire afterwards.
            val event = LiveLandscapePendingNavigationEvents.consumeFor(
                ActivityLiveCps::class.java,
                liveId
            )
            if (event != null) {
                intent?.let { clearPendingNavigationExtras(it) }
                handlePendingNavigation(event.navType, event.payload, event.liveId)
                return@post
            }
            intent?.let { handlePendingNavigation(it) }
        }
    }

    private fun handlePendingNavigation(intent: Intent) {
        // Without pending_nav nothing happens, and the extras are left untouched.
        val navType = intent.getStringExtra("pending_nav") ?: return
        val id = intent.getStringExtra("pending_id")
        val pendingLiveId = intent.getStringExtra("liveId")?.trim().orEmpty()
        // Extras are cleared before navigating so the same navigation runs at most once.
        clearPendingNavigationExtras(intent)
        handlePendingNavigation(navType, id, pendingLiveId)
    }

    private fun handlePendingNavigation(navType: String, id: String?, pendingLiveId: String?) {
        // Unknown nav types are ignored. The expert and plan targets need a non-null id.
        when (navType) {
            "nav_cast" -> presentLiveCastDeviceSheet()
            "nav_recharge" -> baseStartActivity(ActivityRecharge::class.java)
            "nav_expert_home" -> {
                if (id == null) return
                baseStartActivity(
                    ActivityExpertHome::class.java,
                    mapOf("expertId" to id, "jump" to 0)
                )
            }

            "nav_plan" -> {
                if (id == null) return
                baseStartActivity(
                    ActivityPlanDetail::class.java,
                    mapOf("solutionId" to id, "liveId" to pendingLiveId)
                )
            }
        }
    }

    private fun clearPendingNavigationExtras(intent: Intent) {
        intent.removeExtra("pending_nav")
        intent.removeExtra("pending_id")
        setIntent(intent)
    }

    /**
     * Joins the live room's IM session and loads chat. Re-entered by delayed retries, so every
     * exit must leave state consistent for the next call.
     */
    fun initTalk() {
        try {
            // Checked first because delayed retries can fire after the activity has started
            // finishing.
            if (isFinishing || isDestroyed) return

            // ✅ 诊断：检查前置条件
            val liveInfo = viewModel.beanLive.get()
            if (liveInfo == null) {
                Log.d("RB_DEBUG_ONLINE", "initTalk: liveInfo为空, 跳过")
                return
            }

            val memberDetail = viewModel.memberDetailV2
            if (memberDetail == null) {
                return
            }

            val authUser = liveInfo.authUser
            // A missing authUser or empty sig shows a toast and returns without scheduling a
            // retry.
            if (authUser == null || authUser.imAuthSig.isNullOrEmpty()) {
                if (authUser == null) {
                    baseShowToastLong("直播间授权信息缺失，请重新进入直播间")
                } else {
                    baseShowToastLong("IM授权sig缺失，请重新进入直播间")
                }
                return
            }

            // ✅ 诊断：记录IM状态
            val isConnected = MyNetworkV2.isImConnected()
            val imState = LiveIMManager.getInstance().getCurrentState()
            val groupId = liveInfo.liveGroupId
            Log.d(
                "RB_DEBUG_ONLINE",
                "initTalk: isImConnected=$isConnected imState=$imState groupId=$groupId"
            )

            // 注册IM状态监听器
            LiveIMManager.getInstance().addStatusListener(imStatusListener)

            // ✅ 加载聊天记录
            loadTalk()
            Log.d(
                "RB_PIP_DUP",
                "initTalk: forceRestart=$forceRestartImSessionOnNextInit listeners: advanced=${advancedMessageListener != null} group=${groupListener != null} talkListSize=${viewModel.talkListV2.size}"
            )

            baseLaunch {

                // Read and cleared in one place so only the first attempt after a room switch
                // forces a restart; silent retries reuse the session.
                val forceRestart = forceRestartImSessionOnNextInit
                forceRestartImSessionOnNextInit = false

                val enterResult = LiveRoomImSessionRepository.enterLiveRoomSession(
                    this@ActivityLiveCps,
                    liveInfo,
                    "ActivityLiveCps.initTalk",
                    forceRestart
                )

                Log.d(
                    "RB_PIP_DUP",
                    "initTalk: enterLiveRoomSession result=${enterResult::class.simpleName} shouldForceRestart=$forceRestart talkListSize=${viewModel.talkListV2.size}"
                )
                when (enterResult) {
                    is LiveIMManager.IMResult.Success -> {

                        // Reset on success so a later failure gets the full retry budget again.
                        imInitRetryCount = 0
                        viewModel.updateTopThreeAudience()

                        // ✅ 注册直播间计数监听器
                        viewModel.setLiveCounterListener()

                        // ✅ 延迟获取直播间计数数据
                        Handler(Looper.getMainLooper()).postDelayed({
                            viewModel.getLiveCounterData()
                        }, 1000)
                    }
                    is LiveIMManager.IMResult.Error -> {

                        // Captured before the increment so the first retry uses the base delay.
                        val retryCount = imInitRetryCount

                        val isNetworkReadyNow = MyNetworkV2.isImConnected()

                        // The count is not reset once the limit is hit, so later calls that fail
                        // go straight to the toast until a success or a room switch.
                        if (retryCount < maxImInitRetryCount) {
                            imInitRetryCount++

                            val delayMs = 900L + retryCount * 600L

                            Log.w(
                                "ActivityLiveCps",
                                "initTalk: IM初始化失败，执行静默重试($imInitRetryCount/$maxImInitRetryCount) delay=${delayMs}ms isImConnectedNow=$isNetworkReadyNow msg=${enterResult.message}"
                            )

                            runOnUiThread {
                                if (!isFinishing && !isDestroyed) {
                                    binding.root.postDelayed(
                                        {
                                            // Checked again because the activity may finish during
                                            // the delay.
                                            if (!isFinishing && !isDestroyed) {
                                                initTalk()
                                            }
                                        },
                                        delayMs
                                    )
                                }
                            }
                        } else {

                            runOnUiThread {
                                if (!isFinishing && !isDestroyed) {
                                    baseShowToastLong("聊天功能初始化失败，请检查网络连接")
                                }
                            }
                        }
                    }
                }

            }


        } catch (e: Exception) {

        }
    }

    /**
     * Clears all per-room state before a switch so the next initTalk starts from scratch for the
     * new room.
     */
    private fun prepareForLiveRoomSwitch(oldLiveId: String, newLiveId: String, source: String) {
        LiveRoomSessionCoordinator.beginSwitchToLiveRoom(
            oldLiveId,
            newLiveId,
            streamFlowOwnerId,
            source
        )

        // Makes the next initTalk restart the IM session instead of keeping the old room's.
        forceRestartImSessionOnNextInit = true
        pendingStartPlaybackAfterImJoin = false
        // The new room gets the full IM retry budget.
        imInitRetryCount = 0
        isLiveRoomErrorOverlayActive = false

        stopDlnaCastIfNeeded("switch_live:$source", false)
        clearPendingNavigationAfterPip("switch_live:$source")

        // Failures here are only logged so they cannot abort the rest of the switch.
        try {
            viewModel.stopHeartbeat(true)
            viewModel.removeLiveCounterListener()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: stop business session failed", e)
        }

        // Listeners are removed through the repository before the references are dropped. Nulling
        // them first would lose the handles needed to remove them.
        LiveRoomImSessionRepository.removeListeners(
            advancedMessageListener,
            groupListener,
            "ActivityLiveCps.switchLive:$source"
        )
        advancedMessageListener = null
        groupListener = null

        // Each player step has its own try so one failure does not skip the later steps.
        // releaseSharedPlayer always runs.
        try {
            binding.surfaceView.stopPlay()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: stopPlay failed", e)
        }
        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: detach failed", e)
        }
        try {
            binding.surfaceView.resetPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: reset failed", e)
        }
        LivePlayerManager.releaseSharedPlayer()

        LivePipRestoreStore.clear(this)

        viewModel.talkListV2.clear()
        viewModel.inRoomStack.clear()
        hidePendingReservationOverlayInternal()
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        clearDeferredTopProductsIfMatches(null)
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        TUIBarrageSendView.clearSavedInputText()
    }

    /**
     * Registers this room's IM message and group listeners. It may be called again: earlier
     * listeners are removed first, so each message is handled once.
     */
    fun loadTalk() {
        Log.d(
            "RB_PIP_DUP",
            "loadTalk() 被调用 advancedListener=${advancedMessageListener != null} groupListener=${groupListener != null} talkListSize=${viewModel.talkListV2.size}",
        )
        // 1. 设置新的高级消息监听器
        try {
            // Returning here skips both the message listener and the group listener, so a
            // finishing activity registers nothing.
            if (isFinishing || isDestroyed) {
                return
            }
            // 首先移除可能存在的旧高级消息监听器
            advancedMessageListener?.let {
                // The old listener must be removed before a new one is made. Otherwise a repeated
                // loadTalk leaves both registered, and every text message reaches addMsgData
                // twice.
                LiveRoomImSessionRepository.removeAdvancedMessageListener(it, "ActivityLiveCps.loadTalk:replace")
                Log.d("ActivityLiveCps", "移除旧的高级消息监听器")
            }

            // 移除可能存在的旧群组监听器
            groupListener?.let {
                // This has its own try so that a failed removal cannot skip creating and
                // registering the replacement group listener.
                try {
                    LiveRoomImSessionRepository.removeGroupListener(it, "ActivityLiveCps.loadTalk:replace")
                    Log.d("ActivityLiveCps", "移除旧的群组监听器")
                } catch (e: Exception) {
                    Log.e("ActivityLiveCps", "移除旧的群组监听器失败: ${e.message}", e)
                }
            }

            // 创建高级消息监听器
            advancedMessageListener = object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    super.onRecvNewMessage(msg)
                    msg?.let { message ->
                        try {
                            // The group id comes from beanLive. Before beanLive is loaded it is
                            // null, so only messages whose groupID is also null pass this check.
                            if (message.groupID == viewModel.beanLive.get()?.liveGroupId) {
                                Log.d("ActivityLiveCps", "=== 接收到完整IM消息 ===")
                                Log.d("ActivityLiveCps", "message: $message")
                                if (message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                    addMsgData(message, message.textElem?.text)
                                }
                                Log.d("ActivityLiveCps", "=== 完整IM消息数据结束 ===")
                            }
                        } catch (e: Exception) {
                            Log.e("ActivityLiveCps", "处理高级IM消息异常: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }
            }

            // If this registration fails, the error is only logged and the group listener below is
            // still set up.
            LiveRoomImSessionRepository.addAdvancedMessageListener(advancedMessageListener, "ActivityLiveCps.loadTalk")
            Log.d("ActivityLiveCps", "成功注册新的高级消息监听器")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "初始化高级消息监听器失败: ${e.message}")
            e.printStackTrace()
        }
        
        // 2. 设置新的群组监听器
        groupListener = object : V2TIMGroupListener() {
            override fun onMemberEnter(
                groupID: String,
                memberList: MutableList<V2TIMGroupMemberInfo>?,
            ) {
                super.onMemberEnter(groupID, memberList)
                // Each entering member is pushed before the people-in display runs, so it can read
                // the new entries.
                memberList?.forEach {
                    viewModel.inRoomStack.push(it)
                }
                showPeopleIn()
            }

            override fun onAllGroupMembersMuted(
                groupID: String?,
                isMute: Boolean,
            ) {
                super.onAllGroupMembersMuted(groupID, isMute)
            }

            override fun onMemberLeave(
                groupID: String?,
                member: V2TIMGroupMemberInfo?,
            ) {
                super.onMemberLeave(groupID, member)
                // The member is removed by object, and a null member is passed through as is.
                viewModel.inRoomStack.remove(member)
            }

            override fun onReceiveRESTCustomData(
                groupID: String?,
                customData: ByteArray?,
            ) {
                super.onReceiveRESTCustomData(groupID, customData)
                // Identity hash of this listener object, so the logs can tell apart deliveries
                // from two listener instances registered at the same time.
                val trackerId = System.identityHashCode(this)
                Log.d("ActivityLiveCps", "=== onReceiveRESTCustomData id=$trackerId ===")
                Log.d("ActivityLiveCps", "groupID: $groupID")
                Log.d("ActivityLiveCps", "customData 是否为空: ${customData == null}")
                // An empty group id is treated like a missing one. With no known id, no group
                // filtering happens, and REST data from any group is handled.
                val liveGroupId = viewModel.beanLive.get()?.liveGroupId?.takeIf { it.isNotEmpty() }
                if (liveGroupId != null && groupID != liveGroupId) {
                    Log.d(
                        "ActivityLiveCps",
                        "群组ID不匹配，忽略消息 id=$trackerId: expected=$liveGroupId, actual=$groupID",
                    )
                    return
                }
                // A missing payload cannot be decoded, so the message is dropped.
                if (customData == null) {
                    Log.e("ActivityLiveCps", "customData 为空，无法处理消息 id=$trackerId")
                    return
                }

                // The bytes are decoded as UTF-8, and malformed sequences become replacement
                // characters rather than throwing.
                val imBody = customData.decodeToString()
                Log.d("ActivityLiveCps", "收到原始IM消息数据 id=$trackerId: $imBody")
                Log.d("ActivityLiveCps", "消息数据长度: ${imBody.length}")

                try {
                    // A null result or an unknown type matches no branch, so the message is
                    // ignored. Any exception thrown inside a branch is swallowed by the catch at
                    // the end.
                    val customMessageV2 = createImCustomMessageFromJson(imBody)
                    Log.d(
                        "ActivityLiveCps",
                        "解析后的消息 id=$trackerId: type=${customMessageV2?.type}, content=${customMessageV2?.content}, userId=${customMessageV2?.userId}",
                    )

                    when (customMessageV2?.type) {
                        "gift" -> {
                            // Recorded before the content is parsed, so a gift message that later
                            // fails to parse still updates the time. Uptime does not move when the
                            // wall clock is changed.
                            lastGiftRestCustomReceiveUptimeMs = SystemClock.uptimeMillis()
                            val giftMessageV2 = baseGetGson().fromJson(
                                customMessageV2.content,
                                BeanImGiftMessageV2::class.java,
                            )
                            
                            Log.d("ActivityLiveCps", "V2礼物消息解析成功 id=$trackerId: liveId=${giftMessageV2.liveId}, isShowGiftEffectSwitch=${giftMessageV2.isShowGiftEffectSwitch}")
                            Log.d("ActivityLiveCps", "用户信息 id=$trackerId: userId=${giftMessageV2.userInfo.userId}, username=${giftMessageV2.userInfo.username}")
                            Log.d("ActivityLiveCps", "礼物信息 id=$trackerId: giftName=${giftMessageV2.giftInfo.giftName}, giftIcon=${giftMessageV2.giftInfo.giftIcon}, giftEffect=${giftMessageV2.giftInfo.giftEffect}, giftPrice=${giftMessageV2.giftInfo.giftPrice}, giftCount=${giftMessageV2.giftInfo.giftCount}")

                            // 仅用送礼 RestCustom 执行礼物流程
                            val rawEffect = giftMessageV2.giftInfo.giftEffect
                            val formatted = giftMessageV2.giftInfo.formattedGiftEffect
                            val formattedBlank = formatted.isBlank()
                            Log.d(
                                "ActivityLiveCps",
                                "[礼物动效] IM 返回的动效地址: raw=${rawEffect.take(80)}..., formatted=${formatted.take(80)}..., isBlank=$formattedBlank (有地址才播放特效)",
                            )
                            Log.d("ActivityLiveCps", "显示左侧礼物UI")
                            processGiftMessageV2(giftMessageV2); // 直接显示UI
                            val localGiftAnimOn = baseGetLiveGiftAnimation(true)
                            val showSpecialEffect =
                                shouldShowSpecialEffectForGift(giftMessageV2.giftInfo.giftId)
                            // This runs before any switch is checked, so an earlier local playback
                            // of this businessId is consulted even when the effect would not play
                            // anyway.
                            val skipImPlayback =
                                LiveGiftEffectReplayTracker.consumeIfLocallyPlayed(
                                    viewModel.liveId,
                                    giftMessageV2.giftInfo.businessId,
                                )
                            Log.d(
                                "ActivityLiveCps",
                                "本地特效设置: $localGiftAnimOn, showSpecialEffect=$showSpecialEffect",
                            )
                            if (skipImPlayback) {
                                Log.d(
                                    "ActivityLiveCps",
                                    "[礼物动效] businessId=${giftMessageV2.giftInfo.businessId} 已本地提前播放，跳过 IM 回流重复播放",
                                )
                            }
                            Log.d(
                                "ActivityLiveCps",
                                "[礼物动效] 判断是否播放: 动效地址是否为空=$formattedBlank, 本地开关=$localGiftAnimOn, showSpecialEffect=$showSpecialEffect (showSpecialEffect=1 且有地址才播放)",
                            )
                            // The centre effect needs all four conditions: not already played
                            // locally, the local animation switch on, the gift allowed, and a
                            // non-blank formatted URL. The left-side gift UI above is shown in
                            // every case.
                            if (!skipImPlayback && localGiftAnimOn && showSpecialEffect) {
                                if (!formattedBlank) {
                                    Log.d(
                                        "ActivityLiveCps",
                                        "[礼物动效] showSpecialEffect=1 且有动效地址，播放屏幕中间礼物动效 url=${formatted.take(100)}",
                                    )
                                    playGiftEffectAnimationV2(giftMessageV2.giftInfo.formattedGiftEffect)
                                } else {
                                    Log.d(
                                        "ActivityLiveCps",
                                        "[礼物动效] 不播放 - 动效地址为空(IM 未返回地址)，无法播放特效",
                                    )
                                }
                            } else {
                                Log.d(
                                    "ActivityLiveCps",
                                    "[礼物动效] 不播放 - ${when {
                                        skipImPlayback -> "businessId 已本地提前播放"
                                        !localGiftAnimOn -> "本地开关未开启"
                                        !showSpecialEffect -> "showSpecialEffect!=1"
                                        else -> "未知原因"
                                    }} (本地=$localGiftAnimOn, showSpecialEffect=$showSpecialEffect)",
                                )
                            }
                        }
                        "top_solution" -> {
                            // Top solution pushes are ignored while in picture-in-picture mode.
                            // The return exits only this callback.
                            if (isInPictureMode) {
                                return
                            }
                            handleTopSolutionMessageV2(customMessageV2.content)
                        }

                        "cancel_top_solution" -> {
                            Log.d(
                                "ActivityLiveCps",
                                "V2格式：收到取消置顶消息，关闭方案推荐视图",
                            )
                            // The dismissals touch views and popups, so they run on the main
                            // looper.
                            Handler(Looper.getMainLooper()).post {
                                val cancelPid = parseProductIdFromCancelTopSolutionContent(customMessageV2.content)
                                // Deferred products are cleared before the visible panel and popup
                                // are dismissed, so a queued product matching the cancelled id is
                                // not shown afterwards.
                                clearDeferredTopProductsIfMatches(cancelPid)
                                val panelDismissed = dismissInlineTopProductsIfMatches(cancelPid)
                                val popupDismissed = PopTopUpShopCar.dismissPopupIfMatches(viewModel.liveId, cancelPid)
                                Log.d(
                                    "ActivityLiveCps",
                                    "cancel_top_solution: productId=$cancelPid, panelDismissed=$panelDismissed, popupDismissed=$popupDismissed",
                                )
                            }
                        }
                        "top_three_audience" -> {
                            val content = customMessageV2.content
                            Log.d("RB_LIVE", "收到IM top_three_audience消息: ${content?.take(100)}")
                            // If parsing fails, the list is empty, and that empty list is still
                            // passed on, replacing the current top three.
                            val topList = try {
                                baseGetGson().fromJson(customMessageV2.content, Array<BeanTopThreeAudienceV2>::class.java).toList()
                            } catch (e: Exception) {
                                Log.e("ActivityLiveCps", "解析Top3观众数据失败: ${e.message}")
                                emptyList()
                            }
                            Log.d("RB_LIVE", "IM top_three_audience 解析结果: ${topList.size}条")
                            viewModel.updateTopThreeFromIM(topList)
                        }
                        "user_level" -> {
                            val myUserIdStr = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds = customMessageV2.userId
                            // This is a targeted push. It is ignored unless the current user's id
                            // appears in userId. An unknown own id or an empty target list also
                            // means it is ignored.
                            if (myUserIdStr == null || pushUserIds.isNullOrEmpty() || !pushUserIds.contains(myUserIdStr)) {
                                return
                            }
                            // A malformed payload is dropped without any log or UI change.
                            val payload = try {
                                baseGetGson().fromJson(customMessageV2.content, UserLevelPayloadV2::class.java)
                            } catch (e: Exception) {
                                null
                            }
                            if (payload == null) {
                                return
                            }
                            Log.d(
                                "AL_userLevel",
                                "收到 user_level IM 推送: fansGroupStatus=${payload.fansGroupStatus} fansGroupLevelCode=${payload.fansGroupLevelCode} " +
                                    "fansGroupLevelIcon=${payload.fansGroupLevelIcon} fansGroupLevelColor=${payload.fansGroupLevelColor} " +
                                    "vipLevelCode=${payload.vipLevelCode} levelCode=${payload.levelCode}",
                            )
                            // The level update is applied on the main looper.
                            Handler(Looper.getMainLooper()).post {
                                viewModel.applyUserLevelUpdate(payload)
                            }
                        }

                        "black" -> {
                            val myUserIdStr = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds = customMessageV2.userId
                            if (myUserIdStr == null || pushUserIds.isNullOrEmpty() || !pushUserIds.contains(myUserIdStr)) {
                                return
                            }
                            showToastLong(customMessageV2.content)
                            // The kicked or blocked user sees the server text, and then the page
                            // closes.
                            this@ActivityLiveCps.mActivity.finish()
                        }

                        "pause_live" -> {
                            Log.d("ActivityLiveCps", "收到pause_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                            Log.d("ActivityLiveCps", "当前是否在画中画模式: ${isInPictureMode}")

                            // Status strings used by these branches are "1" for resumed, "2" for
                            // paused and "3" for ended. Without a bean there is nothing to patch,
                            // so the info is fetched instead.
                            if (viewModel.beanLive.get() == null) {
                                viewModel.getLiveInfo(false)
                            } else {
                                viewModel.beanLive.get()?.let { bean ->
                                    bean.liveRoomStatus = "2"
                                    viewModel.beanLive.notifyChange()
                                    Log.d("ActivityLiveCps", "pause_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                                    showPausedLiveOverlay(bean)
                                }
                            }
                            // Casting stops without resuming local playback, and the heartbeat is
                            // stopped for the paused room.
                            stopDlnaCastIfNeeded("pause_live", resumeLocalPlayback = false)
                            viewModel.stopHeartbeat(false)
                        }

                        "resume_live" -> {
                            Log.d("ActivityLiveCps", "收到resume_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                            Log.d("ActivityLiveCps", "当前是否在画中画模式: ${isInPictureMode}")

                            if (viewModel.beanLive.get() != null) {
                                viewModel.beanLive.get()?.let { bean ->
                                    bean.liveRoomStatus = "1"
                                    viewModel.beanLive.notifyChange()
                                    Log.d("ActivityLiveCps", "resume_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                                }
                            }

                            // Other listeners are told to refresh first, then the live info is
                            // refetched.
                            EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                            viewModel.getLiveInfo(true)
                        }

                        "kick" -> {
                            val myUserIdStr = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds = customMessageV2.userId
                            if (myUserIdStr == null || pushUserIds.isNullOrEmpty() || !pushUserIds.contains(myUserIdStr)) {
                                return
                            }
                            showToastLong(customMessageV2.content)
                            this@ActivityLiveCps.mActivity.finish()
                        }

                        "start_live" -> {
                            Log.d("ActivityLiveCps", "收到start_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                            Log.d("ActivityLiveCps", "当前是否在画中画模式: ${isInPictureMode}")

                            EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                            viewModel.getLiveInfo(true)
                        }

                        "end_live" -> {
                            val rawEndLiveJson = customMessageV2.content
                            Log.d(
                                "LiveEndIM",
                                "rawJson len=${rawEndLiveJson?.length ?: 0} preview={\"type\":\"end_live\",\"content\":${baseGetGson().toJson(rawEndLiveJson)},\"userId\":[]}",
                            )
                            Log.d("ActivityLiveCps", "收到end_live消息，当前liveRoomStatus: ${viewModel.beanLive.get()?.liveRoomStatus}")
                            Log.d("ActivityLiveCps", "beanLive是否为null: ${viewModel.beanLive.get() == null}")

                            // 直接更新liveInfo的liveRoomStatus为结束状态
                            if (viewModel.beanLive.get() != null) {
                                viewModel.beanLive.get()?.let { bean ->
                                    // 直接更新直播间状态为结束
                                    bean.liveRoomStatus = "3"
                                    viewModel.beanLive.notifyChange()
                                    Log.d("ActivityLiveCps", "end_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                                }
                            } else {
                                // beanLive为null时，先用 IM content 显示整场观看；列表/最终会话 id 由 getLiveInfo 补齐
                                viewModel.applyEndLiveStatsFromImContent(rawEndLiveJson)
                                viewModel.getLiveInfo(false)
                            }

                            stopDlnaCastIfNeeded("end_live", resumeLocalPlayback = false)

                            viewModel.handleEndedLiveRoomWithoutLeavingPage("im_end_live")
                            // This runs after handleEndedLiveRoomWithoutLeavingPage on both paths,
                            // so the IM stats are applied again after that state change.
                            baseLaunch {
                                viewModel.applyEndLiveStatsFromImContent(rawEndLiveJson)
                            }
                        }

                        "ban_word" -> {
                            Log.d("ActivityLiveCps", "收到违禁词更新消息")
                            Log.d("ActivityLiveCps", "收到违禁词IM消息内容: ${customMessageV2.content}")
                            // Unparseable content falls back to a default
                            // BeanLiveForbiddenWordsV2, which replaces the current word list.
                            val forbiddenWordsV2 = try {
                                parseLiveForbiddenWordsV2FromContent(customMessageV2.content)
                            } catch (e: Exception) {
                                BeanLiveForbiddenWordsV2()
                            }
                            viewModel.forbiddenWordsV2 = forbiddenWordsV2
                            Log.d(
                                "ActivityLiveCps",
                                "违禁词列表已更新: words=${forbiddenWordsV2.bannedWordsAll}, enabled=${forbiddenWordsV2.enabled}",
                            )
                        }

                        "mute" -> {
                            val myUserIdStr2 = viewModel.beanLive.get()
                                ?.authUser
                                ?.userId
                                ?.toString()
                            val pushUserIds2 = customMessageV2.userId
                            if (myUserIdStr2 == null || pushUserIds2.isNullOrEmpty() || !pushUserIds2.contains(myUserIdStr2)) {
                                return
                            }
                            // Only a toast is shown here. No input state is changed in this
                            // branch.
                            showToastLong("您已被禁言")
                        }
                    }
                } catch (e: Exception) {
                    // 处理解析异常
                }
            }
        }

        // A failed group listener registration is reported to the user with a toast as well as in
        // the log.
        try {
            Log.d("ActivityLiveCps", "开始注册群组监听器")
            LiveRoomImSessionRepository.addGroupListener(groupListener, "ActivityLiveCps.loadTalk")
            Log.d("ActivityLiveCps", "群组监听器注册成功")

            // 在监听器注册完成后验证注册状态
            verifyMessageListeners()
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "消息监听器注册失败: ${e.message}")
            e.printStackTrace()
            baseShowToastLong("消息监听器注册失败 ${e.message}")
        }
    }

    private class InlineEmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emojiView: TextView = itemView.findViewById(R.id.tv_emoji)

        fun bind(emoji: String, onClick: () -> Unit) {
            emojiView.bindInlineEmojiPickerItem(emoji, onClick)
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
                lightStatusBarIcons = false,
                lightNavigationBarIcons = useDarkNavigationBarIcons()
            )
        } else if (!isInPictureMode && !isInPictureInPictureMode()) {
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
                return InlineEmojiViewHolder(inflateInlineEmojiPickerItem(parent))
            }

            override fun onBindViewHolder(holder: InlineEmojiViewHolder, position: Int) {
                // Indexed by position, so getAllEmojis must return the same order and size as
                // getItemCount saw.
                val emoji = EmojiUtils.getAllEmojis()[position]
                holder.bind(emoji, InlineTalkEmojiInsertAction(this@ActivityLiveCps, emoji))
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

    /**
     * An "@" prefill is trimmed and given one trailing space so the mention ends there. Selection
     * can be -1 with no cursor, so both ends are clamped into the text and the end is never before
     * the start.
     */
    private fun insertInlineTalkPrefill(text: String) {
        val editText = binding.etInlineTalkInput
        val editable = editText.text ?: return
        val prefill = if (text.startsWith("@")) text.trim() + " " else text
        val length = editable.length
        val start = editText.selectionStart.coerceIn(0, length)
        val end = editText.selectionEnd.coerceIn(start, length)
        editable.replace(start, end, prefill)
        if (prefill.startsWith("@")) {
            val spaceIndex = prefill.indexOf(' ')
            // The mention colour covers the text up to the first space. For "@Tom" inserted at 3,
            // the prefill is "@Tom ", the space is at 4, and the span runs 3..7.
            val mentionEnd = start + if (spaceIndex >= 0) spaceIndex else prefill.length
            // EXCLUSIVE_EXCLUSIVE keeps text typed right after the mention from taking on its
            // colour.
            editable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.mention_deep_blue)),
                start,
                mentionEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        editText.setSelection(start + prefill.length)
    }

    private fun hideInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        editText.hideImeCompat(window)
    }

    private fun showInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        val visibleEmojiPanelHeight = resolveVisibleInlineTalkEmojiPanelHeight()
        // When switching from the emoji panel, its height is kept as the pending lift so the input
        // bar stays put until the keyboard reports its own height. It also seeds the keyboard
        // height if none is known yet.
        if (visibleEmojiPanelHeight > 0) {
            inlineTalkPendingKeyboardLift = visibleEmojiPanelHeight
            if (inlineTalkKeyboardHeight <= 0) {
                inlineTalkKeyboardHeight = visibleEmojiPanelHeight
            }
            beginInlineTalkPanelTransition(includeFade = false)
        } else if (!inlineTalkImeVisible) {
            inlineTalkPendingKeyboardLift = 0
        }
        inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
        // Pending stays true from this request until the keyboard is hidden or the emoji panel
        // takes over, so the bottom state can lift the bar before the keyboard is visible.
        inlineTalkKeyboardPending = true
        hideInlineTalkEmojiPanel()
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        // Focus and the keyboard are requested after the layout pass. The check skips this if the
        // screen closed in the meantime.
        editText.post {
            if (isFinishing || isDestroyed) return@post
            editText.requestFocus()
            editText.setSelection(editText.text?.length ?: 0)
            editText.showImeCompat(window)
        }
    }

    private fun showInlineTalkEmojiPanel() {
        beginInlineTalkPanelTransition(includeFade = false)
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.EMOJI
        val params = binding.containerInlineEmojiPicker.layoutParams
        params.height = resolveInlineTalkEmojiPanelHeight()
        binding.containerInlineEmojiPicker.layoutParams = params
        binding.containerInlineEmojiPicker.visibility = View.VISIBLE
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        // Focus is kept while the keyboard is hidden so the cursor stays in the field behind the
        // emoji panel.
        binding.etInlineTalkInput.requestFocus()
        binding.etInlineTalkInput.setSelection(binding.etInlineTalkInput.text?.length ?: 0)
        binding.etInlineTalkInput.hideImeCompat(window, false)
    }

    private fun hideInlineTalkEmojiPanel() {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) return
        binding.containerInlineEmojiPicker.visibility = View.GONE
        binding.containerInlineEmojiPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            height = 0
        }
    }

    private fun resolveInlineTalkEmojiPanelHeight(): Int {
        val screenHeight = resources.displayMetrics.heightPixels
        val maxPanelHeight = (screenHeight * 0.4f).toInt()
        // The minimum is capped at the maximum because coerceIn throws when min > max. On a 2000px
        // screen the max is 800 and the fallback is 600. A remembered keyboard height of 900
        // becomes 800.
        val minPanelHeight = minOf(200f.baseDp2px().toInt(), maxPanelHeight)
        val fallbackPanelHeight = (screenHeight * 0.3f).toInt()
        return when {
            inlineTalkKeyboardHeight > 0 -> inlineTalkKeyboardHeight
            else -> fallbackPanelHeight
        }.coerceIn(minPanelHeight, maxPanelHeight)
    }

    private fun resolveVisibleInlineTalkEmojiPanelHeight(): Int {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) {
            return 0
        }
        return when {
            // Measured height is 0 before the first layout, so layout params and then the computed
            // height act as fallbacks.
            binding.containerInlineEmojiPicker.height > 0 -> binding.containerInlineEmojiPicker.height
            binding.containerInlineEmojiPicker.layoutParams.height > 0 -> {
                binding.containerInlineEmojiPicker.layoutParams.height
            }
            else -> resolveInlineTalkEmojiPanelHeight()
        }
    }

    private fun resolvePendingInlineTalkKeyboardLift(): Int {
        return when {
            // A lift kept from the emoji panel wins over the last known keyboard height. With
            // neither, the bar is not lifted.
            inlineTalkPendingKeyboardLift > 0 -> inlineTalkPendingKeyboardLift
            inlineTalkKeyboardHeight > 0 -> inlineTalkKeyboardHeight
            else -> 0
        }
    }

    private fun updateInlineTalkChatHeight() {
        val chatHeight = when (inlineTalkInputMode) {
            InlineTalkInputMode.COLLAPSED -> 270f.baseDp2px().toInt()
            else -> 210f.baseDp2px().toInt()
        }
        val chatParams = binding.clGg.layoutParams
        // Layout params are only rewritten when the height changes, which avoids a needless
        // relayout on every state update.
        if (chatParams == null || chatParams.height != chatHeight) {
            binding.clGg.updateLayoutParams<ViewGroup.LayoutParams> {
                val targetHeight = chatHeight
                height = targetHeight
            }
        }
        // When the chat shrinks for input, it jumps to the newest message so that message stays
        // visible.
        if (inlineTalkInputMode == InlineTalkInputMode.COLLAPSED) return
        val lastIndex = viewModel.talkListV2.size - 1
        if (lastIndex >= 0) {
            binding.rcTalk.scrollToPosition(lastIndex)
        }
    }

    private fun applyInlineTalkBottomState() {
        val keyboardLift =
            if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible) {
                // The largest of the reported overlay, the remembered keyboard height and the
                // pending lift is used so the bar never sits under the keyboard.
                maxOf(inlineTalkImeOverlayBottom, inlineTalkKeyboardHeight, inlineTalkPendingKeyboardLift)
            } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkKeyboardPending) {
                resolvePendingInlineTalkKeyboardLift()
            } else {
                0
            }
        val actualEmojiHeight = if (
            inlineTalkInputMode == InlineTalkInputMode.EMOJI &&
            binding.containerInlineEmojiPicker.visibility == View.VISIBLE
        ) {
            // The emoji panel height comes from layout params because it may have just been set
            // and not yet measured.
            binding.containerInlineEmojiPicker.layoutParams.height
        } else {
            0
        }
        val safeBottomOffset = resolveLiveBottomInputMarginPx(
            inlineTalkBottomSafeInset,
            keyboardLift
        )
        val linearLayoutMarginBottom = safeBottomOffset + actualEmojiHeight
        binding.linearLayout21.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = linearLayoutMarginBottom
        }
        // 输入栏可见时显示衬底，高度取输入栏实际高度（否则取布局高度）再加底部偏移。
        if (binding.linearLayout21.visibility == View.VISIBLE) {
            binding.viewBottomInputScrim.baseShow()
            val inputHeight = binding.linearLayout21.height
                .takeIf { it > 0 }
                ?: binding.linearLayout21.layoutParams.height
                    .takeIf { it > 0 }
            // If neither a measured nor a fixed input height is known, the scrim keeps its
            // previous height.
            binding.viewBottomInputScrim.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
                if (inputHeight != null) {
                    height = inputHeight + linearLayoutMarginBottom
                }
            }
        } else {
            binding.viewBottomInputScrim.baseHide()
        }
        binding.containerInlineEmojiPicker.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Only the emoji panel gets the raw safe inset. Its own height is already included in
            // the input bar's margin above.
            bottomMargin = inlineTalkBottomSafeInset
        }
    }

    private fun updateInlineTalkEmojiButton() {
        val isEmojiMode = inlineTalkInputMode == InlineTalkInputMode.EMOJI
        binding.btnInlineTalkEmoji.setImageResource(
            if (isEmojiMode) R.drawable.ic_keyboard else R.drawable.ic_emoji
        )
        binding.btnInlineTalkEmoji.contentDescription = if (isEmojiMode) "键盘" else "表情"
        binding.btnInlineTalkEmoji.setColorFilter(
            ContextCompat.getColor(this, R.color.live_input_text_color)
        )
    }

    private fun submitInlineTalkMessage() {
        if (isFinishing || isDestroyed) return
        if (isInPictureMode) return
        if (!isCurrentLiveRoomPlaying()) return
        val liveInfo = viewModel.beanLive.get() ?: return
        val inputView = TUIBarrageSendView(this, liveInfo.liveGroupId, viewModel.forbiddenWordsV2)
        val authUser = liveInfo.authUser
        if (authUser != null) {
            inputView.setInfo(authUser)
        } else {
            inputView.setInfo(
                viewModel.memberDetailV2?.nickName,
                viewModel.memberDetailV2?.levelName,
                viewModel.memberDetailV2?.levelCode,
                viewModel.memberDetailV2?.levelIcon ?: "",
                viewModel.memberDetailV2?.levelColor
            )
        }
        inputView.setBarrageListener(object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String?, model: TUIBarrageModel?) {
                if (isFinishing || isDestroyed) return
                addMsgData(null, model?.message, model)
                viewModel.updateComment()
            }

            override fun onFailed(code: Int, msg: String?) {
                if (isFinishing || isDestroyed) return
                // Code 10017 gets its own message for a muted user. Other failures show the
                // returned text.
                if (code == 10017) {
                    showToastShort("发送失败，你已被禁言")
                } else {
                    showToastShort("发送失败：$msg")
                }
            }
        })
        val sent = inputView.sendTextMessage(binding.etInlineTalkInput.text?.toString())
        // On a failed send the typed text and keyboard stay as they are. The send view's resources
        // are released on both paths.
        if (!sent) {
            inputView.releaseNonVisualResources()
            return
        }
        // The text is cleared only after sendTextMessage has already read it.
        hideInlineTalkInput(clearText = true)
        hideInlineTalkKeyboard()
        inputView.releaseNonVisualResources()
    }

    private fun registerStreamCarrierTakeoverReceiverIfNeeded() {
        // The flag stops a second registration of the same receiver. It is set only after
        // registering succeeds, so a failed attempt is retried on the next call.
        if (streamCarrierTakeoverReceiverRegistered) return
        try {
            val filter = LiveStreamCarrierTakeoverSignal.intentFilter()
            // From Android 13 the exported flag is passed explicitly, and NOT_EXPORTED limits
            // delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    streamCarrierTakeoverReceiver,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                @Suppress("DEPRECATION")
                registerReceiver(streamCarrierTakeoverReceiver, filter)
            }
            streamCarrierTakeoverReceiverRegistered = true
            Log.d("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: registered owner=$streamFlowOwnerId")
        } catch (throwable: Exception) {
            Log.w("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: failed", throwable)
        }
    }

    /**
     * The finally block resets the flag even when unregistering throws, so a second call does
     * nothing. unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    private fun unregisterStreamCarrierTakeoverReceiverIfNeeded() {
        if (!streamCarrierTakeoverReceiverRegistered) return
        try {
            unregisterReceiver(streamCarrierTakeoverReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w(
                "RB_PIP",
                "unregisterStreamCarrierTakeoverReceiverIfNeeded: already unregistered",
                e
            )
        } catch (e: Exception) {
            Log.w(
                "RB_PIP",
                "unregisterStreamCarrierTakeoverReceiverIfNeeded: failed",
                e
            )
        } finally {
            streamCarrierTakeoverReceiverRegistered = false
        }
    }

    private fun handleExternalStreamCarrierTakeover(
        payload: LiveStreamCarrierTakeoverSignal.Payload
    ) {
        // A broadcast naming this page's own stream owner as the next owner is ignored, so a page
        // never tears itself down over its own takeover.
        if (payload.nextOwner == streamFlowOwnerId) return

        // The activity id is preferred and the view model's id is used when it is blank. Both are
        // trimmed, so whitespace-only ids count as empty.
        val currentLiveId = liveId.trim().ifEmpty {
            viewModel.liveId.trim()
        }
        // A takeover of the same room is a handoff. The shared player survives it and only this
        // page's surface is released.
        val isSameTarget = currentLiveId.isNotEmpty() && currentLiveId == payload.targetLiveId

        // Without stopAnyExistingCarrier, only a carrier of the same room is stopped; a page with
        // a different room keeps playing. An empty current id never skips, so a page whose room id
        // is unknown is always stopped.
        if (!payload.stopAnyExistingCarrier &&
            currentLiveId.isNotEmpty() &&
            currentLiveId != payload.targetLiveId
        ) {
            Log.d(
                "RB_PIP",
                "handleExternalStreamCarrierTakeover: skip current=$currentLiveId target=${payload.targetLiveId} reason=${payload.reason}"
            )
            return
        }

        Log.w(
            "RB_PIP",
            "handleExternalStreamCarrierTakeover: stop old carrier current=$currentLiveId " +
                    "target=${payload.targetLiveId} nextOwner=${payload.nextOwner} " +
                    "reason=${payload.reason} sentAt=${payload.sentAt}"
        )

        // Once another carrier takes over, this page must not enter system PiP while it finishes.
        // These flags cancel any pending or leave-hint PiP and block it until destroy.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false

        clearPendingNavigationAfterPip("external_stream_carrier_takeover")

        try {
            stopDlnaCastIfNeeded(
                reason = "external_stream_carrier_takeover",
                resumeLocalPlayback = false
            )
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop dlna failed", e)
        }

        try {
            viewModel.stopHeartbeat(true)
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop heartbeat failed", e)
        }

        try {
            LiveRoomImSessionRepository.removeListeners(
                advancedListener = advancedMessageListener,
                groupListener = groupListener,
                owner = "ActivityLiveCps.externalStreamCarrierTakeover"
            )
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: remove im listeners failed", e)
        }

        // Both branches clear the restore state, release and finish. In PiP this happens at once
        // so the old window does not keep the player.
        val isInPipNow = isInPictureInPictureMode()

        if (isInPipNow) {
            Log.d(
                "RB_PIP",
                "handleExternalStreamCarrierTakeover: PiP 中同步释放旧播放器并关闭当前承载页"
            )
            LivePipRestoreStore.clear(this)
            releasePlayerForExternalStreamCarrierTakeover(
                currentLiveId = currentLiveId,
                isHandoff = isSameTarget
            )
            finish()
            return
        }

        LivePipRestoreStore.clear(this)
        releasePlayerForExternalStreamCarrierTakeover(
            currentLiveId = currentLiveId,
            isHandoff = isSameTarget
        )
        finish()
    }

    private fun releasePlayerForExternalStreamCarrierTakeover(
        currentLiveId: String,
        isHandoff: Boolean
    ) {
        // This is a one-shot guard shared with executeReleasePlayerIfNeeded and onDestroy, so the
        // player is released at most once per page.
        if (hasReleasedPlayer) return
        hasReleasedPlayer = true

        val targetLiveId = currentLiveId.ifEmpty {
            liveId.trim()
        }

        // deactivateForOwner decides whether the shared player may be destroyed. With no room id
        // there is nothing to deactivate, so the result is false and the shared player is only
        // detached, never destroyed.
        val shouldReleaseSharedPlayer =
            if (targetLiveId.isNotEmpty()) {
                LiveVideoStreamFlowManager.deactivateForOwner(
                    targetLiveId = targetLiveId,
                    ownerKey = streamFlowOwnerId,
                    transitionReason = "ActivityLiveCps.externalStreamCarrierTakeover"
                )
            } else {
                false
            }

        // Each step has its own try, so a failing stop or detach does not skip the later reset and
        // release. The order is stop, detach, reset, release.
        try {
            binding.surfaceView.stopPlay()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: stopPlay failed", e)
        }

        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: detach failed", e)
        }

        try {
            binding.surfaceView.resetPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: resetPlayer failed", e)
        }

        try {
            binding.surfaceView.release()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: release failed", e)
        }

        /*
         * 同一直播间切换到其他承载方式时只解绑 Surface，不 destroy 共享 Player 实例。
         */
        if (!shouldReleaseSharedPlayer || isHandoff) {
            return
        }

        LivePlayerManager.releaseSharedPlayer()
    }

    private fun executeReleasePlayerIfNeeded() {
        if (hasReleasedPlayer) return

        // While a floating window holds or is about to hold this room, it owns the player, and
        // releasing here would cut its playback. The one exception is a pending float in the
        // :live_pip process that is not yet showing. It cannot attach to a main-process page, so
        // it is closed and the release goes on.
        if (LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)) {
            val floatShowing = LiveFloatingWindowManager.isFloatingVisible
            val hasPendingFloat = LiveFloatingWindowManager.hasPendingFloatState()
            val processNow = MBaseApplication.isLivePipProcessNow
            if (hasPendingFloat && !floatShowing && processNow) {
                Log.w(
                    "RB_PIP",
                    "executeReleasePlayerIfNeeded: :live_pip 下 pending 小窗无法挂到主进程页面，结束挂起并停止播放 liveId=$liveId"
                )
                LiveFloatingWindowManager.closeFloatingAndStopPlayback()
            } else {
                Log.d(
                    "RB_PIP",
                    "executeReleasePlayerIfNeeded: 小窗接管中，跳过播放器释放 liveId=$liveId"
                )
                return
            }
        }

        // The flag is set only after the floating check, so a skipped call leaves a later call
        // free to release.
        hasReleasedPlayer = true

        val shouldReleaseSharedPlayer =
            LiveVideoStreamFlowManager.deactivateForOwner(
                targetLiveId = liveId,
                ownerKey = streamFlowOwnerId,
                transitionReason = "executeReleasePlayerIfNeeded"
            )

        try {
            binding.surfaceView.stopPlay()
        } catch (e: Exception) {

        }
        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (e: Exception) {

        }
        try {
            binding.surfaceView.resetPlayer()
        } catch (e: Exception) {

        }
        try {
            binding.surfaceView.release()
        } catch (e: Exception) {

        }

        if (!shouldReleaseSharedPlayer) {
            return
        }

        LivePlayerManager.releaseSharedPlayer()
    }

    override fun finish() {
        stopDlnaCastIfNeeded(reason = "finish", resumeLocalPlayback = false)
        // In PiP the page keeps its player on finish, so release is left to onDestroy.
        if (!isInPictureInPictureMode() && !isInPictureMode) {
            executeReleasePlayerIfNeeded()
        }
        super.finish()
    }

    override fun onDestroy() {
        android.util.Log.d("RB_PIP", "[DEBUG] onDestroy 入口 liveId=$liveId isFinishing=$isFinishing")

        // A pending rebind after PiP exit must not run against a destroyed page.
        pipExitRebindRunnable?.let { handler.removeCallbacks(it) }

        val flow = LiveVideoStreamFlowManager.snapshot()
        val floatingOwnsThisRoom = LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        // The flow counts as owning this room only when it plays the same room in a floating or
        // PiP carrier.
        val flowOwnsThisRoom =
            flow.liveId == liveId &&
                    (
                            flow.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow ||
                                    flow.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture
                            )

        // When a floating window or PiP carrier owns this room, cleanup stops here. The business
        // session, the exit event and the IM listener removal below are skipped, so the room stays
        // live for the external carrier. Only this page's surface is let go.
        if (floatingOwnsThisRoom || flowOwnsThisRoom) {
            Log.d(
                "RB_PIP",
                "onDestroy: live moving to external carrier ($flow), releasing player"
            )

            if (!hasReleasedPlayer) {
                hasReleasedPlayer = true

                try {
                    binding.surfaceView.stopPlay()
                } catch (_: Exception) {
                }

                try {
                    binding.surfaceView.detachSharedPlayer()
                } catch (_: Exception) {
                }

                try {
                    binding.surfaceView.resetPlayer()
                } catch (_: Exception) {
                }

                try {
                    binding.surfaceView.release()
                } catch (_: Exception) {
                }

                // The surface is detached before ownership is dropped, so a shared player that is
                // destroyed is no longer bound to this view.
                val shouldRelease =
                    LiveVideoStreamFlowManager.deactivateForOwner(
                        targetLiveId = liveId,
                        ownerKey = streamFlowOwnerId,
                        transitionReason = "ActivityLiveCps.onDestroy:pipDismissed"
                    )

                if (shouldRelease) {
                    LivePlayerManager.releaseSharedPlayer()
                }
            }

            LiveIMManager.getInstance().removeStatusListener(imStatusListener)
            unregisterStreamCarrierTakeoverReceiverIfNeeded()
            super.onDestroy()
            return
        }

        LiveIMManager.getInstance().removeStatusListener(imStatusListener)
        // The PiP block lasts only until destroy, so it is cleared here.
        suppressSystemPipUntilDestroy = false

        stopDlnaCastMonitor()

        try {
            hidePendingReservationOverlayInternal()
        } catch (_: Exception) {
        }

        unregisterStreamCarrierTakeoverReceiverIfNeeded()

        super.onDestroy()
        viewModel.removeLiveCounterListener()

        try {
            LiveBusinessSessionManager.stopSession(true)
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "停止直播业务会话失败: ${e.message}", e)
        }

        // The exit event is posted before the player is released.
        EventBus.getDefault().post(BeanExitLive(liveId))

        executeReleasePlayerIfNeeded()

        TUIBarrageSendView.clearSavedInputText()
        LiveRoomImSessionRepository.removeListeners(
            advancedListener = advancedMessageListener,
            groupListener = groupListener,
            owner = "ActivityLiveCps.onDestroy"
        )

        advancedMessageListener = null
        groupListener = null
        baseLaunch {
        }

        try {
            stopZanCooldown()
        } catch (e: Exception) {
        }

        try {
            clearAllGiftDisplays()
        } catch (e: Exception) {
        }

        try {
            adHeartbeatJob?.cancel()
            adVisibilityJob?.cancel()
            isAdVisibilityControlStarted = false
            liveRoomAdCodeId = null
            isLiveRoomAdConfigFetching = false
            liveRoomAdManager?.destroy()
            liveRoomAdManager = null
            adContainer = null
        } catch (e: Exception) {
        }

        try {
            // Passing null removes every pending callback and message of this main-thread handler.
            handler.removeCallbacksAndMessages(null)
            zanCooldownController?.release()
            zanCooldownController = null
        } catch (e: Exception) {
        }

        try {
            clearAllGiftResources()
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "清理V2礼物资源失败: ${e.message}")
        }

        try {
            adHeartbeatJob?.cancel()
            adHeartbeatJob = null
            adVisibilityJob?.cancel()
            adVisibilityJob = null
        } catch (e: Exception) {
        }

        try {
            viewModel.talkListV2.clear()
            viewModel.inRoomStack.clear()
        } catch (e: Exception) {
        }

        try {
            currentShopCarPopup?.dismiss()
            currentShopCarPopup = null
            currentGiftPopup?.dismiss()
            currentGiftPopup = null
            hideInlineTopProductsPanel()
        } catch (e: Exception) {
        }

        try {
            PopTopUpShopCar.dismissCurrentPopup()
        } catch (e: Exception) {
        }
    }

    /**
     * Each item is removed in its own try, so one failed removal does not leave the others on
     * screen. The waiting queue is emptied as well, so no queued gift is shown after teardown.
     */
    private fun clearAllGiftDisplays() {
        try {
            giftDisplayListV2.forEach { item ->
                try {
                    item.runnable?.let { r -> item.handler?.removeCallbacks(r) }
                    item.handler = null
                    item.runnable = null
                    binding.llSendGift.removeView(item.view)
                } catch (e: Exception) {
                }
            }
            giftDisplayListV2.clear()
            waitingGiftQueueV2.clear()
        } catch (e: Exception) {
        }
    }
    fun startPlay() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.d(
                "RB_PIP",
                "[DEBUG] startPlay 从后台线程切回主线程 current=${Thread.currentThread().name} liveId=$liveId"
            )
            // Calls from other threads are re-posted to the main thread, and the
            // finishing/destroyed state is checked again there because the activity may have ended
            // while the post was queued.
            runOnUiThread {
                if (!isFinishing && !isDestroyed) {
                    startPlay()
                }
            }
            return
        }
        val liveInfo = viewModel.beanLive.get() as LiveRoomInfoV2?
        Log.d(
            "RB_PIP",
            "[DEBUG] startPlay 入口 liveId=$liveId isFinishing=$isFinishing isDestroyed=$isDestroyed " +
                "isInPictureMode=$isInPictureMode isInPictureInPictureMode=$isInPictureInPictureMode " +
                "liveScreen=${liveInfo?.liveScreen} liveRoomStatus=${liveInfo?.liveRoomStatus}"
        )
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[DEBUG] startPlay 跳过: activity 已结束/销毁")
            return
        }
        // 投屏中不在本地播放
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] startPlay 跳过: casting active")
            return
        }
        // 画中画模式下不重复 startPlay
        if (isInPictureInPictureMode || isInPictureMode) {
            Log.d("RB_PIP", "[DEBUG] startPlay 跳过: 画中画模式")
            return
        }

        // The order matters: announce the takeover, claim main-container playback, then ask
        // whether it may start. Playback proceeds only if the stream flow manager grants the main
        // container to this owner; otherwise nothing is attached.
        LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
            context = this,
            targetLiveId = liveId,
            nextOwner = streamFlowOwnerId,
            reason = "ActivityLiveCps.startPlay",
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            targetLiveId = liveId,
            ownerKey = streamFlowOwnerId,
            transitionReason = "ActivityLiveCps.startPlay_claimMain",
        )
        // A refused claim exits quietly with the manager's snapshot logged, so the stream stays
        // wherever it is currently carried.
        if (!LiveVideoStreamFlowManager.canStartMainContainerPlayback(liveId, streamFlowOwnerId)) {
            Log.w(
                "RB_PIP",
                "[StreamFlow] startPlay 跳过: 当前视频流不在主容器承载 snapshot=${LiveVideoStreamFlowManager.snapshot()}"
            )
            return
        }

        // Room info is read again after the claim, and this second read is what gets null-checked
        // and played.
        val liveInfo2 = viewModel.beanLive.get() as LiveRoomInfoV2?
        Log.d(
            "RB_PIP",
            "[DEBUG] startPlay liveInfo=${liveInfo2?.let { "非空 playUrl=${it.playUrl?.take(60)}... liveRoomStatus=${it.liveRoomStatus}" } ?: "null"}"
        )
        // Missing room info offers a reload through the view model instead of playing; the reload
        // is not started automatically.
        if (liveInfo2 == null) {
            baseShowMaterDialogMessageWithSureBotton("错误", "直播信息加载失败，是否重试？") {
                viewModel.getLiveInfo(false)
            }
            Log.d("RB_PIP", "[DEBUG] startPlay 跳过: liveInfo 为空")
            return
        }

        val bizState = liveInfo2.businessState()
        // While the player error overlay is showing, a PLAYING room does not restart playback.
        // Other states are not blocked by this flag.
        if (bizState == LiveRoomBusinessState.PLAYING && isLiveRoomErrorOverlayActive) {
            Log.d("RB_PIP", "[DEBUG] startPlay 跳过: 当前处于播放器错误覆盖态")
            return
        }
        if (bizState == LiveRoomBusinessState.PLAYING) {
            hidePendingReservationOverlayInternal()
        }
        val playUrl = liveInfo2.playUrl
        Log.d("RB_PIP", "[DEBUG] startPlay playUrl 为空=${playUrl.isNullOrEmpty()} liveRoomStatus=${liveInfo2.liveRoomStatus}")
        if (playUrl.isNullOrEmpty()) {
            Log.d("RB_PIP", "[DEBUG] startPlay 跳过: playUrl 为空")
            return
        }
        try {
            val model = SuperPlayerModel()
            model.url = playUrl

            when (bizState) {
                LiveRoomBusinessState.PLAYING -> {
                    // Marks that the room being switched to has started playing, while the switch
                    // mask is still up.
                    if (isLiveSwitchMaskInProgress && !hasNewPlaybackStartedForMask) {
                        hasNewPlaybackStartedForMask = true
                    }
                    Log.d("RB_PIP", "[DEBUG] startPlay 调用 playWithModelNeedLicence liveRoomStatus=1")
                    LiveVideoStreamFlowManager.enterMainContainer(
                        targetLiveId = liveId,
                        ownerKey = streamFlowOwnerId,
                        transitionReason = "ActivityLiveCps.startPlay",
                    )
                    val tBeforeAttach = System.currentTimeMillis()
                    // The portrait player host is prepared both before and after the shared player
                    // is attached, and playback starts only after the second call.
                    preparePortraitMainContainerPlayerHost(
                        "ActivityLiveCps.startPlay:beforeAttach",
                    )
                    val sharedPlayer = LivePlayerManager.getSharedPlayer(this@ActivityLiveCps)
                    val tAfterGet = System.currentTimeMillis()
                    binding.surfaceView.attachSharedPlayer(sharedPlayer)
                    val tAfterAttach = System.currentTimeMillis()
                    preparePortraitMainContainerPlayerHost(
                        "ActivityLiveCps.startPlay:afterAttach",
                    )
                    val tAfterHostRefresh = System.currentTimeMillis()
                    binding.surfaceView.playWithModelNeedLicence(model)
                    initLiveRoomAd()

                }
                LiveRoomBusinessState.PENDING -> {
                    Log.d("RB_PIP", "[DEBUG] startPlay liveRoomStatus=0 未开始，未调用 play")
                }
                LiveRoomBusinessState.PAUSED -> {
                    Log.d("RB_PIP", "[DEBUG] startPlay liveRoomStatus=2 暂停，未调用 play")
                }
                LiveRoomBusinessState.ENDED -> {
                    Log.d("RB_PIP", "[DEBUG] startPlay liveRoomStatus=3 已结束，未调用 play")
                }
                LiveRoomBusinessState.UNKNOWN -> {
                    Log.d("RB_PIP", "[DEBUG] startPlay liveRoomStatus=${liveInfo2.liveRoomStatus} else 分支")
                }
            }
            Log.d("RB_PIP", "[DEBUG] startPlay 结束")
        } catch (e: Exception) {
            Log.e("RB_PIP", "[DEBUG] startPlay 异常", e)
            baseShowMaterDialogMessageWithSureBotton("错误", "播放器初始化失败，是否重试？") {
                viewModel.getLiveInfo(false)
            }
        }
    }

    /**
     * Shows the switch mask for a new room. Blank ids are ignored. The mask is hidden either by a
     * matching playback or by the 2000 ms fallback.
     */
    private fun showLiveSwitchMask(switchToLiveId: String) {
        if (isFinishing || isDestroyed) return
        if (switchToLiveId.trim().isEmpty()) return
        // Each call gets a new sequence number, so a fallback from an earlier switch can recognise
        // that it is stale.
        liveSwitchMaskSeq += 1L
        liveSwitchMaskPendingSeq = liveSwitchMaskSeq
        liveSwitchMaskPendingLiveId = switchToLiveId
        isLiveSwitchMaskInProgress = true
        hasNewPlaybackStartedForMask = false
        binding.flLiveSwitchMask.visibility = View.VISIBLE
        // Only one fallback is pending at a time; the previous one is cancelled before the new one
        // is posted.
        liveSwitchMaskFallbackRunnable?.let { handler.removeCallbacks(it) }
        val seq = liveSwitchMaskPendingSeq
        val pendingLiveId = liveSwitchMaskPendingLiveId
        // The fallback hides the mask only if the same switch (same sequence and room id) is still
        // in progress.
        val runnable = Runnable {
            if (!isLiveSwitchMaskInProgress) return@Runnable
            if (liveSwitchMaskPendingSeq != seq) return@Runnable
            if (liveSwitchMaskPendingLiveId != pendingLiveId) return@Runnable
            binding.flLiveSwitchMask.visibility = View.GONE
            isLiveSwitchMaskInProgress = false
            hasNewPlaybackStartedForMask = false
            liveSwitchMaskPendingSeq = 0L
            liveSwitchMaskPendingLiveId = null
        }
        liveSwitchMaskFallbackRunnable = runnable
        handler.postDelayed(runnable, 2000L)
    }

    /**
     * Hides the mask only when the room now playing is the one the mask was raised for. Null or
     * empty ids and other rooms leave it up.
     */
    private fun hideLiveSwitchMaskIfMatches(playingLiveId: String?) {
        if (!isLiveSwitchMaskInProgress) return
        if (playingLiveId.isNullOrEmpty()) return
        if (liveSwitchMaskPendingLiveId != playingLiveId) return
        binding.flLiveSwitchMask.visibility = View.GONE
        isLiveSwitchMaskInProgress = false
        hasNewPlaybackStartedForMask = false
        liveSwitchMaskPendingSeq = 0L
        liveSwitchMaskPendingLiveId = null
        // The pending fallback is cancelled and dropped so it cannot fire after the mask has
        // already been cleared.
        liveSwitchMaskFallbackRunnable?.let { handler.removeCallbacks(it) }
        liveSwitchMaskFallbackRunnable = null
    }

    /**
     * Returns null when neither the binding root nor the player's parent is a ViewGroup.
     */
    private fun ensureLiveStatusOverlayHelper(): MatchLivePendingOverlayHelper? {
        val rootContainer = binding.root as? ViewGroup
            ?: (binding.surfaceView.parent as? ViewGroup)
            ?: return null
        // The helper is built once. It keeps the liveId that was current on the first call.
        if (pendingLiveOverlayHelper == null) {
            pendingLiveOverlayHelper = MatchLivePendingOverlayHelper(
                this,
                rootContainer,
                ActivityLiveCps::class.java,
                0,
                0,
                "",
                liveId,
                true,
            )
        }
        return pendingLiveOverlayHelper
    }

    private fun hideLegacyLiveStatusOverlays() {
        binding.llNotStart.baseHide()
        binding.llPause.baseHide()
        binding.llEnd.baseHide()
        binding.llEnd2.baseHide()
    }

    private fun dismissBlockingOverlays() {
        hideLegacyLiveStatusOverlays()
        hidePendingReservationOverlay()
    }

    /** Entering the room failed: tells the user and leaves, unless the room lives on in the floating window. */
    private fun showEntryErrorAndFinishIfNoFloat(reason: String) {
        Log.e("ActivityLiveCps", "enter live room failed: $reason")
        "进入直播间失败，请稍后再试".showToastShort()
        if (!LiveFloatingWindowManager.isFloatingVisible) finish()
    }

    private fun showPlayingLiveRoomInteractiveComponents() {
        // 画中画模式下不恢复互动区
        if (isInPictureMode || isInPictureInPictureMode) return
        setLiveJetpackTitleBarVisible(false)
        binding.clOut.baseShow()
        binding.constraintLayout2.baseShow()
        normalizeLiveHeaderPresentation()
        binding.cardView15.baseShow()
        binding.imageView36.baseShow()
        binding.cvLiveInfo.baseShow()
        binding.imageView38.baseShow()
        binding.llVisitor.baseShow()
        binding.linearLayout21.baseShow()
        binding.viewBottomInputScrim.baseShow()
        binding.llSendGift.baseShow()
        binding.llInRoom.baseShow()
        binding.clGg.baseShow()
        binding.rcTalk.baseShow()
        binding.giftPanel.baseShow()
        binding.svg.baseShow()
        binding.flLikeTouchArea.baseShow()
        binding.alZan.baseShow()
        hideLegacyLiveStatusOverlays()
    }

    private fun normalizeLiveHeaderPresentation() {
        resetScaleRecursively(binding.constraintLayout2)
        binding.constraintLayout2.requestLayout()
        binding.cardView15.requestLayout()
        binding.imageView36.requestLayout()
    }

    /**
     * Resets scale to 1 on the view and every descendant. A property is written only when it
     * differs from 1.
     */
    private fun resetScaleRecursively(target: View) {
        if (target.scaleX != 1f) {
            target.scaleX = 1f
        }
        if (target.scaleY != 1f) {
            target.scaleY = 1f
        }
        if (target is ViewGroup) {
            for (index in 0 until target.childCount) {
                resetScaleRecursively(target.getChildAt(index))
            }
        }
    }

    /**
     * 预约 / 未播 / 结束 等叠层状态隐藏的 xml 控件；不在此处隐藏 surfaceView（播放画面由调用方清空）。
     */
    private fun showNonPlayingLiveRoomComponents() {
        // While in picture-in-picture the layout is left as it is. The caller still hides the
        // surface and shows the status overlay afterwards.
        if (isInPictureMode || isInPictureInPictureMode) return

        binding.clOut.baseShow()
        binding.constraintLayout2.baseHide()
        binding.cardView15.baseHide()
        binding.imageView36.baseHide()
        binding.cvLiveInfo.baseHide()
        binding.imageView38.baseHide()
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.linearLayout21.baseHide()
        binding.viewBottomInputScrim.baseHide()
        hideInlineTalkInput(true)
        binding.llSendGift.baseHide()
        binding.llSendGift.translationY = 0f
        binding.llInRoom.baseHide()
        binding.clGg.baseHide()
        binding.rcTalk.baseHide()
        binding.giftPanel.baseHide()
        binding.circularProgress.baseHide()
        binding.svg.baseHide()
        binding.flLikeTouchArea.baseHide()
        binding.alZan.baseHide()
        hideLegacyLiveStatusOverlays()
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        setLiveJetpackTitleBarVisible(true)
    }

    /**
     * 直播中位：恢复竖屏观看主界面（播放画面、弹幕、礼物冒泡等）。
     */
    fun showPlayingLiveRoomComponents(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // Only a room in the PLAYING state restores the playing UI. Any other state leaves the
            // current overlay in place.
            if (liveInfo.businessState() != LiveRoomBusinessState.PLAYING) return@runOnUiThread
            isLiveRoomErrorOverlayActive = false
            showPlayingLiveRoomInteractiveComponents()
            hidePendingReservationOverlayInternal()
            // During DLNA casting the surface stays hidden because the picture plays on the cast
            // device.
            if (!isDlnaCasting) binding.surfaceView.visibility = View.VISIBLE
            updateFloatingActionButtonsVisibility()
        }
    }

    /** 进群成功前暂存：仅直播中状态标记为入群后开始播放 */
    fun requestStartPlaybackAfterImJoin(liveInfo: LiveRoomInfoV2) {
        if (liveInfo.businessState() == LiveRoomBusinessState.PLAYING) {
            // A non-playing state leaves the flag unchanged rather than clearing it. Clearing
            // happens in the overlay methods or through clearPendingStartPlaybackAfterImJoin.
            pendingStartPlaybackAfterImJoin = true
        }
    }

    fun clearPendingStartPlaybackAfterImJoin() {
        pendingStartPlaybackAfterImJoin = false
    }

    fun showPendingReservationOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // The deferred start is dropped so that a later IM join success does not start
            // playback under this overlay.
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            // A failing stopPlay is ignored so that the overlay is still shown.
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            showNonPlayingLiveRoomComponents()
            binding.surfaceView.visibility = View.GONE

            val helper = ensureLiveStatusOverlayHelper()
            helper?.show(liveInfo, MatchLivePendingOverlayHelper.OverlayMode.PENDING)

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    fun showPausedLiveOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            showNonPlayingLiveRoomComponents()
            binding.surfaceView.visibility = View.GONE

            val helper = ensureLiveStatusOverlayHelper()
            helper?.show(liveInfo, MatchLivePendingOverlayHelper.OverlayMode.PAUSED)

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    fun showEndLiveOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            stopLiveRoomAdForNonPlayingState()

            // In picture-in-picture an ended room is closed, not overlaid. The helper is discarded
            // and the activity finishes through the PiP close path, so stopPlay and the overlay
            // below never run on this branch.
            if (isInPictureMode || isInPictureInPictureMode) {
                clearPendingLiveOverlayHelperForPip()
                finishLiveRoomAfterSystemPipClosed(
                    source = "showEndLiveOverlay_in_pip"
                )
                return@runOnUiThread
            }

            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            binding.surfaceView.visibility = View.GONE
            showNonPlayingLiveRoomComponents()

            val helper = ensureLiveStatusOverlayHelper()
            // endLiveDuration and endViewersCount must hold a String or null, or these casts
            // throw.
            helper?.show(
                liveInfo,
                MatchLivePendingOverlayHelper.OverlayMode.ENDED,
                endedDurationText = viewModel.endLiveDuration.get() as String?,
                endedViewersText = viewModel.endViewersCount.get() as String?
            )

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    fun showLiveRoomStatusExceptionOverlay(
        liveInfo: LiveRoomInfoV2,
        title: String = "直播状态异常",
        message: String = "请稍后再试"
    ) {
        showLiveRoomSharedStatusOverlay(liveInfo, title, message, markPlaybackError = false)
    }

    /** 播放异常：与 [showLiveRoomStatusExceptionOverlay] 共用叠层，并标记为播放错误。 */
    private fun showLiveRoomErrorOverlay(title: String, message: String) {
        // With no beanLive loaded, no overlay is shown and playback is not stopped.
        val liveInfo = viewModel.beanLive.get() ?: return
        showLiveRoomSharedStatusOverlay(liveInfo, title, message, markPlaybackError = true)
    }

    private fun showLiveRoomSharedStatusOverlay(
        liveInfo: LiveRoomInfoV2,
        title: String,
        message: String,
        markPlaybackError: Boolean
    ) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            // Only the playback-error path sets this flag; a status exception clears it.
            isLiveRoomErrorOverlayActive = markPlaybackError
            // Of the overlay paths, only this shared status overlay stops the heartbeat. Pending,
            // paused and ended overlays leave it running.
            viewModel.stopHeartbeat(false)
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            binding.surfaceView.visibility = View.GONE
            showNonPlayingLiveRoomComponents()

            val helper = ensureLiveStatusOverlayHelper()
            helper?.show(
                liveInfo,
                MatchLivePendingOverlayHelper.OverlayMode.ERROR,
                errorTitle = title,
                errorMessage = message
            )

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    private fun clearPendingLiveOverlayHelperForPip() {
        try {
            pendingLiveOverlayHelper?.hide()
            pendingLiveOverlayHelper?.destroy()
        } catch (_: Exception) {
        }
        // Nulling the field makes ensureLiveStatusOverlayHelper build a fresh helper the next time
        // an overlay is shown.
        pendingLiveOverlayHelper = null
    }

    fun hidePendingReservationOverlay() {
        runOnUiThread {
            hidePendingReservationOverlayInternal()
        }
    }

    private fun hidePendingReservationOverlayInternal() {
        try {
            pendingLiveOverlayHelper?.hide()
            pendingLiveOverlayHelper?.destroy()
        } catch (_: Exception) {
        }
        pendingLiveOverlayHelper = null
        // The surface comes back only while the room is still playing and not being cast.
        // Otherwise it stays as the overlay methods left it.
        if (!isFinishing && !isDestroyed && isCurrentLiveRoomPlaying() && !isDlnaCasting) {
            binding.surfaceView.visibility = View.VISIBLE
        }
    }

    /**
     * 更新粉丝团爱心图标
     * 根据fansGroupStatus的值显示不同的图标
     */
    private fun updateFanLevelHeartIcon() {
        try {
            val ivFanLevelHeart =
                binding.root.findViewById<ImageView>(com.kh.redball.R.id.iv_fan_level_heart)
            val fansGroupStatus = viewModel.fansGroupStatus.get()
            // 根据fansGroupStatus的值显示对应的图标
            if (ivFanLevelHeart != null) {
                // Only "2" selects the grey heart, from the drawable folder. "0", "1", null and
                // any other value all use the mipmap heart.
                val drawableRes = when (fansGroupStatus) {
                    "0" -> resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
                    "1" -> resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
                    "2" -> resources.getIdentifier("ic_fan_level_heart_gray", "drawable", packageName)
                    else -> resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
                }
                // getIdentifier returns 0 when the resource is missing; the current icon is then
                // kept.
                if (drawableRes != 0) {
                    ivFanLevelHeart.setImageResource(drawableRes)
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "更新粉丝团爱心图标失败: ${e.message}")
        }
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onLandscapeDanmuSynced(event: LiveDanmuSyncEvent) {
        // Unlike the forced-exit handler, this returns without removing the sticky event. The
        // danmu stays queued for the next registered subscriber.
        if (isFinishing || isDestroyed) return
        addMsgData(null, event.content)
        viewModel.updateComment()
        // The sticky event is removed only after it has been appended, so a later re-registration
        // does not add the same danmu twice.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onLandscapeForcedExit(event: LiveForcedExitEvent) {
        // The event is removed even when the activity is finishing, so a stale exit cannot close a
        // later room.
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        val eventLiveId = event.liveId.trim()
        val currentLiveId = viewModel.liveId.trim()
        // An empty id on either side counts as a match, so the forced exit applies. Only two
        // non-empty ids that differ drop the event without a toast or finish.
        if (eventLiveId.isNotEmpty() && currentLiveId.isNotEmpty() && eventLiveId != currentLiveId) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        showToastLong(event.message)
        finish()
        // finish() does not return early, so the sticky event is still removed after finishing.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Sticky delivery means a status posted before this activity registered is still received.
     * Finishing or destroyed activities only discard the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeLiveRoomBusinessStatus(event: LiveRoomBusinessStatusEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // The event is only dropped when both ids are non-blank and differ. If either side is
        // blank, the event applies to this room.
        if (event.liveId.trim().isNotEmpty() && viewModel.liveId.trim().isNotEmpty() && event.liveId.trim() != viewModel.liveId.trim()) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }

        try {
            val status = event.status.trim()
            when (status) {
                LiveRoomBusinessState.PENDING.rawValue -> {
                    val bean = viewModel.beanLive.get()
                    // With no room bean loaded yet, the status is not applied locally and room
                    // info is reloaded instead.
                    if (bean == null) {
                        viewModel.getLiveInfo(false)
                        return
                    }

                    bean.liveRoomStatus = LiveRoomBusinessState.PENDING.rawValue
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded("landscape_pending_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(false)
                    showPendingReservationOverlay(bean)
                }

                LiveRoomBusinessState.PAUSED.rawValue -> {
                    val bean = viewModel.beanLive.get()
                    if (bean == null) {
                        viewModel.getLiveInfo(false)
                        return
                    }

                    bean.liveRoomStatus = LiveRoomBusinessState.PAUSED.rawValue
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded("landscape_pause_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(false)
                    showPausedLiveOverlay(bean)
                }

                LiveRoomBusinessState.PLAYING.rawValue -> {
                    // PLAYING does not need the current bean. It posts FLUSH_LIVE and reloads with
                    // true rather than touching overlays.
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    viewModel.getLiveInfo(true)
                }

                LiveRoomBusinessState.ENDED.rawValue -> {
                    val bean = viewModel.beanLive.get()
                    if (bean == null) {
                        // End stats from the event content are applied before the reload, so they
                        // are not lost when no bean exists yet.
                        viewModel.applyEndLiveStatsFromImContent(event.content)
                        viewModel.getLiveInfo(false)
                        return
                    }
                    bean.liveRoomStatus = LiveRoomBusinessState.ENDED.rawValue
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded("landscape_end_live", resumeLocalPlayback = false)
                    viewModel.handleEndedLiveRoomWithoutLeavingPage("landscape_end_live")
                    viewModel.applyEndLiveStatsFromImContent(event.content)
                    // Player shutdown errors are ignored so the end overlay is still shown.
                    try {
                        binding.surfaceView.stopPlay()
                        binding.surfaceView.resetPlayer()
                    } catch (_: Exception) {
                    }
                    showEndLiveOverlay(bean)
                }

                else -> {
                    // Any other status, including blank after trimming, falls back to reloading
                    // room info.
                    viewModel.getLiveInfo(false)
                }
            }
        } finally {
            // Sticky events stay in EventBus and are redelivered on every later registration, so
            // they are removed once handled, including on the early returns inside the try.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapePlaybackError(event: LivePlaybackErrorEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        if (event.liveId.trim().isNotEmpty() && viewModel.liveId.trim().isNotEmpty() && event.liveId.trim() != viewModel.liveId.trim()) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }

        try {
            val bean = viewModel.beanLive.get()
            if (bean == null) {
                viewModel.getLiveInfo(false)
                return
            }

            // Code -8 gets its own title. The fallback text differs only by the colon, e.g. code
            // -8 gives "代码 -8" and code 3 gives "代码: 3".
            val title = if (event.code == -8) {
                "主播似乎离开了"
            } else {
                "直播发生错误"
            }
            // A blank event message is replaced by the code text.
            val message = event.message.takeIf { it.isNotBlank() }
                ?: if (event.code == -8) {
                    "代码 ${event.code}"
                } else {
                    "代码: ${event.code}"
                }
            showLiveRoomErrorOverlay(title, message)
        } finally {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    fun addNoticeMsg(content: String) {
        try {

            val sender = ""
            val name = "直播公告"
            val msgBeanV2 = BeanSendMessageV2(content, sender, name)
            val data = BeanImMessageV2(null, msgBeanV2, null, false, true)
            viewModel.talkListV2.add(data)
            // The list is trimmed after each insert, so the scroll target is the last item of the
            // trimmed list.
            ChatMessageListLimiter.limitToLatest(viewModel.talkListV2)

            // The scroll is posted so it runs after this call returns. It is skipped if the
            // activity has finished by then.
            Handler(Looper.getMainLooper()).post {
                if (!isFinishing && !isDestroyed) {
                    binding.rcTalk.scrollToPosition(viewModel.talkListV2.size - 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun ensureMemberDetailMatchesLoginUser() {
        val loginUserId = baseGetUserId().trim()
        // Nothing happens without a logged-in user id or a cached member detail. Only a mismatched
        // cached detail is cleared and refetched.
        if (loginUserId.isEmpty()) return
        val memberDetail = viewModel.memberDetailV2 ?: return
        val currentMemberId = memberDetail.memberId.trim()
        if (currentMemberId == loginUserId) return

        viewModel.memberDetailV2 = null
        viewModel.getMemberDetailV2(true)
    }

    internal fun showRealNameAuthDialog() {
        baseShowMaterDialogMessageWithSureBotton(
            "实名认证",
            "根据《互联网信息服务管理办法》相关规定，发送内容需要实名认证",
            {},
        )
    }

    private fun runOnMainThreadSafe(action: () -> Unit) {
        // Runs inline on the main thread, otherwise hands off to runOnUiThread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            runOnUiThread(action)
        }
    }

    private fun ensureRealNameVerifiedBeforeSend(prefillAtCursor: String?, preferEmoji: Boolean) {
        // On success the fresh user info decides the prompt and is cached before the chat dialog
        // opens. On failure the cached detail is used only to show the auth prompt, and the dialog
        // never opens.
        UserManagerV2.safeGetUserInfo(true, { latest ->
            runOnMainThreadSafe {
                val memberDetail = latest
                if (BottomDialogLiveCpsChat.shouldPromptRealNameAuth(memberDetail)) {
                    showRealNameAuthDialog()
                    return@runOnMainThreadSafe
                }
                viewModel.memberDetailV2 = memberDetail
                BottomDialogLiveCpsChat(
                    this@ActivityLiveCps,
                    prefillAtCursor = prefillAtCursor,
                    preferEmojiPanel = preferEmoji,
                ).show()
            }
        }, { _ ->
            runOnMainThreadSafe {
                val memberDetail = viewModel.memberDetailV2
                if (BottomDialogLiveCpsChat.shouldPromptRealNameAuth(memberDetail)) {
                    showRealNameAuthDialog()
                }
            }
        })
    }

    /**
     * 处理接收到的IM消息
     * @param member V2TIMMessage 或 V2TIMGroupMemberInfo
     * @param msg 消息文本
     */
    fun addMsgData(member: Any?, msg: String?, barrageModel: TUIBarrageModel? = null) {
        // Any failure drops the message silently.
        try {
            // 检查Activity生命周期
            if (isFinishing || isDestroyed) return

            val content = msg.orEmpty()
            val extInfo = barrageModel?.extInfo
            // An empty ext map is treated like no ext.
            val ext = extInfo?.takeIf { it.isNotEmpty() }
            val msgBeanV2 =
                when (member) {
                    is V2TIMMessage -> {
                        // Senders without a nickname show the sender id, then an empty name. Level
                        // name stays empty for IM senders.
                        BeanSendMessageV2(content, "", member.nickName ?: member.sender ?: "")
                    }
                    is V2TIMGroupMemberInfo -> {
                        BeanSendMessageV2(content, "", member.nickName ?: "")
                    }
                    else -> {
                        // Without an IM member, ext fields take priority over the cached member
                        // detail.
                        if (ext != null) {
                            BeanSendMessageV2(
                                content,
                                ext["levelName"] ?: "",
                                ext["nickname"] ?: "",
                            )
                        } else {
                            BeanSendMessageV2(
                                content,
                                viewModel.memberDetailV2?.levelName ?: "",
                                viewModel.memberDetailV2?.nickName ?: "",
                            )
                        }
                    }
                }

            val msgLevelInfo =
                when (member) {
                    is V2TIMMessage -> {
                        // An unparsable cloudCustomData only loses the level badge. The message is
                        // still shown.
                        try {
                            parseLevelInfoFromCloudCustomData(member.cloudCustomData)
                        } catch (e: Exception) {
                            Log.e("ActivityLiveCps", "解析cloudCustomData失败: ${e.message}")
                            null
                        }
                    }
                    is V2TIMGroupMemberInfo -> null
                    else -> {
                        if (ext != null) {
                            // levelCode fills both the first and third arguments. Missing fields
                            // default to code "1", "新手" and "#999999", with consumption 0.
                            BeanUserLevelInfoV2(
                                ext["levelCode"] ?: "1",
                                ext["levelName"] ?: "新手",
                                null,
                                ext["levelCode"] ?: "1",
                                ext["levelIcon"] ?: "",
                                ext["levelColor"] ?: "#999999",
                                0,
                                null,
                                null,
                                null,
                                null,
                            )
                        } else {
                            // Null when no member detail is cached.
                            viewModel.memberDetailV2?.let { md ->
                                BeanUserLevelInfoV2(
                                    md.levelCode ?: "1",
                                    md.levelName ?: "新手",
                                    null,
                                    md.levelCode ?: "1",
                                    md.levelIcon ?: "",
                                    md.levelColor ?: "#999999",
                                    md.totalConsumption ?: 0,
                                    null,
                                    null,
                                    null,
                                    null,
                                )
                            }
                        }
                    }
                }

            val isAnchorMessage =
                when (member) {
                    is V2TIMMessage -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId ?: ""
                        // An empty anchor id marks no message as from the anchor. The user id
                        // inside cloudCustomData wins over the IM sender id.
                        if (anchorId.isNotEmpty()) {
                            val parsed = parseUserIdFromCloudCustomData(member.cloudCustomData)
                            if (!parsed.isNullOrEmpty()) parsed == anchorId else member.sender == anchorId
                        } else {
                            false
                        }
                    }
                    is V2TIMGroupMemberInfo -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId ?: ""
                        val userId = member.userID ?: ""
                        anchorId.isNotEmpty() && userId == anchorId
                    }
                    else -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        if (!anchorId.isNullOrEmpty()) {
                            if (ext != null) {
                                // A blank ext userId falls back to the logged-in user, so local
                                // messages count as the anchor's when that user is the anchor.
                                val idFromExt = ext["userId"]?.trim().orEmpty()
                                if (idFromExt.isNotEmpty()) {
                                    idFromExt == anchorId
                                } else {
                                    baseGetUserId() == anchorId
                                }
                            } else {
                                baseGetUserId() == anchorId
                            }
                        } else {
                            false
                        }
                    }
                }

            // All fields are computed first, and only handleMessage runs on the main looper.
            handler.post {
                onMsgDataHandled(this, member, ext != null, ext, msgBeanV2, msgLevelInfo, isAnchorMessage)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 用户消息处理完成后写入 talkListV2 并滚动到最新消息。
     */
    private fun onMsgDataHandled(
        cps: ActivityLiveCps,
        msg: Any?,
        parseTripleFromMap: Boolean,
        params: HashMap<String, String>?,
        data: BeanSendMessageV2,
        bean: BeanUserLevelInfoV2?,
        isOpen: Boolean
    ) {
        // Returns before the list or the RecyclerView is touched on a finishing activity.
        if (cps.isFinishing || cps.isDestroyed) return
        try {
        // 根据消息类型确定用户身份信息
        val isUserMessage = msg !is V2TIMMessage && msg !is V2TIMGroupMemberInfo

        var fansGroupLevelCode: String? = null
        var fansGroupLevelName: String? = null
        var fansGroupLevelIcon: String? = null
        var fansGroupLevelColor: String? = null
        var vipLevelCode: String? = null
        var vipLevelIcon: String? = null
        var vipLevelColor: String? = null

        // 处理V2TIMMessage消息的粉丝团和VIP信息
        if (msg is V2TIMMessage) {
            // If the custom data cannot be parsed, the message is still added, only without fans
            // group and VIP info.
            val privilegeInfo = try {
                parsePrivilegeInfoFromCloudCustomData(msg.cloudCustomData)
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "解析粉丝团和VIP信息失败: ${e.message}")
                null
            }
            fansGroupLevelCode = privilegeInfo?.fansGroupLevelCode
            fansGroupLevelName = privilegeInfo?.fansGroupLevelName
            fansGroupLevelIcon = privilegeInfo?.fansGroupLevelIcon
            fansGroupLevelColor = privilegeInfo?.fansGroupLevelColor
            vipLevelCode = privilegeInfo?.vipLevelCode
            vipLevelIcon = privilegeInfo?.vipLevelIcon
            vipLevelColor = privilegeInfo?.vipLevelColor
        }
        // 处理其他消息（非V2TIMMessage、非V2TIMGroupMemberInfo）
        else if (isUserMessage) {
            if (parseTripleFromMap) {
                // When parseTripleFromMap is true, params must be non-null. A missing or blank
                // fansGroupStatus counts as "0". Fans group fields are only copied when the status
                // is exactly "1", but VIP fields are copied in every case.
                val fg = params!!["fansGroupStatus"]?.trim()?.takeIf { it.isNotEmpty() } ?: "0"
                if ("1" == fg) {
                    fansGroupLevelCode = params["fansGroupLevelCode"]
                    fansGroupLevelName = params["fansGroupLevelName"]
                    fansGroupLevelIcon = params["fansGroupLevelIcon"]
                    fansGroupLevelColor = params["fansGroupLevelColor"]
                }
                vipLevelCode = params["vipLevelCode"]
                vipLevelIcon = params["vipLevelIcon"]
                vipLevelColor = params["vipLevelColor"]
            } else {
                // Without a parameter map, the level info comes from the current room's authUser.
                // If the room or authUser is null, every field stays null.
                val room = cps.viewModel.beanLive.get()
                val auth = room?.authUser
                val fg = auth?.fansGroupStatus?.trim()?.takeIf { it.isNotEmpty() } ?: "0"
                if ("1" == fg) {
                    fansGroupLevelCode = auth?.fansGroupLevelCode
                    fansGroupLevelName = auth?.fansGroupLevelName
                    fansGroupLevelIcon = auth?.fansGroupLevelIcon
                    fansGroupLevelColor = auth?.fansGroupLevelColor
                }
                vipLevelCode = auth?.vipLevelCode
                vipLevelIcon = auth?.vipLevelIcon
                vipLevelColor = auth?.vipLevelColor
            }
        }

        cps.viewModel.talkListV2.add(
            BeanImMessageV2(
                member = msg as? V2TIMGroupMemberInfo,
                data = data,
                levelInfo = bean,
                isAnchor = isOpen,
                fansGroupLevelCode = fansGroupLevelCode,
                fansGroupLevelName = fansGroupLevelName,
                fansGroupLevelIcon = fansGroupLevelIcon,
                fansGroupLevelColor = fansGroupLevelColor,
                vipLevelCode = vipLevelCode,
                vipLevelIcon = vipLevelIcon,
                vipLevelColor = vipLevelColor
            )
        )
        val talkSize = cps.viewModel.talkListV2.size
        val contentPreview = data.content
        // PIP 重复内容排查
        Log.d(
            "RB_PIP_DUP",
            "addMsgData: add后talkListV2大小=$talkSize content=${contentPreview?.take(20)}"
        )
        // The list is trimmed after the add, so the scroll below targets the last index of the
        // trimmed list.
        ChatMessageListLimiter.limitToLatest(cps.viewModel.talkListV2)

        // 滚动到最新消息
        if (cps.viewModel.talkListV2.isNotEmpty()) {
            cps.binding.rcTalk.smoothScrollToPosition(cps.viewModel.talkListV2.size - 1)
        }
        } catch (_: Exception) {
        }
    }

    fun animateViewInAndOut(frameLayout: FrameLayout, view: View, type: Int) {
        Log.d(
            "RB_INROOM",
            "animateViewInAndOut: type=$type beforeAdd childCount=${frameLayout.childCount} containerVisible=${frameLayout.visibility}"
        )
        frameLayout.addView(view)
        Log.d("RB_INROOM", "animateViewInAndOut: type=$type afterAdd childCount=${frameLayout.childCount}")
        val inAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1.0f, // 从左边外部开始
            Animation.RELATIVE_TO_SELF, 0.0f, // 动画结束时的X轴位置（原位置）
            Animation.RELATIVE_TO_SELF, 0.0f, // 动画开始时的Y轴位置（不变）
            Animation.RELATIVE_TO_SELF, 0.0f // 动画结束时的Y轴位置（不变）
        )

        inAnimation.duration = 600
        // Keeps the slid-in position once the slide ends. Without it the view would snap back to
        // its offset start before the fade begins.
        inAnimation.fillAfter = true
        // 淡出动画
        val outAnimation = AlphaAnimation(1.0f, 0.0f)
        outAnimation.duration = 600
        // Keeps the view fully transparent until the posted removal runs. Example: each notice is
        // on screen for 600 ms of slide plus 600 ms of fade, 1.2 s in all.
        outAnimation.fillAfter = true
        // 进入动画结束后开始淡出
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                view.startAnimation(outAnimation)
            }
        })
        // 淡出结束后移除视图，进房提示继续显示下一条
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Removal is posted rather than done here, so the view is not taken out of its
                // parent from inside its own animation callback. For an entry notice (type 1) the
                // flag is cleared before calling showPeopleIn(), because a set flag would make it
                // skip and the chain of notices would stop.
                frameLayout.post {
                    frameLayout.removeView(view)
                    if (type == 1) {
                        this@ActivityLiveCps.isShowingPeopleIn = false
                        this@ActivityLiveCps.showPeopleIn()
                    }
                }
            }
        })
        // 开始动画
        view.startAnimation(inAnimation)
    }

    fun sendTalkMessage(prefillAtCursor: String? = null, shouldVerifyRealName: Boolean = true, preferEmoji: Boolean = false) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (isInPictureMode) {
            return
        }
        if (!isCurrentLiveRoomPlaying()) {
            return
        }
        // Runs before the real-name check, so both paths below see member details that match the
        // logged-in user.
        ensureMemberDetailMatchesLoginUser()

        // When verification is requested, this call never opens the input itself. It passes the
        // prefill and emoji preference on to the verification step and returns.
        if (shouldVerifyRealName) {
            ensureRealNameVerifiedBeforeSend(prefillAtCursor, preferEmoji)
            return
        }

        // With no room loaded, nothing is opened.
        viewModel.beanLive.get() ?: return
        // If the inline input is already active, it is not recreated. A non-blank prefill is
        // inserted at the cursor, and the input switches to the emoji panel or the keyboard.
        if (isInlineTalkInteractionActive()) {
            if (!prefillAtCursor.isNullOrBlank()) {
                insertInlineTalkPrefill(prefillAtCursor)
            }
            if (preferEmoji) {
                showInlineTalkEmojiPanel()
            } else {
                showInlineTalkKeyboard()
            }
            return
        }

        showInlineTalkInput(
            prefillAtCursor = prefillAtCursor,
            initialMode = if (preferEmoji) InlineTalkInputMode.EMOJI else InlineTalkInputMode.KEYBOARD
        )
    }

    fun showPeopleIn() {
        synchronized(lock1) {
            if (isShowingPeopleIn) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip isShowingPeopleIn=true stackSize=${viewModel.inRoomStack.size}"
                )
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                Log.d("RB_INROOM", "showPeopleIn: skip liveRoomNotPlaying stackSize=${viewModel.inRoomStack.size}")
                return
            }
            if (isFinishing || isDestroyed) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip activityInvalid isFinishing=$isFinishing isDestroyed=$isDestroyed"
                )
                return
            }

            // The lock only guards the checks above. The posted block runs later on the main
            // thread, so the activity and playing checks are repeated there because either can
            // change in between.
            Handler(Looper.getMainLooper()).post {
                if (isFinishing || isDestroyed) {
                    Log.d(
                        "RB_INROOM",
                        "showPeopleIn(post): skip activityInvalid isFinishing=$isFinishing isDestroyed=$isDestroyed"
                    )
                    return@post
                }
                if (!isCurrentLiveRoomPlaying()) {
                    Log.d("RB_INROOM", "showPeopleIn(post): skip liveRoomNotPlaying")
                    return@post
                }
                if (viewModel.inRoomStack.isNotEmpty()) {
                    // The flag is set before popping, so showPeopleIn() calls made while this
                    // notice animates are skipped. The next entry is then shown only from the
                    // fade-out end of this one, one at a time.
                    isShowingPeopleIn = true
                    val pop = viewModel.inRoomStack.pop()
                    Log.d(
                        "RB_INROOM",
                        "showPeopleIn(post): pop userId=${pop.userID} nick=${pop.nickName} remain=${viewModel.inRoomStack.size} llInRoomVisible=${binding.llInRoom.visibility} childCount=${binding.llInRoom.childCount}"
                    )
                    val view = layoutInflater.inflate(R.layout.item_in_house, binding.llInRoom, false)
                    val ivHead = view.findViewById<ImageView>(R.id.iv_avatar)
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    val head = pop.faceUrl
                    head.baseLoadHead(ivHead)

                    tvContent.text = "${pop.nickName}进入直播间"
                    animateViewInAndOut(binding.llInRoom, view, 1)
                } else {
                    // An empty stack clears the flag, so the next call to showPeopleIn() can start
                    // a new chain.
                    isShowingPeopleIn = false
                    Log.d("RB_INROOM", "showPeopleIn(post): stack empty, stop")
                }
            }
        }
    }
    // 处理V2版本的IM礼物消息
    private fun processGiftMessageV2(giftMessageV2: BeanImGiftMessageV2) {
        try {
            Log.d("ActivityLiveCps", "开始处理V2礼物消息 - 用户: ${giftMessageV2.userInfo.username}, 礼物: ${giftMessageV2.giftInfo.giftName}, 数量: ${giftMessageV2.giftInfo.giftCount}")

            // 检查Activity状态
            if (isFinishing || isDestroyed) {
                Log.w("ActivityLiveCps", "Activity已销毁，跳过礼物处理")
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                return
            }

            // 防止并发问题，使用同步块
            synchronized(lock2) {
                try {
                    Log.d("ActivityLiveCps", "当前显示队列大小: ${giftDisplayListV2.size}, 等待队列大小: ${waitingGiftQueueV2.size}")

                    // 确保在主线程中执行
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // The lookup order is display list first, then waiting queue, then a new
                        // entry. So a gift with the same userId and giftId is merged into its
                        // existing entry instead of taking a second slot.
                        val displayItem = findStackableGiftV2(giftMessageV2)
                        if (displayItem != null) {
                            Log.d("ActivityLiveCps", "找到可叠加礼物，执行叠加操作")
                            stackGiftInQueueV2(displayItem, giftMessageV2)
                        } else {
                            val waitingIndex = findStackableGiftInWaitingQueueV2(giftMessageV2)
                            if (waitingIndex != -1) {
                                Log.d("ActivityLiveCps", "在等待队列中找到可叠加礼物，索引: $waitingIndex")
                                stackGiftInWaitingQueueV2(waitingIndex, giftMessageV2)
                            } else {
                                // When all maxGiftDisplayCount slots are taken, a new, unmergeable
                                // gift waits in arrival order.
                                if (giftDisplayListV2.size >= maxGiftDisplayCount) {
                                    waitingGiftQueueV2.add(giftMessageV2)
                                    Log.d("ActivityLiveCps", "礼物加入等待队列，当前队列大小: ${waitingGiftQueueV2.size}")
                                } else {
                                    Log.d("ActivityLiveCps", "显示队列未满，直接显示新礼物")
                                    displayNewGiftV2(giftMessageV2)
                                    // Marks that a gift is on screen. The flag is only set on the
                                    // path that adds a new display entry.
                                    isShowingSendGift = true // 标记正在显示礼物
                                }
                            }
                        }
                    } else {
                        // 如果不在主线程，切换到主线程执行
                        Handler(Looper.getMainLooper()).post {
                            processGiftMessageV2(giftMessageV2)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ActivityLiveCps", "同步块内处理礼物时发生错误: ${e.message}")
                    Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "处理V2礼物消息时发生外层错误: ${e.message}")
            Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }
    // 查找可叠加的礼物（V2版本）
    private fun findStackableGiftV2(newGiftMessage: BeanImGiftMessageV2): GiftDisplayItemV2? {
        // JVM monitors are reentrant, so taking lock2 again while processGiftMessageV2 already
        // holds it does not block.
        return synchronized(lock2) {
            val result = try {
                val newUserId = newGiftMessage.userInfo.userId
                val newGiftId = newGiftMessage.giftInfo.giftId
                Log.d("ActivityLiveCps", "查找可叠加礼物: userId=$newUserId, giftId=$newGiftId")
                // A gift is mergeable only when both the sender userId and the giftId match. A
                // different gift from the same user gets its own entry.
                val found = giftDisplayListV2.find {
                    it.giftMessage.userInfo.userId == newUserId &&
                    it.giftMessage.giftInfo.giftId == newGiftId
                }
                Log.d("ActivityLiveCps", "查找结果: ${if (found != null) "找到可叠加礼物" else "未找到可叠加礼物"}")
                found
            } catch (e: Exception) {
                Log.e("ActivityLiveCps", "查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                null
            }
            result
        }
    }

    /**
     * 叠加成功后的处理
     */
    private fun stackGiftInQueueV2(existingItem: GiftDisplayItemV2, newGiftMessage: BeanImGiftMessageV2) {
        // The count is added under lock2, but the UI update runs later on the main thread after
        // the lock is released. So the text shows accumulatedCount as it is when the post runs,
        // which may include later stacks.
        synchronized(lock2) {
            try {
                // 更新数量
                existingItem.accumulatedCount += newGiftMessage.giftInfo.giftCount
                
                android.util.Log.d("ActivityLiveCps", "礼物叠加成功: ${newGiftMessage.giftInfo.giftName}, 总数量: ${existingItem.accumulatedCount}")
                
                // 更新UI显示
                Handler(Looper.getMainLooper()).post {
                    try {
                        // 更新视图中的文本
                        val tvSendText = existingItem.view?.findViewById<TextView>(R.id.tv_sendtext)
                        // Either lookup is null when the item has no view or the layout lacks that
                        // id. That field is then skipped.
                        val tvNum = existingItem.view?.findViewById<TextView>(R.id.tv_num)
                        
                        if (tvSendText != null) {
                            tvSendText.text = "送了${newGiftMessage.giftInfo.giftName}"
                        }
                        if (tvNum != null) {
                            tvNum.text = "×${existingItem.accumulatedCount}"
                        }
                        
                        // 播放礼物动画
                        onGiftMessageV2(newGiftMessage.giftInfo.giftName)
                        
                        // 重置计时器（关键：重置显示时间）
                        resetGiftTimerV2(existingItem)
                    } catch (e: Exception) {
                        android.util.Log.e("ActivityLiveCps", "更新礼物UI时发生错误: ${e.message}")
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                android.util.Log.e("ActivityLiveCps", "礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 在等待队列中查找可叠加的礼物
     */
    private fun findStackableGiftInWaitingQueueV2(newGiftMessage: BeanImGiftMessageV2): Int {
        // Returns the index of the first queued message with the same userId and giftId. It
        // returns -1 when there is none or when the lookup throws, so callers treat an error as no
        // match.
        synchronized(lock2) {
            try {
                val userId = newGiftMessage.userInfo.userId
                val giftId = newGiftMessage.giftInfo.giftId
                
                android.util.Log.d("ActivityLiveCps", "在等待队列中查找可叠加礼物: userId=$userId, giftId=$giftId")
                
                // 在等待队列中查找相同用户和礼物的消息
                var index = -1
                for (i in waitingGiftQueueV2.indices) {
                    val item = waitingGiftQueueV2[i]
                    if (item.userInfo.userId == userId && item.giftInfo.giftId == giftId) {
                        index = i
                        break
                    }
                }
                
                android.util.Log.d("ActivityLiveCps", "等待队列查找结果: ${if (index >= 0) "找到索引$index" else "未找到"}")
                return index
            } catch (e: Exception) {
                android.util.Log.e("ActivityLiveCps", "在等待队列中查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                return -1
            }
        }
    }

    /**
     * 在等待队列中叠加礼物
     */
    private fun stackGiftInWaitingQueueV2(index: Int, newGiftMessage: BeanImGiftMessageV2) {
        synchronized(lock2) {
            try {
                // The index must still point at the entry found by
                // findStackableGiftInWaitingQueueV2. lock2 is released between the two calls. An
                // out-of-range index throws inside the try and is only logged, so that count is
                // not added.
                val existingItem = waitingGiftQueueV2[index]
                
                // 更新数量
                existingItem.giftInfo.giftCount += newGiftMessage.giftInfo.giftCount
                
                android.util.Log.d("ActivityLiveCps", "等待队列中礼物叠加: ${existingItem.giftInfo.giftName}, 总数量: ${existingItem.giftInfo.giftCount}")
            } catch (e: Exception) {
                android.util.Log.e("ActivityLiveCps", "等待队列礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 显示新礼物V2
     */
    private fun displayNewGiftV2(giftMessage: BeanImGiftMessageV2) {
        // If this is called off the main thread, it posts itself to the main looper and returns.
        // The posted call checks isFinishing and isDestroyed again before touching views.
        try {
            android.util.Log.d("ActivityLiveCps", "开始显示新礼物 - 用户: ${giftMessage.userInfo.username}, 礼物: ${giftMessage.giftInfo.giftName}, 数量: ${giftMessage.giftInfo.giftCount}")
            
            // 检查Activity是否还在运行
            if (isFinishing || isDestroyed) {
                android.util.Log.w("ActivityLiveCps", "Activity已销毁，取消显示礼物")
                return
            }
            
            // 确保在主线程中执行UI操作
            if (Looper.myLooper() != Looper.getMainLooper()) {
                android.os.Handler(Looper.getMainLooper()).post {
                    displayNewGiftV2(giftMessage)
                }
                return
            }
            
            synchronized(lock2) {
                try {
                    // 播放礼物动画
                    android.util.Log.d("ActivityLiveCps", "播放礼物动画: ${giftMessage.giftInfo.giftName}")
                    onGiftMessageV2(giftMessage.giftInfo.giftName)
                    
                    // 创建礼物显示视图
                    android.util.Log.d("ActivityLiveCps", "创建礼物显示视图")
                    val giftView = GiftDisplayViewFactory.createGiftView(binding.llSendGift, giftMessage)
                    
                    // The shown count starts from the message's own giftCount. Later stacks add to
                    // accumulatedCount, not to the message.
                    val giftItem = GiftDisplayItemV2(
                        giftMessage,
                        giftMessage.giftInfo.giftCount,
                        giftView,
                        null,
                        null
                    )
                    
                    // 添加到礼物显示列表
                    android.util.Log.d("ActivityLiveCps", "添加礼物到显示队列")
                    giftDisplayListV2.add(giftItem)
                    
                    // 添加视图到布局
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // 5 dp bottom margin between stacked gift rows.
                        setMargins(0, 0, 0, 5f.baseDp2px().toInt()) // 底部边距5dp
                    }
                    giftView.layoutParams = layoutParams
                    
                    android.util.Log.d("ActivityLiveCps", "添加礼物视图到布局")
                    binding.llSendGift.addView(giftView)
                    
                    // 启动显示计时器
                    startGiftTimerV2(giftItem)
                    
                    // 播放进入动画
                    android.util.Log.d("ActivityLiveCps", "播放礼物进入动画")
                    // Entry animation: the view slides in from one view width to the right while
                    // fading in, over 300 ms.
                    val animationSet = android.view.animation.AnimationSet(true)
                    val translateAnimation = android.view.animation.TranslateAnimation(
                        android.view.animation.Animation.RELATIVE_TO_SELF,
                        1.0f,  // 从右侧开始
                        android.view.animation.Animation.RELATIVE_TO_SELF,
                        0.0f,  // 移动到正常位置
                        android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                        android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f
                    ).apply {
                        duration = 300
                    }
                    
                    val alphaAnimation = android.view.animation.AlphaAnimation(0.0f, 1.0f).apply {
                        duration = 300
                    }
                    
                    animationSet.addAnimation(translateAnimation)
                    animationSet.addAnimation(alphaAnimation)
                    
                    giftView.startAnimation(animationSet)
                    android.util.Log.d("ActivityLiveCps", "礼物显示完成")
                } catch (e: Exception) {
                    android.util.Log.e("ActivityLiveCps", "显示礼物UI时发生错误: ${e.message}")
                    android.util.Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                    // 不重新抛出异常
                }
            }
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "显示新礼物时发生外层错误: ${e.message}")
            android.util.Log.e("ActivityLiveCps", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }

    /**
     * 启动礼物显示计时器
     */
    private fun startGiftTimerV2(giftItem: GiftDisplayItemV2) {
        // A new Handler and Runnable are made on each start and kept on the item. This lets
        // resetGiftTimerV2 cancel exactly this pending removal.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            removeGiftFromQueueV2(giftItem)
        }
        giftItem.handler = handler
        giftItem.runnable = runnable
        handler.postDelayed(runnable, giftDisplayDuration)
    }

    /**
     * 重置礼物显示计时器
     */
    private fun resetGiftTimerV2(giftItem: GiftDisplayItemV2) {
        // 移除之前的计时器
        giftItem.handler?.removeCallbacks(giftItem.runnable!!)
        
        // 重新启动计时器
        startGiftTimerV2(giftItem)
    }

    /**
     * 从队列移除礼物
     */
    private fun removeGiftFromQueueV2(giftItem: GiftDisplayItemV2) {
        // If the activity is finishing or destroyed, nothing is removed and the next waiting gift
        // is not shown.
        try {
            // 检查Activity是否还在运行
            if (isFinishing || isDestroyed) {
                android.util.Log.w("ActivityLiveCps", "Activity已销毁，取消移除礼物")
                return
            }
            
            // 确保在主线程中执行UI操作
            if (Looper.myLooper() != Looper.getMainLooper()) {
                android.os.Handler(Looper.getMainLooper()).post {
                    removeGiftFromQueueV2(giftItem)
                }
                return
            }
            // 播放离开动画
            val animationSet = android.view.animation.AnimationSet(true)
            // Exit animation: the view slides left by its own width while fading out, over 300 ms.
            val translateAnimation = android.view.animation.TranslateAnimation(
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, -1.0f,  // 向左滑出
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f,
                android.view.animation.Animation.RELATIVE_TO_SELF, 0.0f
            ).apply {
                duration = 300
            }

            val alphaAnimation = android.view.animation.AlphaAnimation(1.0f, 0.0f).apply {
                duration = 300
            }

            animationSet.addAnimation(translateAnimation)
            animationSet.addAnimation(alphaAnimation)

            // When the exit animation ends, removal is posted to the main thread and done under
            // lock2. It removes the view, drops the list entry and cleans up the item. Then it
            // shows the oldest waiting message (removeAt(0)), so the waiting queue is first in,
            // first out. showingSendGift turns false only when both collections are empty. The
            // nested displayNewGiftV2 takes lock2 again, which is allowed because Kotlin's
            // synchronized is reentrant.
            animationSet.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationEnd(animation: android.view.animation.Animation?) {
                    // 动画结束后移除视图和清理资源
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        try {
                            synchronized(lock2) {
                                // 移除视图
                                giftItem.view?.let { view ->
                                    binding.llSendGift.removeView(view)
                                }

                                // 从显示列表中移除
                                giftDisplayListV2.remove(giftItem)

                                // 清理资源
                                cleanupGiftItem(giftItem)

                                // 只在队列真正为空时才设置showingSendGift为false
                                if (waitingGiftQueueV2.isNotEmpty()) {
                                    // 有等待的礼物，显示下一个
                                    displayNewGiftV2(waitingGiftQueueV2.removeAt(0))
                                } else if (giftDisplayListV2.isEmpty()) {
                                    // 队列为空且没有正在显示的礼物，设置为false
                                    isShowingSendGift = false
                                }
                            }
                        } catch (e: Exception) {
                            android.util.Log.e("ActivityLiveCps", "动画结束时清理资源失败: ${e.message}")
                            e.printStackTrace()
                        }
                    }
                }

                override fun onAnimationRepeat(animation: android.view.animation.Animation?) {}
                override fun onAnimationStart(animation: android.view.animation.Animation?) {}
            })

            // 启动离开动画
            giftItem.view?.startAnimation(animationSet)
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "移除V2礼物时发生错误: ${e.message}")
            e.printStackTrace()
            // 最后的保障：确保资源被清理
            Handler(Looper.getMainLooper()).post {
                try {
                    synchronized(lock2) {
                        giftItem.view?.let { view ->
                            binding.llSendGift.removeView(view)
                        }
                        giftDisplayListV2.remove(giftItem)
                        cleanupGiftItem(giftItem)
                    }
                } catch (e: Exception) {
                    android.util.Log.e("ActivityLiveCps", "强制清理礼物资源失败: ${e.message}")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 播放礼物动画
     */
    private fun onGiftMessageV2(giftName: String) {
        // 暂时只记录日志
        try {
            // This only logs. Both a new display and a stack call it.
            android.util.Log.d("ActivityLiveCps", "播放V2礼物动画: $giftName")
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "播放V2礼物动画失败: ${e.message}")
            e.printStackTrace()
        }
    }

    private fun startZanCooldown() {
        // Does nothing once the activity is finishing, so no controller is built on a dying view.
        if (isFinishing || isDestroyed) return
        // The controller is created once and reused. Its two callbacks show and hide
        // circularProgress.
        val controller = zanCooldownController ?: ZanCooldownController(
            binding.circularProgress,
            zanCooldownDurationMs,
            { binding.circularProgress.visibility = View.VISIBLE },
            { binding.circularProgress.visibility = View.GONE }
        ).also { zanCooldownController = it }
        controller.start()
    }

    internal fun stopZanCooldown() {
        // Does nothing if the cooldown was never started.
        zanCooldownController?.stop()
    }

    // ---------------- 画中画 ----------------
    fun requestEnterMiniPlayerFromSetting(): Boolean {
        android.util.Log.d(
            "RB_PIP_NON_HM",
            "requestEnterMiniPlayerFromSetting: liveId=$liveId preferCustomFloat=${shouldPreferCustomInAppFloat()} floatingVisible=${LiveFloatingWindowManager.isFloatingVisible}"
        )
        // shouldPreferCustomInAppFloat picks between the in-app float with return to home and
        // system PiP on this page.
        return if (shouldPreferCustomInAppFloat()) {
            requestShowFloatingAndGoToHome()
        } else {
            launchNewLiveInstanceAndEnterSystemPip()
        }
    }

    /**
     * 请求退出Activity后回到首页展示小窗。
     * 
     * 流程：
     * 1. 显示自定义App内浮窗
     * 2. 设置标志位，跳过下一次离开时的App内浮窗
     * 3. 跳转到首页（ActivityMain的Tab2）
     */
    fun requestShowFloatingAndGoToHome(): Boolean {
        // If the in-app float cannot be shown, nothing else happens: no flag and no navigation.
        if (!showCustomInAppFloat("requestShowFloatingAndGoToHome")) {
            return false
        }
        // The flag must be set before startActivity, because starting ActivityMain is what makes
        // this page leave.
        skipNextInAppFloatOnLeaveHint = true
        // REORDER_TO_FRONT brings an existing ActivityMain forward instead of stacking a new one.
        // SINGLE_TOP avoids a duplicate when it is already on top. The extra selects tab index 2.
        val intent = android.content.Intent(this, ActivityMain::class.java).apply {
            addFlags(
                android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("selected_tab_index", 2)
        }
        startActivity(intent)
        return true
    }

    /**
     * 在当前直播页直接尝试进入系统PiP。
     * 
     * 流程：
     * 1. 清除待处理导航信息
     * 2. 校验 liveId，为空时提示并终止
     * 3. 尝试进入系统 PiP，返回是否成功
     */
    private fun launchNewLiveInstanceAndEnterSystemPip(): Boolean {
        android.util.Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: enter sdk=${Build.VERSION.SDK_INT} liveId=$liveId isTaskRoot=$isTaskRoot taskId=$taskId"
        )
        // 清除待处理导航信息
        clearPendingNavigationAfterPip("setting_button_manual_pip")

        // 校验 liveId 有效性
        if (liveId.trim().isEmpty()) {
            android.util.Log.w("RB_PIP_NON_HM", "launchNewLiveInstanceAndEnterSystemPip: liveId 为空，终止")
            showToastLong("直播间参数异常，请重试")
            return false
        }

        // 标记正在进入系统 PiP
        enteringPipFromLeaveHint = true
        // The flag is set before tryEnterSystemPip so code that runs while PiP is being entered
        // sees it. Afterwards it stays true only if PiP was entered and no floating window is
        // shown or pending for this liveId.
        val pipEntered = tryEnterSystemPip("settingButton")
        enteringPipFromLeaveHint = pipEntered && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        android.util.Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: singleTask 下改为当前页直接进 PiP，enterOk=$pipEntered"
        )
        return pipEntered
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Log.d(
            "RB_PIP",
            "[DEBUG] onUserLeaveHint 入口 liveId=$liveId " +
                "sInAppNavigationCps=$sInAppNavigationCps " +
                "floatingVisible=${LiveFloatingWindowManager.isFloatingVisible} " +
                "skipNextInAppFloat=$skipNextInAppFloatOnLeaveHint " +
                "isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip"
        )
        // A landscape launch also fires this hint; returning here leaves wasMinimized unset and
        // shows no PiP or floating window for that transition.
        if (isLaunchingLandscape) {
            return
        }
        // 标记 Activity 已经进入后台
        wasMinimized = true

        // DLNA 投屏时不进入画中画
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onUserLeaveHint: casting active, skip PiP")
            return
        }
        // 约束：只有“当前直播中”才允许进入系统画中画与悬浮窗（直播结束后不应再弹）。
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] onUserLeaveHint: 非直播中/无播放地址，跳过系统PiP liveId=$liveId")
            return
        }

        // One-shot flag: it is cleared before anything else, so only the next leave hint is
        // skipped.
        if (skipSystemPipOnNextLeaveHint) {
            skipSystemPipOnNextLeaveHint = false
            Log.d("RB_PIP", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，本次跳过处理")
            if (!shouldPreferCustomInAppFloat()) {
                // 有待进入系统画中画的跳转标记时，先在这里尝试进入系统画中画
                if (pendingSystemPipOnNextPause && !isInPictureInPictureMode && !isInPictureMode) {
                    val reason = pendingSystemPipReason ?: "unknown"
                    Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中跳转标记，先尝试 enterPiP reason=$reason")
                    enteringPipFromLeaveHint = true
                    // The flag is raised before the entry attempt so callbacks fired during PiP
                    // entry can see it.
                    val leaveHintEnterOk = tryEnterSystemPip("onUserLeaveHintPending:$reason")
                    // The flag stays true only if entry succeeded and no floating window is shown
                    // or pending for this liveId.
                    enteringPipFromLeaveHint = leaveHintEnterOk && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
                    Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 跳转标记场景 enter结果 leaveHintEnterOk=$leaveHintEnterOk")
                    // Pending state is cleared only on success, so a failed attempt leaves the
                    // jump marker for the next pause to retry.
                    if (leaveHintEnterOk) {
                        pendingSystemPipOnNextPause = false
                        pendingSystemPipReason = null
                    }
                } else {
                    Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，跳过一次")
                }
            }
            return
        }

        // 优先自定义小窗时：应用内跳转展示应用内小窗，不进入系统画中画
        if (shouldPreferCustomInAppFloat() && sInAppNavigationCps) {
            Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 分支: 自定义小窗应用内跳转")
            // The in-app navigation marker is consumed here, so it applies to a single leave hint.
            sInAppNavigationCps = false
            // A float already shown by hand for this navigation would otherwise be shown twice.
            if (skipNextInAppFloatOnLeaveHint) {
                skipNextInAppFloatOnLeaveHint = false
                Log.d("RB_PIP", "onUserLeaveHint: 本次已手动 show 小窗，跳过重复 show")
                return
            }
            val shown = showCustomInAppFloat("onUserLeaveHint:custom_float_in_app_nav")
            if (shown) {
                Log.d("RB_PIP", "onUserLeaveHint: 已展示应用内小窗，不进入系统画中画")
            }
            return
        }

        if (shouldPreferCustomInAppFloat()) {
            val shown = showCustomInAppFloat("onUserLeaveHint:custom_float_home")
            if (shown) {
                Log.d("RB_PIP", "onUserLeaveHint: 按 Home 退后台，应用内小窗已展示")
                return
            }
            Log.d("RB_PIP", "onUserLeaveHint: 自定义小窗展示失败，后台运行不进系统画中画")
            // Showing the float failed; the overlay-permission hint appears only when the helper
            // says asking would help.
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                showFloatingWindowPermissionHintAfterFloatFailure()
            }
            return
        }

        Log.d("RB_PIP", "onUserLeaveHint: 系统 PiP 可用，走系统画中画路径")

        // 若已存在自定义小窗，直接复用小窗，不再尝试进入系统画中画。
        if (LiveFloatingWindowManager.isFloatingVisible) {
            Log.d("RB_PIP", "onUserLeaveHint: 小窗已显示，跳过本次画中画")
            return
        }

        // 在 onUserLeaveHint 里进入系统画中画
        if (!pendingSystemPipOnNextPause) {
            clearPendingNavigationAfterPip("onUserLeaveHint_background_pip")
        }
        Log.d("RB_PIP", "[PiP] onUserLeaveHint: 即将进入系统画中画，设置 enteringPipFromLeaveHint=true liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 准备 enterPictureInPictureMode liveId=$liveId isInPip=$isInPictureInPictureMode isInPictureModeFlag=$isInPictureMode")
        enteringPipFromLeaveHint = true
        val leaveHintEnterOk = tryEnterSystemPip("onUserLeaveHint")
        enteringPipFromLeaveHint = leaveHintEnterOk && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint enterPictureInPictureMode 结果=$leaveHintEnterOk liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 最终 enter 结果=$leaveHintEnterOk")
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 结束")
    }
    /**
     * EventBus 消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        Log.d("RB_PIP", "onMessage: event=$message")
        when (message) {
            MyMessage.PICTURE -> {
                // PICTURE goes through the same leave-hint path, but not while a landscape launch
                // is in progress.
                if (!isLaunchingLandscape) {
                    onUserLeaveHint()
                }
            }
            MyMessage.LIVE_REPORT -> {
                if (isInPictureMode) {
                    Log.d("ActivityLiveCps", "当前处于画中画模式，跳过举报弹窗显示")
                    return
                }
                PopLiveReport(mActivity, viewModel.liveId).show()
            }
            MyMessage.PAY_SUCCESS -> {
                Log.d("ActivityLiveCps", "onMessage: PAY_SUCCESS received, refreshing live info for liveId=${viewModel.liveId}")
                // Wrapped so a failing refresh is logged instead of escaping the EventBus
                // subscriber.
                try {
                    viewModel.getLiveInfo()
                } catch (e: Exception) {
                    Log.w("ActivityLiveCps", "onMessage: failed to refresh live info after PAY_SUCCESS: ${e.message}", e)
                }
            }
            else -> {}
        }
    }

    /**
     * 初始化直播间广告：绑定 adContainer
     * 缓存为空时兜底拉取，有缓存且 liveRome=1 时加载
     */
    private fun initLiveRoomAd() {
        // Returning before the container is bound also makes later ad starts and loads no-ops for
        // this screen.
        if (!isLiveRoomBusinessPlayingForAd()) return
        adContainer = findViewById(R.id.fl_live_room_ad)

        val cachedContent = AdConfigCache.adContent

        // An empty cache triggers a fetch, and the fetch starts the ad itself on success.
        if (cachedContent == null) {
            executeFetchLiveRoomAdContent()
            return
        }
        // Any cached value other than "1" turns the live-room ad off.
        if (cachedContent.liveRome != "1") return

        executeStartLiveRoomAd()
    }

    /**
     * 兜底获取直播间广告内容（缓存为空时调用）
     */
    private fun executeFetchLiveRoomAdContent() {
        // The guard is reset on every exit path: no usable item, success and exception.
        if (isLiveRoomAdContentFetching) return
        isLiveRoomAdContentFetching = true

        baseLaunch {
            try {
                val adItems = MyNetworkV2.getAdvertList(type = "1", position = "liveRome")
                // Only the first item with a non-empty androidAdvertId is used; an empty list ends
                // the fetch.
                val firstAdItem = adItems.firstOrNull { !it.androidAdvertId.isNullOrEmpty() }

                if (firstAdItem == null) {
                    isLiveRoomAdContentFetching = false
                    return@baseLaunch
                }

                val content = createLiveRoomAdContent(firstAdItem)
                AdConfigCache.adContent = content
                // Stored so preparing the codeId finds it locally without a second request.
                liveRoomAdCodeId = firstAdItem.androidAdvertId
                isLiveRoomAdContentFetching = false

                if (content.liveRome != "1") return@baseLaunch
                executeStartLiveRoomAd()
            } catch (e: Exception) {
                isLiveRoomAdContentFetching = false
            }
        }
    }

    /**
     * 从广告列表项创建广告内容配置
     */
    private fun createLiveRoomAdContent(adItem: BeanAdvertConfigItem): BeanConfig2_content {
        // Falls back to deliverDuration, then to an empty string; a null liveRomeHide becomes "0".
        val durationStr = (adItem.liveRomeDuration ?: adItem.deliverDuration ?: "").toString()
        val hideStr = "${adItem.liveRomeHide ?: 0}"
        val hideDurationStr = (adItem.liveRomeHideDuration ?: "").toString()
        val showDurationStr = (adItem.liveRomShowDuration ?: "").toString()

        return BeanConfig2_content(
            "0", "0", "0", "0", "0",
            "0", "0", "0",
            liveRome = "1", liveRomeDuration = durationStr, liveRomeHide = hideStr,
            liveRomeHideDuration = hideDurationStr, liveRomShowDuration = showDurationStr
        )
    }

    /**
     * 执行启动直播间广告
     * 设置 300x45 大小、invisible 初始化，准备好 codeId 后加载 Banner 并启动心跳
     */
    private fun executeStartLiveRoomAd() {
        if (!isLiveRoomBusinessPlayingForAd()) return
        adContainer?.let { container ->
            // 设置广告容器大小为 300(宽) x 45(高)
            val widthPx = 300f.baseDp2px().toInt()
            val heightPx = 45f.baseDp2px().toInt()
            // With no existing layoutParams the size is not applied.
            container.layoutParams?.apply {
                width = widthPx
                height = heightPx
                container.layoutParams = this
            }
            container.requestLayout()
            // INVISIBLE keeps the layout space while hiding the ad until the load callback decides
            // visibility; isAdVisible is kept in step.
            container.visibility = android.view.View.INVISIBLE
            isAdVisible = false
        }

        executePrepareLiveRoomAdCodeId { success ->
            if (success && isLiveRoomBusinessPlayingForAd()) {
                loadLiveRoomBannerAd()
                startAdHeartbeat()
            }
        }
    }

    /**
     * 准备直播间广告 codeId（优先从缓存，否则异步获取）
     *   1. 先查缓存（liveRoomAdCodeId / AdvertSlotConfigManager）
     *   2. 没有则异步调 fetchAdvertConfig
     *   3. 无广告ID则不加载、不走兜底
     */
    private fun executePrepareLiveRoomAdCodeId(completion: (Boolean) -> Unit) {
        // The locally kept codeId wins over the slot manager's cached one.
        val existingCodeId = liveRoomAdCodeId
            ?: AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
        if (!existingCodeId.isNullOrEmpty()) {
            liveRoomAdCodeId = existingCodeId
            completion(true)
            return
        }

        // A concurrent request is not queued; this caller gets false and loads nothing.
        if (isLiveRoomAdConfigFetching) {
            completion(false)
            return
        }
        isLiveRoomAdConfigFetching = true

        // The in-flight flag is reset first, whatever the outcome.
        AdvertSlotConfigManager.fetchAdvertConfig(deliverType = "1", advertPosition = "liveRome") { success, error ->
            isLiveRoomAdConfigFetching = false

            if (!success) {
                Log.w("ActivityLiveCps", "获取直播间Banner广告配置失败: ${error?.message}，不加载广告")
                completion(false)
                return@fetchAdvertConfig
            }

            val androidAdvertId = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
            if (!androidAdvertId.isNullOrEmpty()) {
                liveRoomAdCodeId = androidAdvertId
                completion(true)
            } else {
                Log.w("ActivityLiveCps", "直播间Banner广告位ID为空，不加载广告")
                completion(false)
            }
        }
    }

    /**
     * 加载直播间 Banner 广告
     * 传 onAdLoaded 回调控制可见性
     */
    internal fun loadLiveRoomBannerAd() {
        // 画中画小窗期间（Activity 缩小为画中画），不真正去加载广告
        if (isInPictureMode || isInPictureInPictureMode) return
        // The other checks repeat here because this method is internal and can be called directly.
        if (!isLiveRoomBusinessPlayingForAd()) return
        val codeId = liveRoomAdCodeId
        if (codeId.isNullOrEmpty()) return
        val container = adContainer ?: return

        // Created once and reused for later loads.
        if (liveRoomAdManager == null) {
            liveRoomAdManager = AdManager(this)
        }
        // The 45 and 300f here must stay in step with the container size set in
        // executeStartLiveRoomAd.
        liveRoomAdManager?.loadBannerAd(
            container,
            codeId,
            "liveRome",
            45,
            300f,
            true,
            false,
            cornerRadiusDp = 6f,
            onAdRenderSuccess = { adView ->
                adView.post { adView.invalidate() }
                handleAdVisibilityAfterLoad(codeId)
            }
        )
    }

    private fun handleAdVisibilityAfterLoad(adId: String) {
        if (!isLiveRoomBusinessPlayingForAd()) {
            hideLiveRoomAd()
            return
        }
        val adContent = AdConfigCache.adContent
        if (adContent != null && isLiveRoomAdVisibilityControlEnabled(adContent)) {
            // The flag stops each ad load from restarting the show/hide cycle. It is set back to
            // false only in stopLiveRoomAdForNonPlayingState.
            if (!isAdVisibilityControlStarted) {
                isAdVisibilityControlStarted = true
                startAdVisibilityControl()
            }
            return
        }
        // This shows the ad at once, without the fade, and reports exposure. It runs only when
        // alternation is off and a container exists.
        adContainer?.let { container ->
            container.visibility = View.VISIBLE
            isAdVisible = true
            reportLiveAdEvent(adId, "exposure")
        }
    }

    private fun isLiveRoomAdVisibilityControlEnabled(adContent: BeanConfig2_content): Boolean {
        // All three must hold. A duration that is missing or not a number counts as 0, so a value
        // of "abc" turns the alternation off.
        return adContent.liveRomeHide == "1" &&
            (adContent.liveRomeHideDuration.toLongOrNull() ?: 0L) > 0L &&
            (adContent.liveRomShowDuration.toLongOrNull() ?: 0L) > 0L
    }

    private fun startAdHeartbeat() {
        val adContent = AdConfigCache.adContent ?: return
        if (liveRoomAdCodeId.isNullOrEmpty()) return
        // 启用显隐控制时不单独启动心跳
        if (isLiveRoomAdVisibilityControlEnabled(adContent)) return
        val interval = adContent.liveRomeDuration.toLongOrNull() ?: 3000L
        // The previous loop is cancelled so only one heartbeat loop reports at a time.
        adHeartbeatJob?.cancel()
        adHeartbeatJob = baseLaunch {
            while (true) {
                delay(interval)
                // isAdVisible is cleared only when the fade-out ends, so a heartbeat can still
                // fire during that 300 ms fade.
                if (isAdVisible) {
                    liveRoomAdCodeId?.let { reportLiveAdEvent(it, "heartbeat") }
                }
            }
        }
    }

    private fun startAdVisibilityControl() {
        val adContent = AdConfigCache.adContent ?: return
        // The old timer is cancelled before the duration checks. A config that can't be parsed
        // therefore leaves no alternation running.
        adVisibilityJob?.cancel()
        val showDuration = adContent.liveRomShowDuration.toLongOrNull() ?: return
        val hideDuration = adContent.liveRomeHideDuration.toLongOrNull() ?: return
        // The step is kept at 100 ms or more. With an interval of 0, every step below would be 0,
        // elapsed would never grow, and the show phase would never end.
        val interval = (adContent.liveRomeDuration.toLongOrNull() ?: 3000L).coerceAtLeast(100L)
        // 按配置的时长交替显示和隐藏广告
        adVisibilityJob = baseLaunch {
            while (true) {
                showLiveRoomAd()
                var elapsed = 0L
                // The show phase is waited out in steps of at most interval, and the steps add up
                // to exactly showDuration. For example, showDuration 5000 with interval 3000 gives
                // steps of 3000 and 2000.
                while (elapsed < showDuration) {
                    val step = minOf(interval, showDuration - elapsed)
                    delay(step)
                    elapsed += step
                }
                hideLiveRoomAd()
                delay(hideDuration)
            }
        }
    }

    fun showLiveRoomAd() {
        if (isInPictureMode || isInPictureInPictureMode || !isLiveRoomBusinessPlayingForAd()) return
        adContainer?.let { container ->
            if (container.childCount > 0 && !isAdVisible) {
                container.visibility = View.VISIBLE
                isAdVisible = true
                val animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 300L
                container.startAnimation(animation)
            }
        }
    }

    private fun isLiveRoomBusinessPlayingForAd(): Boolean {
        return isCurrentLiveRoomPlaying()
    }

    /**
     * The timers are cancelled before hiding, so a running loop cannot show the ad again.
     */
    private fun stopLiveRoomAdForNonPlayingState() {
        adHeartbeatJob?.cancel()
        adHeartbeatJob = null
        adVisibilityJob?.cancel()
        adVisibilityJob = null
        isAdVisibilityControlStarted = false
        hideLiveRoomAd()
    }

    fun hideLiveRoomAd() {
        adContainer?.let { container ->
            if (isAdVisible) {
                val animation = AlphaAnimation(1.0f, 0.0f)
                animation.duration = 300L
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    // The container counts as visible until the fade-out finishes. Only then is it
                    // set to GONE and the flag cleared.
                    override fun onAnimationEnd(animation: Animation?) {
                        container.visibility = View.GONE
                        isAdVisible = false
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                container.startAnimation(animation)
            }
        }
    }

    private fun playGiftEffectAnimationV2(giftEffectUrl: String) {
        // Only the first 80 characters of the URL are logged.
        Log.d(
            "ActivityLiveCps",
            "[礼物动效] playGiftEffectAnimationV2 被调用: giftEffectUrl.length=${giftEffectUrl.length}, isBlank=${giftEffectUrl.isBlank()}, url前80字符=${giftEffectUrl.take(80)}"
        )
        val liveGiftAnimation = baseGetLiveGiftAnimation(true)
        val mainHandler = Handler(Looper.getMainLooper())
        GiftEffectPlayer.enqueueGiftEffect(
            this,
            filesDir.absolutePath,
            binding.svg,
            giftEffectUrl,
            liveGiftAnimation,
            mainHandler,
            20
        )
    }

    override fun playLocalGiftEffect(bizId: String, giftEffectUrl: String) {
        val liveId = viewModel.liveId.trim()
        // A bizId that is not a number is passed on as null.
        LiveGiftEffectReplayTracker.markLocallyPlayed(liveId, bizId.toLongOrNull())
        playGiftEffectAnimationV2(giftEffectUrl)
    }

    private fun cleanupGiftItem(item: GiftDisplayItemV2) {
        // 清理之前的 Handler 和 Runnable
        try {
            // The runnable is only read when a handler is set. If this line throws, the fields
            // below keep their values.
            item.handler?.removeCallbacks(item.runnable!!)
            item.handler = null
            item.runnable = null
            item.view = null
            Log.d("ActivityLiveCps", "礼物项资源清理完成")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "清理礼物项资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 处理V2置顶方案消息
     */
    private fun handleTopSolutionMessageV2(content: String) {
        try {
            Log.d("ActivityLiveCps", "开始处理V2置顶方案消息: $content")

            // 检查是否在画中画模式
            if (isInPictureMode) {
                Log.d("ActivityLiveCps", "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }

            // 解析消息内容
            var gson = baseGetGson()
            // Malformed JSON throws here and is logged by the catch below, so no panel change
            // happens.
            var topProductDataV2 = gson.fromJson(content, BeanLiveTopProductV2::class.java)

            var productId = topProductDataV2.productId
            var productName = topProductDataV2.productName
            Log.d(
                "ActivityLiveCps",
                "V2置顶产品解析成功: productId=$productId, productName=$productName"
            )


            // A message that is not both top and online leaves any panel already shown as it is.
            if (topProductDataV2.isTop && topProductDataV2.isOnline) {
                // 在UI线程中显示V2置顶方案面板
                runOnUiThread {
                    // 再次检查画中画模式，防止在异步操作过程中状态发生变化
                    if (isFinishing || isDestroyed) return@runOnUiThread

                    if (isInPictureMode) {
                        Log.d("ActivityLiveCps", "UI线程中检测到画中画模式，跳过面板显示")
                        return@runOnUiThread
                    }
                    // 使用IM消息中的数据
                    var topProductsV2 = listOf(topProductDataV2)

                    // 显示置顶方案面板
                    showTopProductsPopupV2(topProductsV2)
                    Log.d("ActivityLiveCps", "V2置顶方案面板显示完成，使用IM消息数据")
                }
            } else {
                Log.d("ActivityLiveCps", "产品未置顶或未上架，不显示面板")
            }

        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "V2置顶方案消息解析失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 显示V2置顶方案面板（内联置顶卡片）
     */
    fun showTopProductsPopupV2(products: List<BeanLiveTopProductV2>) {
        try {
            Log.d("ActivityLiveCps", "显示V2置顶方案面板，产品数量: ${products.size}")

            // 再次检查画中画模式，防止在异步操作过程中状态发生变化
            if (isInPictureMode) {
                // Picture mode hides the panel and forgets the shown list. Deferred lists are
                // kept.
                hideInlineTopProductsPanel() // 如果在画中画模式，隐藏置顶方案面板
                currentVisibleTopProducts = emptyList()
                Log.d("ActivityLiveCps", "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }

            // 直播间未在播放时不展示置顶卡片
            if (!isCurrentLiveRoomPlaying()) {
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null
                currentVisibleTopProducts = emptyList()
                hideInlineTopProductsPanel()
                return
            }

            // 过滤出已置顶且已上架的产品
            var filteredProducts = products.filter { it.isTop && it.isOnline }

            if (filteredProducts.isNotEmpty()) {
                val giftPopup = currentGiftPopup
                // While the gift sheet is open, only the latest list is kept. The current panel
                // and currentVisibleTopProducts are left untouched.
                if (giftPopup != null && giftPopup.isShowing) {
                    deferredTopProductsWhileGiftSheetShowing = filteredProducts
                    Log.d(
                        "ActivityLiveCps",
                        "礼物弹窗显示中，延迟展示置顶产品，数量=${filteredProducts.size}"
                    )
                    return
                }
                // Unlike the gift sheet case, a visible combo gift also hides the panel now and
                // keeps the list for later.
                if (isLiveRoomComboGiftVisible()) {
                    deferredTopProductsWhileComboGiftShowing = filteredProducts
                    currentVisibleTopProducts = emptyList()
                    hideInlineTopProductsPanel()
                    return
                }
                // Both deferred lists are cleared once a list is shown, so an older one is not
                // replayed over it.
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null
                Log.d("ActivityLiveCps", "显示${filteredProducts.size}个置顶方案")
                showInlineTopProductsPanel(filteredProducts)
                currentVisibleTopProducts = filteredProducts
                Log.d("ActivityLiveCps", "V2置顶方案面板显示成功，产品数量: ${filteredProducts.size}")

                // 展示置顶产品的详细信息
                for (item in filteredProducts) {
                    var productName = item.productName
                    var salePrice = item.productPrice
                    var sales = item.productSales

                    Log.d("ActivityLiveCps", "置顶产品展示: $productName, 价格: $salePrice, 销量: $sales")

                }
            } else {
                // When no product is both top and online, the panel is hidden.
                hideInlineTopProductsPanel()
                currentVisibleTopProducts = emptyList()
                Log.d("ActivityLiveCps", "没有可显示的置顶方案")
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "显示V2置顶方案面板异常: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 清理所有礼物资源
     */
    private fun clearAllGiftResources() {
        try {
            Log.d("ActivityLiveCps", "开始清理所有礼物资源")

            // 清理现有的礼物项
            giftDisplayListV2.forEach { item ->
                cleanupGiftItem(item)
                item.view?.let { view ->
                    binding.llSendGift.removeView(view)
                }
            }

            // 清空礼物显示列表
            giftDisplayListV2.clear()

            // 清空等待队列
            waitingGiftQueueV2.clear()

            // Clearing this flag lets the next incoming gift start displaying.
            isShowingSendGift = false

            Log.d("ActivityLiveCps", "所有礼物资源清理完成")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "清理所有礼物资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }

    private fun enterLandscapeMode() {
        try {
            Log.d("ActivityLiveCps", "enterLandscapeMode: 开始进入横屏模式")

            val liveInfo = viewModel.beanLive.get() as? LiveRoomInfoV2
            if (liveInfo == null) {
                Log.e("ActivityLiveCps", "enterLandscapeMode: liveInfo 为空")
                showToastShort("直播信息获取失败")
                return
            }
            if (!ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo)) {
                showToastShort("当前直播不支持横屏")
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                Log.e("ActivityLiveCps", "enterLandscapeMode: 直播未开始，状态=${liveInfo.liveRoomStatus}")
                showToastShort("直播未开始，无法进入横屏模式")
                return
            }

            // 获取播放地址
            val playUrl = liveInfo.playUrl
            if (playUrl.isNullOrEmpty()) {
                Log.e("ActivityLiveCps", "enterLandscapeMode: playUrl 为空")
                showToastShort("播放地址获取失败")
                return
            }

            Log.d("ActivityLiveCps", "enterLandscapeMode: liveId=${viewModel.liveId}, expertId=${liveInfo.expertId}, groupId=${liveInfo.liveGroupId}, playUrl=$playUrl")
            // Claims the shared stream for this owner before anything else changes. A false result
            // means another place holds it, so we return with no flags set and the player still
            // attached.
            if (!LiveVideoStreamFlowManager.prepareLandscape(
                    targetLiveId = viewModel.liveId,
                    ownerKey = streamFlowOwnerId,
                    transitionReason = "enterLandscapeMode"
                )
            ) {
                showToastShort("当前直播正在其他位置播放")
                return
            }

            val intent = Intent(this, ActivityLiveLandscape::class.java).apply {
                putExtra("liveId", viewModel.liveId)
                putExtra("expertId", liveInfo.expertId ?: "")
                putExtra("groupId", liveInfo.liveGroupId ?: "")
                putExtra("playUrl", playUrl)
            }

            Log.d("ActivityLiveCps", "enterLandscapeMode: 准备启动 ActivityLiveLandscape")
            // Both flags are set before startActivity, so lifecycle callbacks fired during the
            // transition already see that landscape is being launched and that the stage should
            // not auto-restart.
            isLaunchingLandscape = true
            shouldRestartAfterLandscape = false
            // The player is detached only after the stream has been claimed, so a refused claim
            // never leaves the main stage without video.
            binding.surfaceView.detachSharedPlayer()
            intent.applyLivePipAuthBootstrapFromCaller()
            ActivityLiveLandscape.applyStandardLandscapeLaunchFlags(intent)

            // The scene transition pairs surfaceView with the view carrying the same transition
            // name in the started screen.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.surfaceView,
                "live_player_shared_element"
            )
            startActivity(intent, options.toBundle())
            Log.d("ActivityLiveCps", "enterLandscapeMode: ActivityLiveLandscape 已通过共享元素动画启动")
        } catch (e: Exception) {
            // Rolls back only if the flow is still in MainContainerLandscape for this owner, so a
            // state that another owner has since moved on from is left alone.
            LiveVideoStreamFlowManager.leaveIfState(
                targetLiveId = liveId,
                expectedState = LiveVideoStreamFlowManager.State.MainContainerLandscape,
                ownerKey = streamFlowOwnerId,
                transitionReason = "enterLandscapeMode_failed"
            )
            Log.e("ActivityLiveCps", "进入横屏模式失败: ${e.message}", e)
            e.printStackTrace()
            showToastShort("进入横屏模式失败")
        }
    }

    private fun isTouchInsideView(view: View, rawX: Float, rawY: Float): Boolean {
        // Hidden or not-yet-measured views never count as touched.
        if (view.visibility != View.VISIBLE || view.width <= 0 || view.height <= 0) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = left + view.width
        val bottom = top + view.height
        // Bounds are inclusive and in screen coordinates. For example, a 50x40 view at (100, 200)
        // accepts x in 100..150 and y in 200..240.
        return rawX in left..right && rawY in top..bottom
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so one tap outside both the input bar and the emoji picker
        // collapses the inline talk UI. The event is still passed on to super, so the tapped view
        // receives it too.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && isInlineTalkInteractionActive()) {
            val inputBar = binding.containerInlineTalkInput
            val emojiPicker = binding.containerInlineEmojiPicker
            val touchedInput = isTouchInsideView(inputBar, ev.rawX, ev.rawY)
            val touchedEmoji = isTouchInsideView(emojiPicker, ev.rawX, ev.rawY)
            if (!touchedInput && !touchedEmoji) {
                hideInlineTalkInput(clearText = false)
                hideInlineTalkKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * DLNA 投屏时使用占位视图替代播放画面。
     */
    private fun updateDlnaCastingPlaceholderVisibility(isLivePlaying: Boolean) {
        // Both the local picture mode flag and the platform picture-in-picture state suppress the
        // placeholder.
        val shouldShow = isDlnaCasting &&
            isLivePlaying &&
            !isInPictureMode &&
            !isInPictureInPictureMode

        binding.flDlnaCastingPlaceholder.visibility =
            if (shouldShow) View.VISIBLE else View.GONE

        if (shouldShow) {
            // INVISIBLE keeps the surface's layout space while the placeholder covers it.
            if (binding.surfaceView.visibility != View.INVISIBLE) {
                binding.surfaceView.visibility = View.INVISIBLE
            }
            // This records that the surface was hidden here, so the else branch restores only
            // visibility that this method changed.
            didHideSurfaceViewForDlnaPlaceholder = true
        } else if (didHideSurfaceViewForDlnaPlaceholder) {
            didHideSurfaceViewForDlnaPlaceholder = false
            // The surface stays hidden when the screen is closing or nothing is playing.
            if (!isFinishing && !isDestroyed && isLivePlaying) {
                binding.surfaceView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 投屏按钮和全屏按钮统一跟随真实播放状态。
     * 普通播放时显示投屏和全屏，投屏时全屏按钮改为停止投屏。
     * 当前没有播放时，两个按钮都隐藏。
     */
    internal fun updateFloatingActionButtonsVisibility() {
        val liveInfo = viewModel.beanLive.get() as? LiveRoomInfoV2
        val isLivePlaying = isCurrentLiveRoomPlaying()
        val showCastButton = isLivePlaying &&
            ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo) &&
            !isInPictureMode &&
            !isDlnaCasting
        // While casting, this button acts as stop-cast, so it shows even when landscape is not
        // allowed.
        val showFullscreenButton = isLivePlaying &&
            !isInPictureMode &&
            (isDlnaCasting || ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo))
        updateDlnaCastingPlaceholderVisibility(isLivePlaying)
        binding.btnCast.contentDescription = getString(R.string.live_cast_button_desc)
        binding.btnLandscape.contentDescription = getString(
            if (isDlnaCasting) {
                R.string.live_cast_stop_button_desc
            } else {
                R.string.live_cast_landscape_button_desc
            }
        )
        binding.btnLandscape.setLiveFullscreenActionIcon(
            isDlnaCasting = isDlnaCasting,
            contentDescription = binding.btnLandscape.contentDescription?.toString()
        )
        binding.btnLandscape.layoutParams
            ?.takeIf { it is ViewGroup.MarginLayoutParams }
            ?.let { layoutParams -> layoutParams as ViewGroup.MarginLayoutParams }
            ?.let { marginParams ->
                val marginStart = if (showCastButton) baseDp2px(8.0f).toInt() else 0
                // Layout params are reassigned only on a real change, which avoids a relayout on
                // every refresh.
                if (marginParams.marginStart != marginStart) {
                    marginParams.marginStart = marginStart
                    binding.btnLandscape.layoutParams = marginParams
                }
            }
        binding.btnCast.visibility = if (showCastButton) View.VISIBLE else View.GONE
        binding.btnLandscape.visibility = if (showFullscreenButton) View.VISIBLE else View.GONE
    }

    data class GiftDisplayItemV2(
        val giftMessage: BeanImGiftMessageV2,
        var accumulatedCount: Int,
        var view: View?,
        var handler: Handler?,
        var runnable: Runnable?
    ) {
        /**
         * Messages with the same user and gift name share a key and are merged, e.g. "u1_Rose".
         * The same user sending a different gift gets a separate item.
         */
        fun getUniqueKey(): String {
            val userId = giftMessage.userInfo.userId
            val giftName = giftMessage.giftInfo.giftName
            return "${userId}_${giftName}"
        }
    }

    private fun reportLiveAdEvent(adId: String?, event: String) {
    }

    override fun getStatusBarAppearanceColor(): Int = android.R.color.transparent

    override fun getSoftinputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun registerEventBus(): Boolean = true

    override fun getFitsSystemWindows(): Boolean = false

    override fun getFitsIme(): Boolean = false
}
