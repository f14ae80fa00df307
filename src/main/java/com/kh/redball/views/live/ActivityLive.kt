package com.kh.redball.views.live

import android.app.Activity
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
import android.text.Spanned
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
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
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
import com.kh.redball.data.BeanImCustomMessageV2
import com.kh.redball.data.BeanImGiftInfoV2
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.data.BeanImGiftUserInfoV2
import com.kh.redball.data.BeanImMessageV2
import com.kh.redball.data.BeanLiveForbiddenWordsV2
import com.kh.redball.data.BeanLiveGiftV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.data.BeanSendMessageV2
import com.kh.redball.data.BeanTopThreeAudienceV2
import com.kh.redball.data.BeanUserLevelInfoV2
import com.kh.redball.data.CloudCustomPrivilegeInfoV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.createImCustomMessageFromJson
import com.kh.redball.data.parseLevelInfoFromCloudCustomData
import com.kh.redball.data.parseLiveForbiddenWordsV2FromContent
import com.kh.redball.data.parsePrivilegeInfoFromCloudCustomData
import com.kh.redball.data.parseProductIdFromCancelTopSolutionContent
import com.kh.redball.databinding.ActivityLiveBinding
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
import com.kh.redball.utils.LiveRoomForceCloseSignal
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
import com.kh.redball.views.live.model.ModelActivityLive
import com.kh.redball.views.matchLiveDetail.ActivityMatchLivePipReturnBridge
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.mine.ActivityRecharge
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.jupnp.support.model.TransportState

const val EXTRA_PENDING_NAV = "pending_nav"

const val NAV_TO_RECHARGE = "nav_recharge"

const val NAV_TO_VIP = "nav_vip"

const val NAV_TO_PLAN = "nav_plan"

const val NAV_TO_EXPERT_HOME = "nav_expert_home"

const val NAV_TO_CAST = "nav_cast"

const val EXTRA_PENDING_ID = "pending_id"

/**
 * 在宿主中打开直播页并驱动 Activity 内 Navigation。
 *
 * @param liveId 流 ID；可省略，省略或为空白时不写入 Intent。
 * @param pendingId 待跳转目标 ID；可省略，省略或为空白时不写入 Intent。
 */
fun createActivityLivePendingNavIntent(
    context: Context,
    navType: String,
    pendingId: String? = null,
    liveId: String? = null,
): Intent =
    Intent(context, ActivityLive::class.java).apply {
        // CLEAR_TOP plus SINGLE_TOP hands this intent to an existing live page instead of stacking
        // another; NEW_TASK allows starting from a non-activity context.
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK
        )
        putExtra(EXTRA_PENDING_NAV, navType)
        // Blank IDs are left out, so receivers see an absent key, never an empty one.
        val lid = liveId?.trim().orEmpty()
        if (lid.isNotEmpty()) {
            putExtra("liveId", lid)
        }
        val pid = pendingId?.trim().orEmpty()
        if (pid.isNotEmpty()) {
            putExtra(EXTRA_PENDING_ID, pid)
        }
    }.applyLivePipAuthBootstrapFromCaller()

/**
 * 标记直播页是否由应用内跳转打开。
 */
private var sInAppNavigation = false

internal const val HEART_GIFT_ID = 1943595764858597387L

/**
 * 直播页面Activity
 */
class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    // endregion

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

        private const val TAG = "ActivityLive"

        private fun addMsgDataHandleMessage(
            activity: ActivityLive,
            obj: Any?,
            hasExtraInfo: Boolean,
            extraMsgInfo: HashMap<String, String>?,
            msgBeanV2: BeanSendMessageV2,
            beanUserLevelInfo: BeanUserLevelInfoV2?,
            isLoginUser: Boolean
        ) {
            // If hasExtraInfo is true, extraMsgInfo must be non-null. Otherwise the catch below
            // ends the call and the message is never added.
            if (activity.isFinishing || activity.isDestroyed) return
            try {
                // Anything that is neither an IM message nor a group member counts as a system
                // message. A group member gets no fans group or VIP fields at all.
                val isSystemMsg = !(obj is V2TIMMessage || obj is V2TIMGroupMemberInfo)

                var fansGroupLevelCode: String? = null
                var fansGroupLevelName: String? = null
                var fansGroupLevelIcon: String? = null
                var fansGroupLevelColor: String? = null
                var vipLevelCode: String? = null
                var vipLevelIcon: String? = null
                var vipLevelColor: String? = null

                // IM messages take their fans group and VIP fields from cloudCustomData. If
                // parsing fails, all seven fields stay null.
                if (obj is V2TIMMessage) {
                    val fromMessageData: CloudCustomPrivilegeInfoV2? = try {
                        parsePrivilegeInfoFromCloudCustomData(obj.cloudCustomData)
                    } catch (e: Exception) {
                        Log.e("ActivityLive", "解析粉丝团和VIP信息失败: ${e.message}")
                        null
                    }
                    fansGroupLevelCode = fromMessageData?.fansGroupLevelCode
                    fansGroupLevelName = fromMessageData?.fansGroupLevelName
                    fansGroupLevelIcon = fromMessageData?.fansGroupLevelIcon
                    fansGroupLevelColor = fromMessageData?.fansGroupLevelColor
                    vipLevelCode = fromMessageData?.vipLevelCode
                    vipLevelIcon = fromMessageData?.vipLevelIcon
                    vipLevelColor = fromMessageData?.vipLevelColor
                } else if (isSystemMsg) {
                    val fansGroupStatus: String?
                    if (hasExtraInfo) {
                        val extra = extraMsgInfo!!
                        // A missing or blank status counts as "0". Fans group fields are kept only
                        // when the status is exactly "1", while VIP fields are always copied.
                        fansGroupStatus = extra["fansGroupStatus"]
                            ?.trim()
                            .orEmpty()
                            .ifBlank { "0" }
                        if (fansGroupStatus == "1") {
                            fansGroupLevelCode = extra["fansGroupLevelCode"]
                            fansGroupLevelName = extra["fansGroupLevelName"]
                            fansGroupLevelIcon = extra["fansGroupLevelIcon"]
                            fansGroupLevelColor = extra["fansGroupLevelColor"]
                        }
                        vipLevelCode = extra["vipLevelCode"]
                        vipLevelIcon = extra["vipLevelIcon"]
                        vipLevelColor = extra["vipLevelColor"]
                    } else {
                        // Without extra info, system messages show the anchor's own fans group and
                        // VIP levels.
                        val anchorUser = (activity.viewModel.beanLive.get() as? LiveRoomInfoV2)?.authUser
                        fansGroupStatus = anchorUser?.fansGroupStatus
                            ?.trim()
                            .orEmpty()
                            .ifBlank { "0" }
                        if (fansGroupStatus == "1") {
                            fansGroupLevelCode = anchorUser?.fansGroupLevelCode
                            fansGroupLevelName = anchorUser?.fansGroupLevelName
                            fansGroupLevelIcon = anchorUser?.fansGroupLevelIcon
                            fansGroupLevelColor = anchorUser?.fansGroupLevelColor
                        }
                        vipLevelCode = anchorUser?.vipLevelCode
                        vipLevelIcon = anchorUser?.vipLevelIcon
                        vipLevelColor = anchorUser?.vipLevelColor
                    }
                }

                activity.viewModel.talkListV2.add(
                    BeanImMessageV2(
                        null,
                        msgBeanV2,
                        beanUserLevelInfo,
                        isLoginUser,
                        fansGroupLevelCode = fansGroupLevelCode,
                        fansGroupLevelName = fansGroupLevelName,
                        fansGroupLevelIcon = fansGroupLevelIcon,
                        fansGroupLevelColor = fansGroupLevelColor,
                        vipLevelCode = vipLevelCode,
                        vipLevelIcon = vipLevelIcon,
                        vipLevelColor = vipLevelColor
                    )
                )
                val afterSize = activity.viewModel.talkListV2.size
                Log.d(
                    "RB_PIP_DUP",
                    "addMsgData: add后talkListV2大小=$afterSize content=${msgBeanV2.content?.take(20)}"
                )
                // The list is trimmed after adding, so the scroll below targets the last item that
                // survives the trim.
                ChatMessageListLimiter.limitToLatest(activity.viewModel.talkListV2)
                val size = activity.viewModel.talkListV2.size
                val now = SystemClock.uptimeMillis()
                if (now - activity.debugToastThrottleMs > 3000) {
                    activity.debugToastThrottleMs = now
                }
                // This guard stops a scroll to position -1 on an empty list.
                if (activity.viewModel.talkListV2.size > 0) {
                    activity.binding.rcTalk.smoothScrollToPosition(activity.viewModel.talkListV2.size - 1)
                }
            } catch (_: Exception) {
            }
        }
    }

    /** 直播间底部输入区的展开方式 */
    private enum class InlineTalkInputMode {
        COLLAPSED,
        KEYBOARD,
        EMOJI
    }
    // ==================== 广告相关 ====================

    /** 直播间 Banner 广告加载管理 */
    private var liveRoomAdManager: AdManager? = null
    /** 布点：`liveRome` Banner 广告代码位 ID（取自广告配置的 `androidAdvertId`）；为空时须拉配置填充后再加载 */
    private var liveRoomAdCodeId: String? = null
    /** 广告配置是否正在拉取，避免重复请求 */
    private var isLiveRoomAdConfigFetching = false
    /** 广告是否正在预取，避免重复请求 */
    private var isLiveRoomAdContentFetching = false
    /**
     * 直播间广告容器
     */
    /** 直播间 Banner 广告容器 */
    private var adContainer: FrameLayout? = null
    /** 显示/隐藏状态切换任务（独立于心跳） */
    private var adVisibilityJob: kotlinx.coroutines.Job? = null
    /** 心跳任务（用于循环触发） */
    private var adHeartbeatJob: kotlinx.coroutines.Job? = null
    /** 隐藏控制是否已启动 */
    private var isAdVisibilityControlStarted = false
    /** 广告是否可见 */
    /** 广告是否正在显示 */
    internal var isAdVisible = false

    // ==================== 礼物动画相关 ====================

    private val lock1 = Any() // 同步所有showPeopleIn相关操作，避免多次show

    private val lock2 = Any()

    /** V2礼物显示数据列表 */
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()

    /** V2等待队列 */
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
    /** 礼物显示时长（毫秒） */
    /**
     * Display time in milliseconds, counted from the latest stack on the item.
     */
    private val giftDisplayDuration = 3000L // 3秒显示时间
    /** 礼物最大显示数量 */
    private val maxGiftDisplayCount = 3 // 最多显示3个礼物
    /** 点赞冷却控制器 */
    private var zanCooldownController: ZanCooldownController? = null

    /** 点赞冷却时间（毫秒） */
    private val zanCooldownDurationMs = 3000L

    private val recentGiftProcessingMap = mutableMapOf<String, Long>()
    /**
     * Written only by the REST custom-data gift branch and read by the advanced listener's
     * duplicate check. At 0, the first custom gift is never suppressed.
     */
    private var lastGiftRestCustomReceiveUptimeMs: Long = 0L

    /** 礼物数据列表 */
    var giftData: MutableList<List<BeanLiveGiftV2>> = mutableListOf()

    /** 礼物数据是否已加载 */
    // 礼物数据/标记：
    private var isGiftListLoaded = false
    // ==================== 连击礼物相关 ====================

    private var comboGiftRepeatRunnable: Runnable? = null
    var comboGiftTimes: Int = 0
    var isComboGiftSending = false
    var isLongPressingComboGift = false
    private var pendingComboGiftPayload: LiveRoomComboGiftPayload? = null
    /**
     * This hides the combo gift button, passing true to hideLiveRoomComboGift. The same instance
     * is kept so it can be removed from a handler later.
     */
    /**
     * This is held as a single instance so removeCallbacks can cancel the same runnable that was
     * posted.
     */
    private val hideComboGiftButtonRunnable = Runnable { hideLiveRoomComboGift(restoreTopProducts = true) }

    // ==================== 顶部商品相关 ====================

    private var currentVisibleTopProducts: List<BeanLiveTopProductV2> = emptyList()
    private var deferredTopProductsWhileComboGiftShowing: List<BeanLiveTopProductV2>? = null
    private var deferredTopProductsWhileGiftSheetShowing: List<BeanLiveTopProductV2>? = null
    private var pendingTopProductsRestore: List<BeanLiveTopProductV2>? = null
    private var inlineTopProductsPanel: LiveTopProductsInlinePanel? = null

    // ==================== 配置变量 ====================

    /** 直播间ID */
    var liveId: String = ""
    /** 是否为第一次onResume */
    private var isFirstResume = true

    private var isUserIntoVid = false
    private var isLaunchingLandscape = false

    private var shouldRestartAfterLandscape = false
    private var debugToastThrottleMs: Long = 0L

    /**
     * The identity hash makes the owner id differ per activity instance, so a new instance of this
     * page does not share an owner with an old one.
     */
    internal val streamFlowOwnerId: String by lazy {
        "ActivityLive@" + System.identityHashCode(this@ActivityLive)
    }
    // ==================== IM相关 ====================

    /** IM消息监听器 */
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    /** IM群组监听器 */
    var groupListener: V2TIMGroupListener? = null
    @Volatile
    private var forceRestartImSessionOnNextInit = false
    private var imInitRetryCount = 0
    private var imInitRetryRunnable: Runnable? = null
    /**
     * This caps IM init retries at 2. The counter resets to 0 after a successful group join.
     */
    /**
     * Upper bound for silent IM init retries per session entry.
     */
    private val maxImInitRetryCount = 3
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
    /**
     * Stays null until applyLiveRoomInsets first caches the top bar's layout margin.
     */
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
    private var inlineTalkBottomSafeInset = 0
    private var inlineTalkImeOverlayBottom: Int = 0
    private var inlineTalkImeVisible: Boolean = false
    private var inlineTalkKeyboardHeight = 0
    private var inlineTalkKeyboardPending: Boolean = false
    private var inlineTalkPendingKeyboardLift = 0

    // ==================== 礼物弹窗控制状态 ====================

    /** 当前显示的礼物弹窗实例 */
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    @Volatile
    var isShowingSendGift: Boolean = false
    @Volatile
    var isShowingPeopleIn = false // 标记是否正在显示中
    private var isLiveSwitchMaskInProgress = false
    private var hasNewPlaybackStartedForMask = false
    /**
     * Written directly here by requestStartPlaybackAfterImJoin and also inside runOnUiThread
     * blocks, so writes must be visible across threads.
     */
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
    private var ringCountdownStartUptimeMs = 0L

    private var livePerfStartElapsedMs: Long = 0L
    private var livePerfNavElapsedMs: Long = 0L
    private var livePerfLastElapsedMs: Long = 0L

    @Volatile
    private var livePerfHasLoggedFirstFocus = false

    // ==================== 投屏相关 ====================

    /** DLNA 推流生命周期内的本地播放接管标记。 */
    var isDlnaCasting = false
    var isDlnaCastActive = false
    var pendingDlnaDeviceName: String? = null
    private var dlnaCastMonitorJob: Job? = null
    private var didHideSurfaceViewForDlnaPlaceholder = false
    private var hasReleasedPlayer = false
    private var wasMinimized = false // 跟踪直播间是否被缩小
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

    /**
     * Holds at most one pending rebind, so later calls can cancel it.
     */
    private var pipExitRebindRunnable: Runnable? = null
    private var enteringPipFromLeaveHint = false
    private var justExitedSystemPip = false
    private var autoPipRetryRunnable: Runnable? = null
    private var suppressAutoPipForNextStartActivity = false

    private var suppressSystemPipUntilDestroy: Boolean = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationPipWaitAttempts: Int = 0
    private var isLaunchingPendingNavigationAfterPip: Boolean = false
    // 延迟判定系统 PiP 结束是展开还是关闭
    private val resolveSystemPipExitRunnable = Runnable {
        resolvePendingSystemPipExitAfterDelay("resolveSystemPipExitRunnable")
    }
        /**
         * When true, the next leave hint skips showing the in-app float, because the current
         * navigation has already handled it.
         */
    private var skipNextInAppFloatOnLeaveHint = false

    var isInPictureMode = false
    // ==================== 广播相关 ====================

    private var streamCarrierTakeoverReceiverRegistered = false
    private var liveForceCloseReceiverRegistered = false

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
            val currentLiveId = liveId.trim().ifEmpty { viewModel.liveId.trim() }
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
                if (!floatShown && !LiveFloatingWindowManager.isFloatingVisible) {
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

    private fun shouldRouteIntentOutsidePip(intent: Intent): Boolean {
        return LiveRoomRouteCoordinator.shouldRouteOutsidePip(
            intent = intent,
            isInPictureInPicture = isInPictureInPictureMode || isInPictureMode
        )
    }

    /**
     * 从根页 PiP 发起跳转时，始终“离开 PiP 组件所在任务”重建目标页，避免 Activity 级 PiP 误触发。
     */
    private fun routeStartActivityOutsidePipIfNeeded(
        intent: Intent,
        source: String,
        options: Bundle? = null,
        requestCode: Int? = null
    ): Boolean {
        if (!shouldRouteIntentOutsidePip(intent)) return false
        // Works on a copy so the caller's intent is left untouched when the bridge carries it.
        val jumpIntent = Intent(intent)
        return try {
            Log.d(
                "RB_PIP_NON_HM",
                "$source: 当前处于PiP，跳转经桥页改道到PiP外 target=${jumpIntent.component?.className} flags=${jumpIntent.flags}"
            )
            launchPendingNavigationOutsideSystemPip(jumpIntent, options, requestCode)
            Log.d(
                "RB_PIP_NON_HM",
                "$source: PiP改道已发起 taskId=$taskId isTaskRoot=$isTaskRoot inPip=$isInPictureInPictureMode pendingNav=${pendingNavigationAfterPipIntent?.component?.className}"
            )
            // true tells the caller the launch is handled; false, including after an exception,
            // leaves the caller to start normally.
            true
        } catch (e: Exception) {
            Log.e("RB_PIP_NON_HM", "$source: PiP改道跳转失败，回退默认 startActivity", e)
            false
        }
    }

    private fun launchPendingNavigationAfterPipIfNeeded() {
        // When the in-app float is preferred, system PiP is not expected, so no polling is
        // started.
        if (shouldPreferCustomInAppFloat()) {
            return
        }
        // Blocks re-entry while the 220 ms delayed launch below is pending; the flag is cleared in
        // its finally block, so a thrown launch cannot leave it stuck.
        if (isLaunchingPendingNavigationAfterPip) return
        if (!isInPictureInPictureMode) {
            pendingNavigationPipWaitAttempts += 1
            // 最长约 2.4s 仍未进入 PiP 则放弃等待，直接经桥页跳转
            if (pendingNavigationPipWaitAttempts > 20) {
                // With nothing pending there is nothing to launch, so polling stops here.
                val fallbackIntent = pendingNavigationAfterPipIntent ?: return
                val fallbackOptions = pendingNavigationAfterPipOptions
                val fallbackRequestCode = pendingNavigationAfterPipRequestCode
                // Cleared before launching for the same reason as the normal path: a repeated call
                // must not replay the intent.
                pendingNavigationAfterPipIntent = null
                pendingNavigationAfterPipOptions = null
                pendingNavigationAfterPipRequestCode = null
                pendingNavigationPipWaitAttempts = 0
                Log.w(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: PiP 等待超时，改经桥页跳转 target=${fallbackIntent.component?.className}"
                )
                launchPendingNavigationOutsideSystemPip(fallbackIntent, fallbackOptions, fallbackRequestCode)
                return
            }
            // Polls every 120 ms; 20 misses give the roughly 2.4 s limit above.
            binding.root.postDelayed({
                launchPendingNavigationAfterPipIfNeeded()
            }, 120)
            return
        }
        // Resets the counter so the next wait gets its full 20 polls.
        pendingNavigationPipWaitAttempts = 0
        // 二次确认，避免状态抖动
        if (!isInPictureInPictureMode && !isInPictureMode) return
        val intent = pendingNavigationAfterPipIntent ?: return
        val options = pendingNavigationAfterPipOptions
        val requestCode = pendingNavigationAfterPipRequestCode
        // The pending navigation is taken and cleared before the delayed launch, so a later poll
        // finds nothing and cannot start the same target twice.
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationAfterPipRequestCode = null
        isLaunchingPendingNavigationAfterPip = true
        suppressAutoPipForNextStartActivity = true
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationAfterPipIfNeeded: 开始PiP外跳转 target=${intent.component?.className} inPip=${isInPictureInPictureMode} taskId=$taskId isTaskRoot=$isTaskRoot"
        )
        binding.root.postDelayed({
            try {
                launchPendingNavigationOutsideSystemPip(intent, options, requestCode)
                Log.d(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: 跳转完成 target=${intent.component?.className} currentTaskId=$taskId inPip=$isInPictureInPictureMode"
                )
            } catch (e: Exception) {
                Log.e("RB_PIP_NON_HM", "launchPendingNavigationAfterPipIfNeeded: 跳转异常", e)
            } finally {
                isLaunchingPendingNavigationAfterPip = false
            }
        }, 220)
    }

    private fun launchPendingNavigationOutsideSystemPip(intent: Intent, options: Bundle?, requestCode: Int?) {
        // requestCode is only logged: the bridge is started with plain startActivity, so no result
        // ever comes back to this activity, and options travel inside the bridge intent instead of
        // being applied here.
        if (requestCode != null) {
            Log.w(
                "RB_PIP_NON_HM",
                "launchPendingNavigationOutsideSystemPip: requestCode=$requestCode 将按普通 startActivity 改道，避免目标页进入 PiP"
            )
        }
        val bridge = ActivityMatchLivePipReturnBridge.createLaunchIntent(
                context = this,
                targetIntent = intent,
                options = options,
                sourceTaskId = taskId,
                sourceActivityClass = ActivityLive::class.java,
                currentPlayDirection = 0,
                currentPlayPage = -1,
                sourceLiveId = liveId,
                sourceLiveGroupId = viewModel.beanLive.get()?.liveGroupId ?: "",
                returnTargetIntent = Intent(this, ActivityLive::class.java).apply {
                    // The return intent reuses an existing ActivityLive instance when one exists
                    // and carries the current liveId.
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                    putExtra("liveId", liveId)
                }
            )
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationOutsideSystemPip: bridge target=${intent.component?.className} sourceTask=$taskId"
        )
        // Calls super, so any startActivity override in this class is bypassed and the bridge
        // launch is not routed a second time.
        super.startActivity(bridge, null)
    }

    private fun launchNavigationOutsideIntercept(intent: Intent, options: Bundle?, requestCode: Int?) {
        // Options and requestCode are forwarded unchanged, again through super to bypass any
        // override here.
        intent.addNewTaskWhenLeavingLivePipTask()
        if (requestCode != null) {
            if (options != null) {
                super.startActivityForResult(intent, requestCode, options)
            } else {
                super.startActivityForResult(intent, requestCode)
            }
            return
        }
        if (options != null) {
            super.startActivity(intent, options)
        } else {
            super.startActivity(intent)
        }
    }

    /**
     * 将 [ActivityMain] 所在任务移到前台；未找到或出错时返回 false。
     */
    private fun bringMainTaskToFront(source: String): Boolean {
        return try {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val appTasks = am.appTasks ?: return false
            val mainClass = ActivityMain::class.java.name
            // A task counts as the main task if ActivityMain is its base intent, base activity or
            // top activity; the first match wins.
            val mainTask = appTasks.firstOrNull { task ->
                // 单个任务信息读取失败时跳过该任务
                try {
                    val info = task.taskInfo
                    val baseClass = info.baseIntent?.component?.className.orEmpty()
                    val baseActivityClass = info.baseActivity?.className.orEmpty()
                    val topClass = info.topActivity?.className.orEmpty()
                    baseClass == mainClass || baseActivityClass == mainClass || topClass == mainClass
                } catch (e: Throwable) {
                    false
                }
            } ?: return false
            Log.d(
                "RB_PIP_NON_HM",
                "$source: moveToFront mainTask baseIntent=${mainTask.taskInfo.baseIntent?.component?.className} baseActivity=${mainTask.taskInfo.baseActivity?.className} topActivity=${mainTask.taskInfo.topActivity?.className}"
            )
            // Throws are caught below, so any failure here yields false.
            mainTask.moveToFront()
            true
        } catch (e: Throwable) {
            Log.w("RB_PIP_NON_HM", "$source: bringMainTaskToFront failed", e)
            false
        }
    }

    /**
     * 已有应用内悬浮窗，或系统 PiP 不可用（含 AppOps 拒绝）时，优先走应用内小窗。
     */
    private fun shouldPreferCustomInAppFloat(): Boolean {
        // An existing or pending float wins even when system PiP would work, so two small windows
        // are never started from here.
        if (isCustomFloatActive()) return true
        return !isSystemPictureInPictureViable()
    }

    /** 本进程 [LiveFloatingWindowManager] 已有窗，或仅待恢复态，或浮窗与当前直播间 id 匹配。 */
    private fun isCustomFloatActive(): Boolean {
        return LiveFloatingWindowManager.isFloatingVisible
                || LiveFloatingWindowManager.hasPendingFloatState()
                || LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
    }

    /** 系统未声明 PiP，或 Android O+ 上 AppOps 禁止画中画时，不应走 enterPictureInPictureMode，应优先悬浮层。 */
    private fun isSystemPictureInPictureViable(): Boolean {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
        // Below O only the feature check applies; AppOps is consulted only on O and later.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isPipAllowedByAppOps()
    }

    private fun showFloatingWindowPermissionHintAfterFloatFailure() {
        MatchLiveCustomFloatHelper.showFloatingWindowPermissionHintAfterFloatFailure(this)
    }

    private fun schedulePermissionHintIfCustomFloatNotVisible(source: String) {
        // A blank or whitespace-only liveId never schedules a hint.
        if (liveId.trim().isEmpty()) return
        // With overlay permission already granted no hint is needed.
        if (LiveFloatingWindowManager.canDrawOverlays(this)) return
        MatchLiveCustomFloatHelper.schedulePermissionHintIfCustomFloatNotVisible(this, liveId, source)
    }

    /**
     * 隐藏连击礼物后展示应用内悬浮窗，失败时按需提示悬浮窗权限。
     */
    private fun showCustomInAppFloat(source: String): Boolean {
        if (isFinishing || isDestroyed) return false
        hideLiveRoomComboGift(restoreTopProducts = false)
        val showOk = LiveFloatingWindowManager.show(
                activity = this,
                surfaceView = binding.surfaceView,
                liveId = liveId
            )
        Log.d("RB_PIP", "showCustomInAppFloat($source): showOk=$showOk liveId=$liveId")
        // Shown without overlay permission schedules a delayed hint; a failed show gets an
        // immediate hint only when the helper asks for one.
        if (showOk && !LiveFloatingWindowManager.canDrawOverlays(this)) {
            schedulePermissionHintIfCustomFloatNotVisible(source)
        } else if (!showOk && MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            showFloatingWindowPermissionHintAfterFloatFailure()
        }
        return showOk
    }

    private fun handleExitWithCustomFloatBack(source: String, backIntent: Intent): Boolean {
        if (!shouldPreferCustomInAppFloat()) return false
        // Any navigation waiting for PiP is dropped, since the page is leaving.
        clearPendingNavigationAfterPip("exit:$source")
        if (showCustomInAppFloat("handleExit:$source")) {
            closeLivePageAfterFloatFallback("handleExit:$source")
            return true
        }
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            // The extra is added only on this failure path, for the page that backIntent opens.
            backIntent.putExtra("extra_show_live_float_overlay_permission_hint", true)
        }
        // backIntent is started only when this page is the task root and the main task could not
        // be brought forward; otherwise finishing reveals what lies beneath.
        if (isTaskRoot && !bringMainTaskToFront("handleExit:custom_float:$source")) {
            startActivity(backIntent)
        }
        finish()
        // Returns true even when the float failed, because the exit has been carried out.
        return true
    }

    /**
     * 系统 PiP 不可用或进入失败时改走悬浮窗。
     * 流程：展示悬浮 -> 关闭直播页。
     */
    private fun fallbackToCustomFloatingOnPipFailure(source: String): Boolean {
        if (isFinishing || isDestroyed) {
            Log.w("RB_PIP_NON_HM", "fallbackToCustomFloatingOnPipFailure($source): activity 已结束/销毁")
            return false
        }
        hideLiveRoomComboGift(restoreTopProducts = false)
        val showOk = LiveFloatingWindowManager.show(
                activity = this,
                surfaceView = binding.surfaceView,
                liveId = liveId
            )
        Log.w("RB_PIP_NON_HM", "fallbackToCustomFloatingOnPipFailure($source): showOk=$showOk liveId=$liveId")
        if (showOk) {
            schedulePermissionHintIfCustomFloatNotVisible("fallbackToCustomFloatingOnPipFailure:$source")
            closeLivePageAfterFloatFallback(source)
            return true
        }
        showPipEnterFailedDebugDialog("$source -> float_fallback_failed")
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            showFloatingWindowPermissionHintAfterFloatFailure()
        }
        return false
    }

    private fun shouldMinimizeTaskAfterCustomFloatFallback(source: String): Boolean {
        // Only the exact source "onUserLeaveHint" can minimize the task.
        if (source != "onUserLeaveHint") return false
        val canDrawOverlays = LiveFloatingWindowManager.canDrawOverlays(this)
        val floatingVisible = LiveFloatingWindowManager.isFloatingVisible
        return canDrawOverlays || floatingVisible
    }
    private fun closeLivePageAfterFloatFallback(source: String) {
        // The minimize path keeps this activity alive and only drops pending PiP and navigation
        // state. It does not set the suppress flags, so PiP can still trigger later.
        if (shouldMinimizeTaskAfterCustomFloatFallback(source)) {
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("float_fallback_minimize:$source")
            enteringPipFromLeaveHint = false
            binding.root.post {
                // The posted block runs after the current frame, by which time the activity may
                // already be closing.
                if (isFinishing || isDestroyed) return@post
                val moved = moveTaskToBack(true)
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 退后台降级浮窗，moveTaskToBack=$moved"
                )
            }
            return
        }
        // Copy the pending target before clearPendingNavigationAfterPip below clears these fields.
        // Otherwise the navigation target would be lost.
        val targetIntent = pendingNavigationAfterPipIntent?.let { Intent(it) }
        val targetOptions = pendingNavigationAfterPipOptions
        // Setting both flags before finishing stops the leave hint or pause caused by this close
        // from starting system PiP on a page that is being torn down.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("float_fallback_close:$source")

        // Set before any startActivity so launching the target or the main page is not treated as
        // a trigger for automatic PiP.
        suppressAutoPipForNextStartActivity = true
        var navigatedToTarget = false
        if (targetIntent != null) {
            try {
                val launchIntent = Intent(targetIntent).apply {
                    // NEW_TASK is required because the launch goes through applicationContext,
                    // which is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (targetOptions != null) {
                    applicationContext.startActivity(launchIntent, targetOptions)
                } else {
                    applicationContext.startActivity(launchIntent)
                }
                navigatedToTarget = true
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 已启动目标页 target=${launchIntent.component?.className}"
                )
            } catch (e: Exception) {
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 启动目标页失败",
                    e
                )
            }
        }
        if (!navigatedToTarget) {
            // Only when this page is the task root, since finishing it would otherwise leave no
            // screen. If the main task cannot be brought forward, ActivityMain is started instead.
            if (isTaskRoot && !bringMainTaskToFront("float_fallback_close:$source")) {
                val mainIntent = Intent(this, ActivityMain::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    putExtra("selected_tab_index", 2)
                }
                startActivity(mainIntent)
            }
        }
        Log.w(
            "RB_PIP_NON_HM",
            "closeLivePageAfterFloatFallback($source): 浮窗已接管播放，关闭当前直播详情页"
        )
        // On HUAWEI devices the whole task is also removed from recents. Elsewhere only this
        // activity finishes.
        if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            finishAndRemoveTask()
        } else {
            finish()
        }
    }
    private fun performClearLiveAndFinish(source: String) {
        Log.d("RB_PIP", "[PiP] performClearLiveAndFinish source=$source liveId=$liveId")
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("clear_and_finish")
        // Clearing the restore store stops a later PiP restore from reopening the live room that
        // is being closed here.
        LivePipRestoreStore.clear(this)
        sInAppNavigation = false
        executeReleasePlayerIfNeeded()
        if (!isFinishing && !isDestroyed) {
            if (!bringMainTaskToFront("clear_and_finish")) {
                val intent = Intent(this, ActivityMain::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                finishAndRemoveTask()
            } else {
                finish()
            }
        }
    }
    private fun isPipAllowedByAppOps(): Boolean {
        // Below O there is no PiP app-op to check, so PiP counts as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
                ?: return true
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            } else {
                @Suppress("DEPRECATION")
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            }
            // MODE_DEFAULT counts as allowed, and any exception below also allows. Only an
            // explicit deny or ignore blocks PiP.
            mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "isPipAllowedByAppOps: 检查异常，按允许处理", e)
            true
        }
    }
    private fun openSystemPipSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try {
            val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS").apply {
                data = Uri.parse("package:$packageName")
            }
            suppressAutoPipForNextStartActivity = true
            startActivity(intent)
            Log.d("RB_PIP_NON_HM", "openSystemPipSettings: 已跳转系统画中画设置页")
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "openSystemPipSettings: 跳转系统画中画设置页失败", e)
        }
    }
    private fun isDebugBuildForPipTip(): Boolean {
        // A null applicationInfo gives flags 0, which is treated as a non-debuggable build.
        return ((applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
    private fun showPipEnterFailedDebugDialog(source: String) {
        if (!isDebugBuildForPipTip()) return
        if (isFinishing || isDestroyed) return
        baseShowMaterDialogMessageWithSureBottonNoCancelButton(
            "调试提示",
            "直播间已启用画中画，但本次未能成功拉起系统画中画。\n触发来源：$source",
            {}
        )
    }
    private fun tryEnterSystemPip(source: String, allowCloseOnFloatFallback: Boolean = true): Boolean {
        // While casting over DLNA, the carrier is the remote device, so no local PiP is attempted.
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
        val hasPipFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        val appOpsPipAllowed = isPipAllowedByAppOps()
        Log.d(
            "RB_PIP_NON_HM",
            "tryEnterSystemPip($source): precheck hasFeature=$hasPipFeature appOpsAllowed=$appOpsPipAllowed " +
                "preferCustomFloat=${shouldPreferCustomInAppFloat()} " +
                "isFinishing=$isFinishing isDestroyed=$isDestroyed"
        )
        if (!hasPipFeature) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 不支持 FEATURE_PICTURE_IN_PICTURE，降级自定义浮窗"
            )
            // When the caller disallows closing, a missing PiP feature just returns false and
            // leaves the custom float untouched.
            return if (allowCloseOnFloatFallback) {
                fallbackToCustomFloatingOnPipFailure(source)
            } else {
                false
            }
        }
        // A user-disabled permission does not fall back to the custom float. It sends the user to
        // settings instead, and that launch is kept from triggering auto PiP.
        if (!appOpsPipAllowed) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 系统设置关闭了本应用画中画权限"
            )
            showToastLong("请在系统设置中开启本应用的画中画权限")
            openSystemPipSettings()
            return false
        }
        // Tracks whether the video-only UI was applied, so the catch block restores it only if it
        // was changed, and never twice.
        var enteredVideoOnlyPipUi = false
        return try {
            prepareUiForVideoOnlyPictureInPicture("tryEnterSystemPip:$source")
            enteredVideoOnlyPipUi = true
            val params = buildLivePictureInPictureParams("tryEnterSystemPip:$source")
            setPictureInPictureParams(params)

            val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(params)
            } else {
                // This branch has no boolean result, so the outcome is read back from
                // isInPictureInPictureMode.
                enterPictureInPictureMode()
                isInPictureInPictureMode
            }
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): enterPictureInPictureMode=$entered liveId=$liveId"
            )
            if (entered) {
                true
            } else {
                restoreUiAfterVideoOnlyPictureInPicture("tryEnterSystemPip_failed:$source")
                // Cleared right after restoring, so an exception thrown by the fallback does not
                // restore the UI a second time.
                enteredVideoOnlyPipUi = false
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
            if (enteredVideoOnlyPipUi) {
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
        val aspectRatio = currentLivePipAspectRatio()
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
        val sourceRect = Rect()
        // The hint is set only when the surface is at least partly on screen and its visible rect
        // is non-empty. Otherwise the system picks its own entry animation.
        if (binding.surfaceView.getGlobalVisibleRect(sourceRect) && !sourceRect.isEmpty) {
            builder.setSourceRectHint(sourceRect)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Seamless resize exists only from Android S onward.
            builder.setSeamlessResizeEnabled(true)
        }
        Log.d(
            "RB_PIP_NON_HM",
            "buildLivePictureInPictureParams($source): sourceRect=$sourceRect " +
                "aspectRatio=${aspectRatio.numerator}:${aspectRatio.denominator}"
        )
        return builder.build()
    }

    private fun prepareUiForVideoOnlyPictureInPicture(source: String) {
        // Nothing runs on a finishing or destroyed activity, since the views and popups may
        // already be torn down.
        if (isFinishing || isDestroyed) return
        Log.d("RB_PIP", "[PiP] prepareUiForVideoOnlyPictureInPicture source=$source liveId=$liveId")

        // Keep the existing player surface visible; only hide UI overlays and chat interactions.
        setPlayerRenderMode(0)
        binding.surfaceView.visibility = View.VISIBLE
        binding.flLiveSwitchMask.visibility = View.GONE
        binding.debugBackgroundView.visibility = View.GONE
        binding.flDlnaCastingPlaceholder.baseHide()
        binding.clOut.baseHide()
        setLiveJetpackTitleBarVisible(false)
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.imageView38.baseHide()
        binding.llInRoom.baseHide()
        binding.clGg.baseHide()
        binding.rcTalk.baseHide()
        binding.giftPanel.baseHide()
        binding.circularProgress.baseHide()
        binding.svg.stopAnimation(true)
        binding.svg.baseHide()
        binding.llVisitor.baseHide()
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
        // Popups are dismissed and their references cleared so no stale instance survives the PiP
        // switch.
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
        Log.d("RB_PIP", "[PiP] restoreUiAfterVideoOnlyPictureInPicture source=$source liveId=$liveId")
        preparePortraitMainContainerPlayerHost("restoreUiAfterVideoOnlyPictureInPicture:$source")
        setPlayerRenderMode(0)
        val liveInfo = viewModel.beanLive.get()
        val businessState = liveInfo?.businessState()
        // Only PLAYING brings the player surface back. Any other state, including missing live
        // info, gets the non-playing components.
        if (businessState == LiveRoomBusinessState.PLAYING) {
            binding.surfaceView.visibility = View.VISIBLE
            showPlayingLiveRoomInteractiveComponents()
        } else {
            showNonPlayingLiveRoomComponents()
        }
        updateDebugBackground()
        updateFloatingActionButtonsVisibility()
    }

    /**
     * 当前直播是否处于可通过画中画继续观看的状态。
     * 仅在直播状态为“正在直播”且视频流可用时，才允许进入 PiP。
     */
    private fun isLiveOngoingForPip(): Boolean {
        val liveInfo = viewModel.beanLive.get()
        val status = liveInfo?.businessState()
        val hasPlayUrl = !liveInfo?.playUrl.isNullOrEmpty()
        // Both conditions are required: a room that is playing without a play URL, or with no live
        // info at all, cannot enter PiP.
        val isOngoing = isCurrentLiveRoomPlaying() && hasPlayUrl
        Log.d(
            "RB_PIP",
            "[PiP] isLiveOngoingForPip=$isOngoing status=$status playUrlOk=$hasPlayUrl liveId=$liveId"
        )
        return isOngoing
    }

    private fun currentLivePipAspectRatio(): Rational {
        return ActivityLiveLandscape.livePipAspectRatio(viewModel.beanLive.get())
    }

    fun refreshLivePipAspectRatioFromLiveInfo(source: String) {
        // setPictureInPictureParams exists only from API 26, so older devices return early.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return
        val liveInfo = viewModel.beanLive.get()
        val ratio = currentLivePipAspectRatio()
        // Failures are logged and swallowed so a PiP params error never interrupts the caller.
        try {
            setPictureInPictureParams(buildLivePictureInPictureParams(source))
            Log.d(
                "RB_PIP_NON_HM",
                "refreshLivePipAspectRatioFromLiveInfo($source): liveScreen=${liveInfo?.liveScreen ?: ""} aspectRatio=${ratio.numerator}:${ratio.denominator}"
            )
        } catch (t: Exception) {
            Log.w(
                "RB_PIP_NON_HM",
                "refreshLivePipAspectRatioFromLiveInfo($source): setPictureInPictureParams 异常 liveScreen=${liveInfo?.liveScreen ?: ""}",
                t
            )
        }
    }

    override fun canStartLiveCast(): Boolean {
        val liveInfo = viewModel.beanLive.get()
        return isCurrentLiveRoomPlaying() &&
            ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo)
    }

    override fun liveCastUnavailableMessageResId(): Int {
        val liveInfo = viewModel.beanLive.get()
        // "Not playing" takes precedence over "stream not castable". When both checks pass, the
        // fallback is still the "only live" message.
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

    override fun startLiveCast(device: org.jupnp.model.meta.RemoteDevice, deviceName: String) {
        // This repeats the check from presentLiveCastDeviceSheet, because the live state can
        // change while the device sheet is open.
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        // The URL is trimmed, so a whitespace-only playUrl counts as empty and gets the "not
        // supported" message.
        val playUrl = viewModel.beanLive.get()?.playUrl?.trim().orEmpty()
        if (playUrl.isEmpty()) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        beginDlnaCast(device = device, playUrl = playUrl, deviceName = deviceName)
    }

    private fun beginDlnaCast(
        device: org.jupnp.model.meta.RemoteDevice,
        playUrl: String,
        deviceName: String
    ) {
        // The flow manager may refuse the cast; in that case no cast flags change and only a toast
        // is shown.
        if (!LiveVideoStreamFlowManager.beginDlnaCast(
                liveId,
                streamFlowOwnerId,
                "beginDlnaCast"
            )
        ) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }

        // The cast starts in the "casting but not yet active" state; isDlnaCastActive is reset so
        // a flag from an earlier cast does not carry over before this device confirms.
        pendingDlnaDeviceName = deviceName
        isDlnaCasting = true
        isDlnaCastActive = false
        stopDlnaCastMonitor()
        suspendManagedStreamFlowForDlnaCastIfNeeded()
        updateFloatingActionButtonsVisibility()

        baseLaunch {
            try {
                // Connect and play run in one session. If connecting throws, playMedia is skipped
                // and the catch below reports the failure.
                JupnpDlnaManager.withSession(this@ActivityLive) {
                    connectAndPlayDlna(device, playUrl, deviceName)
                }
                // Both outcome callbacks are switched to the main thread because they update
                // views.
                withContext(Dispatchers.Main) {
                    markDlnaCastActive()
                }
            } catch (error: Exception) {
                Log.w("ActivityLive", "startLiveCast: connect DLNA device failed", error)
                withContext(Dispatchers.Main) {
                    handleDlnaConnectFailed(error)
                }
            }
        }
    }

    private fun hasDlnaCastState(): Boolean {
        // Any one of these counts as cast state. A blank pending device name does not.
        return isDlnaCasting || isDlnaCastActive || !pendingDlnaDeviceName.isNullOrBlank()
    }

    /**
     * 在 DLNA 推送期间每 2 秒查询一次外部播放端状态。
     * 状态为 STOPPED / NO_MEDIA_PRESENT、查询结果为空或连续 3 次查询失败时，结束投屏并恢复本地播放。
     */
    internal fun startDlnaCastMonitor() {
        // Cancel any earlier monitor so only one polling loop runs for the current cast.
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = baseLaunch {
            var consecutiveUnknownCount = 0
            while (isDlnaCasting && !isFinishing && !isDestroyed) {
                delay(2_000)
                // Re-check after the wait, because stopDlnaCastIfNeeded may clear the flag during
                // the 2 second delay.
                if (!isDlnaCasting) break
                val currentState = try {
                    JupnpDlnaManager.getCurrentCastTransportState()
                } catch (error: Exception) {
                    consecutiveUnknownCount += 1
                    Log.w("ActivityLive", "startDlnaCastMonitor: query transport state failed count=$consecutiveUnknownCount", error)
                    // After the third failure in a row, the failure is treated as a null state,
                    // which ends the cast. Earlier failures skip the rest of the iteration and try
                    // again.
                    if (consecutiveUnknownCount >= 3) {
                        null
                    } else {
                        continue
                    }
                }
                // Reached only after a successful query, so only consecutive failures count toward
                // the limit of 3.
                consecutiveUnknownCount = 0
                // A query that returns null ends the cast at once, without the retry allowance
                // given to thrown errors.
                if (currentState == null || currentState == TransportState.STOPPED || currentState == TransportState.NO_MEDIA_PRESENT) {
                    // Stopping the cast and resuming local playback touch views, so they run on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        handleExternalDlnaPlaybackEnded(currentState)
                    }
                    return@baseLaunch
                }
            }
        }
    }

    internal fun stopDlnaCastMonitor() {
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = null
    }

    /**
     * 当外部播放端结束播放（或状态不可用）时，退出 DLNA 并恢复本地播放。
     */
    internal fun handleExternalDlnaPlaybackEnded(transportState: TransportState?) {
        // Returns early if the cast was already stopped, so a late monitor result does not stop or
        // resume twice.
        if (!isDlnaCasting) return
        val stateLabel = transportState?.name ?: "unavailable"
        Log.d("ActivityLive", "handleExternalDlnaPlaybackEnded: transportState=$stateLabel")
        stopDlnaCastIfNeeded(reason = "external_player_closed", resumeLocalPlayback = true)
    }

    /**
     * DLNA 启动后暂停本地主容器与 PiP 播放流程。
     */
    private fun suspendManagedStreamFlowForDlnaCastIfNeeded() {
        // Clear pending PiP requests so that a pause during casting does not enter system PiP.
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip(reason = "dlna_cast_start")
        // Each player call has its own try block, so resetPlayer still runs when stopPlay throws.
        try {
            binding.surfaceView.stopPlay()
        } catch (error: Exception) {
            Log.w("ActivityLive", "suspendManagedStreamFlowForDlnaCastIfNeeded: stopPlay failed", error)
        }
        try {
            binding.surfaceView.resetPlayer()
        } catch (error: Exception) {
            Log.w("ActivityLive", "suspendManagedStreamFlowForDlnaCastIfNeeded: resetPlayer failed", error)
        }
        Log.d("ActivityLive", "DLNA cast started, local main/PiP playback flow suspended")
    }

    /**
     * 退出 DLNA 后恢复本地主容器播放流程；仅在本房间仍在播放、页面可见且有播放地址时自动接回。
     */
    internal fun resumeManagedStreamFlowIfNeededAfterDlnaCast() {
        updateFloatingActionButtonsVisibility()
        // Local playback resumes only when all of these hold. Otherwise only the floating buttons
        // are refreshed.
        val shouldResumePlayback = !isFinishing &&
            !isDestroyed &&
            !isDlnaCasting &&
            isCurrentLiveRoomPlaying() &&
            !isInPictureInPictureMode &&
            !isInPictureMode &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            !viewModel.beanLive.get()?.playUrl.isNullOrEmpty()
        if (shouldResumePlayback) {
            restartLivePlayback()
            Log.d("ActivityLive", "DLNA cast ended, local playback flow resumed in main container")
        }
    }

    /**
     * 停止当前 DLNA 并清理状态；按需恢复本地播放流程。
     */
    private fun stopDlnaCastIfNeeded(reason: String, resumeLocalPlayback: Boolean) {
        // With no cast state to clear, the buttons are still refreshed, and local playback is
        // resumed if requested.
        if (!hasDlnaCastState()) {
            if (resumeLocalPlayback) {
                resumeManagedStreamFlowIfNeededAfterDlnaCast()
            } else {
                updateFloatingActionButtonsVisibility()
            }
            return
        }
        stopDlnaCastMonitor()
        Log.d(
            "ActivityLive",
            "stopDlnaCastIfNeeded: reason=$reason device=${pendingDlnaDeviceName.orEmpty()} active=$isDlnaCastActive"
        )
        // Flags are cleared before the asynchronous stop. This makes the monitor loop exit and
        // lets the !isDlnaCasting check in the resume step pass.
        isDlnaCasting = false
        isDlnaCastActive = false
        pendingDlnaDeviceName = null
        updateFloatingActionButtonsVisibility()
        // The remote stop runs off the calling path. If it fails, the error is only logged and
        // does not prevent resuming local playback.
        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityLive) {
                    JupnpDlnaManager.stopCurrentCast()
                }
            } catch (error: Exception) {
                Log.w("ActivityLive", "stopDlnaCastIfNeeded: stopCurrentCast failed", error)
            }
            // Resuming waits until stopCurrentCast has returned or thrown.
            if (resumeLocalPlayback) {
                withContext(Dispatchers.Main) {
                    resumeManagedStreamFlowIfNeededAfterDlnaCast()
                }
            }
        }
    }

    /**
     * All four launch overrides run the same ordered chain. If any routing or intercept step
     * returns true, it consumes the launch and the super call is skipped. In-app navigation is
     * marked before the custom float check, and the new-task flag is added before the non-Harmony
     * PiP check.
     */
    override fun startActivity(intent: Intent?) {
        Log.d("ActivityLive", "startActivity(1): target=${intent?.component?.className}")
        Log.d(
            "RB_PIP_NON_HM",
            "startActivity(1): inPip=${isInPictureInPictureMode} isInPictureMode=${isInPictureMode} target=${intent?.component?.className}"
        )
        if (intent != null && routeStartActivityOutsidePipIfNeeded(intent, "startActivity(1)")) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = null,
                requestCode = null,
                source = "startActivity(1)"
            )
        ) {
            return
        }
        intent?.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, null)) {
            return
        }
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        Log.d("ActivityLive", "startActivity(2): target=${intent?.component?.className}")
        Log.d(
            "RB_PIP_NON_HM",
            "startActivity(2): inPip=${isInPictureInPictureMode} isInPictureMode=${isInPictureMode} target=${intent?.component?.className}"
        )
        if (intent != null && routeStartActivityOutsidePipIfNeeded(intent, "startActivity(2)", options)) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = options,
                requestCode = null,
                source = "startActivity(2)"
            )
        ) {
            return
        }
        intent?.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, options)) {
            return
        }
        super.startActivity(intent, options)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        Log.d("ActivityLive", "startActivityForResult(1): target=${intent.component?.className} requestCode=$requestCode")
        // The requestCode is passed to every step so that an intercepted launch still carries it.
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult(1)", requestCode = requestCode)) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = null,
                requestCode = requestCode,
                source = "startActivityForResult(1)"
            )
        ) {
            return
        }
        intent.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, null, requestCode)) {
            return
        }
        super.startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        Log.d("ActivityLive", "startActivityForResult(2): target=${intent.component?.className} requestCode=$requestCode")
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult(2)", options, requestCode)) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = options,
                requestCode = requestCode,
                source = "startActivityForResult(2)"
            )
        ) {
            return
        }
        intent.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, options, requestCode)) {
            return
        }
        super.startActivityForResult(intent, requestCode, options)
    }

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
            context = this,
            targetLiveId = targetLiveId,
            nextOwner = streamFlowOwnerId,
            reason = "ActivityLive.$source.forceCarrierTakeover",
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            targetLiveId = targetLiveId,
            ownerKey = streamFlowOwnerId,
            transitionReason = "ActivityLive.$source.forceCarrierTakeover",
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
                targetLiveId = event.liveId,
                nextOwner = event.nextOwner,
                reason = "event:${event.reason}",
                stopAnyExistingCarrier = true,
                sentAt = System.currentTimeMillis(),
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
        stopComboGiftLongPress(restartCountdown = false)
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
                    applyComboGiftSent(giftBean, sendResult, payload)
                }
            } catch (e: Exception) {
                Log.e("ActivityLive", "sendComboGiftAgain failed: ${e.message}", e)
                withContext(Dispatchers.Main) {
                    showComboGiftFailure(e)
                }
            }
        }
    }

    override fun initView() {
        livePerfMark("initView_enter")
        // Close any live floating window before the base setup runs, so two players for a live
        // room never exist at once.
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom("ActivityLive.initView", this)
        super.initView()
        livePerfMark("initView_afterSuper")
        // Returns before any receiver or listener is registered, because this activity is handed
        // off and nothing below should run.
        if (redirectPushMatchLiveIfNeeded()) {
            livePerfMark("initView_redirectPushMatchLive")
            return
        }
        registerStreamCarrierTakeoverReceiverIfNeeded()
        registerLiveForceCloseReceiverIfNeeded()
        initLiveJetpackTitleBar()
        applyLiveRoomSystemBarStyle()

        applyLiveRoomInsets()

        window.setBackgroundDrawableResource(android.R.color.black)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        GiftEffectPlayer.updateGiftEffectViewSize(this, binding.svg)
        // Read the extra untyped because it may not be stored as a String; it is only logged and
        // turned into a string below.
        val intentLiveIdRaw = intent.extras?.get("liveId")
        Log.e(
            "RB_PUSH",
            "ActivityLive.initView intentLiveIdRaw=${intentLiveIdRaw} type=${intentLiveIdRaw?.javaClass?.name} extrasKeys=${intent.extras?.keySet()?.joinToString()}"
        )
        val liveIdFromBase = baseGetIntentParam<String>(this, "liveId")
        val liveIdFromRawExtra = intentLiveIdRaw?.toString()?.trim().orEmpty()
        // 只有前两个来源都为空时才从 JMessage 附加数据里解析
        val liveIdFromJM = if (liveIdFromBase.isNullOrBlank() && liveIdFromRawExtra.isBlank()) {
            extractLiveIdFromJMessageExtra(intent)
        } else {
            ""
        }

        Log.w(
            "RB_PUSH",
            "ActivityLive.initView liveIdFromBase=$liveIdFromBase liveIdFromRawExtra=$liveIdFromRawExtra liveIdFromJM essageExtra=$liveIdFromJM"
        )
        // Order of preference is base param, then raw extra, then JMessage; for example base ""
        // with raw " 42 " gives "42".
        val liveId = (liveIdFromBase?.takeIf { it.isNotBlank() } ?: liveIdFromRawExtra.ifBlank { liveIdFromJM }).trim()

        // 检查 liveId 是否为空，PiP残留task可能丢失intent数据
        if (liveId.isEmpty()) {
            Log.e("RB_PIP", "initView: liveId为空，可能为PiP残留task重建，跳转到主应用")
            if (!bringMainTaskToFront("liveId_empty_recreate")) {
                val intent = Intent(this@ActivityLive, ActivityMain::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            finishAndRemoveTask()
            return
        }

        try {
            viewModel.liveId = liveId
            // The field is assigned only after setLiveId succeeds, so it stays null when
            // initialisation fails.
            this@ActivityLive.liveId = liveId
        } catch (e: Exception) {
            // On failure the user can only confirm, and that closes the room.
            baseShowMaterDialogMessageWithSureBottonNoCancelButton(
                "错误",
                "初始化直播间失败，请重新进入"
            ) {
                finish()
            }
            return
        }

        livePerfMark("initView_liveIdReady")

        handleForcedLiveCarrierTakeover(intent, "initView")

        // An empty handler still makes the overlay clickable, so its taps don't reach the views
        // beneath it.
        baseClick(binding.llNotStart) {}

        setupInlineTalkInputBar()

        onBackPressedDispatcher.addCallback(this) {
            handleExit()
        }

        baseClick(binding.imageView38) {
            performClearLiveAndFinish("close_button")
        }

        // Returning true consumes the long press, so the close click does not also fire.
        binding.imageView38.setOnLongClickListener {
            val nowOn = DebugConfig.toggleLiveBackgroundDebug()
            viewModel.debugLiveBackground.set(nowOn)
            showToastShort(if (nowOn) "调试背景已开启" else "调试背景已关闭")
            true
        }

        initAdapter()

        setupInlineTopProductsPanel()

        baseClick(binding.stvCar) {
            if (isInPictureMode) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            currentShopCarPopup = PopShopCar(mActivity, viewModel.liveId)
            currentShopCarPopup?.show()
        }

        baseClick(binding.llVisitor) {
            if (isInPictureMode) return@baseClick
            val liveIdValue = viewModel.liveId
            val onlineTotal = viewModel.beanLive.get()?.onlineCount ?: 0
            val authUser = viewModel.beanLive.get()?.authUser

            OnlineAudienceBottomSheet.show(
                supportFragmentManager,
                liveIdValue,
                onlineTotal,
                authUser
            )
        }

        baseClick(binding.stvMore) {
            if (isInPictureMode) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            PopLiveSetting(mActivity as Activity, viewModel.liveId).show()
        }

        baseClick(binding.stvGift) {
            if (isInPictureMode) return@baseClick
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            ensureTalkReady("openGiftPopup")

            stopZanCooldown()

            val expertId = viewModel.beanLive.get()?.expertId ?: ""
            currentGiftPopup = PopGift(
                mActivity as Activity,
                viewModel.liveId,
                0,
                0,
                expertId,
                LiveGiftPopupScene.LIVE_ROOM,
                LayoutSendGiftAction(this)
            )

            currentGiftPopup?.setOnDismissListener {
                currentGiftPopup = null
                // Undo any offset applied to the gift bar while the popup was open.
                binding.llSendGift.translationY = 0f
                restoreDeferredTopProductsAfterGiftDismiss()
            }
            currentGiftPopup?.show()
        }

        // 连击礼物按钮
        binding.tvContinueGift.setOnClickListener {
            sendComboGiftAgain()
        }

        // 长按重复发送连击礼物
        binding.tvContinueGift.setOnLongClickListener {
            startComboGiftLongPress()
            true
        }

        // 长按结束时停止连击
        binding.tvContinueGift.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_UP,
                android.view.MotionEvent.ACTION_CANCEL -> {
                    stopComboGiftLongPress()
                }
            }
            false // 不消费事件，让点击事件正常处理
        }

        baseClick(binding.stvZan) {
            if (!isCurrentLiveRoomPlaying()) return@baseClick
            // The gift list loads lazily; fetch it first and send once it arrives.
            if (giftData.isEmpty()) {
                getGivtList { sendFirstGift() }
            } else {
                sendFirstGift()
            }
        }

        val castButton = binding.btnCast
        castButton.setLiveCastIcon(getString(com.kh.redball.R.string.live_cast_button_desc))
        castButton.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            presentLiveCastDeviceSheet()
        }
        binding.btnLandscape.setOnClickListener {
            if (isInPictureMode) return@setOnClickListener
            // While casting, this button stops the cast instead of rotating the screen.
            if (isDlnaCasting) {
                stopDlnaCastIfNeeded("manual_stop_button", true)
            } else {
                enterLandscapeMode()
            }
        }

        viewModel.beanLive.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateFloatingActionButtonsVisibility()
            }
        })

        // 只注册一次：beanLive 更新时确保 talk 就绪
        if (liveInfoInitTalkCallback == null) {
            liveInfoInitTalkCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // Skip when the activity is closing or in picture-in-picture, where the talk
                    // input is not used.
                    if (isFinishing || isDestroyed || isInPictureMode) return
                    ensureTalkReady("beanLive_changed")
                }
            }
            viewModel.beanLive.addOnPropertyChangedCallback(liveInfoInitTalkCallback!!)
        }

        viewModel.onlineCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val count = viewModel.onlineCount.get()
                Log.d("RB_LIVE", "onlineCount变更为: $count")
            }
        })

        // 设置直播间主播头像点击事件
        baseClick(binding.imageView36) {
            val beanLive = viewModel.beanLive.get()
            if (beanLive != null) {
                val expertId = beanLive.expertId ?: ""
                baseStartActivity(ActivityExpertHome::class.java, mapOf(
                    "expertId" to expertId,
                    "jump" to 0
                ))
            }
        }

        // 设置点赞触摸区域点击事件
        binding.flLikeTouchArea.setOnTouchListener { _: View, event: android.view.MotionEvent ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) {
                // Convert the touch to window coordinates. With the area at window (100,300), a
                // touch at (10,20) becomes (110,320). A gift panel at (0,200) then gives (110,120)
                // for the like.
                val location = IntArray(2)
                binding.flLikeTouchArea.getLocationInWindow(location)
                val touchX = event.x + location[0]
                val touchY = event.y + location[1]

                // 检查是否触摸到投屏按钮或横竖屏切换按钮,如果是则不触发点赞
                val castButton = binding.btnCast
                val landscapeButton = binding.btnLandscape
                val isTouchingCastButton = isTouchInsideView(castButton, touchX, touchY)
                val isTouchingLandscapeButton = isTouchInsideView(landscapeButton, touchX, touchY)

                if (isTouchingCastButton || isTouchingLandscapeButton) {
                    // Returning false lets the cast and landscape buttons underneath receive the
                    // touch.
                    return@setOnTouchListener false
                }

                // No likes while this room is not playing; the touch still passes through.
                if (!isCurrentLiveRoomPlaying()) {
                    return@setOnTouchListener false
                }

                // 换算为相对 giftPanel 的坐标后触发点赞
                val giftPanelLocation = IntArray(2)
                binding.giftPanel.getLocationInWindow(giftPanelLocation)
                val relativeX = touchX - giftPanelLocation[0]
                val relativeY = touchY - giftPanelLocation[1]
                viewModel.goZan(relativeX, relativeY)
            }
            // 返回false让触摸事件继续传递给底层视图
            false
        }

        // 设置 SurfaceView 为黑色背景
        binding.surfaceView.setBackgroundColor(0xFF000000.toInt())
        // 禁用播放器手势
        binding.surfaceView.disableGesture(true)

        // 监听爱心状态变化，更新图标
        viewModel.fansGroupStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                updateFanLevelHeartIcon()
            }
        })
        // 初始加载时更新一次
        updateFanLevelHeartIcon()

        // 设置播放器回调
        binding.surfaceView.setPlayerViewCallback(object : com.tencent.liteav.demo.superplayer.SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {}
            override fun onStopFullScreenPlay() {}
            override fun onClickFloatCloseBtn() {
                // 小窗关闭按钮点击，走统一退出入口
                handleExit("player_close")
            }
            override fun onClickSmallReturnBtn() {}
            override fun onStartFloatWindowPlay() {}

            // 当播放器开始播放时，判断是否应隐藏切场遮罩
            override fun onPlaying() {
                // Hide the switch mask only once a new playback has started for the room this mask
                // was shown for, so the previous stream's frames never uncover it.
                if (!isLiveSwitchMaskInProgress) return
                if (!hasNewPlaybackStartedForMask) return
                if (liveSwitchMaskPendingLiveId != liveId) return
                hideLiveSwitchMaskIfMatches(liveId)
            }

            override fun onError(code: Int) {
                // 播放出错时也隐藏遮罩，避免一直盖住界面
                if (isLiveSwitchMaskInProgress && liveSwitchMaskPendingLiveId == liveId) {
                    hideLiveSwitchMaskIfMatches(liveId)
                }
                // The error overlay appears only while this room counts as playing.
                if (!isCurrentLiveRoomPlaying()) {
                    return
                }
                // Code -8 gets its own title; every other code shares the generic one.
                val title = if (code == -8) "主播似乎离开了" else "直播发生错误"
                val message = if (code == -8) "代码 $code" else "代码: $code"
                showLiveRoomErrorOverlay(title, message)
            }
            override fun onPlayEnd() {}
            override fun onShowCacheListClick() {}
        })
    }

    /**
     * 推送跳入直播间时，若 params 中带有可用的 matchId，直接跳转“赛事直播详情”并关闭当前页。
     */
    private fun redirectPushMatchLiveIfNeeded(): Boolean {
        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return false
        Log.w("RB_PUSH", "ActivityLive.redirectPushMatchLiveIfNeeded JMessageExtra len=${raw.length} prefix=${raw.take(160)}")

        val (liveCategory, matchId) = extractLiveCategoryAndMatchIdFromJMessageExtra(intent)
        // Zero also covers a missing or unparsable id, so no redirect happens and the live room
        // opens normally.
        if (matchId <= 0L) return false
        // The detail screen takes an Int id, so a value such as 3000000000 is rejected and the
        // live room stays open.
        val matchIdInt = matchId.takeIf { it in 1..Int.MAX_VALUE }?.toInt()
            ?: run {
                Log.w("RB_PUSH", "ActivityLive.redirectPushMatchLiveIfNeeded matchId out of range: $matchId")
                return false
            }
        val liveType = resolveLiveCategoryType(liveCategory)

        val liveIdForFloat = extractLiveIdFromJMessageExtra(intent)
        Log.w(
            "RB_PUSH",
            "ActivityLive.redirectPushMatchLiveIfNeeded direct match detail type=$liveType id=$matchIdInt liveId=$liveIdForFloat"
        )
        baseStartMatchLiveDetailNeedLogin(
            type = liveType,
            id = matchIdInt,
            liveId = liveIdForFloat.ifEmpty { null }
        )
        // Finished after starting the detail screen so the live room does not stay behind it.
        finish()
        return true
    }

    private fun extractLiveIdFromJMessageExtra(intent: Intent): String {
        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return ""
        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            // params is taken from the root first and from n_extras second. liveId falls back to
            // the root when params lacks it.
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")
            val liveId = params?.opt("liveId") ?: root.opt("liveId")
            liveId?.toString()?.trim().orEmpty()
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveIdFromJMessageExtra failed rawLen=${raw.length}", e)
            ""
        }
    }

    /**
     * 兼容 stringify/实体等脏数据，解析 params.liveCategory 与 params.matchId。
     */
    private fun extractLiveCategoryAndMatchIdFromJMessageExtra(intent: Intent): Pair<String, Long> {
        fun parseLongFromAny(any: Any?): Long {
            if (any == null || any == JSONObject.NULL) return 0L
            // Fractional numbers are truncated, so 12.9 gives 12.
            if (any is Number) return any.toLong()
            val s = any.toString().trim()
            if (s.isEmpty() || s.equals("null", ignoreCase = true)) return 0L
            // A plain parse is tried first, so "-5" gives -5. Otherwise every non-digit is
            // stripped, so "\"123\"" gives 123 and "12a3" gives 123. Text with no digits gives 0.
            return s.toLongOrNull()
                ?: s.replace(Regex("[^0-9]"), "").toLongOrNull()
                ?: 0L
        }

        val raw = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        if (raw.isEmpty()) return "" to 0L

        return try {
            val root = JSONObject(raw)
            val nExtras = root.optJSONObject("n_extras")
            val params = root.optJSONObject("params") ?: nExtras?.optJSONObject("params")

            // Lookup order is params, then n_extras, then root, skipping blank values. The result
            // is trimmed and lowercased, or empty when none is found.
            val liveCategory = (params?.optString("liveCategory")?.takeIf { it.isNotBlank() }
                ?: nExtras?.optString("liveCategory")?.takeIf { it.isNotBlank() }
                ?: root.optString("liveCategory").takeIf { it.isNotBlank() })
                ?.trim()
                ?.lowercase().orEmpty()

            val matchIdAny = params?.opt("matchId")
                ?: nExtras?.opt("matchId")
                ?: root.opt("matchId")

            val matchId = parseLongFromAny(matchIdAny)
            // Logs only when a matchId key was present but gave 0. A missing key stays silent.
            if (matchId == 0L && matchIdAny != null) {
                Log.w(
                    "RB_PUSH",
                    "extractLiveCategoryAndMatchIdFromJMessageExtra parse fail liveCategory=$liveCategory matchIdAny=$matchIdAny rawPrefix=${raw.take(120)}"
                )
            }
            liveCategory to matchId
        } catch (e: Exception) {
            Log.w("RB_PUSH", "extractLiveCategoryAndMatchIdFromJMessageExtra failed rawLen=${raw.length}", e)
            "" to 0L
        }
    }

    /**
     * 退出直播间（系统返回键/关闭按钮通用）
     * 直播中会尝试进入 PiP 并切换到首页节目单 tab；
     * 进入 PiP 失败时，回退为 finish + startActivity(ActivityMain)。
     */
    private fun handleExit(source: String = "back") {
        Log.d(
            "RB_PIP",
            "[DEBUG] handleExit 入口 source=$source isInPictureMode=$isInPictureMode isInPip=$isInPictureInPictureMode " +
                "isUserIntoVid=$isUserIntoVid isTaskRoot=$isTaskRoot taskId=$taskId"
        )

        // 已处于直播 PiP 时，直接接管本次退出，不再额外 enterPiP。
        if (isInPictureMode) {
            Log.d("RB_PIP", "[DEBUG] handleExit 分支: 画中画模式 -> finishAndRemoveTask")
            finishAndRemoveTask()
            return
        }

        // Repeat-back guard:
        // while a "back to main" navigation is still pending on PiP entry, drop it and close directly.
        val pendingNav = pendingNavigationAfterPipIntent
        // A second exit while a back-to-main navigation is still waiting for PiP entry cancels the
        // PiP and closes. A pending intent of another kind falls through to the normal exit flow.
        if (pendingNav != null && !isInPictureInPictureMode && isPendingNavLiveBackToMain(pendingNav)) {
            val pendingClassName = pendingNav.component?.className
            Log.w(
                "RB_PIP",
                "[PiP] handleExit: 重复返回，取消待处理 PiP 并直接关闭 source=$source pending=$pendingClassName"
            )
            // Snapshot taken before clearing, because clearing drops the field and the snapshot is
            // the intent started below.
            val pendingIntentSnapshot = pendingNavigationAfterPipIntent
            clearPendingNavigationAfterPip("handleExit_repeat_while_pending_pip")
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            if (isTaskRoot && pendingIntentSnapshot != null) {
                pendingIntentSnapshot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(pendingIntentSnapshot)
            }
            finish()
            return
        }

        val mainIntent = Intent(this, ActivityMain::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("selected_tab_index", 2)
        }

        // While casting, system PiP is disabled until destroy. The cast is stopped without
        // resuming local playback, so leaving does not reopen a local player.
        if (isDlnaCasting) {
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("handleExit_dlna_casting")
            stopDlnaCastIfNeeded(reason = "exit_live", resumeLocalPlayback = false)
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            return
        }

        if (source == "close_button") {
            suppressSystemPipUntilDestroy = true
            skipSystemPipOnNextLeaveHint = true
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            // Keeps the following startActivity from triggering auto PiP through onUserLeaveHint.
            suppressAutoPipForNextStartActivity = true
            if (isTaskRoot) {
                if (!bringMainTaskToFront(source = "close_button")) {
                    startActivity(mainIntent)
                }
            }
            finish()
            return
        }

        // 非直播中不进 PiP
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] handleExit: 非直播中/无播放地址，按原逻辑退出 source=$source")
            // Main is started only when this is the task root. Otherwise finishing reveals the
            // existing back stack.
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            return
        }

        // 若走了自定义悬浮窗后退逻辑，则由其接管本次退出。
        if (handleExitWithCustomFloatBack(source, mainIntent)) {
            return
        }

        // 按钮退出也走同一套 enterPip 流程
        clearPendingNavigationAfterPip(reason = "exit:$source")
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("exit:$source")
        // Set to true before the call so the PiP entry path already sees a leave-hint entry in
        // progress, then reset to the real result, so it stays false when PiP could not be
        // entered.
        enteringPipFromLeaveHint = enterOk

        Log.d("RB_PIP", "[PiP] handleExit: request enterPiP source=$source enterOk=$enterOk pendingNav=${pendingNavigationAfterPipIntent?.component?.className}")

        if (!enterOk) {
            // 进入 PiP 失败，回退：finish 当前页 + 跳转主界面
            Log.w("RB_PIP", "[PiP] handleExit: enterPiP 失败，回退 finish + startActivity source=$source")
            // Asks the main screen to show the overlay permission hint when the custom float still
            // needs that permission.
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                mainIntent.putExtra(
                    "extra_show_live_float_overlay_permission_hint",
                    true
                )
            }
            if (isTaskRoot) {
                startActivity(mainIntent)
            }
            finish()
            // Runs after finish so any pending navigation left by the failed attempt is dropped.
            clearPendingNavigationAfterPip(reason = "exit_enter_failed:$source")
            return
        }

        // 成功：切到首页节目单 tab (index=2)，并跳过下一次 onUserLeaveHint 的 enterPiP
        skipSystemPipOnNextLeaveHint = true
        // 当前实例是 task root 时，优先把主页面任务拉到前台，失败再 startActivity。
        if (isTaskRoot && !bringMainTaskToFront(source = "exit:$source")) {
            // 通过 suppressAutoPipForNextStartActivity 抑制 onUserLeaveHint 的自动 PiP
            suppressAutoPipForNextStartActivity = true
            startActivity(mainIntent)
        }

        Log.d("RB_PIP", "[PiP] handleExit: 已进入PiP，直播音视频流留在PiP，主任务按普通路径恢复 source=$source")
    }

    fun initAdapter() {
        binding.rcTalk.adapter = TalkAdapter(
            R.layout.item_talk,
            viewModel.talkListV2,
            TalkClickListener(this)
        )
    }

    internal fun sendFirstGift() {
        if (!isCurrentLiveRoomPlaying()) return
        currentGiftPopup?.cancelComboMask()
        // The cooldown starts before the request, so it applies even when sending fails.
        startZanCooldown()
        baseLaunch {
            try {
                // Checked again inside the coroutine because playback may have stopped since the
                // first check.
                if (!isCurrentLiveRoomPlaying()) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLive, "直播未在进行中", Toast.LENGTH_SHORT).show()
                    }
                    return@baseLaunch
                }
                // A non-numeric live id sends nothing and only shows a toast.
                val liveAreaId = viewModel.liveId.toLongOrNull()
                if (liveAreaId != null) {
                    val liveInfo = viewModel.beanLive.get()
                    // A blank expertId is passed as null.
                    val liveStarId = liveInfo?.expertId?.takeIf { it.isNotBlank() }
                    MyNetworkV2.giveGift(liveStarId, 1943595764858597387L, liveAreaId, 1)
                } else {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@ActivityLive, "直播间信息异常", Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: Exception) {
                Log.e("ActivityLive", "发送小心心礼物失败: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@ActivityLive, "发送失败: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun shouldShowSpecialEffectForGift(giftId: Long): Boolean {
        val popup = currentGiftPopup
        // While the gift popup is showing, its own decision wins. Otherwise every page of giftData
        // is searched. An unknown id gives false, and only "1" enables the effect.
        if (popup != null && popup.isShowing == true) {
            return popup.shouldShowSpecialEffectForGiftId(giftId)
        }
        return giftData.asSequence()
            .flatMap { it.asSequence() }
            .firstOrNull { it.giftId == giftId }
            ?.showSpecialEffect == "1"
    }

    /** 首次获得窗口焦点时打点。 */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        // Logs only the first focus gain for each activity instance. Later focus changes are
        // ignored.
        if (!livePerfHasLoggedFirstFocus) {
            livePerfHasLoggedFirstFocus = true
            livePerfMark("firstWindowFocus")
        }
    }

    override fun initData() {
        livePerfMark("initData_enter")
        super.initData()
        livePerfMark("initData_afterSuper")
        viewModel.getLiveInfo(true)
        livePerfMark("initData_getLiveInfo_called")
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        Log.d(
            "RB_PIP",
            "[DEBUG] onPictureInPictureModeChanged 入口 isInPip=$isInPictureInPictureMode liveId=$liveId enteringPipFromLeaveHint=$enteringPipFromLeaveHint isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip lifecycle=${lifecycle.currentState}"
        )
        Log.d(
            "RB_PIP_NON_HM",
            "onPictureInPictureModeChanged: isInPip=$isInPictureInPictureMode taskId=$taskId isTaskRoot=$isTaskRoot pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId"
        )
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        handlePictureInPictureModeChange(isInPictureInPictureMode)
        Log.d("RB_PIP", "[PiP] onPictureInPictureModeChanged 结束 isInPip=$isInPictureInPictureMode [DEBUG] justExitedSystemPip=$justExitedSystemPip")
    }

    private fun handlePictureInPictureModeChange(isInPictureInPictureMode: Boolean) {
        // A PiP change that arrives during finish or destroy must not touch views or the stream
        // flow.
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[DEBUG] handlePictureInPictureModeChange 跳过: activity 已结束/销毁")
            return
        }

        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Log.d(
                "RB_PIP",
                "[DEBUG] handlePictureInPictureModeChange lifecycle=${lifecycle.currentState} 未到 STARTED（可能先 onStop 再收到退出 PiP 回调）"
            )
        }
        Log.d(
            "RB_PIP",
            "[PiP] handlePictureInPictureModeChange isInPip=$isInPictureInPictureMode " +
                "lifecycle=${lifecycle.currentState} justExitedSystemPip=$justExitedSystemPip " +
                "surfaceView.isShown=${binding.surfaceView.isShown} " +
                "surfaceView.visibility=${binding.surfaceView.visibility} " +
                "surfaceView.hasWindowFocus=${binding.surfaceView.hasWindowFocus()}"
        )

        isInPictureMode = isInPictureInPictureMode
        viewModel.isInPictureMode.set(isInPictureInPictureMode)
        binding.surfaceView.onPictureInPictureModeChanged(isInPictureInPictureMode)
        isUserIntoVid = true

        if (isInPictureInPictureMode) {
            // The mode flags above are set even when not STARTED. Only the stream-flow switch, the
            // saved restore id and the UI changes are skipped.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            Log.d(
                "RB_PIP",
                "[PiP] 进入系统PiP: liveId=$liveId wasMinimized=$wasMinimized " +
                    "surfaceView.isShown=${binding.surfaceView.isShown} " +
                    "visibility=${binding.surfaceView.visibility} " +
                    "windowAttached=${binding.surfaceView.isAttachedToWindow} " +
                    ""
            )
            hideLiveRoomComboGift(restoreTopProducts = false)
            LiveVideoStreamFlowManager.enterPictureInPicture(liveId, streamFlowOwnerId, "onPictureInPictureModeChanged:true")
            // 进入 PiP 后重置退出标记
            justExitedSystemPip = false
            enteringPipFromLeaveHint = false
            // 记录待恢复的直播间
            LivePipRestoreStore.savePendingLiveId(this, liveId)

            prepareUiForVideoOnlyPictureInPicture("onPictureInPictureModeChanged:true")
            Log.d("RB_PIP", "[PiP] 进入PiP 后 UI 已隐藏 surfaceView 应可见: isShown=${binding.surfaceView.isShown}")

            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                updateFloatingActionButtonsVisibility()
            }
            return
        }

        markSystemPipExitPending("onPictureInPictureModeChanged:false")
    }

    private fun markSystemPipExitPending(source: String) {
        Log.d(
            "RB_PIP",
            "[PiP] $source: 系统PiP结束待判定，等待 onResume/onStop 区分展开或关闭 liveId=$liveId lifecycle=${lifecycle.currentState}"
        )

        justExitedSystemPip = true
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("system_pip_exit_pending")

        handler.removeCallbacks(resolveSystemPipExitRunnable)
        // The exit callback can arrive after onStop. A window that is already stopped can only
        // mean the PiP was dismissed, so the room closes at once with no delay.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // 已非 STARTED：按关闭处理，退出直播间并关闭拉流
            finishLiveRoomAfterSystemPipClosed("$source:not_started")
            return
        }
        // Waits 300 ms so that onResume or onStop can run first. The runnable then tells an
        // expanded window from a dismissed one. If the state is exactly STARTED when it fires,
        // neither branch runs and justExitedSystemPip stays true.
        handler.postDelayed(resolveSystemPipExitRunnable, 300L)
    }

    private fun resolvePendingSystemPipExitAfterDelay(source: String) {
        // The flag is cleared by whichever path handles the exit first. A pending runnable
        // therefore does nothing once the exit is handled or PiP has been entered again.
        if (!justExitedSystemPip || isInPictureInPictureMode) {
            return
        }
        when {
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> {
                restoreLiveRoomAfterSystemPipExpanded(source)
            }

            !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                finishLiveRoomAfterSystemPipClosed(source)
            }
        }
    }

    private fun restoreLiveRoomAfterSystemPipExpanded(source: String) {
        // Also called outside the runnable. Checking justExitedSystemPip here and clearing it
        // below means a second caller cannot run the restore twice.
        if (!justExitedSystemPip || isInPictureInPictureMode || isFinishing || isDestroyed) {
            Log.d(
                "RB_PIP",
                "[PiP] $source: restoreLiveRoomAfterSystemPipExpanded 跳过 justExitedSystemPip=$justExitedSystemPip isInPip=$isInPictureInPictureMode isFinishing=$isFinishing isDestroyed=$isDestroyed"
            )
            return
        }

        handler.removeCallbacks(resolveSystemPipExitRunnable)
        Log.d(
            "RB_PIP",
            "[PiP] $source: PiP结束判定为展开回直播间，恢复主容器 liveId=$liveId ${surfaceRenderStateLog("restoreLiveRoomAfterSystemPipExpanded_entry")}"
        )
        justExitedSystemPip = false
        LiveVideoStreamFlowManager.enterMainContainer(liveId, streamFlowOwnerId, "ActivityLive.restoreAfterSystemPipExpanded:$source")

        val recoverLayoutStartedAt = System.currentTimeMillis()
        recoverLayoutAfterPipExit()
        Log.d(
            "RB_PIP",
            "[PiP] $source: recoverLayoutAfterPipExit 完成 耗时=${System.currentTimeMillis() - recoverLayoutStartedAt}ms"
        )

        scheduleSharedPlayerRebindAfterPipExit("restoreAfterSystemPipExpanded:$source")
        restoreDeferredTopProductsAfterComboGiftDismiss()

        // IM 防重：监听器与入群均就绪时跳过 initTalk()
        viewModel.beanLive.get()?.takeIf { it.liveRoomId == liveId }?.let { liveData ->
            val liveGroupId = liveData.liveGroupId?.trim().orEmpty()
            // A blank group id counts as not joined, so initTalk() runs. If beanLive is null or
            // belongs to another liveRoomId, neither branch runs.
            val alreadyInGroup = liveGroupId.isNotEmpty() && LiveIMManager.getInstance().isInGroup(liveGroupId)
            val listenersHealthy = advancedMessageListener != null && groupListener != null
            if (listenersHealthy && alreadyInGroup) {
                viewModel.updateTopThreeAudience()
                Log.d("RB_PIP_DUP", "PiP展开恢复: source=$source IM已就绪，跳过 initTalk() listenersHealthy=$listenersHealthy alreadyInGroup=$alreadyInGroup")
            } else {
                Log.d("RB_PIP_DUP", "PiP展开恢复: source=$source 需调用 initTalk() listenersHealthy=$listenersHealthy alreadyInGroup=$alreadyInGroup groupId=$liveGroupId")
                initTalk()
            }
        }

        // 展开后按直播信息重新设置 PiP 比例
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            refreshLivePipAspectRatioFromLiveInfo("onResume_afterPipExit")
            val ratio = currentLivePipAspectRatio()
            val screenStr = viewModel.beanLive.get()?.liveScreen?.trim().orEmpty()
            val screenLog = if (screenStr.isNotEmpty()) screenStr.lowercase(Locale.US) else ""
            Log.d(
                "RB_PIP",
                "[PiP] $source: 已按 liveScreen=$screenLog 重新设置 PiP 参数，比例=${ratio.numerator}:${ratio.denominator}"
            )

        }
    }

    private fun finishLiveRoomAfterSystemPipClosed(source: String) {
        Log.d(
            "RB_PIP",
            "[PiP] $source: 系统PiP结束按业务语义退出直播间 liveId=$liveId lifecycle=${lifecycle.currentState}"
        )
        // Leaves only if the stream flow for this owner is still in the PictureInPicture state. A
        // flow that has already moved elsewhere is left alone.
        LiveVideoStreamFlowManager.leaveIfState(
            liveId,
            LiveVideoStreamFlowManager.State.PictureInPicture,
            streamFlowOwnerId,
            source
        )
        handler.removeCallbacks(resolveSystemPipExitRunnable)
        justExitedSystemPip = false
        enteringPipFromLeaveHint = false
        // Both flags keep system PiP from starting again while the activity winds down after a
        // dismissal. Without them, the user-leave hint raised during finish could shrink the room
        // back into PiP.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("system_pip_closed")
        // Clears the saved live id so the dismissed room is not offered for restore later.
        LivePipRestoreStore.clear(this)
        sInAppNavigation = false
        // The player is released before finish(). finish() is skipped when the activity is already
        // finishing or destroyed.
        executeReleasePlayerIfNeeded()
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    fun getGivtList(onComplete: (() -> Unit)?) {
        // An empty cached list is treated as not loaded. An empty server result is therefore
        // fetched again on every call.
        if (isGiftListLoaded && giftData.isNotEmpty()) {
            Log.d("ActivityLive", "使用缓存的礼物列表，数据数量: ${giftData.size}")
            onComplete?.invoke()
            return
        }
        Log.d("ActivityLive", "开始获取礼物列表")
        baseLaunch {
            try {
                val giftList = MyNetworkV2.getLiveGiftListCached()
                Log.d("ActivityLive", "礼物列表获取成功，数据数量: ${giftList.size}")
                // Cleared only after a successful fetch. A failed request leaves the earlier pages
                // and isGiftListLoaded as they were.
                giftData.clear()
                giftList.forEach { gift ->
                    try {
                        // Errors are caught per gift, so one bad gift does not drop the whole
                        // list. That gift is still paged.
                        gift.initChooseField()
                        gift.choose.set(false)
                    } catch (e: Exception) {
                        Log.e("ActivityLive", "设置礼物选择状态失败: ${e.message}")
                        e.printStackTrace()
                    }
                }
                // 每页 8 个礼物
                for (i in giftList.indices step 8) {
                    val sublist = giftList.subList(i, minOf(i + 8, giftList.size))
                    giftData.add(sublist)
                }
                isGiftListLoaded = true
                Log.d("ActivityLive", "礼物列表缓存完成")
                // onComplete runs on the main thread on success and on failure alike, so callers
                // always get the callback.
                withContext(Dispatchers.Main) { onComplete?.invoke() }
            } catch (e: Exception) {
                Log.e("ActivityLive", "获取礼物列表失败: ${e.message}")
                e.printStackTrace()
                withContext(Dispatchers.Main) { onComplete?.invoke() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        restorePortraitLiveSystemBars()
        ensureMemberDetailMatchesLoginUser()
        Log.d(
            "RB_PIP",
            "[DEBUG] onResume 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isInPictureInPictureMode=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode ${surfaceRenderStateLog("onResume_entry")}"
        )
        val carrierSnap = LiveVideoStreamFlowManager.snapshot()
        Log.d("RB_PIP", "[DEBUG] onResume snapshot: carrier=${carrierSnap.carrier} state=${carrierSnap.state} liveId=${carrierSnap.liveId}")
        // The stream is only reclaimed when fully in the foreground, not casting, and the
        // manager's snapshot belongs to this liveId. A stream held for a different room is left
        // alone.
        if (!isInPictureInPictureMode && !isDlnaCasting && carrierSnap.liveId == liveId) {
            if (carrierSnap.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture) {
                Log.d("RB_PIP_DUP", "onResume [branch_A]: 视频流仍在PiP载体，将调用 restoreLiveRoomAfterSystemPipExpanded")
                Log.d("RB_PIP", "onResume: 发现视频流仍留在 PiP 载体但 Activity 已回正，执行恢复 [branch_A]")
                restoreLiveRoomAfterSystemPipExpanded("onResume_handoff")
            } else if (carrierSnap.state == LiveVideoStreamFlowManager.State.Idle) {
                Log.d("RB_PIP", "onResume: 发现视频流处于 Idle，尝试恢复播放 [branch_A_idle]")
                if (isCurrentLiveRoomPlaying()) {
                    restartLivePlayback()
                }
            } else {
                Log.d("RB_PIP", "onResume: snapshot carrier=${carrierSnap.carrier} state=${carrierSnap.state} 不走恢复 [branch_A_skip]")
            }
        } else {
            Log.d("RB_PIP", "onResume: snapshot不匹配 isPip=${isInPictureInPictureMode} isDlna=$isDlnaCasting snapLiveId=${carrierSnap.liveId} curLiveId=$liveId [branch_A_skip]")
        }
        Log.d(
            "RB_PIP_NON_HM",
            "onResume(state): taskId=${taskId} isTaskRoot=${isTaskRoot} inPip=${isInPictureInPictureMode} pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId"
        )
        Log.d("RB_PIP_PROBE", "LIVE_RESUME taskId=${taskId} isInPip=${isInPictureInPictureMode()} hasEnter=${intent.getBooleanExtra("extra_enter_pip", false)} ts=${intent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=$liveId")
        // When the intent triggers a PiP transition, the rest of onResume is skipped, including
        // clearing the PiP flags and the restore store below.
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
        // PiP bookkeeping and the stored restore state are cleared only once back in the normal
        // window and not casting. During DLNA casting they persist.
        if (!isInPictureInPictureMode() && !isDlnaCasting) {
            LivePipRestoreStore.clear(this)
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = false
            suppressAutoPipForNextStartActivity = false
        }
        viewModel.refreshUserInfo()
        // Read once and reset, so the landscape return is handled on a single resume only.
        val returningFromLandscape = isLaunchingLandscape
        isLaunchingLandscape = false
        if (returningFromLandscape) {
            LiveVideoStreamFlowManager.clearLive(liveId, transitionReason = "returningFromLandscape")
        }
        // The pending list is nulled before posting, so the popup is re-shown at most once. The
        // posted block checks again because the activity may finish or enter picture mode before
        // it runs.
        if (returningFromLandscape && pendingTopProductsRestore != null && pendingTopProductsRestore!!.isNotEmpty()) {
            val restore = pendingTopProductsRestore!!
            pendingTopProductsRestore = null
            handler.post {
                if (isFinishing || isDestroyed || isInPictureMode) return@post
                showTopProductsPopupV2(restore)
                Log.d("ActivityLive", "竖屏恢复：已重新显示推荐方案弹窗")
            }
        }
        // One-shot flag: it is consumed here, so getLiveInfo(false) runs once per landscape
        // return.
        val pendingRestartAfterLandscape = shouldRestartAfterLandscape
        shouldRestartAfterLandscape = false
        // The server status refresh is skipped on the first resume, in either PiP state, after a
        // landscape return (getLiveInfo below reloads instead) and while a forced IM restart is
        // pending.
        val skipServerStatusRefresh =
            isFirstResume && (isInPictureInPictureMode() || isInPictureMode)

        if (!skipServerStatusRefresh &&
            !isInPictureInPictureMode() &&
            !isInPictureMode &&
            !pendingRestartAfterLandscape &&
            !isFirstResume &&
            !forceRestartImSessionOnNextInit
        ) {
            viewModel.refreshLiveRoomStatusFromServerForForeground()
        }
        // Cleared only after the refresh decision above, which depends on it.
        isFirstResume = false
        if (pendingRestartAfterLandscape) {
            viewModel.getLiveInfo(false)
        }
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onResume: casting active, skip local playback restore")
        } else if (!isInPictureInPictureMode()) {
            if (!returningFromLandscape && !pendingRestartAfterLandscape) {
                if (isCurrentLiveRoomPlaying()) {
                    Log.d("RB_PIP", "[DEBUG] onResume: postDelayed surfaceView.onResume 100ms [branch_C_delayed] ${surfaceRenderStateLog("second_onResume_before")}")
                    // Deferred by 100 ms. The state is checked again when the block runs because
                    // the activity can finish or enter PiP in the meantime.
                    handler.postDelayed({
                        if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
                            Log.d("RB_PIP", "[DEBUG] onResume: 延迟 surfaceView.onResume 跳过")
                            return@postDelayed
                        }
                        binding.surfaceView.onResume()
                        Log.d("RB_PIP", "[DEBUG] onResume: 延迟 surfaceView.onResume 完成 ${surfaceRenderStateLog("second_onResume_after")}")
                    }, 100L)
                } else {
                    Log.d("RB_PIP", "[DEBUG] onResume: 不走播放恢复 returningFromLandscape=$returningFromLandscape shouldRestart=$pendingRestartAfterLandscape isPlaying=${isCurrentLiveRoomPlaying()} [branch_C_skip]")
                }
            } else if (isCurrentLiveRoomPlaying()) {
                Log.d("RB_PIP", "[DEBUG] onResume: 从横屏返回，执行 startPlay [branch_C_startPlay] ${surfaceRenderStateLog("second_startPlay")}")
                startPlay()
            }
        } else {
            Log.d("RB_PIP", "[PiP] onResume: 当前仍在画中画，跳过 startPlay/onResume 播放器")
        }
        consumePendingNavigationAfterPortraitReady()
        val groupId = viewModel.beanLive.get()?.liveGroupId.orEmpty()
        if (MyNetworkV2.isImConnected() && groupId.isNotEmpty()) {
            Log.d(
                "RB_PIP_DUP",
                "onResume: 检查监听器状态 wasInPictureMode=$isInPictureMode isInPictureMode=${this.isInPictureMode} justExitedSystemPip=$justExitedSystemPip advancedListener=${advancedMessageListener != null} groupListener=${groupListener != null}"
            )
            // In picture mode the listeners are not re-added. Outside it, both are registered
            // again for the current group.
            if (!isInPictureMode) {
                Log.d("ActivityLive", "从后台返回，重新添加IM监听器")
                advancedMessageListener?.let {
                    LiveRoomImSessionRepository.addAdvancedMessageListener(it, "ActivityLive.onResume")
                }
                groupListener?.let {
                    if (groupId.isNotEmpty()) {
                        try {
                            LiveRoomImSessionRepository.addGroupListener(it, "ActivityLive.onResume")
                        } catch (e: Exception) {
                            Log.e("ActivityLive", "onResume 注册 groupListener 失败: ${e.message}")
                        }
                    }
                }
            } else {
                Log.d("ActivityLive", "从画中画模式返回，IM监听器已经活跃")
            }
        }
        Log.d("RB_PIP", "[DEBUG] onResume 结束 liveId=$liveId")
    }

    /**
     * 补注册 IM 监听器；监听器尚未创建时重新 loadTalk。
     */
    private fun ensureImListenersRegistered(owner: String) {
        if (isFinishing || isDestroyed) return
        // While a forced IM restart is pending, nothing is re-registered here; that restart owns
        // listener setup.
        if (forceRestartImSessionOnNextInit) return
        val groupId = viewModel.beanLive.get()?.liveGroupId?.trim().orEmpty()
        if (groupId.isEmpty()) return
        // Failures to add the status listener are swallowed so that message and group listener
        // registration still runs.
        try {
            LiveIMManager.getInstance().addStatusListener(imStatusListener)
        } catch (e: Exception) {
        }
        // If either listener is missing, loadTalk rebuilds the session rather than registering
        // only one of the pair.
        if (advancedMessageListener == null || groupListener == null) {
            loadTalk()
            return
        }
        try {
            LiveRoomImSessionRepository.addAdvancedMessageListener(
                advancedMessageListener!!,
                "ActivityLive.$owner"
            )
        } catch (e: Exception) {
        }
        try {
            LiveRoomImSessionRepository.addGroupListener(
                groupListener!!,
                "ActivityLive.$owner"
            )
        } catch (e: Exception) {
        }
    }

    /** 生成 surfaceView 渲染状态的调试日志文本。 */
    private fun surfaceRenderStateLog(tag: String): String {
        val sv = binding.surfaceView
        return "surfaceView: isShown=${sv.isShown} vis=${sv.visibility} hasWindowFocus=${sv.hasWindowFocus()} isAttachedToWindow=${sv.isAttachedToWindow} width=${sv.width} height=${sv.height} alpha=${sv.alpha} rotation=${sv.rotation} scaleX=${sv.scaleX} scaleY=${sv.scaleY}"
    }

    /**
     * 退出画中画后恢复布局。
     */
    private fun recoverLayoutAfterPipExit() {
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: activity 已结束/销毁，不再恢复布局")
            return
        }
        Log.d(
            "RB_PIP",
            "[PiP] recoverLayoutAfterPipExit: 开始 liveId=$liveId isInPip=${isInPictureInPictureMode()} ${surfaceRenderStateLog("recoverLayoutAfterPipExit_entry")}"
        )
        // Any failure while restoring is logged and swallowed, so a partial layout restore never
        // crashes the resume path.
        try {
            restoreUiAfterVideoOnlyPictureInPicture("recoverLayoutAfterPipExit")

            binding.root.requestLayout()
            binding.clOut.requestLayout()

            normalizeLiveHeaderPresentation()
            binding.surfaceView.requestLayout()
            updateFloatingActionButtonsVisibility()

            Log.d(
                "RB_PIP",
                "[PiP] recoverLayoutAfterPipExit: 布局恢复完成 ${surfaceRenderStateLog("after_recover")}"
            )
        } catch (e: Exception) {
            Log.e("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 恢复失败", e)
        }
    }

    /**
     * 退出画中画后延迟重新绑定共享播放器。
     */
    private fun scheduleSharedPlayerRebindAfterPipExit(source: String) {
        if (isFinishing || isDestroyed) return

        // Cancels any rebind still waiting, so several calls within 180 ms collapse into one
        // rebind that runs 180 ms after the last call.
        pipExitRebindRunnable?.let { handler.removeCallbacks(it) }
        pipExitRebindRunnable = Runnable {
            // Cleared as soon as it runs, so a later schedule call does not try to remove a
            // runnable that has already started.
            pipExitRebindRunnable = null

            // All conditions are re-read at run time, since PiP, casting or playback may have
            // changed during the 180 ms delay.
            if (isFinishing || isDestroyed || isInPictureInPictureMode() || isInPictureMode) return@Runnable
            if (isDlnaCasting) return@Runnable
            if (!isCurrentLiveRoomPlaying()) return@Runnable

            try {
                val sharedPlayer = LivePlayerManager.getSharedPlayer(this@ActivityLive)
                // Detaches before attaching, so the surface is bound again to the current shared
                // player instance.
                binding.surfaceView.detachSharedPlayer()
                binding.surfaceView.attachSharedPlayer(sharedPlayer)
                preparePortraitMainContainerPlayerHost("scheduleSharedPlayerRebindAfterPipExit:$source")
                binding.surfaceView.requestLayout()
                binding.surfaceView.onResume()
                Log.d(
                    "RB_PIP",
                    "[PiP] $source: rebindSharedPlayer done ${surfaceRenderStateLog("rebindSharedPlayer")}"
                )
            } catch (e: Exception) {
                Log.e("RB_PIP", "[PiP] $source: rebindSharedPlayer failed: ${e.message}", e)
            }
        }.also { handler.postDelayed(it, 180L) }
    }

    /**
     * 设置播放器渲染模式：优先通过反射设置直播播放器，失败时回退到全局配置。
     */
    private fun setPlayerRenderMode(renderMode: Int) {
        // Reaches the private mSuperPlayer and then mLivePlayer fields by reflection. It returns
        // only when setRenderMode was invoked. A null field, a missing field or a failed call
        // falls through to the global fallback below.
        try {
            val superPlayerField = binding.surfaceView.javaClass.getDeclaredField("mSuperPlayer")
            superPlayerField.isAccessible = true
            val superPlayer = superPlayerField.get(binding.surfaceView)
            if (superPlayer != null) {
                val livePlayerField = superPlayer.javaClass.getDeclaredField("mLivePlayer")
                livePlayerField.isAccessible = true
                val livePlayer = livePlayerField.get(superPlayer)
                if (livePlayer != null) {
                    val method = livePlayer.javaClass.getMethod("setRenderMode", Int::class.javaPrimitiveType)
                    method.invoke(livePlayer, renderMode)
                    Log.d("RB_PIP", "setPlayerRenderMode(reflect): renderMode=$renderMode ${surfaceRenderStateLog("setPlayerRenderMode")}")
                    return
                }
            }
        } catch (e: Exception) {
            Log.d("RB_PIP", "setPlayerRenderMode 反射失败，回退全局配置: ${e.message}")
        }

        try {
            // SuperPlayerGlobalConfig is a process-wide singleton, so this fallback also changes
            // the render mode seen by anything else that reads that config.
            SuperPlayerGlobalConfig.getInstance().renderMode = renderMode
            binding.surfaceView.setLiveRenderMode(renderMode)
            Log.d("RB_PIP", "setPlayerRenderMode(fallback): renderMode=$renderMode ${surfaceRenderStateLog("setPlayerRenderMode")}")
        } catch (e: Exception) {
            Log.e("ActivityLive", "setPlayerRenderMode failed: ${e.message}", e)
        }
    }

    /**
     * 把播放器宿主恢复为竖屏主容器的全屏承载状态，并重置渲染模式与布局。
     */
    private fun preparePortraitMainContainerPlayerHost(source: String) {
        // Failures are logged and not rethrown, so callers carry on even if the host is only
        // partly restored.
        try {
            val before = SuperPlayerGlobalConfig.getInstance().renderMode
            // The global render mode is reset before the view is rebuilt, so the view-level reset
            // below agrees with it.
            SuperPlayerGlobalConfig.getInstance().renderMode = 0
            val t0 = System.currentTimeMillis()
            restorePortraitMainContainerViewBounds("preparePortraitMainContainerPlayerHost:$source")
            binding.surfaceView.visibility = View.VISIBLE
            binding.surfaceView.resetVideoRenderViewLayout()
            binding.surfaceView.setLiveRenderMode(0)
            binding.surfaceView.requestLayout()
            Log.d(
                "RB_PIP",
                "[DEBUG] preparePortraitMainContainerPlayerHost: " +
                    "source=$source liveId=$liveId beforeRenderMode=$before " +
                    "renderMode=${SuperPlayerGlobalConfig.getInstance().renderMode} " +
                    "耗时=${System.currentTimeMillis() - t0}ms ${surfaceRenderStateLog("preparePortraitMainContainerPlayerHost")}",
            )
        } catch (e: Exception) {
            Log.e("ActivityLive", "preparePortraitMainContainerPlayerHost failed: ${e.message}", e)
        }
    }

    private fun restorePortraitMainContainerViewBounds(source: String) {
        // Nothing is touched once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        val player = binding.surfaceView
        // Pending animations and transforms are cleared so the new bounds are not drawn scaled,
        // moved or rotated.
        player.clearAnimation()
        player.animate().cancel()
        player.scaleX = 1f
        player.scaleY = 1f
        player.translationX = 0f
        player.translationY = 0f
        player.rotation = 0f
        player.setPadding(0, 0, 0, 0)

        val lp = player.layoutParams
        when (lp) {
            is androidx.constraintlayout.widget.ConstraintLayout.LayoutParams -> {
                // In ConstraintLayout a size of 0 means match constraints, so the four PARENT_ID
                // edges make the view fill the parent.
                lp.width = 0
                lp.height = 0
                lp.leftToLeft = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.rightToRight = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                // Cross-edge links are cleared so leftover constraints from another placement
                // cannot pull the view out of full size.
                lp.leftToRight = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.rightToLeft = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.topToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.bottomToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.endToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.leftMargin = 0
                lp.rightMargin = 0
                lp.topMargin = 0
                lp.bottomMargin = 0
                player.layoutParams = lp
            }

            is ViewGroup.MarginLayoutParams -> {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.leftMargin = 0
                lp.rightMargin = 0
                lp.topMargin = 0
                lp.bottomMargin = 0
                player.layoutParams = lp
            }
        }
        player.requestLayout()
        binding.flLiveSwitchMask.requestLayout()
        binding.debugBackgroundView.requestLayout()
        binding.root.requestLayout()
        Log.d("ActivityLive", "restorePortraitMainContainerViewBounds: source=$source liveId=$liveId")
    }

    /** 停止并重置播放器后，重新启动一次直播播放。 */
    private fun restartLivePlayback() {
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 入口 liveId=$liveId isInPip=${isInPictureInPictureMode} isFinishing=$isFinishing isDestroyed=$isDestroyed ${surfaceRenderStateLog("restartLivePlayback_entry")}")
        // While casting, local playback is never restarted.
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] restartLivePlayback 跳过: casting active")
            return
        }
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback: stopPlay 前 globalConfig.renderMode=${SuperPlayerGlobalConfig.getInstance().renderMode} ${surfaceRenderStateLog("before_stopPlay")}")
        // stopPlay and resetPlayer are guarded separately, so a failing stop still lets the reset
        // run.
        try {
            binding.surfaceView.stopPlay()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback stopPlay 完成 ${surfaceRenderStateLog("after_stopPlay")}")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback stopPlay 异常: ${e.message}", e)
        }
        try {
            binding.surfaceView.resetPlayer()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback resetPlayer 完成 ${surfaceRenderStateLog("after_resetPlayer")}")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback resetPlayer 异常: ${e.message}", e)
        }
        val info = viewModel.beanLive.get()
        // With no room data, only a detail fetch is started here; playback is not started by this
        // call.
        if (info == null) {
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback: beanLive 为空，改为拉取详情并等待回调后启动播放")
            viewModel.getLiveInfo(true)
            return
        }
        // Playback is started only for a playable room state, never while the error overlay is
        // active.
        if (!isCurrentLiveRoomPlaying()) {
            Log.d(
                "RB_PIP",
                "[DEBUG] restartLivePlayback 跳过: 当前不是可播放直播态 status=${info.liveRoomStatus} error=${isLiveRoomErrorOverlayActive}",
            )
            return
        }
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 调用 startPlay() 前 beanLive=${info.playUrl?.take(50)}... ${surfaceRenderStateLog("before_startPlay")}")
        startPlay()
        Log.d("RB_PIP", "[PiP] restartLivePlayback 结束 startPlay 已调用 ${surfaceRenderStateLog("after_startPlay")}")
    }

    override fun onPause() {
        Log.d("RB_PIP", "[DEBUG] onPause 入口 liveId=$liveId isInPictureInPictureMode=$isInPictureInPictureMode enteringPipFromLeaveHint=$enteringPipFromLeaveHint justExitedSystemPip=$justExitedSystemPip activity.isInPictureInPictureMode=${isInPictureInPictureMode}")
        if (pendingSystemPipOnNextPause && !isInPictureInPictureMode && !isInPictureMode) {
            val reason = pendingSystemPipReason ?: "unknown"
            // This request is one-shot: it is cleared before the attempt, so a later pause does
            // not trigger it again, whatever the result.
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            Log.d("RB_PIP_NON_HM", "onPause: 命中应用内跳转自动PiP，开始 enter reason=$reason")
            enteringPipFromLeaveHint = true
            // The flag is true while tryEnterSystemPip runs, then holds its result.
            enteringPipFromLeaveHint = tryEnterSystemPip("onPause:$reason")
            Log.d("RB_PIP_NON_HM", "onPause: 应用内跳转自动PiP结果 enterOk=$enteringPipFromLeaveHint")
            if (!enteringPipFromLeaveHint) {
                // Only one retry is ever pending; an earlier one is cancelled before a new one is
                // posted.
                autoPipRetryRunnable?.let { handler.removeCallbacks(it) }
                val retry = Runnable {
                    // The state may change in the 120 ms gap, so the retry checks again before
                    // entering.
                    if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
                        Log.d(
                            "RB_PIP_NON_HM",
                            "onPause: 延迟重试跳过 isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=$isInPictureInPictureMode isInPictureMode=$isInPictureMode",
                        )
                        return@Runnable
                    }
                    Log.d("RB_PIP_NON_HM", "onPause: 120ms 延迟重试 enterPiP reason=$reason")
                    val retryOk = tryEnterSystemPip("onPauseRetry:$reason")
                    enteringPipFromLeaveHint = retryOk
                    Log.d("RB_PIP_NON_HM", "onPause: 延迟重试结果 retryOk=$retryOk")
                }
                autoPipRetryRunnable = retry
                handler.postDelayed(retry, 120L)
            }
        }
        super.onPause()
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onPause: casting active, local playback already suspended")
        } else if (isInPictureInPictureMode || enteringPipFromLeaveHint) {
            Log.d("RB_PIP", "[PiP] onPause: 画中画或即将进入画中画，跳过 surfaceView.onPause() [DEBUG]")
        } else {
            Log.d("RB_PIP", "[PiP] onPause: 真正进入后台，调用 surfaceView.onPause() 并移除IM监听器 [DEBUG]")
            LiveRoomImSessionRepository.removeListeners(
                advancedMessageListener,
                groupListener,
                "ActivityLive.onPause",
            )
            binding.surfaceView.onPause()
        }
        Log.d("RB_PIP", "[DEBUG] onPause 结束")
    }

    override fun onStop() {
        Log.d("RB_PIP", "[DEBUG] onStop 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isFinishing=$isFinishing isDestroyed=$isDestroyed")
        super.onStop()
        // A stop right after leaving system PiP ends the room. The restore store is cleared first,
        // so the room is not brought back later.
        if (justExitedSystemPip) {
            Log.d("RB_PIP", "[PiP] onStop: 检测到用户已关闭画中画小窗(未展开回全屏)，结束直播间并清除恢复栈 liveId=$liveId")
            justExitedSystemPip = false
            LivePipRestoreStore.clear(this)
            if (!isFinishing && !isDestroyed) {
                Log.d("RB_PIP", "[DEBUG] onStop 执行 finish()")
                finish()
            } else {
                Log.d("RB_PIP", "[DEBUG] onStop 未执行 finish: isFinishing=$isFinishing isDestroyed=$isDestroyed")
            }
        } else if (
            !isFinishing &&
            !isDestroyed &&
            !isInPictureInPictureMode &&
            !isInPictureMode &&
            (enteringPipFromLeaveHint || pendingNavigationAfterPipIntent != null)
        ) {
            // A PiP request was made but the activity stopped outside PiP. The player is paused as
            // a fallback, and both pending markers are reset so this branch does not run twice.
            val pendingClass = pendingNavigationAfterPipIntent?.component?.className
            Log.w(
                "RB_PIP",
                "[PiP] onStop: PiP 请求未落地（enteringPip=$enteringPipFromLeaveHint pendingNav=$pendingClass），" +
                    "兜底暂停播放器并清理 liveId=$liveId",
            )
            enteringPipFromLeaveHint = false
            clearPendingNavigationAfterPip("onStop_pip_orphan")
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
        // Intents that arrive while finishing or after destroy are ignored.
        if (isFinishing || isDestroyed) return
        val safeIntent = intent ?: return
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityLive.onNewIntent",
            this,
        )
        PushNotificationClickTracker.logIfPushClick(
            "ActivityLive",
            "onNewIntent",
            this,
            safeIntent,
        )
        Log.d(
            "RB_PIP_NON_HM",
            "onNewIntent(state): taskId=$taskId isTaskRoot=$isTaskRoot inPip=$isInPictureInPictureMode " +
                "incomingTarget=${safeIntent.component?.className} incomingFlags=${safeIntent.flags} liveId=$liveId",
        )
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_NEW_INTENT taskId=$taskId flags=${safeIntent.flags} hasEnter=${safeIntent.getBooleanExtra(
                "extra_enter_pip",
                false,
            )} ts=${safeIntent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=${safeIntent.getStringExtra(
                "liveId",
            )}",
        )
        // The intent is stored before any processing, so later getIntent() reads see this one.
        setIntent(safeIntent)
        consumeLivePipAuthBootstrapFromIntent(safeIntent)
        // A true result (already in PiP, or entered now) consumes the intent, so no room switch
        // happens. When entry fails or the command has expired, handling falls through to the room
        // switch check.
        if (processPipTransitionIntent(safeIntent, "onNewIntent")) return
        handleForcedLiveCarrierTakeover(safeIntent, "onNewIntent")
        val newLiveId = safeIntent.getStringExtra("liveId")?.trim()
        if (LiveRoomSessionCoordinator.shouldSwitchRoom(liveId, newLiveId)) {
            Log.d("RB_PIP", "onNewIntent: 检测到新直播间 newLiveId=$newLiveId 与当前 liveId=$liveId 不同，停止当前播放并切换")
            prepareForLiveRoomSwitch(liveId, newLiveId!!, "onNewIntent")
            // Bounds are restored and the mask is shown before the new room loads, so transforms
            // left from the old room are not carried over.
            restorePortraitMainContainerViewBounds("onNewIntent:switch_live")
            showLiveSwitchMask(newLiveId)
            // Both ids are updated before getLiveInfo(true), so the detail request uses the new
            // room.
            liveId = newLiveId
            viewModel.liveId = newLiveId
            viewModel.getLiveInfo(true)
        }
    }

    /**
     * 解析 intent 中的 PiP 进入指令；指令未过期时尝试进入系统 PiP。
     */
    private fun processPipTransitionIntent(incomingIntent: Intent, source: String): Boolean {
        val shouldEnterPip = incomingIntent.getBooleanExtra("extra_enter_pip", false)
        val triggerTs = incomingIntent.getLongExtra("extra_pip_trigger_ts", 0L)
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_PROCESS_INTENT source=$source taskId=$taskId hasEnter=$shouldEnterPip ts=$triggerTs inPip=$isInPictureInPictureMode liveId=$liveId",
        )
        Log.d(
            "RB_PIP",
            "$source: isInPip=$isInPictureInPictureMode isInPictureModeFlag=$isInPictureMode " +
                "justExitedSystemPip=$justExitedSystemPip wasMinimized=$wasMinimized " +
                "intentHasEnterPip=$shouldEnterPip liveId=$liveId",
        )
        if (!shouldEnterPip) {
            Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 无 PiP 相关 extra，返回 false")
            return false
        }
        // DLNA 投屏中丢弃 PiP 转场信号，不进入 PiP。
        if (isDlnaCasting) {
            // The stripped intent is stored back, so a later reread cannot start PiP after casting
            // ends.
            incomingIntent.removeExtra("extra_enter_pip")
            incomingIntent.removeExtra("extra_pip_trigger_ts")
            setIntent(incomingIntent)
            Log.d("RB_PIP_NON_HM", "processPipTransitionIntent($source): DLNA casting active, drop PiP transition extras")
            return false
        }
        // Only extra_enter_pip is removed here; the timestamp stays in the intent.
        if (isInPictureInPictureMode && shouldEnterPip) {
            incomingIntent.removeExtra("extra_enter_pip")
            setIntent(incomingIntent)
            Log.d("RB_PIP", "$source: 已在系统PiP，清理重复 PiP 指令并跳过")
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_ALREADY_IN_PIP source=$source")
            return true
        }
        if (!shouldEnterPip) {
            setIntent(incomingIntent)
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_NO_ENTER source=$source")
            Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 返回 false")
            return false
        }
        val nowTs = System.currentTimeMillis()
        // A missing timestamp (0) becomes Long.MAX_VALUE, so it always counts as expired. A
        // timestamp in the future gives a negative age and is also rejected.
        val ageMs = if (triggerTs > 0L) nowTs - triggerTs else Long.MAX_VALUE
        val pipFreshThresholdMs = 2501L
        // Only ages from 0 to 2500 ms are accepted. For example, a trigger at 1000 is entered at
        // now=3400 (age 2400) and dropped at now=3600 (age 2600).
        if (ageMs in 0 until pipFreshThresholdMs) {
            Log.d("RB_PIP", "$source: 命中 EXTRA_ENTER_PIP 分支, 即将进入系统PiP")
            incomingIntent.removeExtra("extra_enter_pip")
            incomingIntent.removeExtra("extra_pip_trigger_ts")
            val entered = tryEnterSystemPip("processIntent:$source")
            Log.d("RB_PIP_PROBE", "LIVE_ENTER_PIP_RESULT source=$source api=${Build.VERSION.SDK_INT} enterOk=$entered")
            setIntent(incomingIntent)
            return entered
        }
        // Expired commands are stripped as well, so reading getIntent() again cannot replay the
        // request.
        incomingIntent.removeExtra("extra_enter_pip")
        incomingIntent.removeExtra("extra_pip_trigger_ts")
        setIntent(incomingIntent)
        Log.d("RB_PIP", "$source: PiP 指令已过期，忽略本次 enter 请求 triggerTs=$triggerTs ageMs=$ageMs")
        Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_EXPIRED source=$source ageMs=$ageMs ts=$triggerTs")
        return false
    }

    /**
     * 检查并处理待执行的导航意图
     * POST 到 binding.root，等视图树就绪后再执行。
     */
    private fun consumePendingNavigationAfterPortraitReady(restoredFromPip: Boolean = false) {
        // Posted to the root view so navigation runs after the view tree is ready. The lifecycle
        // check covers the delay.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            // Returning from picture-in-picture must not replay a navigation, so the extras are
            // cleared and nothing is started.
            if (restoredFromPip) {
                // 画中画恢复时只清除待执行的导航，不再执行
                intent?.let { clearPendingNavigationExtras(it) }
                return@post
            }
            // A stored event for this activity and liveId takes precedence over Intent extras. The
            // extras are cleared so they are not handled later as well.
            val event = LiveLandscapePendingNavigationEvents.consumeFor(ActivityLive::class.java, liveId)
            if (event != null) {
                intent?.let { clearPendingNavigationExtras(it) }
                handlePendingNavigation(event.navType, event.payload, event.liveId)
                return@post
            }
            intent?.let { handlePendingNavigation(it) }
        }
    }

    /**
     * 从 Intent 读取待执行的导航并执行
     */
    private fun handlePendingNavigation(intent: Intent) {
        val navType = intent.getStringExtra("pending_nav") ?: return
        val navId = intent.getStringExtra("pending_id")
        // Trimmed, and an empty string when absent.
        val navLiveId = intent.getStringExtra("liveId")?.trim() ?: ""
        // Extras are cleared before navigating, so the same navigation is not repeated when the
        // intent is read again. The liveId extra is kept.
        clearPendingNavigationExtras(intent)
        handlePendingNavigation(navType, navId, navLiveId)
    }

    private fun handlePendingNavigation(
        navType: String,
        navId: String?,
        navLiveId: String?
    ) {
        // Unknown navType values are ignored.
        when (navType) {
            "nav_recharge" -> baseStartActivity(ActivityRecharge::class.java)
            "nav_expert_home" -> {
                // No expert id means no navigation.
                if (navId == null) return
                baseStartActivity(
                    ActivityExpertHome::class.java,
                    mapOf("expertId" to navId, "jump" to 0)
                )
            }
            "nav_cast" -> presentLiveCastDeviceSheet()
            "nav_plan" -> {
                if (navId == null) return
                baseStartActivity(
                    ActivityPlanDetail::class.java,
                    mapOf("solutionId" to navId, "liveId" to navLiveId)
                )
            }
        }
    }

    private fun clearPendingNavigationExtras(intent: Intent) {
        intent.removeExtra("pending_nav")
        intent.removeExtra("pending_id")
        // Re-set so that later getIntent() calls see the intent without the pending extras.
        setIntent(intent)
    }
    /**
     * 初始化IM
     */
    fun initTalk() {
        // 注册 IM 状态实时监听
        LiveIMManager.getInstance().addStatusListener(imStatusListener)
        livePerfMark("initTalk_enter")
        try {
            if (isFinishing || isDestroyed) return
            // 检查liveInfo是否已加载
            val liveInfo = viewModel.beanLive.get()
            // Returns with no retry and no toast; a later initTalk call must happen once liveInfo
            // is loaded.
            if (liveInfo == null) {
                Log.d("RB_DEBUG_ONLINE", "initTalk: liveInfo为空, 跳过")
                return
            }
            viewModel.getMemberDetailV2()

            val authUser = liveInfo.authUser
            if (authUser == null) {
                baseShowToastLong("直播间授权信息缺失，请重新进入直播间")
                return
            }

            // 检查imAuthSig是否存在
            val imAuthSig = authUser.imAuthSig
            if (imAuthSig.isNullOrEmpty()) {
                baseShowToastLong("IM授权sig缺失，请重新进入直播间")
                return
            }

            val isConnected = MyNetworkV2.isImConnected()
            val imState = LiveIMManager.getInstance().getCurrentState()
            Log.d("RB_DEBUG_ONLINE", "initTalk: isImConnected=$isConnected imState=$imState groupId=${liveInfo.liveGroupId}")

            livePerfMark("initTalk_loadTalk_enter")
            loadTalk()
            livePerfMark("initTalk_loadTalk_done")

            Log.d("RB_PIP_DUP", "initTalk: forceRestart=$forceRestartImSessionOnNextInit listeners: advanced=${advancedMessageListener != null} group=${groupListener != null} talkListSize=${viewModel.talkListV2.size}")

            baseLaunch {
                livePerfMark("initTalk_enterLiveRoomSession_enter")
                // Read and clear in one step, so only the first init after a room switch forces a
                // restart; silent retries and later calls reuse the session.
                val shouldForceRestart = forceRestartImSessionOnNextInit
                forceRestartImSessionOnNextInit = false
                val result = LiveRoomImSessionRepository.enterLiveRoomSession(
                    context = this@ActivityLive,
                    liveInfo = liveInfo,
                    owner = "ActivityLive.initTalk",
                    forceRestart = shouldForceRestart
                )
                Log.d("RB_PIP_DUP", "initTalk: enterLiveRoomSession result=${result::class.simpleName} shouldForceRestart=$shouldForceRestart talkListSize=${viewModel.talkListV2.size}")
                liveId
                when (result) {
                    is LiveIMManager.IMResult.Success -> {
                        // Reset on success, so a later failure gets the full retry budget again.
                        imInitRetryCount = 0
                        // Rejoin only when no room switch forced a restart and no messages have
                        // arrived yet. Both join callbacks are ignored.
                        if (!shouldForceRestart && viewModel.talkListV2.isEmpty()) {
                            // 非切房且消息列表为空时重新加入 IM 群组
                            val rejoinGroupId = liveInfo.liveGroupId?.trim().orEmpty()
                            if (rejoinGroupId.isNotEmpty()) {
                                V2TIMManager.getInstance().joinGroup(rejoinGroupId, "", object : V2TIMCallback {
                                    override fun onSuccess() {
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                    }
                                })
                            }
                        }
                        livePerfMark("initTalk_enterLiveRoomSession_success")
                        V2TIMManager.getInstance().addGroupListener(groupListener)
                        // 更新前3名观众
                        viewModel.updateTopThreeAudience()
                        viewModel.setLiveCounterListener()
                        // 延迟获取观看人数
                        liveCounterDelayRunnable?.let { handler.removeCallbacks(it) }
                        liveCounterDelayRunnable = Runnable {
                            Log.d("RB_DEBUG_ONLINE", "initTalk延迟Runnable触发, 调用getLiveCounterData")
                            if (!isFinishing && !isDestroyed) {
                                viewModel.getLiveCounterData()
                            }
                        }
                        handler.postDelayed(liveCounterDelayRunnable!!, 1000)

                        // 延迟重新注册群组监听器
                        val weakActivity = this@ActivityLive
                        // A second addGroupListener call 3 s after the first one, made only while
                        // the activity is alive and a listener exists.
                        handler.postDelayed({
                            if (!weakActivity.isFinishing && !weakActivity.isDestroyed && weakActivity.groupListener != null) {
                                try {
                                    V2TIMManager.getInstance().addGroupListener(weakActivity.groupListener)
                                    Log.d("ActivityLive", "initTalk 延迟补注册 groupListener 成功")
                                } catch (e: Exception) {
                                    Log.e("ActivityLive", "initTalk 延迟补注册 groupListener 失败: ${e.message}")
                                }
                            }
                        }, 3000) // 3秒后重新注册
                    }
                    is LiveIMManager.IMResult.Error -> {
                        Log.d("RB_DEBUG_ONLINE", "initTalk IM失败: ${result.message} 重试=$imInitRetryCount/$maxImInitRetryCount")
                        livePerfMark("initTalk_enterLiveRoomSession_error")
                        // Captured before the increment, so the delay and the limit check use the
                        // count of retries already done.
                        val currentRetry = imInitRetryCount
                        val isImConnectedNow = MyNetworkV2.isImConnected()
                        // Up to 3 silent retries (4 attempts in total). After that, a single toast
                        // is shown and no more retries are queued.
                        if (currentRetry < maxImInitRetryCount) {
                            imInitRetryCount += 1
                            // Backoff grows by 600 ms per retry: 900, 1500 and 2100 ms for retries
                            // 1 to 3.
                            val retryDelayMs = 900L + currentRetry * 600L
                            val weak = this@ActivityLive
                            Log.w(
                                "ActivityLive",
                                "initTalk: IM初始化失败，执行静默重试(${imInitRetryCount}/$maxImInitRetryCount) delay=${retryDelayMs}ms isImConnectedNow=$isImConnectedNow msg=${result.message}"
                            )
                            // Drop any queued retry first, so at most one pending initTalk retry
                            // exists at a time.
                            imInitRetryRunnable?.let { handler.removeCallbacks(it) }
                            imInitRetryRunnable = Runnable {
                                if (!weak.isFinishing && !weak.isDestroyed) {
                                    weak.initTalk()
                                }
                            }
                            handler.postDelayed(imInitRetryRunnable!!, retryDelayMs)
                        } else {
                            val weak = this@ActivityLive
                            // The toast is posted to the UI thread and skipped if the activity is
                            // finishing or destroyed by then.
                            weak.runOnUiThread {
                                if (!weak.isFinishing && !weak.isDestroyed) {
                                    baseShowToastLong("聊天功能初始化失败，请检查网络连接")
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 初始化异常时静默忽略
        }
    }

    /**
     * 切换直播间前清理旧房间的会话、监听、播放器和弹窗
     */
    private fun prepareForLiveRoomSwitch(oldLiveId: String, newLiveId: String, source: String) {
        LiveRoomSessionCoordinator.beginSwitchToLiveRoom(oldLiveId, newLiveId, streamFlowOwnerId, source)
        // The next initTalk forces a fresh IM session for the new room, and its retries start from
        // zero.
        forceRestartImSessionOnNextInit = true
        pendingStartPlaybackAfterImJoin = false
        imInitRetryCount = 0
        isLiveRoomErrorOverlayActive = false
        // 切房时停止投屏，不恢复本地播放
        stopDlnaCastIfNeeded(reason = "switch_live:$source", resumeLocalPlayback = false)
        clearPendingNavigationAfterPip(reason = "switch_live:$source")

        // Each teardown step has its own try, so one failure does not skip the remaining cleanup.
        try {
            viewModel.stopHeartbeat()
            viewModel.removeLiveCounterListener()
        } catch (e: Exception) {
            Log.w("RB_PIP", "prepareForLiveRoomSwitch: stop business session failed", e)
        }

        LiveRoomImSessionRepository.removeListeners(
            advancedListener = advancedMessageListener,
            groupListener = groupListener,
            owner = "ActivityLive.switchLive:$source"
        )
        // References are dropped after removal so they are not used again for the new room.
        advancedMessageListener = null
        groupListener = null

        // Stop, detach and reset the view's player before the shared player is released below.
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
        // Clear the saved PiP restore state so the old room is not restored later.
        LivePipRestoreStore.clear(this)

        viewModel.talkListV2.size
        // Old room messages and in-room entries must not show up in the new room.
        viewModel.talkListV2.clear()
        viewModel.inRoomStack.clear()

        hidePendingReservationOverlayInternal()
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        // 切房时收起礼物弹窗
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        clearDeferredTopProductsIfMatches(null)
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        TUIBarrageSendView.clearSavedInputText()
    }
    fun loadTalk() {
        Log.d("RB_PIP_DUP","loadTalk() 被调用 advancedListener=${advancedMessageListener!=null} groupListener=${groupListener!=null} talkListSize=${viewModel.talkListV2.size}")
        try {
            // This return leaves loadTalk entirely, so a finishing or destroyed activity registers
            // neither the message listener nor the group listener.
            if (isFinishing || isDestroyed) {
                return
            }
            val previousAdvancedListener = advancedMessageListener
            val newAdvancedListener = object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    super.onRecvNewMessage(msg)
                    try {
                        msg?.let {
                            // Only messages whose groupID equals the current room's liveGroupId
                            // are handled. Messages for other groups fall through untouched.
                            if (it.groupID == viewModel.beanLive.get()?.liveGroupId) {
                                Log.d(TAG, "=== 接收到完整IM消息 ===")
                                Log.d(TAG, "message: $it")

                                if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                    // A null elem or null data becomes an empty string and is
                                    // skipped. Surrounding whitespace is trimmed before JSON
                                    // parsing.
                                    val customContent = it.customElem?.data?.decodeToString()?.trim().orEmpty()
                                    if (customContent.isNotEmpty()) {
                                        // Malformed JSON yields a null cmd, which matches no
                                        // branch, so the message is ignored.
                                        val cmd = try {
                                            baseGetGson().fromJson(customContent, ImCustomCmdEnvelope::class.java)?.cmd?.trim()
                                        } catch (_: Exception) {
                                            null
                                        }
                                        Log.d("GIFT_DEBUG", "CUSTOM消息 cmd=$cmd payload=${customContent.take(200)}")
                                        if (cmd == "gift") {
                                            val giftRestAtMs = SystemClock.uptimeMillis()
                                            // A "gift" custom message arriving within 800 ms of
                                            // the last REST custom gift is dropped as a likely
                                            // duplicate of it. For example, REST at 10,000 ms and
                                            // custom at 10,500 ms is skipped, while custom at
                                            // 10,900 ms is handled.
                                            if (giftRestAtMs - lastGiftRestCustomReceiveUptimeMs < 800L) {
                                                Log.d(
                                                    TAG,
                                                    "跳过custom gift消息（疑似已由REST custom处理） msgId=${it.msgID}"
                                                )
                                            } else {
                                                handleGiftCustomMessageFromAdvancedListener(it, customContent)
                                            }
                                        }
                                    }
                                }

                                if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                                    Log.d(TAG, "textContent: ${it.textElem?.text}")
                                    Log.d(TAG, "nickName: ${it.nickName}")
                                    Log.d(TAG, "nameCard: ${it.nameCard}")
                                    Log.d("RB_PIP_DUP", "onRecvNewMessage TEXT msgID=${it.msgID} seq=${it.seq} timestamp=${it.timestamp} sender=${it.sender} talkListSizeBefore=${viewModel.talkListV2.size}")
                                    val nowMs = SystemClock.uptimeMillis()
                                    if (nowMs - debugToastThrottleMs > 3000L) {
                                        debugToastThrottleMs = nowMs
                                    }
                                    val textContent: String? = it.textElem?.text
                                    addMsgData(it, textContent)
                                }

                                Log.d(TAG, "=== 完整IM消息数据结束 ===")
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "处理高级IM消息异常: ${e.message}")
                        e.printStackTrace()
                    }
                }
            }
            // The new listener is registered before the old one is removed, so there is no gap in
            // which room messages have no listener.
            LiveRoomImSessionRepository.addAdvancedMessageListener(
                newAdvancedListener,
                "ActivityLive.loadTalk"
            )
            advancedMessageListener = newAdvancedListener
            if (previousAdvancedListener != null) {
                LiveRoomImSessionRepository.removeAdvancedMessageListener(
                    previousAdvancedListener,
                    "ActivityLive.loadTalk:replace"
                )
                Log.d(TAG, "移除旧的高级消息监听器")
            }
        } catch (e: Exception) {
            Log.e(TAG, "初始化高级消息监听器失败: ${e.message}")
            e.printStackTrace()
        }

        // The old listener is captured before groupListener is overwritten so it can be removed
        // after the new one registers.
        val previousGroupListener = groupListener
        groupListener = object : V2TIMGroupListener() {

            override fun onAllGroupMembersMuted(groupID: String?, isMute: Boolean) {
                super.onAllGroupMembersMuted(groupID, isMute)
            }

            override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                super.onMemberEnter(groupID, memberList)
                // expectedGroupId is only logged. Members are pushed regardless of groupID.
                val expectedGroupId = viewModel.beanLive.get()?.liveGroupId?.takeIf { it.isNotEmpty() }
                Log.d(
                    "RB_INROOM",
                    "onMemberEnter: groupID=$groupID expected=$expectedGroupId members=${memberList?.size ?: 0} isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=${isInPictureMode}"
                )
                memberList?.let {
                    it.forEach { member ->
                        viewModel.inRoomStack.push(member)
                        Log.d(
                            "RB_INROOM",
                            "onMemberEnter: push userId=${member.userID} nick=${member.nickName} face=${member.faceUrl?.take(40)}"
                        )
                    }
                }
                Log.d("RB_INROOM", "onMemberEnter: stackSize=${viewModel.inRoomStack.size} isShowingPeopleIn=$isShowingPeopleIn")
                // Called once after the whole batch is pushed, not once per member.
                showPeopleIn()
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
                viewModel.inRoomStack.remove(member)
            }

        override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
            super.onReceiveRESTCustomData(groupID, customData)

            // Here `this` is the anonymous group listener, so the hash tells apart log lines
            // coming from different listener instances.
            val listenerHash = System.identityHashCode(this)

            Log.d(TAG, "=== onReceiveRESTCustomData id=$listenerHash ===")
            Log.d(TAG, "groupID: $groupID")
            Log.d(TAG, "customData 是否为空: ${customData == null}")

            val expectedGroup = viewModel.beanLive.get()?.liveGroupId?.takeIf { it.isNotEmpty() }
            // The group filter applies only once a non-empty liveGroupId is known. Before beanLive
            // loads, REST data from any group is processed.
            if (expectedGroup != null && groupID != expectedGroup) {
                Log.d(TAG, "群组ID不匹配，忽略消息 id=$listenerHash: expected=$expectedGroup, actual=$groupID")
                return
            }

            val data = customData ?: run {
                Log.e(TAG, "customData 为空，无法处理消息 id=$listenerHash")
                return
            }

            val imMessageString = data.decodeToString()
            Log.d(TAG, "收到原始IM消息数据 id=$listenerHash: $imMessageString")
            Log.d(TAG, "消息数据长度: ${imMessageString.length}")

            // Every parse or handler exception in the dispatch below is swallowed without logging.
            // A bad message is simply ignored.
            try {
                val imMessage: BeanImCustomMessageV2? = createImCustomMessageFromJson(imMessageString)

                Log.d(TAG, "解析后的消息 id=$listenerHash: type=${imMessage?.type}, content=${imMessage?.content}, userId=${imMessage?.userId}")

                if (imMessage?.type == "gift") {
                    // The timestamp is taken before the content is parsed, so the custom-message
                    // path is suppressed for 800 ms even if this gift payload then fails to parse.
                    lastGiftRestCustomReceiveUptimeMs = SystemClock.uptimeMillis()
                    val giftMessage = baseGetGson().fromJson(imMessage.content, BeanImGiftMessageV2::class.java)

                    Log.d(TAG, "V2礼物消息解析成功 id=$listenerHash: liveId=${giftMessage.liveId}, isShowGiftEffectSwitch=${giftMessage.isShowGiftEffectSwitch}")
                    Log.d(TAG, "用户信息 id=$listenerHash: userId=${giftMessage.userInfo.userId}, username=${giftMessage.userInfo.username}")
                    Log.d(TAG, "礼物信息 id=$listenerHash: giftName=${giftMessage.giftInfo.giftName}, giftIcon=${giftMessage.giftInfo.giftIcon}, giftEffect=${giftMessage.giftInfo.giftEffect}, giftPrice=${giftMessage.giftInfo.giftPrice}, giftCount=${giftMessage.giftInfo.giftCount}")

                    val giftAnimationUrl = giftMessage.giftInfo.giftEffect
                    val formattedUrl = giftMessage.giftInfo.formattedGiftEffect
                    Log.d(TAG, "[礼物动效] IM 返回的动效地址: raw=${giftAnimationUrl.take(80)}..., formatted=${formattedUrl.take(80)}..., isBlank=${formattedUrl.isBlank()} (有地址才播放特效)")
                    
                    Log.d(TAG, "显示左侧礼物UI")
                    // The side gift UI is shown for every parsed gift, independent of whether the
                    // centre effect plays.
                    processGiftMessageV2(giftMessage)

                    // 播放礼物特效 - 需要同时满足：本地开关开启、动效地址非空、showSpecialEffect=1
                    val showGiftAnimation = baseGetLiveGiftAnimation(true)
                    val showSpecialEffect = shouldShowSpecialEffectForGift(giftMessage.giftInfo.giftId)

                    // 本地已按 businessId 提前播放时跳过，避免与 IM 回流重复播放
                    val localPlayedEarly = LiveGiftEffectReplayTracker.consumeIfLocallyPlayed(
                        viewModel.liveId,
                        giftMessage.giftInfo.businessId
                    )
                    Log.d(TAG, "本地特效设置: $showGiftAnimation, showSpecialEffect=$showSpecialEffect")
                    if (localPlayedEarly) {
                        Log.d(TAG, "[礼物动效] businessId=${giftMessage.giftInfo.businessId} 已本地提前播放，跳过 IM 回流重复播放")
                    }
                    Log.d(TAG, "[礼物动效] 判断是否播放: 动效地址是否为空=${formattedUrl.isBlank()}, 本地开关=$showGiftAnimation, showSpecialEffect=$showSpecialEffect (showSpecialEffect=1 且有地址才播放)")

                    // An effect plays only if it was not already played locally, the local switch
                    // is on, the gift allows special effects, and the formatted URL is non-blank.
                    if (!localPlayedEarly && showGiftAnimation && showSpecialEffect) {
                        if (formattedUrl.isNotBlank()) {
                            Log.d(TAG, "[礼物动效] showSpecialEffect=1 且有动效地址，播放屏幕中间礼物动效 url=${formattedUrl.take(100)}")
                            playGiftEffectAnimationV2(giftMessage.giftInfo.formattedGiftEffect)
                        } else {
                            Log.d(TAG, "[礼物动效] 不播放 - 动效地址为空(IM 未返回地址)，无法播放特效")
                        }
                    } else {
                        // The branch order matches the precedence in the condition above, so only
                        // the first failing reason is logged.
                        val reason = when {
                            localPlayedEarly -> "businessId 已本地提前播放"
                            !showGiftAnimation -> "本地开关未开启"
                            !showSpecialEffect -> "showSpecialEffect!=1"
                            else -> "未知原因"
                        }
                        Log.d(TAG, "[礼物动效] 不播放 - $reason (本地=$showGiftAnimation, showSpecialEffect=$showSpecialEffect)")
                    }
                } else if (imMessage?.type == "top_solution") {
                    // Top-solution pushes are dropped entirely while in picture-in-picture mode.
                    if (isInPictureMode) return
                    handleTopSolutionMessageV2(imMessage.content)
                } else if (imMessage?.type == "cancel_top_solution") {
                    Log.d(TAG, "V2格式：收到取消置顶消息，关闭方案推荐视图")
                    // The productId parse and all dismissals run inside one post to the main
                    // looper, so the three dismissals see the same productId in order.
                    Handler(Looper.getMainLooper()).post {
                        val productId = parseProductIdFromCancelTopSolutionContent(imMessage.content)
                        clearDeferredTopProductsIfMatches(productId)
                        val removedInline = dismissInlineTopProductsIfMatches(productId)
                        val dismissed = PopTopUpShopCar.dismissPopupIfMatches(viewModel.liveId, productId)
                        Log.d(TAG, "cancel_top_solution: productId=$productId, panelDismissed=$removedInline, popupDismissed=$dismissed")
                    }
                } else if(imMessage?.type == "top_three_audience"){
                    //收到top3
                    Log.d("RB_LIVE", "收到IM top_three_audience消息: ${imMessage.content?.take(100)}")
                    // An empty or null content makes toList throw, which is caught. A malformed
                    // payload therefore still reaches updateTopThreeFromIM as an empty list.
                    val top3List: List<BeanTopThreeAudienceV2> = try {
                        baseGetGson().fromJson(imMessage.content, Array<BeanTopThreeAudienceV2>::class.java).toList()
                    } catch (e: Exception) {
                        Log.e(TAG, "解析Top3观众数据失败: ${e.message}")
                        emptyList()
                    }
                    Log.d("RB_LIVE", "IM top_three_audience 解析结果: ${top3List.size}条")
                    viewModel.updateTopThreeFromIM(top3List)
                } else if (imMessage?.type == "user_level") {
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    // The update applies only when the pushed userId string contains the authUser
                    // id. A missing authUser or empty userId ends handling here.
                    if (anchorUserId == null || targetUserId.isNullOrEmpty() || !targetUserId.contains(anchorUserId)) {
                        return
                    }
                    val payload = try {
                        baseGetGson().fromJson(imMessage.content, UserLevelPayloadV2::class.java)
                    } catch (_: Exception) {
                        null
                    } ?: return
                    Log.d(
                        "AL_userLevel",
                        "收到 user_level IM 推送: fansGroupStatus=${payload.fansGroupStatus} fansGroupLevelCode=${payload.fansGroupLevelCode} fansGroupLevelIcon=${payload.fansGroupLevelIcon} fansGroupLevelColor=${payload.fansGroupLevelColor} vipLevelCode=${payload.vipLevelCode} levelCode=${payload.levelCode}"
                    )
                    // applyUserLevelUpdate always runs on the main looper, while the parse above
                    // runs on the callback thread.
                    Handler(Looper.getMainLooper()).post {
                        viewModel.applyUserLevelUpdate(payload)
                    }
                } else if(imMessage?.type == "black"){
                    //加入黑名单
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    // Same targeting rule as user_level. On a match the content is shown as a
                    // toast and the activity is finished.
                    if (anchorUserId != null && !targetUserId.isNullOrEmpty() && targetUserId.contains(anchorUserId)) {
                        showToastLong(imMessage.content)
                        mActivity.finish()
                    }
                } else if(imMessage?.type == "pause_live"){
                    //收到pause直播
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到pause_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    Log.d(TAG, "当前是否在画中画模式: ${isInPictureMode}")
                    
                    val bean = viewModel.beanLive.get()
                    // Without a loaded beanLive, room info is fetched instead. Otherwise the
                    // status is set to "2" and observers are notified before the overlay is shown.
                    if (bean == null) {
                        // beanLive 尚未加载，拉取房间信息
                        viewModel.getLiveInfo(false)
                    } else {
                        bean.liveRoomStatus = "2"
                        viewModel.beanLive.notifyChange()
                        Log.d(TAG, "pause_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                        showPausedLiveOverlay(bean)
                    }

                    // 观众端收到暂停后断开 DLNA
                    stopDlnaCastIfNeeded("pause_live", false)

                    // 直播暂停时：暂停心跳接口调用
                    viewModel.stopHeartbeat(false)
                } else if (imMessage?.type == "resume_live"){
                    //收到resume直播
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到resume_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    Log.d(TAG, "当前是否在画中画模式: ${isInPictureMode}")
                    val bean = viewModel.beanLive.get()
                    if(bean!=null){
                        // "1" is the status written on resume. FLUSH_LIVE and getLiveInfo(true)
                        // run even when beanLive is null.
                        bean.liveRoomStatus = "1"
                        viewModel.beanLive.notifyChange()
                        
                        Log.d(TAG, "resume_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                    }
                    
                    // 通知刷新直播状态
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    
                    // 主动刷新一次直播详情
                    viewModel.getLiveInfo(true)
                } else if(imMessage?.type == "kick"){
                    // 被踢出直播间
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    if (anchorUserId != null && !targetUserId.isNullOrEmpty() && targetUserId.contains(anchorUserId)) {
                        showToastLong(imMessage.content)
                        mActivity.finish()
                    }
                } else if(imMessage?.type == "start_live"){
                    // 开始直播消息
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到start_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    Log.d(TAG, "当前是否在画中画模式: ${isInPictureMode}")
                    // 与 resume 对齐：拉取直播详情
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    // Unlike resume, start_live changes no local status and only triggers a
                    // refresh.
                    viewModel.getLiveInfo(true)
                } else if(imMessage?.type == "end_live"){
                    //结束直播：用 IM 内容处理 end_live 结算
                    val raw = imMessage.content
                    Log.d(
                        "LiveEndIM",
                        "rawJson len=${raw?.length ?: 0} preview=${
                            "{\"type\":\"end_live\",\"content\":${baseGetGson().toJson(raw)},\"userId\":[]}"
                        }"
                    )
                    val currentStatus = viewModel.beanLive.get()?.liveRoomStatus
                    Log.d(TAG, "收到end_live消息，当前liveRoomStatus: $currentStatus")
                    Log.d(TAG, "beanLive是否为null: ${viewModel.beanLive.get() == null}")
                    val bean = viewModel.beanLive.get()
                    // With no beanLive, end stats are applied from the IM content before fetching
                    // room info. Either way they are applied again in baseLaunch below.
                    if (bean == null) {
                        viewModel.applyEndLiveStatsFromImContent(raw)
                        viewModel.getLiveInfo(false)
                    } else {
                        // "3" is the status written on end_live.
                        bean.liveRoomStatus = "3"
                        viewModel.beanLive.notifyChange()
                        Log.d(TAG, "end_live处理完成，更新后liveRoomStatus: ${bean.liveRoomStatus}")
                    }
                    // 若仍有 DLNA 投屏则断开
                    stopDlnaCastIfNeeded("end_live", false)
                    // This always runs after the status update, with or without a loaded beanLive.
                    viewModel.handleEndedLiveRoomWithoutLeavingPage("im_end_live")
                    baseLaunch {
                        viewModel.applyEndLiveStatsFromImContent(raw)
                    }
                    
                } else if(imMessage?.type == "ban_word"){
                    // 违禁词更新（用户端）
                    Log.d(TAG, "收到违禁词更新消息")
                    Log.d(TAG, "收到违禁词IM消息内容: ${imMessage.content}")
                    // A parse failure installs a default BeanLiveForbiddenWordsV2 rather than
                    // keeping the previous list.
                    val forbidWord: BeanLiveForbiddenWordsV2 = try {
                        parseLiveForbiddenWordsV2FromContent(imMessage.content)
                    } catch (_: Exception) {
                        BeanLiveForbiddenWordsV2()
                    }
                    viewModel.forbiddenWordsV2 = forbidWord
                    Log.d(TAG, "违禁词列表已更新: words=${forbidWord.bannedWordsAll}, enabled=${forbidWord.enabled}")
                } else if(imMessage?.type == "mute"){
                    // 禁言（自己）
                    val anchorUserId = viewModel.beanLive.get()?.authUser?.userId?.toString()
                    val targetUserId = imMessage.userId
                    // Unlike black and kick, a matching mute only shows a toast and keeps the
                    // activity open.
                    if (anchorUserId != null && !targetUserId.isNullOrEmpty() && targetUserId.contains(anchorUserId)) {
                        showToastLong("您已被禁言")
                    }
                }
            } catch (_: Exception) {
            }
        }

        }
        // The same listener object is added through the repository and then directly on
        // V2TIMManager. The previous group listener is removed only when the repository add
        // reports success.
        try {
            val ok = LiveRoomImSessionRepository.addGroupListener(groupListener, "ActivityLive.loadTalk")
            if (ok) {
                Log.d(TAG, "群组监听器注册成功")
                if (previousGroupListener != null) {
                    LiveRoomImSessionRepository.removeGroupListener(previousGroupListener, "ActivityLive.loadTalk:replace")
                    Log.d(TAG, "移除旧的群组监听器")
                }
            } else {
                Log.w(TAG, "群组监听器注册失败(可能已存在)")
            }
            try {
                // This runs whether or not the repository add succeeded. Any exception here is
                // swallowed so verifyMessageListeners still runs.
                V2TIMManager.getInstance().addGroupListener(groupListener)
            } catch (_: Exception) {
            }
            verifyMessageListeners()
        } catch (e: Exception) {
            Log.e(TAG, "消息监听器注册失败: ${e.message}")
            e.printStackTrace()
        }
    }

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

    private fun insertInlineTalkPrefill(prefill: String) {
        val editText = binding.etInlineTalkInput
        val editable = editText.text ?: return
        // A mention is trimmed and gets one trailing space, so "@Tom" becomes "@Tom " and typing
        // can continue after it. Only a value that starts with "@" before trimming counts as a
        // mention.
        val rawInsertText = if (prefill.startsWith("@")) {
            "${prefill.trim()} "
        } else {
            prefill
        }
        val textLength = editable.length
        // selectionStart and selectionEnd can be -1 when the field has no selection, so both are
        // clamped into the text. The end is never before the start, so the call replaces the
        // selected range or inserts at the cursor.
        val selectionStart = editText.selectionStart.coerceIn(0, textLength)
        val selectionEnd = editText.selectionEnd.coerceIn(selectionStart, textLength)
        editable.replace(selectionStart, selectionEnd, rawInsertText)
        if (rawInsertText.startsWith("@")) {
            // The colour span covers only the token before the first space. For "@Tom " it spans 4
            // characters from the insert point. EXCLUSIVE_EXCLUSIVE keeps text typed at either
            // edge uncoloured.
            val tokenEnd = rawInsertText.indexOf(' ').let { index ->
                if (index < 0) rawInsertText.length else index
            }
            val tokenColor = ContextCompat.getColor(this, R.color.mention_deep_blue)
            editable.setSpan(
                ForegroundColorSpan(tokenColor),
                selectionStart,
                selectionStart + tokenEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        editText.setSelection(selectionStart + rawInsertText.length)
    }

    private fun hideInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        editText.hideImeCompat(window)
    }

    private fun showInlineTalkKeyboard() {
        val editText = binding.etInlineTalkInput
        // While the emoji panel is showing, its height is kept as the pending lift. The input row
        // then stays at the same height until the IME reports its own inset. The first time, that
        // height also stands in for the unknown keyboard height.
        val pendingLift = resolveVisibleInlineTalkEmojiPanelHeight()
        if (pendingLift > 0) {
            inlineTalkPendingKeyboardLift = pendingLift
            if (inlineTalkKeyboardHeight <= 0) {
                inlineTalkKeyboardHeight = pendingLift
            }
            beginInlineTalkPanelTransition(includeFade = false)
        } else if (!inlineTalkImeVisible) {
            inlineTalkPendingKeyboardLift = 0
        }
        inlineTalkInputMode = InlineTalkInputMode.KEYBOARD
        inlineTalkKeyboardPending = true
        hideInlineTalkEmojiPanel()
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        // Focus and the IME request are posted so they run after the layout changes above. The
        // activity may be finishing by the time the post runs.
        editText.post {
            if (isFinishing || isDestroyed) return@post
            editText.requestFocus()
            editText.setSelection(editText.text?.length ?: 0)
            editText.showImeCompat(window)
        }
    }

    private fun showInlineTalkEmojiPanel() {
        beginInlineTalkPanelTransition(includeFade = false)
        // Pending keyboard state is cleared so applyInlineTalkBottomState lifts the row by the
        // panel height only. Focus stays on the field so the cursor is kept.
        inlineTalkPendingKeyboardLift = 0
        inlineTalkKeyboardPending = false
        inlineTalkInputMode = InlineTalkInputMode.EMOJI
        binding.containerInlineEmojiPicker.layoutParams = binding.containerInlineEmojiPicker.layoutParams.apply {
            height = resolveInlineTalkEmojiPanelHeight()
        }
        binding.containerInlineEmojiPicker.visibility = View.VISIBLE
        updateInlineTalkEmojiButton()
        updateInlineTalkCollapsedInputState()
        applyInlineTalkBottomState()
        updateInlineTalkChatHeight()
        val editText = binding.etInlineTalkInput
        editText.requestFocus()
        editText.setSelection(editText.text?.length ?: 0)
        editText.hideImeCompat(window, false)
    }

    private fun hideInlineTalkEmojiPanel() {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) return
        binding.containerInlineEmojiPicker.visibility = View.GONE
        binding.containerInlineEmojiPicker.layoutParams = binding.containerInlineEmojiPicker.layoutParams.apply {
            height = 0
        }
    }

    /**
     * The panel follows the last keyboard height, clamped to 40% of the screen. For example, on a
     * 2400px screen at density 3: max 960, min 600, fallback 720. A keyboard of 1000 gives 960.
     */
    private fun resolveInlineTalkEmojiPanelHeight(): Int {
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        val maxHeight = (screenHeight * 0.4f).toInt()
        // minOf keeps min at or below max; coerceIn throws if min is greater than max, as on very
        // short screens.
        val minHeight = minOf(baseDp2px(200f).toInt(), maxHeight)
        val fallbackHeight = (screenHeight * 0.3f).toInt()
        return (inlineTalkKeyboardHeight.takeIf { it > 0 } ?: fallbackHeight).coerceIn(minHeight, maxHeight)
    }

    /**
     * Returns 0 when hidden. Otherwise it uses the measured height, then the requested height,
     * then the computed one, since a panel just made visible may not be laid out yet.
     */
    private fun resolveVisibleInlineTalkEmojiPanelHeight(): Int {
        if (binding.containerInlineEmojiPicker.visibility != View.VISIBLE) return 0
        return binding.containerInlineEmojiPicker.height.takeIf { it > 0 }
            ?: binding.containerInlineEmojiPicker.layoutParams.height.takeIf { it > 0 }
            ?: resolveInlineTalkEmojiPanelHeight()
    }

    private fun resolvePendingInlineTalkKeyboardLift(): Int {
        return inlineTalkPendingKeyboardLift.takeIf { it > 0 }
            ?: inlineTalkKeyboardHeight.takeIf { it > 0 }
            ?: 0
    }

    private fun updateInlineTalkChatHeight() {
        val heightPx = when (inlineTalkInputMode) {
            InlineTalkInputMode.COLLAPSED -> baseDp2px(270f).toInt()
            else -> baseDp2px(210f).toInt()
        }
        val clGg = binding.clGg
        // Layout params are reassigned only on change, which avoids a relayout on every state
        // update.
        if (clGg.layoutParams?.height != heightPx) {
            clGg.layoutParams = clGg.layoutParams.apply { height = heightPx }
        }
        // When input opens, the chat jumps to the newest message so it is not hidden behind the
        // raised row.
        if (inlineTalkInputMode != InlineTalkInputMode.COLLAPSED) {
            val lastIndex = viewModel.talkListV2.size - 1
            if (lastIndex >= 0) {
                binding.rcTalk.scrollToPosition(lastIndex)
            }
        }
    }

    private fun applyInlineTalkBottomState() {
        // Once the IME is visible, the largest of the three known heights is used, so the row is
        // never placed below any of them.
        val keyboardLift = if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkImeVisible) {
            maxOf(inlineTalkImeOverlayBottom, inlineTalkKeyboardHeight, inlineTalkPendingKeyboardLift)
        } else if (inlineTalkInputMode == InlineTalkInputMode.KEYBOARD && inlineTalkKeyboardPending) {
            resolvePendingInlineTalkKeyboardLift()
        } else {
            0
        }
        val emojiLift = if (inlineTalkInputMode == InlineTalkInputMode.EMOJI &&
            binding.containerInlineEmojiPicker.visibility == View.VISIBLE
        ) {
            binding.containerInlineEmojiPicker.layoutParams.height
        } else {
            0
        }
        // The emoji lift is added on top of the safe-inset margin. keyboardLift is 0 in EMOJI
        // mode, so the two never stack.
        val inputMargin = resolveLiveBottomInputMarginPx(inlineTalkBottomSafeInset, keyboardLift) + emojiLift
        val linearParams = binding.linearLayout21.layoutParams as ViewGroup.MarginLayoutParams
        linearParams.bottomMargin = inputMargin
        binding.linearLayout21.layoutParams = linearParams

        if (binding.linearLayout21.visibility == View.VISIBLE) {
            binding.viewBottomInputScrim.baseShow()
            // The scrim spans from the screen bottom to the top of the input row. If the row has
            // neither a measured nor a fixed height, the scrim height is left unchanged.
            val measuredInputHeight = binding.linearLayout21.height.takeIf { it > 0 }
                ?: binding.linearLayout21.layoutParams.height.takeIf { it > 0 }
            binding.viewBottomInputScrim.layoutParams = binding.viewBottomInputScrim.layoutParams.apply {
                (this as ViewGroup.MarginLayoutParams).bottomMargin = 0
                measuredInputHeight?.let { height = it + inputMargin }
            }
        } else {
            binding.viewBottomInputScrim.baseHide()
        }

        binding.containerInlineEmojiPicker.layoutParams = binding.containerInlineEmojiPicker.layoutParams.apply {
            (this as ViewGroup.MarginLayoutParams).bottomMargin = inlineTalkBottomSafeInset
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
        val liveData = viewModel.beanLive.get() ?: return
        // A new send view is built per message and released on both paths below.
        val preparedSendView = TUIBarrageSendView(this, liveData.liveGroupId, viewModel.forbiddenWordsV2)
        val authUser = liveData.authUser
        if (authUser != null) {
            preparedSendView.setInfo(authUser)
        } else {
            preparedSendView.setInfo(
                viewModel.memberDetailV2?.nickName,
                viewModel.memberDetailV2?.levelName,
                viewModel.memberDetailV2?.levelCode,
                viewModel.memberDetailV2?.levelIcon ?: "",
                viewModel.memberDetailV2?.levelColor
            )
        }
        preparedSendView.setBarrageListener(object : ITUIBarrageListener {
            override fun onSuccess(code: Int, msg: String?, model: TUIBarrageModel?) {
                if (isFinishing || isDestroyed) return
                addMsgData(null, model?.message, model)
                viewModel.updateComment()
            }

            override fun onFailed(code: Int, msg: String?) {
                if (isFinishing || isDestroyed) return
                // Code 10017 is reported to the user as being muted.
                if (code == 10017) {
                    "发送失败，你已被禁言".showToastShort()
                    return
                }
                ("发送失败：$msg").showToastShort()
            }
        })
        val sent = preparedSendView.sendTextMessage(binding.etInlineTalkInput.text?.toString())
        // When the send is refused, the typed text and the keyboard are left as they are.
        if (!sent) {
            preparedSendView.releaseNonVisualResources()
            return
        }
        hideInlineTalkInput(clearDraft = true)
        hideInlineTalkKeyboard()
        preparedSendView.releaseNonVisualResources()
    }

    // #region Stream carrier takeover
    private fun registerStreamCarrierTakeoverReceiverIfNeeded() {
        // The flag prevents registering twice. On failure it stays false, so a later call tries
        // again.
        if (streamCarrierTakeoverReceiverRegistered) return
        try {
            val filter = LiveStreamCarrierTakeoverSignal.intentFilter()
            // From Android 13, a runtime receiver takes an export flag. NOT_EXPORTED limits
            // delivery to this app's own broadcasts.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(streamCarrierTakeoverReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(streamCarrierTakeoverReceiver, filter)
            }
            streamCarrierTakeoverReceiverRegistered = true
            Log.d("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: registered owner=${streamFlowOwnerId}")
        } catch (e: Exception) {
            Log.w("RB_PIP", "registerStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        }
    }

    private fun unregisterStreamCarrierTakeoverReceiverIfNeeded() {
        if (!streamCarrierTakeoverReceiverRegistered) return
        try {
            unregisterReceiver(streamCarrierTakeoverReceiver)
        } catch (e: IllegalArgumentException) {
            // 已注销则忽略
            Log.w("RB_PIP", "unregisterStreamCarrierTakeoverReceiverIfNeeded: already unregistered", e)
        } catch (e: Exception) {
            Log.w("RB_PIP", "unregisterStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        } finally {
            // The flag is reset even when unregistering throws, so a failed unregister is not
            // retried.
            streamCarrierTakeoverReceiverRegistered = false
        }
    }

    private fun registerLiveForceCloseReceiverIfNeeded() {
        // Guard against double registration. The flag is set only after registerReceiver succeeds.
        if (liveForceCloseReceiverRegistered) return
        try {
            val filter = LiveRoomForceCloseSignal.intentFilter()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ the export flag must be given. NOT_EXPORTED keeps broadcasts from
                // other apps from reaching this receiver.
                registerReceiver(liveForceCloseReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                registerReceiver(liveForceCloseReceiver, filter)
            }
            liveForceCloseReceiverRegistered = true
        } catch (e: Exception) {
            Log.w("RB_PIP", "registerLiveForceCloseReceiverIfNeeded: failed", e)
        }
    }

    private fun unregisterLiveForceCloseReceiverIfNeeded() {
        if (!liveForceCloseReceiverRegistered) return
        try {
            unregisterReceiver(liveForceCloseReceiver)
        } catch (e: IllegalArgumentException) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. This is treated as already done.
            Log.w("RB_PIP", "unregisterLiveForceCloseReceiverIfNeeded: already unregistered", e)
        } catch (e: Exception) {
            Log.w("RB_PIP", "unregisterLiveForceCloseReceiverIfNeeded: failed", e)
        } finally {
            // Cleared even on failure, so a later register call is not blocked by a stale true.
            liveForceCloseReceiverRegistered = false
        }
    }

    private fun handleExternalStreamCarrierTakeover(payload: LiveStreamCarrierTakeoverSignal.Payload) {
        // Ignores a takeover that this activity announced itself.
        if (payload.nextOwner == streamFlowOwnerId) return
        val currentId = liveId.trim().ifEmpty { viewModel.liveId.trim() }
        // True when the new owner plays the same room. It is passed on as isHandoff so the shared
        // player survives for that owner.
        val liveIdMatched = currentId.isNotEmpty() && currentId == payload.targetLiveId
        // A signal for another room is skipped unless stopAnyExistingCarrier is set. With no known
        // room id the takeover always proceeds.
        if (!payload.stopAnyExistingCarrier && currentId.isNotEmpty() && currentId != payload.targetLiveId) {
            Log.d(
                "RB_PIP",
                "handleExternalStreamCarrierTakeover: skip current=$currentId target=${payload.targetLiveId} reason=${payload.reason}"
            )
            return
        }

        Log.w(
            "RB_PIP",
            "handleExternalStreamCarrierTakeover: stop old carrier current=$currentId target=${payload.targetLiveId} nextOwner=${payload.nextOwner} reason=${payload.reason} sentAt=${payload.sentAt}"
        )
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("external_stream_carrier_takeover")
        try {
            stopDlnaCastIfNeeded("external_stream_carrier_takeover", false)
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop dlna failed", e)
        }
        try { viewModel.stopHeartbeat(true) } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop heartbeat failed", e)
        }
        try {
            LiveRoomImSessionRepository.removeListeners(
                advancedListener = advancedMessageListener,
                groupListener = groupListener,
                owner = "ActivityLive.externalStreamCarrierTakeover"
            )
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: remove im listeners failed", e)
        }

        if (isInPictureInPictureMode) {
            Log.d("RB_PIP", "handleExternalStreamCarrierTakeover: PiP 中同步释放旧播放器并关闭当前承载页")
            // Drops the saved PiP restore state so this page is not brought back after it has been
            // taken over.
            LivePipRestoreStore.clear(this)
            releasePlayerForExternalStreamCarrierTakeover(currentId, liveIdMatched)
            finish()
            return
        }

        LivePipRestoreStore.clear(this)
        releasePlayerForExternalStreamCarrierTakeover(currentId, liveIdMatched)
        finish()
    }

    private fun releasePlayerForExternalStreamCarrierTakeover(currentLiveId: String, isHandoff: Boolean) {
        if (hasReleasedPlayer) return
        // Set before the release steps, so a partial failure below is never retried by
        // executeReleasePlayerIfNeeded.
        hasReleasedPlayer = true
        val liveKey = currentLiveId.ifEmpty { liveId.trim() }
        // With no room id nothing is deactivated, so the shared player is left alone.
        val deactivated = if (liveKey.isNotEmpty()) {
            LiveVideoStreamFlowManager.deactivateForOwner(
                targetLiveId = liveKey,
                ownerKey = streamFlowOwnerId,
                transitionReason = "ActivityLive.externalStreamCarrierTakeover"
            )
        } else {
            false
        }
        try { binding.surfaceView.stopPlay() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: stopPlay failed", e)
        }
        try { binding.surfaceView.detachSharedPlayer() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: detach failed", e)
        }
        try { binding.surfaceView.resetPlayer() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: resetPlayer failed", e)
        }
        try { binding.surfaceView.release() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: release failed", e)
        }
        // The shared player is released only if this owner was the active one, and the takeover is
        // not a handoff of the same room.
        if (deactivated && !isHandoff) {
            LivePlayerManager.releaseSharedPlayer()
        }
    }

    private fun executeReleasePlayerIfNeeded() {
        if (hasReleasedPlayer) return
        // While the floating window holds this room it owns playback and release is skipped. The
        // exception is a pending float inside the :live_pip process, which cannot attach to a
        // main-process page, so playback is stopped and release continues.
        if (LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)) {
            if (LiveFloatingWindowManager.hasPendingFloatState() &&
                !LiveFloatingWindowManager.isFloatingVisible &&
                MBaseApplication.isLivePipProcessNow()
            ) {
                Log.w(
                    "RB_PIP",
                    "executeReleasePlayerIfNeeded: :live_pip 下 pending 小窗无法挂到主进程页面，结束挂起并停止播放 liveId=$liveId"
                )
                LiveFloatingWindowManager.closeFloatingAndStopPlayback()
            } else {
                Log.d("RB_PIP", "executeReleasePlayerIfNeeded: 小窗接管中，跳过播放器释放 liveId=$liveId")
                return
            }
        }
        // Set only after the floating check, so a call skipped for the floating window can still
        // release on a later call.
        hasReleasedPlayer = true
        val deactivated = LiveVideoStreamFlowManager.deactivateForOwner(
            targetLiveId = liveId,
            ownerKey = streamFlowOwnerId,
            transitionReason = "executeReleasePlayerIfNeeded"
        )
        try { binding.surfaceView.stopPlay() } catch (_: Exception) {}
        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (_: Exception) {}
        try {
            binding.surfaceView.resetPlayer()
        } catch (_: Exception) {}
        try { binding.surfaceView.release() } catch (_: Exception) {}
        // deactivateForOwner returns true only for the current owner. This keeps the shared player
        // alive when another carrier has taken the stream.
        if (deactivated) {
            LivePlayerManager.releaseSharedPlayer()
        }
    }

    override fun finish() {
        stopDlnaCastIfNeeded(reason = "finish", resumeLocalPlayback = false)
        
        // 只有在非画中画模式下才主动停止播放器并清理资源
        if (!isInPictureInPictureMode && !isInPictureMode) {
            executeReleasePlayerIfNeeded()
        }
        super.finish()
    }

    override fun onDestroy() {
        Log.d("RB_PIP", "[DEBUG] onDestroy 入口 liveId=$liveId isFinishing=$isFinishing")
        // The PiP-exit rebind must not run against a destroyed activity.
        pipExitRebindRunnable?.let { handler.removeCallbacks(it) }
        // If the floating window or PiP is carrying this room, only listeners and receivers are
        // removed. The session, player and IM listeners stay with the new carrier.
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        // 小窗或画中画承接当前直播时，只解除监听，不清理直播会话
        if (LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId) ||
            (snapshot.liveId == liveId && (
                snapshot.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow ||
                    snapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture
                ))
        ) {
            Log.d("RB_PIP", "onDestroy: live moving to external carrier ($snapshot), skipping session cleanup")
            LiveIMManager.getInstance().removeStatusListener(imStatusListener)
            unregisterStreamCarrierTakeoverReceiverIfNeeded()
            unregisterLiveForceCloseReceiverIfNeeded()
            super.onDestroy()
            return
        }
        LiveIMManager.getInstance().removeStatusListener(imStatusListener)
        // Resets the PiP suppression set by force close or takeover.
        suppressSystemPipUntilDestroy = false
        stopDlnaCastMonitor()
        try {
            hidePendingReservationOverlayInternal()
        } catch (_: Exception) {}
        unregisterStreamCarrierTakeoverReceiverIfNeeded()
        unregisterLiveForceCloseReceiverIfNeeded()
        liveInfoInitTalkCallback?.let {
            viewModel.beanLive.removeOnPropertyChangedCallback(it)
        }
        liveInfoInitTalkCallback = null
        super.onDestroy()
        
        // 移除直播计数监听
        viewModel.removeLiveCounterListener()
        
        // 兜底：确保全局直播业务会话被停止
        try {
            LiveBusinessSessionManager.stopSession(true)
        } catch (e: Exception) {
            Log.e("ActivityLive", "停止直播业务会话失败: ${e.message}", e)
        }
        // The exit event uses the field, which may be blank when only the view model held the id.
        EventBus.getDefault().post(BeanExitLive(liveId))
        
        // 兜底释放播放器资源
        executeReleasePlayerIfNeeded()
        
        // 清理TUIBarrageSendView静态缓存内容
        TUIBarrageSendView.clearSavedInputText()
        
        // 移除 IM 监听器
        LiveRoomImSessionRepository.removeListeners(
            advancedListener = advancedMessageListener,
            groupListener = groupListener,
            owner = "ActivityLive.onDestroy"
        )
        advancedMessageListener = null
        groupListener = null
        
        baseLaunch {
        }

        // ===== 清理点赞冷却逻辑 =====
        try {
            stopZanCooldown()
        } catch (_: Exception) {}

        // ===== 清理并移除礼物控件 =====
        try {
            clearAllGiftDisplays()
        } catch (_: Exception) {}

        // ===== 清理广告管理器 =====
        try {
            adHeartbeatJob?.cancel()
            adVisibilityJob?.cancel()
            isAdVisibilityControlStarted = false
            liveRoomAdCodeId = null
            isLiveRoomAdConfigFetching = false
            liveRoomAdManager?.destroy()
            liveRoomAdManager = null
            adContainer = null
        } catch (_: Exception) {}

        // ===== 清理定时器 =====
        try {
            // Drops every pending post on the main-thread handler. Gift items use their own
            // handlers, which clearAllGiftDisplays clears.
            handler.removeCallbacksAndMessages(null)
            zanCooldownController?.release()
            zanCooldownController = null
        } catch (_: Exception) {}

        // ===== 释放V2礼物相关资源 =====
        try {
            clearAllGiftResources()
        } catch (e: Exception) {
            Log.e("ActivityLive", "清理V2礼物资源失败: ${e.message}")
        }

        // ===== 清理定时器引用 =====
        try {
            // Job.cancel is idempotent. This block also releases the job references.
            adHeartbeatJob?.cancel()
            adHeartbeatJob = null
            adVisibilityJob?.cancel()
            adVisibilityJob = null
        } catch (_: Exception) {}

        // ===== 清理房间消息与进房列表 =====
        try {
            viewModel.talkListV2.clear()
            viewModel.inRoomStack.clear()
        } catch (_: Exception) {}

        try {
            currentShopCarPopup?.dismiss()
            currentShopCarPopup = null
            currentGiftPopup?.dismiss()
            currentGiftPopup = null
            hideInlineTopProductsPanel()
        } catch (_: Exception) {}

        try { PopTopUpShopCar.dismissCurrentPopup() } catch (_: Exception) {}
    }

    private fun clearAllGiftDisplays() {
        try {
            for (item in giftDisplayListV2) {
                try {
                    val runnable = item.runnable
                    if (runnable != null) {
                        // Pending removal callbacks are cancelled before the view is detached, so
                        // they never touch a removed view.
                        item.handler?.removeCallbacks(runnable)
                    }
                    item.handler = null
                    item.runnable = null
                    binding.llSendGift.removeView(item.view)
                } catch (_: Exception) {}
            }
            // Queued gifts are dropped together with the shown ones, so nothing is displayed after
            // teardown.
            giftDisplayListV2.clear()
            waitingGiftQueueV2.clear()
        } catch (_: Exception) {}
    }

    fun startPlay() {
        // Callers may run on any thread. The call is re-posted to the UI thread, and the activity
        // state is checked again because it may have finished before the post runs.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.d("RB_PIP", "[DEBUG] startPlay 从后台线程切回主线程 current=${Thread.currentThread().name} liveId=$liveId")
            runOnUiThread { if (!isFinishing && !isDestroyed) startPlay() }
            return
        }
        val liveInfo = viewModel.beanLive.get()
        Log.d("RB_PIP", "[DEBUG] startPlay 入口 liveId=$liveId isFinishing=$isFinishing isDestroyed=$isDestroyed isInPictureMode=$isInPictureMode isInPictureInPictureMode=${isInPictureInPictureMode} liveScreen=${liveInfo?.liveScreen} liveRoomStatus=${liveInfo?.liveRoomStatus}")
        if (!isFinishing && !isDestroyed) {
            if (isDlnaCasting) {
                Log.d("RB_PIP", "[DLNA] startPlay 跳过: casting active")
                return
            }
            if (isInPictureInPictureMode || isInPictureMode) {
                Log.d("RB_PIP", "[DEBUG] startPlay 跳过: 画中画模式")
                return
            }
            // Order matters: the takeover signal goes out first, then the main container is
            // claimed, and only then is the claim checked. If another carrier still holds the
            // stream, playback stops here without touching the surface.
            LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
                this,
                liveId,
                streamFlowOwnerId,
                "ActivityLive.startPlay"
            )
            LiveVideoStreamFlowManager.claimMainContainerPlayback(
                liveId,
                streamFlowOwnerId,
                "ActivityLive.startPlay_claimMain"
            )
            if (!LiveVideoStreamFlowManager.canStartMainContainerPlayback(liveId, streamFlowOwnerId)) {
                Log.w(
                    "RB_PIP",
                    "[StreamFlow] startPlay 跳过: 当前视频流不在主容器承载 snapshot=${LiveVideoStreamFlowManager.snapshot()}"
                )
                return
            }
            val beanLive = viewModel.beanLive.get()
            Log.d("RB_PIP", "[DEBUG] startPlay liveInfo=${beanLive?.let { "非空 playUrl=${it.playUrl?.take(60)}... liveRoomStatus=${it.liveRoomStatus}" } ?: "null"}")
            // With no room info there is nothing to play, so the user is offered a retry that
            // reloads the info.
            if (beanLive == null) {
                baseShowMaterDialogMessageWithSureBotton(
                    "错误", "直播信息加载失败，是否重试？",
                    { viewModel.getLiveInfo(false) }
                )
                Log.d("RB_PIP", "[DEBUG] startPlay 跳过: liveInfo 为空")
                return
            }
            val businessState = beanLive.businessState()
            // While the error overlay is up, a PLAYING room is not restarted. The flag is volatile
            // because it may be written off the main thread.
            if (businessState == LiveRoomBusinessState.PLAYING && isLiveRoomErrorOverlayActive) {
                Log.d("RB_PIP", "[DEBUG] startPlay 跳过: 当前处于播放器错误覆盖态")
                return
            }
            // In a PLAYING room the pending-reservation overlay is removed before the player
            // starts.
            if (businessState == LiveRoomBusinessState.PLAYING) {
                hidePendingReservationOverlayInternal()
            }
            val playUrl = beanLive.playUrl
            Log.d("RB_PIP", "[DEBUG] startPlay playUrl 为空=${playUrl.isNullOrEmpty()} liveRoomStatus=${beanLive.liveRoomStatus}")
            // An empty or null URL skips playback in every business state, including PLAYING.
            if (playUrl.isNullOrEmpty()) {
                Log.d("RB_PIP", "[DEBUG] startPlay 跳过: playUrl 为空")
                return
            }
            try {
                val model = SuperPlayerModel()
                model.url = playUrl
                // Only PLAYING starts the player. PENDING, PAUSED, ENDED and UNKNOWN only log, so
                // their overlays are left to other code.
                when (businessState) {
                    LiveRoomBusinessState.PLAYING -> {
                        // This is set only once per mask. It marks that the new room has begun
                        // playing while the switch mask is still up.
                        if (isLiveSwitchMaskInProgress && !hasNewPlaybackStartedForMask) {
                            hasNewPlaybackStartedForMask = true
                        }
                        Log.d("RB_PIP", "[DEBUG] startPlay 调用 playWithModelNeedLicence liveRoomStatus=1 ${surfaceRenderStateLog("startPlay_before_prepare")}")
                        LiveVideoStreamFlowManager.enterMainContainer(
                            liveId,
                            streamFlowOwnerId,
                            "ActivityLive.startPlay"
                        )
                        val tPreBeforeAttach = System.currentTimeMillis()
                        // The portrait player host is prepared both before and after the shared
                        // player is attached. The surface is made ready for attaching, then set
                        // again once the attach has run.
                        preparePortraitMainContainerPlayerHost("ActivityLive.startPlay:beforeAttach")
                        Log.d("RB_PIP", "[DEBUG] startPlay preparePortraitMainContainerPlayerHost(beforeAttach) 完成 耗时=${System.currentTimeMillis() - tPreBeforeAttach}ms ${surfaceRenderStateLog("after_beforeAttach")}")
                        val sharedPlayer = LivePlayerManager.getSharedPlayer(this)
                        val tAttach = System.currentTimeMillis()
                        binding.surfaceView.attachSharedPlayer(sharedPlayer)
                        Log.d("RB_PIP", "[DEBUG] startPlay attachSharedPlayer 完成 耗时=${System.currentTimeMillis() - tAttach}ms sharedPlayer=$sharedPlayer ${surfaceRenderStateLog("after_attach")}")
                        val tPrePlay = System.currentTimeMillis()
                        preparePortraitMainContainerPlayerHost("ActivityLive.startPlay:afterAttach")
                        Log.d("RB_PIP", "[DEBUG] startPlay preparePortraitMainContainerPlayerHost(afterAttach) 完成 耗时=${System.currentTimeMillis() - tPrePlay}ms ${surfaceRenderStateLog("after_afterAttach")}")
                        val tPlay = System.currentTimeMillis()
                        binding.surfaceView.playWithModelNeedLicence(model)
                        Log.d("RB_PIP", "[DEBUG] startPlay playWithModelNeedLicence 完成 耗时=${System.currentTimeMillis() - tPlay}ms ${surfaceRenderStateLog("after_play")}")
                        initLiveRoomAd()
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
                        Log.d("RB_PIP", "[DEBUG] startPlay liveRoomStatus=${beanLive.liveRoomStatus} else 分支")
                    }
                }
                Log.d("RB_PIP", "[DEBUG] startPlay 结束")
            } catch (e: Exception) {
                Log.e("RB_PIP", "[DEBUG] startPlay 异常", e)
                baseShowMaterDialogMessageWithSureBotton(
                    "错误", "播放器初始化失败，是否重试？",
                    { viewModel.getLiveInfo(false) }
                )
            }
        } else {
            Log.d("RB_PIP", "[DEBUG] startPlay 跳过: activity 已结束/销毁")
        }
    }

    private fun showLiveSwitchMask(targetLiveId: String) {
        if (isFinishing || isDestroyed) return
        if (targetLiveId.trim().isEmpty()) return

        liveSwitchMaskSeq += 1
        liveSwitchMaskPendingSeq = liveSwitchMaskSeq
        liveSwitchMaskPendingLiveId = targetLiveId
        isLiveSwitchMaskInProgress = true
        hasNewPlaybackStartedForMask = false
        binding.flLiveSwitchMask.visibility = View.VISIBLE

        // 兜底：2 秒后若仍是同一次切换的遮罩，则自动去遮罩。
        liveSwitchMaskFallbackRunnable?.let { handler.removeCallbacks(it) }
        // The sequence number and live id are captured here so that the delayed fallback clears
        // the mask only if no newer switch has begun. A later call raises liveSwitchMaskSeq, and
        // this runnable then returns without touching the view.
        val pendingSeq = liveSwitchMaskPendingSeq
        val pendingLiveId = liveSwitchMaskPendingLiveId
        val runnable = Runnable {
            if (!isLiveSwitchMaskInProgress) return@Runnable
            if (liveSwitchMaskPendingSeq != pendingSeq) return@Runnable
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
     * A null or empty id never clears the mask.
     */
    private fun hideLiveSwitchMaskIfMatches(playLiveId: String?) {
        if (!isLiveSwitchMaskInProgress) return
        if (playLiveId.isNullOrEmpty()) return
        // The mask is hidden only for the live id it was shown for. A stale play callback for
        // another room leaves it in place, and the 2 s fallback is cancelled here so it cannot
        // fire later.
        if (liveSwitchMaskPendingLiveId != playLiveId) return

        binding.flLiveSwitchMask.visibility = View.GONE
        isLiveSwitchMaskInProgress = false
        hasNewPlaybackStartedForMask = false
        liveSwitchMaskPendingSeq = 0L
        liveSwitchMaskPendingLiveId = null
        liveSwitchMaskFallbackRunnable?.let { handler.removeCallbacks(it) }
        liveSwitchMaskFallbackRunnable = null
    }

    private fun ensureLiveStatusOverlayHelper(): MatchLivePendingOverlayHelper? {
        // This returns null when neither the root nor the surface parent is a ViewGroup.
        val container = (binding.root as? ViewGroup) ?: (binding.surfaceView.parent as? ViewGroup) ?: return null
        // The helper is built once with the liveId current at that moment. Later calls return the
        // same helper even if liveId has changed since.
        if (pendingLiveOverlayHelper == null) {
            pendingLiveOverlayHelper = MatchLivePendingOverlayHelper(
                this,
                container,
                ActivityLive::class.java,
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

    private fun showPlayingLiveRoomInteractiveComponents() {
        // In picture-in-picture the room controls stay hidden.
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
        // This runs last, so the not-started, pause and end panels never show on top of a playing
        // room.
        hideLegacyLiveStatusOverlays()
    }

    private fun normalizeLiveHeaderPresentation() {
        // The header may have been left scaled. The scale is reset and layout is requested again
        // on the header views.
        resetScaleRecursively(binding.constraintLayout2)
        binding.constraintLayout2.requestLayout()
        binding.cardView15.requestLayout()
        binding.imageView36.requestLayout()
    }

    /**
     * Depth-first over the whole subtree, setting scale back to 1. Views already at 1 are left
     * unwritten.
     */
    private fun resetScaleRecursively(view: View) {
        if (view.scaleX != 1f) view.scaleX = 1f
        if (view.scaleY != 1f) view.scaleY = 1f
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                resetScaleRecursively(view.getChildAt(i))
            }
        }
    }

    private fun showNonPlayingLiveRoomComponents() {
        // Both the local picture-mode flag and the system PiP state are checked. While either is
        // set, none of the room's views or popups are touched.
        if (isInPictureMode || isInPictureInPictureMode) return

        binding.clOut.baseShow()

        binding.constraintLayout2.baseHide()
        binding.cardView15.baseHide()
        binding.imageView36.baseHide()
        binding.cvLiveInfo.baseHide()
        binding.llVisitor.baseHide()
        binding.imageView38.baseHide()
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.linearLayout21.baseHide()
        binding.viewBottomInputScrim.baseHide()
        hideInlineTalkInput(clearDraft = true)
        binding.llSendGift.baseHide()
        // The gift bar's offset is reset so it starts from its rest position when shown again.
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
        // Popups are dismissed and their references cleared so no stale window is reused.
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        setLiveJetpackTitleBarVisible(true)
    }

    fun showPlayingLiveRoomComponents(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // A stale or non-playing room info must not reveal the interactive components.
            if (liveInfo.businessState() != LiveRoomBusinessState.PLAYING) {
                return@runOnUiThread
            }
            isLiveRoomErrorOverlayActive = false
            showPlayingLiveRoomInteractiveComponents()
            hidePendingReservationOverlayInternal()
            // While casting over DLNA the local surface stays hidden.
            if (!isDlnaCasting) {
                binding.surfaceView.visibility = View.VISIBLE
            }
            updateFloatingActionButtonsVisibility()
        }
    }

    fun requestStartPlaybackAfterImJoin(liveInfo: LiveRoomInfoV2) {
        // The flag is raised only for a PLAYING room. Every non-playing overlay and the status
        // overlay clear it, so a late IM join cannot start playback behind an overlay.
        if (liveInfo.businessState() == LiveRoomBusinessState.PLAYING) {
            pendingStartPlaybackAfterImJoin = true
        }
    }

    fun clearPendingStartPlaybackAfterImJoin() {
        pendingStartPlaybackAfterImJoin = false
    }

    fun showPendingReservationOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            // A failure in stopPlay is ignored so the overlay below is still shown.
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            showNonPlayingLiveRoomComponents()
            binding.surfaceView.visibility = View.GONE
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.PENDING
            )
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
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.PAUSED
            )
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
            // In picture-in-picture no overlay is drawn. The overlay helper is dropped and the
            // room is finished instead, and this happens before stopPlay and the component hiding
            // below.
            if (isInPictureMode || isInPictureInPictureMode) {
                clearPendingLiveOverlayHelperForPip()
                finishLiveRoomAfterSystemPipClosed("showEndLiveOverlay_in_pip")
                return@runOnUiThread
            }
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            binding.surfaceView.visibility = View.GONE
            // Here the surface is hidden before the components, the reverse of the pending and
            // paused paths.
            showNonPlayingLiveRoomComponents()
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.ENDED,
                endedDurationText = viewModel.endLiveDuration.get(),
                endedViewersText = viewModel.endViewersCount.get()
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
        showLiveRoomSharedStatusOverlay(
            liveInfo = liveInfo,
            title = title,
            message = message,
            markPlaybackError = false
        )
    }

    private fun showLiveRoomErrorOverlay(title: String, message: String) {
        // With no room info loaded, no error overlay is shown.
        val liveInfo = viewModel.beanLive.get() ?: return
        showLiveRoomSharedStatusOverlay(
            liveInfo = liveInfo,
            title = title,
            message = message,
            markPlaybackError = true
        )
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
            // True only through showLiveRoomErrorOverlay. The status-exception path clears it.
            isLiveRoomErrorOverlayActive = markPlaybackError
            // Heartbeat stops with isEnd = false, so this overlay is not reported as the end of
            // the live.
            viewModel.stopHeartbeat(shouldNotifyLeave = false)
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            binding.surfaceView.visibility = View.GONE
            showNonPlayingLiveRoomComponents()
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.ERROR,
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
        // The reference is cleared even when hide or destroy throws.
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
        // The surface comes back only if the activity is alive, the room is playing and nothing is
        // casting.
        if (!isFinishing && !isDestroyed && isCurrentLiveRoomPlaying() && !isDlnaCasting) {
            binding.surfaceView.visibility = View.VISIBLE
        }
    }

    private fun updateDebugBackground() {
        val enabled = viewModel.debugLiveBackground.get() ?: false
        // A null debug flag counts as off. The debug background shows only while the room is not
        // playing.
        val shouldShow = enabled && !isCurrentLiveRoomPlaying()
        binding.debugBackgroundView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        android.util.Log.d(
            "RB_PIP",
            "[DEBUG] updateDebugBackground enabled=$enabled isPlaying=${isCurrentLiveRoomPlaying()} vis=${binding.debugBackgroundView.visibility} liveId=$liveId"
        )
    }

    private fun updateFanLevelHeartIcon() {
        try {
            val rootView = binding.root
            val ivFanLevelHeart =
                rootView.findViewById<ImageView>(R.id.iv_fan_level_heart) ?: return

            // 获取粉丝团状态
            val fansGroupStatus = viewModel.fansGroupStatus.get()

            // 根据状态选择对应的图片资源
            val drawableResId = if (fansGroupStatus != null) {
                // Only "2" picks the gray heart, from the drawable folder. "0", "1", any other
                // value and null all use the mipmap heart.
                when (fansGroupStatus) {
                    "0" -> resources.getIdentifier(
                        "ic_fan_level_heart",
                        "mipmap",
                        packageName
                    )

                    "1" -> resources.getIdentifier(
                        "ic_fan_level_heart",
                        "mipmap",
                        packageName
                    )

                    "2" -> resources.getIdentifier(
                        "ic_fan_level_heart_gray",
                        "drawable",
                        packageName
                    )

                    else -> resources.getIdentifier(
                        "ic_fan_level_heart",
                        "mipmap",
                        packageName
                    )
                }
            } else {
                resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
            }

            // getIdentifier returns 0 when the resource is missing. The current icon is then left
            // unchanged.
            if (drawableResId != 0) {
                ivFanLevelHeart.setImageResource(drawableResId)
            }
        } catch (e: Exception) {
            // Failures are logged rather than thrown, so the icon update cannot break the caller.
            android.util.Log.e("ActivityLive", "更新粉丝团爱心图标失败: ${e.message}")
        }
    }

    // 监听消息返回信息
    @Deprecated("IM初始化流程已统一到LiveIMManager")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReturn(message: MyMessage) {

        when (message) {
            MyMessage.PROFILE_SET_SUCCESS -> {}

            else -> {

            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeDanmuSynced(event: LiveDanmuSyncEvent) {
        if (isFinishing || isDestroyed) return
        addMsgData(null, event.content)
        viewModel.updateComment()
        // The event is sticky, so EventBus would hand it to every later registration. Removing it
        // once consumed keeps the same danmu from being added again when this subscriber registers
        // anew.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * 处理强制退出事件
     * @param event 强制退出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLandscapeForcedExit(event: LiveForcedExitEvent) {
        // A finishing screen still consumes the sticky event, so it is not redelivered to the next
        // registered subscriber.
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // 忽略非当前直播间的退出事件
        val evId = event.liveId.trim()
        val mine = viewModel.liveId.trim()
        // Events are filtered by room only when both ids are non-blank. A blank id on either side
        // means the event applies to this room.
        if (evId.isNotEmpty() && mine.isNotEmpty() && evId != mine) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        showToastLong(event.message)
        finish()
        // Removed after finish(), because finish() does not unregister the subscriber right away.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * 与服务端推送的直播业务状态对齐（横屏）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLandscapeLiveRoomBusinessStatus(event: LiveRoomBusinessStatusEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        val evId = event.liveId.trim()
        val mine = viewModel.liveId.trim()
        if (evId.isNotEmpty() && mine.isNotEmpty() && evId != mine) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // The finally block also runs when a branch returns early from inside run {}, so the
        // sticky event is always removed.
        try {
            when (event.status.trim()) {
                LiveRoomBusinessState.PLAYING.rawValue -> {
                    EventBus.getDefault().post(MyMessage.FLUSH_LIVE)
                    viewModel.getLiveInfo(true)
                }
                LiveRoomBusinessState.PENDING.rawValue -> {
                    // With no cached room data, fetch it again and stop here. The overlay depends
                    // on the bean.
                    val base = viewModel.beanLive.get() ?: run {
                        viewModel.getLiveInfo(false)
                        return
                    }
                    // The status is written and published before the cast is stopped and the
                    // overlay is shown, so UI observing beanLive already sees the pending state.
                    base.liveRoomStatus = LiveRoomBusinessState.PENDING.rawValue
                    viewModel.beanLive.notifyChange()
                    // Casting stops without resuming local playback. Heartbeat stops without
                    // notifying the service, because the server already pushed this state.
                    stopDlnaCastIfNeeded(reason = "landscape_pending_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(shouldNotifyLeave = false)
                    showPendingReservationOverlay(base)
                }
                LiveRoomBusinessState.PAUSED.rawValue -> {
                    val base = viewModel.beanLive.get() ?: run {
                        viewModel.getLiveInfo(false)
                        return
                    }
                    base.liveRoomStatus = LiveRoomBusinessState.PAUSED.rawValue
                    viewModel.beanLive.notifyChange()
                    stopDlnaCastIfNeeded(reason = "landscape_pause_live", resumeLocalPlayback = false)
                    viewModel.stopHeartbeat(shouldNotifyLeave = false)
                    showPausedLiveOverlay(base)
                }
                LiveRoomBusinessState.ENDED.rawValue -> {
                    val base = viewModel.beanLive.get()
                    // With no room data, only the end-of-live stats are applied and the info is
                    // re-fetched. The player and the session are left untouched.
                    if (base == null) {
                        // 兜底：不在此页触发会话销毁/停播播放
                        viewModel.applyEndLiveStatsFromImContent(event.content)
                        viewModel.getLiveInfo(false)
                    } else {
                        // 更新本地 liveRoomStatus
                        base.liveRoomStatus = LiveRoomBusinessState.ENDED.rawValue
                        viewModel.beanLive.notifyChange()
                        stopDlnaCastIfNeeded(reason = "landscape_end_live", resumeLocalPlayback = false)
                        viewModel.handleEndedLiveRoomWithoutLeavingPage(reason = "landscape_end_live")
                        viewModel.applyEndLiveStatsFromImContent(event.content)
                        // 停止本地播放并释放播放器
                        try {
                            binding.surfaceView.stopPlay()
                            binding.surfaceView.resetPlayer()
                        } catch (e: Exception) {
                        }
                        showEndLiveOverlay(base)
                    }
                }
                else -> viewModel.getLiveInfo(false)
            }
        } finally {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * 处理直播播放异常事件（横屏）
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onLandscapePlaybackError(event: LivePlaybackErrorEvent) {
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // 忽略非当前直播间的错误事件
        val evId = event.liveId.trim()
        val mine = viewModel.liveId.trim()
        if (evId.isNotEmpty() && mine.isNotEmpty() && evId != mine) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        try {
            val live = viewModel.beanLive.get()
            if (live == null) {
                viewModel.getLiveInfo(false)
                return
            }
            // Code -8 gets its own title. Every other code shares the generic one.
            val title = when (event.code) {
                -8 -> "主播似乎离开了"
                else -> "直播发生错误"
            }
            val msg = event.message.ifBlank {
                // A blank message falls back to the code. For example, -8 gives "代码 -8" and -3
                // gives "代码: -3".
                if (event.code == -8) "代码 ${event.code}" else "代码: ${event.code}"
            }
            showLiveRoomErrorOverlay(title = title, message = msg)
        } finally {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * 初始化IM聊天
     * 已废弃：统一使用LiveIMManager管理IM流程
     */
    @Deprecated("使用LiveIMManager统一管理IM流程")
    fun joinGroup() {
        initTalk()
    }

    fun addNoticeMsg(content: String) {
        try {
            // 创建直播公告类型的消息
            val type = "直播公告"
            val beanSendMessageV2 = BeanSendMessageV2(content, "", type)
            
            // 使用 BeanImMessageV2 包装
            val beanImMessageV2 = BeanImMessageV2(
                member = null,
                data = beanSendMessageV2,
                levelInfo = null,
                isNotice = true  // 标记为公告
            )
            
            // 添加到 ViewModel 的数据列表
            viewModel.talkListV2.add(beanImMessageV2)
            // The list is trimmed after each add so it keeps only the latest entries.
            ChatMessageListLimiter.limitToLatest(viewModel.talkListV2)
            
            // 滚动到最新消息（放到主线程执行）
            Handler(Looper.getMainLooper()).post {
                if (!isFinishing && !isDestroyed) {
                    binding.rcTalk.scrollToPosition(viewModel.talkListV2.size - 1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 若 memberDetail 缓存不是当前登录账号，清空并重新拉取。
     */
    private fun ensureMemberDetailMatchesLoginUser() {
        // A blank login id or an empty cache leaves the cache alone. Only a cache for a different
        // account is cleared and re-fetched.
        val uid = baseGetUserId().trim()
        if (uid.isEmpty()) return
        val cur = viewModel.memberDetailV2 ?: return
        if (cur.memberId.trim() == uid) return
        viewModel.memberDetailV2 = null
        viewModel.getMemberDetailV2()
    }

    fun showRealNameAuthDialog() {
        baseShowMaterDialogMessageWithSureBotton(
            "实名认证",
            "根据《互联网信息服务管理办法》相关规定，发送内容需要实名认证"
        ) {}
    }

    /** 在主线程执行 action；已在主线程时直接执行。 */
    private fun runOnMainThreadSafe(action: () -> Unit) {
        // On the main thread the action runs synchronously rather than being queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            runOnUiThread { action() }
        }
    }

    /**
     * 用账号信息做实名/封禁判断，不阻塞弹幕面板。
     * 结果回写 [viewModel.memberDetailV2]；出错时显示实名提示。
     */
    private fun ensureRealNameVerifiedBeforeSend(prefillAtCursor: String?, preferEmoji: Boolean) {
        UserManagerV2.safeGetUserInfo(
            forceRefresh = true,
            onSuccess = { fresh ->
                // Only a verified member opens the input; anyone else gets the real-name dialog.
                runOnMainThreadSafe(EnsureRealNameSendAction(this, fresh, prefillAtCursor.orEmpty(), preferEmoji))
            },
            onError = { _ ->
                runOnMainThreadSafe {
                    if (!isFinishing && !isDestroyed) {
                        showRealNameAuthDialog()
                    }
                }
            },
        )
    }

    /**
     * 处理IM消息
     */
    fun addMsgData(member: Any?, msg: String?, barrageModel: TUIBarrageModel? = null) {
        // 组装消息内容、等级与主播标记，再切到主线程加入列表
        fun handleMessage() {
            try {
                if (isFinishing || isDestroyed) return

                val extInfo = barrageModel?.extInfo
                val hasExt = !extInfo.isNullOrEmpty()
                
                // 创建消息内容对象
                val msgBeanV2 = when (member) {
                    is V2TIMMessage -> {
                        // The nickname falls back to the sender id, then to an empty string.
                        val nickname = member.nickName ?: member.sender ?: ""
                        BeanSendMessageV2(
                            msg ?: "",
                            "",
                            nickname
                        )
                    }
                    is V2TIMGroupMemberInfo -> BeanSendMessageV2(
                        msg ?: "",
                        "",
                        member.nickName ?: ""
                    )
                    else -> {
                        if (hasExt) {
                            // hasExt guarantees extInfo is non-null and non-empty here.
                            val ext = extInfo!!
                            BeanSendMessageV2(
                                msg ?: "",
                                ext["levelName"] ?: "",
                                ext["nickname"] ?: ""
                            )
                        } else {
                            BeanSendMessageV2(
                                msg ?: "",
                                viewModel.memberDetailV2?.levelName ?: "",
                                viewModel.memberDetailV2?.nickName ?: ""
                            )
                        }
                    }
                }
                
                // 解析等级：IM消息取cloudCustomData，弹幕取extInfo，否则取当前用户资料
                val parsedLevel = when {
                    // A malformed cloudCustomData is logged and yields no level, so the message is
                    // still shown.
                    member is V2TIMMessage -> {
                        try {
                            parseLevelInfoFromCloudCustomData(member.cloudCustomData)
                        } catch (e: Exception) {
                            Log.e("ActivityLive", "解析cloudCustomData失败: ${e.message}")
                            null
                        }
                    }
                    member is V2TIMGroupMemberInfo -> null
                    hasExt -> {
                        val ext = extInfo!!
                        // Missing ext keys default to level "1", "新手" and grey "#999999". level
                        // mirrors levelCode, and experience is 0 because extInfo carries none.
                        BeanUserLevelInfoV2(
                            levelCode = ext["levelCode"] ?: "1",
                            levelName = ext["levelName"] ?: "新手",
                            levelIcon = ext["levelIcon"] ?: "",
                            levelColor = ext["levelColor"] ?: "#999999"
                        )
                    }
                    else -> viewModel.memberDetailV2?.let {
                        // 使用当前memberDetailV2（适用于当前用户发送的消息）
                        BeanUserLevelInfoV2(
                            levelCode = it.levelCode ?: "1",
                            levelName = it.levelName ?: "新手",
                            levelIcon = it.levelIcon ?: "",
                            levelColor = it.levelColor ?: "#999999",
                            minSpendAmount = it.totalConsumption ?: 0
                        )
                    }
                }
                
                // 判断是否是主播发送的消息
                val isAnchor = when {
                    member is V2TIMMessage -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        // With no known anchor id, no message is marked as the anchor's.
                        if (anchorId.isNullOrEmpty()) {
                            false
                        } else {
                            member.sender == anchorId
                        }
                    }
                    member is V2TIMGroupMemberInfo -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        if (anchorId.isNullOrEmpty()) {
                            false
                        } else {
                            member.userID == anchorId
                        }
                    }
                    else -> {
                        val anchorId = viewModel.beanLive.get()?.anchorInfo?.anchorId
                        if (anchorId.isNullOrEmpty()) {
                            false
                        } else {
                            ((if (hasExt) extInfo!!["userId"]?.trim().takeIf { !it.isNullOrEmpty() } else null)
                                ?: baseGetUserId()) == anchorId
                        }
                    }
                }
                
                // Parsing runs on the caller's thread. Only the list mutation and the scroll are
                // posted to the main looper, which may run after the screen starts finishing.
                handler.post {
                    addMsgDataHandleMessage(this, member, hasExt, extInfo, msgBeanV2, parsedLevel, isAnchor)
                }
            } catch (_: Exception) {
            }
        }

        // Skips all parsing once the screen is finishing.
        if (isFinishing || isDestroyed) return
        handleMessage()
    }
    /**
     * Slides the view in from one own-width to the left over 600 ms, then fades it out over
     * another 600 ms, about 1.2 s in all. fillAfter keeps each end state until the view is
     * removed.
     */
    fun animateViewInAndOut(frameLayout: FrameLayout, view: View, type: Int) {
        Log.d(
            "RB_INROOM",
            "animateViewInAndOut: type=$type beforeAdd childCount=${frameLayout.childCount} containerVisible=${frameLayout.visibility}"
        )
        frameLayout.addView(view)
        Log.d(
            "RB_INROOM",
            "animateViewInAndOut: type=$type afterAdd childCount=${frameLayout.childCount}"
        )

        // 1. 从左向右移入
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f,  // 从左侧一个自身宽度处开始
            Animation.RELATIVE_TO_SELF, 0f,   // 到达原位
            Animation.RELATIVE_TO_SELF, 0f,   // Y轴不变
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 600
            fillAfter = true
        }

        // 2. 逐渐变透明
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 600
            fillAfter = true
        }

        // The fade only starts when the slide ends, so the two animations never overlap.
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // 移入结束后开始淡出
                view.startAnimation(alphaAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // Only type 1, the entry notice, clears the showing flag and pulls the next queued
            // entry. Other types are just removed.
            override fun onAnimationEnd(animation: Animation?) {
                frameLayout.removeView(view)
                // 进房提示结束后继续显示下一条
                if (type == 1) {
                    isShowingPeopleIn = false
                    showPeopleIn()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        // 开始动画
        view.startAnimation(translateAnimation)
    }

    internal fun sendTalkMessage(
        prefillAtCursor: String? = null,
        shouldVerifyRealName: Boolean = true,
        preferEmoji: Boolean = false
    ) {
        if (isFinishing || isDestroyed) return
        if (isInPictureMode) return
        // When verification is requested, this call hands off and returns. The input only opens on
        // a call with shouldVerifyRealName false.
        if (!isCurrentLiveRoomPlaying()) return
        ensureMemberDetailMatchesLoginUser()
        if (shouldVerifyRealName) {
            ensureRealNameVerifiedBeforeSend(prefillAtCursor, preferEmoji = preferEmoji)
            return
        }
        viewModel.beanLive.get() as? LiveRoomInfoV2 ?: return

        // If the inline input is already open, it is reused. A prefill is inserted only when it is
        // non-blank, and then the requested panel is shown.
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

    /**
     * The lock only covers these early checks. The flag is set and cleared on the main thread,
     * inside the posted block and the fade-end callback.
     */
    fun showPeopleIn() {
        synchronized(lock1) {
            // 如果已经在显示中，则跳过
            if (isShowingPeopleIn) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip isShowingPeopleIn=true stackSize=${viewModel.inRoomStack.size}"
                )
                return
            }
            if (!isCurrentLiveRoomPlaying()) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip liveRoomNotPlaying stackSize=${viewModel.inRoomStack.size}"
                )
                return
            }
            if (isFinishing || isDestroyed) {
                Log.d(
                    "RB_INROOM",
                    "showPeopleIn: skip activityInvalid isFinishing=$isFinishing isDestroyed=$isDestroyed"
                )
                return
            }
        }

        // 切到主线程更新UI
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
            // Clearing the flag on an empty stack lets a later arrival start a new chain.
            if (viewModel.inRoomStack.isEmpty()) {
                // 堆栈为空，标记为未显示
                isShowingPeopleIn = false
                Log.d("RB_INROOM", "showPeopleIn(post): stack empty, stop")
                return@post
            }

            // 标记为正在显示
            isShowingPeopleIn = true

            val popItem = viewModel.inRoomStack.pop()
            Log.d(
                "RB_INROOM",
                "showPeopleIn(post): pop userId=${popItem.userID} nick=${popItem.nickName} remain=${viewModel.inRoomStack.size} llInRoomVisible=${binding.llInRoom.visibility} childCount=${binding.llInRoom.childCount}"
            )
            // The view is inflated unattached, because animateViewInAndOut adds it to the
            // container itself.
            val view = layoutInflater.inflate(R.layout.item_in_house, binding.llInRoom, false)
            val iv = view.findViewById<ImageView>(R.id.iv_avatar)
            val tv = view.findViewById<TextView>(R.id.tv_content)
            val avatarUrl = popItem.faceUrl
            baseLoadHead(avatarUrl, iv)
            tv.text = popItem.nickName + "进入直播间"

            // 使用现有的动画机制处理这条消息
            animateViewInAndOut(binding.llInRoom, view, 1)
        }
    }

    private fun parseUserIdFromSender(sender: String?): Long? {
        val raw = sender?.trim().orEmpty()
        if (raw.isEmpty()) return null
        // The first run of at least six digits becomes the id. For example, "user_1234567" gives
        // 1234567 and "id12345" gives null. A run too long for a Long also gives null.
        val match = Regex("(\\d{6,})").find(raw)
        return match?.value?.toLongOrNull()
    }

    private fun handleGiftCustomMessageFromAdvancedListener(message: V2TIMMessage, customPayload: String?) {
        val cmd = try {
            // The !! sends a null parse result, such as from a null payload, into the catch, so
            // there is no command and nothing is done.
            baseGetGson().fromJson(customPayload, ImCustomGiftCmdPayload::class.java)!!
        } catch (e: Exception) {
            return
        }

        val giftId = cmd.giftId ?: return
        val liveId = viewModel.liveId.toLongOrNull() ?: return
        val customExtensionText = message.customElem?.extension?.decodeToString().orEmpty()
        // Only the text before the first "|" is used, trimmed and without trailing commas. For
        // example, `{"userId":9},|x` becomes `{"userId":9}`, which is parsed only because it
        // starts with "{" and ends with "}".
        val extensionHead = customExtensionText
            .substringBefore("|")
            .trim()
            .trimEnd(',')
        val senderExtension = try {
            if (extensionHead.startsWith("{") && extensionHead.endsWith("}")) {
                baseGetGson().fromJson(extensionHead, ImCustomGiftUserExtension::class.java)
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }

        // The id comes from the extension first, then from digits in the sender, and is 0 when
        // neither gives one.
        val userId = senderExtension?.userId
            ?: parseUserIdFromSender(message.sender)
            ?: 0L

        // Blank values fall through. The name comes from the extension, then the message nickname,
        // then the raw sender. The avatar comes from the extension, then the message faceUrl.
        val userInfo = BeanImGiftUserInfoV2(
            userId = userId,
            username = senderExtension?.username?.trim()?.takeIf { it.isNotEmpty() }
                ?: message.nickName?.trim()?.takeIf { it.isNotEmpty() }
                ?: message.sender?.trim().orEmpty(),
            avatar = senderExtension?.avatar?.trim()?.takeIf { it.isNotEmpty() }
                ?: message.faceUrl?.trim().orEmpty()
        )

        // An absent switch counts as on.
        val hasSpecialEffect = cmd.isShowGiftEffectSwitch ?: true

        // Missing text fields become empty strings, a missing price becomes 0.0 and a missing
        // count becomes 1.
        val giftInfo = BeanImGiftInfoV2(
            giftId,
            null,
            cmd.giftName ?: "",
            cmd.giftIcon ?: "",
            cmd.giftEffect ?: "",
            cmd.giftPrice ?: 0.0,
            cmd.giftCount ?: 1
        )

        val giftMessageV2 = BeanImGiftMessageV2(
            liveId,
            hasSpecialEffect,
            userInfo,
            giftInfo
        )

        // UI work runs on the main thread, after checking again that the activity is alive and the
        // room is playing.
        Handler(Looper.getMainLooper()).post {
            if (isFinishing || isDestroyed || !isCurrentLiveRoomPlaying()) return@post
            Log.d(
                "ActivityLive",
                "处理custom gift消息 msgId=${message.msgID} isSelf=${message.isSelf} giftId=$giftId"
            )
            processGiftMessageV2(giftMessageV2)
            val shouldShowSpecialEffect = shouldShowSpecialEffectForGift(giftId = giftId)
            // Messages sent by this user never play the effect here, and a blank effect is
            // skipped.
            if (!message.isSelf && baseGetLiveGiftAnimation(true) && shouldShowSpecialEffect) {
                giftMessageV2.giftInfo.formattedGiftEffect
                    .takeIf { it.isNotBlank() }
                    ?.let(::playGiftEffectAnimationV2)
            }
        }
    }

    // ========== V2禮物處理（支持疊加顯示）==========
    /**
     * 處理 V2 禮物消息
     * 支持疊加顯示：相同禮物會疊加數字而不是創建新項
     */
    private fun processGiftMessageV2(giftMessageV2: BeanImGiftMessageV2) {
        try {
            val userInfo = giftMessageV2.userInfo
            val giftInfo = giftMessageV2.giftInfo

            Log.d("ActivityLive", "开始处理V2礼物消息 - 用户: ${userInfo.username}, 礼物: ${giftInfo.giftName}, 数量: ${giftInfo.giftCount}")

            // 检查Activity状态，避免在已销毁的Activity中更新UI
            if (isFinishing || isDestroyed) {
                Log.w("ActivityLive", "Activity已销毁，跳过礼物处理")
                return
            }

            // 直播间已下播：不显示礼物
            if (!isCurrentLiveRoomPlaying()) {
                return
            }

            // 同步块保护状态访问，防止并发问题
            synchronized(lock2) {
                // Kotlin's synchronized uses reentrant JVM monitors, so the helpers called below
                // can take lock2 again on the same thread without blocking.
                try {
                    Log.d("ActivityLive", "当前显示队列大小: ${giftDisplayListV2.size}, 等待队列大小: ${waitingGiftQueueV2.size}")

                    // 确保在主线程中更新UI
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // 防重复保护：同一用户+同一礼物在短窗口内只处理一次
                        val giftKey = "${userInfo.userId}_${giftInfo.giftId}"
                        val nowMs = SystemClock.uptimeMillis()
                        val lastMs = recentGiftProcessingMap[giftKey] ?: 0L
                        // The first message for a key passes because lastMs defaults to 0. A
                        // repeat within 800 ms is dropped outright and not added to the count. For
                        // example, sends at 1000 and 1500 ms keep only the first, while one at
                        // 1900 ms is processed.
                        if (nowMs - lastMs < 800L) {
                            Log.d("ActivityLive", "跳过重复礼物消息（双路径去重）: user=${userInfo.userId}, giftId=${giftInfo.giftId}")
                            return
                        }
                        recentGiftProcessingMap[giftKey] = nowMs
                        // Pruning runs only once the map holds more than 64 keys. It then removes
                        // keys older than 3200 ms (four windows), so stale pairs do not grow the
                        // map without bound.
                        if (recentGiftProcessingMap.size > 64) {
                            recentGiftProcessingMap.entries.removeAll { nowMs - it.value > 800L * 4 }
                        }

                        // 1. 優先查找相同用戶、相同禮物的項目，如果找到則進行疊加顯示
                        val existingItem = findStackableGiftV2(giftMessageV2)
                        if (existingItem != null) {
                            Log.d("ActivityLive", "找到可叠加礼物，执行叠加操作")
                            // Stacking posts its UI update to the main looper. By then
                            // displayNewGiftV2 has run startGiftTimerV2 for this item, so handler
                            // and runnable are set when the timer is reset.
                            stackGiftInQueueV2(existingItem, giftMessageV2)
                            return
                        }else{
                            // 2. 如果沒找到可以疊加的項目，再檢查等待隊列中是否有可以叠加的
                            val waitingIndex = findStackableGiftInWaitingQueueV2(giftMessageV2)
                            if (waitingIndex != -1) {
                                Log.d("ActivityLive", "在等待队列中找到可叠加礼物，索引: $waitingIndex")
                                stackGiftInWaitingQueueV2(waitingIndex, giftMessageV2)
                                return
                            }
                        }

                        // 3. 如果沒有可以疊加的，檢查是否已達到顯示限制
                        if (giftDisplayListV2.size >= maxGiftDisplayCount) {
                            waitingGiftQueueV2.add(giftMessageV2)
                            Log.d("ActivityLive", "礼物加入等待队列，当前队列大小: ${waitingGiftQueueV2.size}")
                            return
                        }

                        // 4. 顯示新禮物
                        Log.d("ActivityLive", "显示队列未满，直接显示新礼物")
                        displayNewGiftV2(giftMessageV2)
                        // This is set only when a new view is added, not when a gift is stacked or
                        // queued.
                        isShowingSendGift = true
                    } else {
                        // 如果不在主线程，切换到主线程
                        Handler(Looper.getMainLooper()).post {
                            processGiftMessageV2(giftMessageV2)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("ActivityLive", "同步块内处理礼物时发生错误: ${e.message}")
                    Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            Log.e("ActivityLive", "处理V2礼物消息时发生外层错误: ${e.message}")
            Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }

    /**
     * 查找可以疊加的 V2 禮物（同用戶、同禮物、在顯示隊列中）
     */
    private fun findStackableGiftV2(newGiftMessage: BeanImGiftMessageV2): GiftDisplayItemV2? {
        synchronized(lock2) {
            try {
                val userId = newGiftMessage.userInfo.userId
                val giftId = newGiftMessage.giftInfo.giftId

                Log.d("ActivityLive", "查找可叠加礼物: userId=$userId, giftId=$giftId")

                val result = giftDisplayListV2.find { item ->
                    item.giftMessage.userInfo.userId == userId &&
                    item.giftMessage.giftInfo.giftId == giftId
                }

                Log.d("ActivityLive", "查找结果: ${if (result != null) "找到可叠加礼物" else "未找到可叠加礼物"}")
                return result
            } catch (e: Exception) {
                Log.e("ActivityLive", "查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                return null
            }
        }
    }

    /**
     * 在顯示隊列中疊加禮物數量
     */
    private fun stackGiftInQueueV2(existingItem: GiftDisplayItemV2, newGiftMessage: BeanImGiftMessageV2) {
        synchronized(lock2) {
            try {
                // 疊加數量
                existingItem.accumulatedCount += newGiftMessage.giftInfo.giftCount

                Log.d("ActivityLive", "礼物叠加成功: ${newGiftMessage.giftInfo.giftName}, 总数量: ${existingItem.accumulatedCount}")

                // 在主线程中更新UI
                Handler(Looper.getMainLooper()).post {
                    try {
                        val tvSendText = existingItem.view?.findViewById<TextView>(com.kh.redball.R.id.tv_sendtext)
                        val tvNum = existingItem.view?.findViewById<TextView>(com.kh.redball.R.id.tv_num)

                        tvSendText?.text = "送了${newGiftMessage.giftInfo.giftName}"
                        tvNum?.text = "×${existingItem.accumulatedCount}"

                        // 播放疊加動畫
                        onGiftMessageV2(newGiftMessage.giftInfo.giftName)

                        // 重置計時器
                        resetGiftTimerV2(existingItem)

                    } catch (e: Exception) {
                        Log.e("ActivityLive", "更新礼物UI时发生错误: ${e.message}")
                        e.printStackTrace()
                    }
                }

            } catch (e: Exception) {
                Log.e("ActivityLive", "礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 查找等待隊列中可以疊加的禮物
     */
    private fun findStackableGiftInWaitingQueueV2(newGiftMessage: BeanImGiftMessageV2): Int {
        synchronized(lock2) {
            try {
                val userId = newGiftMessage.userInfo.userId
                val giftId = newGiftMessage.giftInfo.giftId

                Log.d("ActivityLive", "在等待队列中查找可叠加礼物: userId=$userId, giftId=$giftId")

                val result = waitingGiftQueueV2.indexOfFirst { waitingGift ->
                    waitingGift.userInfo.userId == userId && waitingGift.giftInfo.giftId == giftId
                }

                Log.d("ActivityLive", "等待队列查找结果: ${if (result >= 0) "找到索引$result" else "未找到"}")
                return result
            } catch (e: Exception) {
                Log.e("ActivityLive", "在等待队列中查找可叠加礼物时发生错误: ${e.message}")
                e.printStackTrace()
                return -1
            }
        }
    }

    /**
     * 在等待隊列中疊加禮物
     */
    private fun stackGiftInWaitingQueueV2(index: Int, newGiftMessage: BeanImGiftMessageV2) {
        synchronized(lock2) {
            try {
                val existingGift = waitingGiftQueueV2[index]
                // This changes the queued message's own giftCount in place, so the queued object
                // carries the running total. For example, a queued gift of 2 followed by another
                // of 3 is stored as 5.
                existingGift.giftInfo.giftCount += newGiftMessage.giftInfo.giftCount

                Log.d("ActivityLive", "等待队列中礼物叠加: ${existingGift.giftInfo.giftName}, 总数量: ${existingGift.giftInfo.giftCount}")
            } catch (e: Exception) {
                Log.e("ActivityLive", "等待队列礼物叠加时发生错误: ${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 顯示新的 V2 禮物
     */
    private fun displayNewGiftV2(giftMessage: BeanImGiftMessageV2) {
        try {
            Log.d("ActivityLive", "开始显示新礼物 - 用户: ${giftMessage.userInfo.username}, 礼物: ${giftMessage.giftInfo.giftName}, 数量: ${giftMessage.giftInfo.giftCount}")

            if (isFinishing || isDestroyed) {
                Log.w("ActivityLive", "Activity已销毁，取消显示礼物")
                return
            }

            // If called off the main thread, this re-posts itself and returns, so the view work
            // below always runs on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post {
                    displayNewGiftV2(giftMessage)
                }
                return
            }

            synchronized(lock2) {
                try {
                    // 播放禮物動畫
                    Log.d("ActivityLive", "播放礼物动画: ${giftMessage.giftInfo.giftName}")
                    onGiftMessageV2(giftMessage.giftInfo.giftName)

                    // 使用 GiftDisplayViewFactory 工廠方法創建禮物顯示視圖
                    Log.d("ActivityLive", "创建礼物显示视图")
                    val giftView = GiftDisplayViewFactory.createGiftView(
                        binding.llSendGift,
                        giftMessage
                    )

                    val giftItem = GiftDisplayItemV2(
                        giftMessage = giftMessage,
                        accumulatedCount = giftMessage.giftInfo.giftCount,
                        view = giftView,
                        handler = null,
                        runnable = null
                    )

                    Log.d("ActivityLive", "添加礼物到显示队列")
                    // The item goes into the list before its view is attached, so the size check
                    // at the cap already counts it on the next message.
                    giftDisplayListV2.add(giftItem)

                    // 設置間距並添加視圖
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 5 dp bottom margin spaces out gift rows that stack vertically in
                        // llSendGift.
                        setMargins(0, 0, 0, baseDp2px(5F).toInt())
                    }
                    giftView.layoutParams = layoutParams

                    Log.d("ActivityLive", "添加礼物视图到布局")
                    binding.llSendGift.addView(giftView)

                    Log.d("GIFT_DEBUG", "addView后 llSendGift.visibility=${binding.llSendGift.visibility}" +
                          " childCount=${binding.llSendGift.childCount}" +
                          " giftView.visibility=${giftView.visibility}" +
                          " giftView.width=${giftView.width} giftView.height=${giftView.height}")

                    // 500ms 后再檢查一次，確認視圖已被加入可見布局
                    binding.llSendGift.postDelayed({
                        Log.d("GIFT_DEBUG", "addView后500ms llSendGift.visibility=${binding.llSendGift.visibility}" +
                              " giftView.width=${giftView.width} giftView.height=${giftView.height}" +
                              " llSendGift.isShown=${binding.llSendGift.isShown}")
                    }, 500)

                    // 啟動計時器
                    startGiftTimerV2(giftItem)

                    // 播放進入動畫
                    Log.d("ActivityLive", "播放礼物进入动画")
                    val animationSet = AnimationSet(true)
                    // Starts one full view width to the right (1.0 relative to self) and slides
                    // into place. Together with the fade below, both run for 300 ms.
                    val translateAnimation = TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f
                    ).apply {
                        duration = 300
                    }
                    val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                        duration = 300
                    }
                    animationSet.addAnimation(translateAnimation)
                    animationSet.addAnimation(alphaAnimation)
                    giftView.startAnimation(animationSet)
                    Log.d("ActivityLive", "礼物显示完成")

                } catch (e: Exception) {
                    Log.e("ActivityLive", "显示礼物UI时发生错误: ${e.message}")
                    Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityLive", "显示新礼物时发生外层错误: ${e.message}")
            Log.e("ActivityLive", "错误堆栈: ${e.stackTraceToString()}")
            e.printStackTrace()
        }
    }

    /**
     * 啟動 V2 禮物計時器
     */
    private fun startGiftTimerV2(giftItem: GiftDisplayItemV2) {
        val handler = Handler(Looper.getMainLooper())
        // When this fires after giftDisplayDuration, the item is removed through
        // removeGiftFromQueueV2. resetGiftTimerV2 replaces this runnable on every stack.
        val runnable = Runnable { removeGiftFromQueueV2(giftItem) }

        giftItem.handler = handler
        giftItem.runnable = runnable
        handler.postDelayed(runnable, giftDisplayDuration)
    }

    /**
     * 重置 V2 禮物計時器
     */
    private fun resetGiftTimerV2(giftItem: GiftDisplayItemV2) {
        // Cancels the pending removal before scheduling a new one. This keeps the item on screen
        // for a full 3000 ms after its most recent stack. The !! requires that startGiftTimerV2
        // has already run for this item.
        giftItem.handler?.removeCallbacks(giftItem.runnable!!)
        startGiftTimerV2(giftItem)
    }

    private fun removeGiftFromQueueV2(giftItem: GiftDisplayItemV2) {

        try {
            // 【安全检查】确保Activity存在
            if (isFinishing || isDestroyed) {
                Log.w("ActivityLive", "Activity已销毁，取消移除礼物")
                return
            }

            // Re-posts itself to the main looper and returns, so everything below, including
            // building and starting the animation, always runs on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post { 
                    removeGiftFromQueueV2(giftItem)
                }
                return
            }

            val exitAnimationSet = AnimationSet(true).apply {

                // Slides the view left by its own full width, with the vertical offset staying 0,
                // while the alpha animation fades it out over the same 300 ms.
                val translateAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f
                ).apply { duration = 300 }
                val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply { duration = 300 }
                addAnimation(translateAnimation)
                addAnimation(alphaAnimation)

                setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // 确保在主线程执行UI操作
                        Handler(Looper.getMainLooper()).post {

                            try {
                                synchronized(lock2) {
                                    // 移除UI
                                    giftItem.view?.let { binding.llSendGift.removeView(it) }

                                    // 从队列中移除
                                    giftDisplayListV2.remove(giftItem)

                                    // 清理礼物项目的所有资源
                                    cleanupGiftItem(giftItem)

                                    // 如果队列中还有礼物，显示下一个
                                    if (waitingGiftQueueV2.isNotEmpty()) {
                                        // removeAt(0) takes the oldest waiting message first, so
                                        // queued gifts are shown in arrival order.
                                        displayNewGiftV2(waitingGiftQueueV2.removeAt(0))
                                    } else if (giftDisplayListV2.isEmpty()) {
                                        isShowingSendGift = false // 所有礼物显示完毕
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("ActivityLive", "动画结束时清理资源失败: ${e.message}")
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
            }
            giftItem.view?.startAnimation(exitAnimationSet)

        } catch (e: Exception) {
            Log.e("ActivityLive", "移除V2礼物时发生错误: ${e.message}")
            e.printStackTrace()

            // 确保移除失败时也清理资源
            Handler(Looper.getMainLooper()).post {
                try {
                    synchronized(lock2) {
                        giftItem.view?.let { binding.llSendGift.removeView(it) }
                        giftDisplayListV2.remove(giftItem)
                        cleanupGiftItem(giftItem)
                    }
                } catch (e2: Exception) {
                    Log.e("ActivityLive", "强制清理礼物资源失败: ${e2.message}")
                    e2.printStackTrace()
                }

            }

        }
    }

    private fun onGiftMessageV2(giftName: String) {

        try {
            Log.d("ActivityLive", "播放V2礼物动画: $giftName")
        } catch (e: Exception) {
            Log.e("ActivityLive", "播放V2礼物动画失败: ${e.message}")
            e.printStackTrace()

        }

    }

    private fun startZanCooldown() {
        if (isFinishing || isDestroyed) return
        // The controller is created on first use and then reused, and its two callbacks only
        // toggle circularProgress visibility.
        val controller = zanCooldownController ?: ZanCooldownController(
            binding.circularProgress,
            zanCooldownDurationMs,
            { binding.circularProgress.visibility = View.VISIBLE },
            { binding.circularProgress.visibility = View.GONE }
        ).also { zanCooldownController = it }
        controller.start()
    }

    internal fun stopZanCooldown() {
        zanCooldownController?.stop()
    }

    /** 设置页「小窗口播放」按钮：自定义小窗优先，否则在当前页直接进入系统 PiP。 */
    fun requestEnterMiniPlayerFromSetting(): Boolean {
        Log.d(
            "RB_PIP_NON_HM",
            "requestEnterMiniPlayerFromSetting: liveId=$liveId preferCustomFloat=${shouldPreferCustomInAppFloat()} floatingVisible=${LiveFloatingWindowManager.isFloatingVisible}"
        )
        return if (shouldPreferCustomInAppFloat()) {
            requestShowFloatingAndGoToHome()
        } else {
            launchNewLiveInstanceAndEnterSystemPip()
        }
    }

    fun requestShowFloatingAndGoToHome(): Boolean {
        if (!showCustomInAppFloat("requestShowFloatingAndGoToHome")) return false
        // Starting ActivityMain below triggers onUserLeaveHint. This flag makes the in-app
        // navigation branch skip a second show of the float that was just shown.
        skipNextInAppFloatOnLeaveHint = true
        val intent = Intent(this, ActivityMain::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            )
            putExtra("selected_tab_index", 2)
        }
        startActivity(intent)
        return true
    }

    /**
     * singleTask 下不拉起新实例，直接对当前页调用系统 PiP。
     */
    private fun launchNewLiveInstanceAndEnterSystemPip(): Boolean {
        Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: enter sdk=${Build.VERSION.SDK_INT} liveId=$liveId isTaskRoot=$isTaskRoot taskId=$taskId"
        )
        // Clears pending navigation before entering PiP, so a manual entry from settings does not
        // carry over any earlier pending navigation.
        clearPendingNavigationAfterPip("setting_button_manual_pip")
        if (liveId.trim().isEmpty()) {
            Log.w("RB_PIP_NON_HM", "launchNewLiveInstanceAndEnterSystemPip: liveId 为空，终止")
            showToastLong("直播间参数异常，请重试")
            return false
        }
        // Set before the attempt so code running during PiP entry sees it. It stays true only if
        // entry succeeded and no float is shown or pending for this liveId.
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("settingButton")
        enteringPipFromLeaveHint = if (!enterOk || LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)) {
            false
        } else {
            true
        }
        Log.d(
            "RB_PIP_NON_HM",
            "launchNewLiveInstanceAndEnterSystemPip: singleTask 下改为当前页直接进 PiP，enterOk=$enterOk"
        )
        return enterOk
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Log.d(
            "RB_PIP",
            "[DEBUG] onUserLeaveHint 入口 liveId=$liveId sInAppNavigation=$sInAppNavigation floatingVisible=${LiveFloatingWindowManager.isFloatingVisible} skipNextInAppFloat=$skipNextInAppFloatOnLeaveHint isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip"
        )
        // Leaving to launch landscape is not treated as going to the background, so wasMinimized
        // stays unchanged.
        if (isLaunchingLandscape) return
        // Set before the DLNA and live-state checks, so it is true even when PiP is skipped.
        wasMinimized = true
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onUserLeaveHint: casting active, skip PiP")
            return
        }
        if (!isLiveOngoingForPip()) {
            Log.d("RB_PIP", "[PiP] onUserLeaveHint: 非直播中/无播放地址，跳过系统PiP liveId=$liveId")
            return
        }

        // One-shot flag that is cleared as soon as it is hit. A pending system PiP request can
        // still be tried here unless the custom float is preferred.
        if (skipSystemPipOnNextLeaveHint) {
            skipSystemPipOnNextLeaveHint = false
            Log.d("RB_PIP", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，本次跳过处理")
            if (shouldPreferCustomInAppFloat()) return
            if (pendingSystemPipOnNextPause && !isInPictureMode && !isInPictureInPictureMode) {
                val reason = pendingSystemPipReason ?: "unknown"
                Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中跳转标记，先尝试 enterPiP reason=$reason")
                enteringPipFromLeaveHint = true
                val ok = tryEnterSystemPip("onUserLeaveHintPending:$reason")
                enteringPipFromLeaveHint = ok && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
                Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 跳转标记场景 enter结果 leaveHintEnterOk=$ok")
                // Pending state is cleared only on success, so a failed attempt leaves the request
                // pending.
                if (ok) {
                    pendingSystemPipOnNextPause = false
                    pendingSystemPipReason = null
                }
            } else {
                Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 命中 skipSystemPipOnNextLeaveHint，跳过一次")
            }
            return
        }
        // sInAppNavigation is consumed here, so only the first leave hint after in-app navigation
        // takes this branch.
        if (shouldPreferCustomInAppFloat() && sInAppNavigation) {
            Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 分支: 自定义小窗应用内跳转")
            sInAppNavigation = false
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
        // When the custom float is preferred and fails to show, the activity goes to the
        // background without falling back to system PiP.
        if (shouldPreferCustomInAppFloat()) {
            val shownHome = showCustomInAppFloat("onUserLeaveHint:custom_float_home")
            if (shownHome) {
                Log.d("RB_PIP", "onUserLeaveHint: 按 Home 退后台，应用内小窗已展示")
                return
            }
            Log.d("RB_PIP", "onUserLeaveHint: 自定义小窗展示失败，后台运行不进系统画中画")
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                showFloatingWindowPermissionHintAfterFloatFailure()
            }
            return
        }
        Log.d("RB_PIP", "onUserLeaveHint: 系统 PiP 可用，走系统画中画路径")
        if (LiveFloatingWindowManager.isFloatingVisible) {
            Log.d("RB_PIP", "onUserLeaveHint: 小窗已显示，跳过本次画中画")
            return
        }
        // Keeps pending navigation when a system PiP request is still pending, so its reason
        // survives this entry.
        if (!pendingSystemPipOnNextPause) {
            clearPendingNavigationAfterPip("onUserLeaveHint_background_pip")
        }
        Log.d("RB_PIP", "[PiP] onUserLeaveHint: 即将进入系统画中画，设置 enteringPipFromLeaveHint=true liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 准备 enterPictureInPictureMode liveId=$liveId isInPip=$isInPictureInPictureMode isInPictureModeFlag=$isInPictureMode")
        enteringPipFromLeaveHint = true
        val enterOk = tryEnterSystemPip("onUserLeaveHint")
        enteringPipFromLeaveHint = enterOk && !LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint enterPictureInPictureMode 结果=$enterOk liveId=$liveId")
        Log.d("RB_PIP_NON_HM", "onUserLeaveHint: 最终 enter 结果=$enterOk")
        Log.d("RB_PIP", "[DEBUG] onUserLeaveHint 结束")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MyMessage) {
        Log.d("RB_PIP", "onMessage: event=$message")
        if (message == MyMessage.PICTURE) {
            if (!isLaunchingLandscape) {
                // PICTURE runs the same leave-hint path, with all of its guards.
                onUserLeaveHint()
            }
        } else if (message == MyMessage.LIVE_REPORT) {
            // 检查画中画模式状态
            if (isInPictureMode) {
                Log.d("ActivityLive", "当前处于画中画模式，跳过举报弹窗显示")
                return
            }
            PopLiveReport(mActivity, viewModel.liveId).show()
        } else if (message == MyMessage.PAY_SUCCESS) {
            // 支付成功后重新拉取直播间信息
            Log.d("ActivityLive", "onMessage: PAY_SUCCESS received, refreshing live info for liveId=${viewModel.liveId}")
            try {
                viewModel.getLiveInfo()
            } catch (e: Exception) {
                // A failed refresh is only logged, and the event is not retried.
                Log.w("ActivityLive", "onMessage: failed to refresh live info after PAY_SUCCESS: ${e.message}", e)
            }
        }
    }

    private fun initLiveRoomAd() {
        // On a cache miss the content is fetched and the ad is not started in this call. The ad
        // starts only when liveRome equals "1" exactly.
        if (!isLiveRoomBusinessPlayingForAd()) return
        adContainer = findViewById(R.id.fl_live_room_ad)
        val content: BeanConfig2_content? = AdConfigCache.adContent
        if (content == null) {
            executeFetchLiveRoomAdContent()
            return
        }
        if (content.liveRome != "1") return
        executeStartLiveRoomAd()
    }

    /**
     * 预取直播间 Banner 广告内容。
     */
    private fun executeFetchLiveRoomAdContent() {
        // The flag blocks overlapping fetches. Every exit path below resets it: no usable config,
        // success, or an exception.
        if (isLiveRoomAdContentFetching) {
            return
        }
        isLiveRoomAdContentFetching = true

        baseLaunch {
            try {
                // Only the first entry with a non-empty androidAdvertId is used. An empty list, or
                // entries that all lack an ID, ends the fetch with no ad.
                val beanAdConfig = MyNetworkV2.getAdvertList(
                    type = "1",
                    position = "liveRome"
                ).firstOrNull { !it.androidAdvertId.isNullOrEmpty() }
                if (beanAdConfig == null) {
                    isLiveRoomAdContentFetching = false
                    return@baseLaunch
                }

                val beanAdContent = createLiveRoomAdContent(beanAdConfig)
                AdConfigCache.adContent = beanAdContent
                /** ID 与缓存中 `androidAdvertId` 同源 */
                liveRoomAdCodeId = beanAdConfig.androidAdvertId
                isLiveRoomAdContentFetching = false

                if (beanAdContent.liveRome != "1") {
                    return@baseLaunch
                }

                executeStartLiveRoomAd()
            } catch (e: Exception) {
                isLiveRoomAdContentFetching = false
            }
        }
    }

    /**
     * 根据广告位配置构建直播间 Banner 广告内容。
     */
    private fun createLiveRoomAdContent(beanAdConfig: BeanAdvertConfigItem): BeanConfig2_content {
        // The reload interval falls back to deliverDuration. If both are null, the string is empty
        // and the heartbeat later falls back to 3000 ms.
        val liveRomeInterval = beanAdConfig.liveRomeDuration ?: beanAdConfig.deliverDuration
        return BeanConfig2_content(
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            liveRome = "1",
            liveRomeDuration = liveRomeInterval?.toString() ?: "",
            liveRomeHide = beanAdConfig.liveRomeHide?.toString() ?: "0",
            liveRomeHideDuration = beanAdConfig.liveRomeHideDuration?.toString() ?: "",
            liveRomShowDuration = beanAdConfig.liveRomShowDuration?.toString() ?: ""
        )
    }

    /**
     * 开始直播间 Banner 广告展示流程。
     */
    private fun executeStartLiveRoomAd() {
        if (!isLiveRoomBusinessPlayingForAd()) {
            return
        }

        // The container is sized to 300x45 dp and kept INVISIBLE while the banner loads. With
        // isAdVisible false, a later show can fade it in. If layoutParams is null, the container
        // is not resized.
        adContainer?.let { container ->
            val widthPx = baseDp2px(300f).toInt()
            val heightPx = baseDp2px(45f).toInt()
            container.layoutParams?.apply {
                width = widthPx
                height = heightPx
                container.layoutParams = this
            }
            container.requestLayout()
            container.visibility = View.INVISIBLE
            isAdVisible = false
        }

        // The completion may run after an async config fetch, so playing state is checked again
        // before loading.
        executePrepareLiveRoomAdCodeId { ready ->
            if (!ready) {
                return@executePrepareLiveRoomAdCodeId
            }
            if (!isLiveRoomBusinessPlayingForAd()) {
                return@executePrepareLiveRoomAdCodeId
            }
            loadLiveRoomBannerAd()
            startAdHeartbeat()
        }
    }

    /**
     * 准备直播间 Banner 广告 ID；缓存为空时拉取广告位配置。
     */
    private fun executePrepareLiveRoomAdCodeId(completion: (Boolean) -> Unit) {
        // The in-memory ID is preferred over the manager's cached value.
        val cachedAdId = liveRoomAdCodeId ?: AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
        if (!cachedAdId.isNullOrEmpty()) {
            liveRoomAdCodeId = cachedAdId
            completion(true)
            return
        }

        // A second caller during an in-flight fetch gets false immediately. It does not wait for
        // the first fetch, so no ad loads for that call.
        if (isLiveRoomAdConfigFetching) {
            completion(false)
            return
        }

        isLiveRoomAdConfigFetching = true
        AdvertSlotConfigManager.fetchAdvertConfig(deliverType = "1", advertPosition = "liveRome") { success, error ->
            isLiveRoomAdConfigFetching = false
            if (!success) {
                Log.w("ActivityLive", "获取直播间Banner广告配置失败: ${error?.message}，不加载广告")
                completion(false)
                return@fetchAdvertConfig
            }

            val adCode = AdvertSlotConfigManager.getAndroidAdvertIdForPosition("liveRome")
            if (adCode.isNullOrEmpty()) {
                Log.w("ActivityLive", "直播间Banner广告位ID为空，不加载广告")
                completion(false)
                return@fetchAdvertConfig
            }

            liveRoomAdCodeId = adCode
            completion(true)
        }
    }

    /**
     * 加载直播间 Banner 广告。
     */
    internal fun loadLiveRoomBannerAd() {
        // No load happens in picture-in-picture or when not playing. This applies to heartbeat
        // reloads too.
        if (isInPictureMode || isInPictureInPictureMode || !isLiveRoomBusinessPlayingForAd()) {
            return
        }

        val adCodeId = liveRoomAdCodeId ?: return
        if (adCodeId.isEmpty()) {
            return
        }

        val container = adContainer ?: return
        // One AdManager is created lazily and reused for every reload.
        if (liveRoomAdManager == null) {
            liveRoomAdManager = AdManager(this)
        }

        liveRoomAdManager?.loadBannerAd(
            container = container,
            codeId = adCodeId,
            adPosition = "liveRome",
            adHeightDp = 45,
            adWidthDp = 300f,
            enableRoundCorners = true,
            cornerRadiusDp = 6f
        ) { adView ->
            /** 广告渲染后强制重绘一次 */
            adView.post {
                adView.invalidate()
            }
            handleAdVisibilityAfterLoad(adCodeId)
        }
    }

    /**
     * 广告加载完成后的显示控制。未开启隐藏控制时直接显示并上报曝光；
     * 开启隐藏控制时启动显示/隐藏控制。
     */
    private fun handleAdVisibilityAfterLoad(adCodeId: String) {
        if (!isLiveRoomBusinessPlayingForAd()) {
            hideLiveRoomAd()
            return
        }

        val adContentItem = AdConfigCache.adContent
        // With show/hide control on, the loop owns visibility and exposure reporting, and only the
        // first load starts it. Otherwise each completed load shows the ad and reports exposure
        // again, once per heartbeat reload.
        if (adContentItem != null && isLiveRoomAdVisibilityControlEnabled(adContentItem)) {
            if (!isAdVisibilityControlStarted) {
                isAdVisibilityControlStarted = true
                startAdVisibilityControl()
            }
            return
        }

        adContainer?.let { container ->
            container.visibility = View.VISIBLE
            isAdVisible = true
            reportLiveAdEvent(adCodeId, "exposure")
        }
    }

    /**
     * 判断直播间是否开启 Banner 广告隐藏控制。
     */
    private fun isLiveRoomAdVisibilityControlEnabled(adContentItem: BeanConfig2_content): Boolean {
        // All three must hold. For example, "1", hide "5000", show "10000" enables control, while
        // hide "0" or a non-numeric value disables it.
        if (adContentItem.liveRomeHide != "1") {
            return false
        }

        val hideMs = adContentItem.liveRomeHideDuration.toLongOrNull()
        if (hideMs == null || hideMs <= 0L) {
            return false
        }

        val showMs = adContentItem.liveRomShowDuration.toLongOrNull()
        return showMs != null && showMs > 0L
    }

    /**
     * 启动 Banner 广告心跳机制（循环触发）。
     */
    private fun startAdHeartbeat() {
        val adContentItem = AdConfigCache.adContent ?: return
        if (liveRoomAdCodeId.isNullOrEmpty()) {
            return
        }

        // With show/hide control on, no heartbeat runs, so the banner is loaded only once.
        if (isLiveRoomAdVisibilityControlEnabled(adContentItem)) {
            return
        }

        // An empty or non-numeric interval falls back to 3000 ms.
        val durationMs = adContentItem.liveRomeDuration.toLongOrNull() ?: 3000L

        adHeartbeatJob?.cancel()

        adHeartbeatJob = baseLaunch {
            while (true) {
                delay(durationMs)
                loadLiveRoomBannerAd()
            }
        }
    }

    /**
     * 启动 Banner 广告显示/隐藏控制，显示时上报曝光。
     */
    private fun startAdVisibilityControl() {
        val adContentItem = AdConfigCache.adContent ?: return

        adVisibilityJob?.cancel()

        val showDurationMs = adContentItem.liveRomShowDuration.toLongOrNull() ?: return
        val hideDurationMs = adContentItem.liveRomeHideDuration.toLongOrNull() ?: return
        // The interval is clamped to at least 100 ms so each inner step is positive. For example,
        // "50" becomes 100.
        val heartbeatMs = (adContentItem.liveRomeDuration.toLongOrNull() ?: 3000L).coerceAtLeast(100L)

        adVisibilityJob = baseLaunch {
            while (true) {
                // Exposure is reported only on a hidden-to-visible transition, not when the ad was
                // already showing.
                val wasVisible = isAdVisible
                showLiveRoomAd()
                val adId = liveRoomAdCodeId
                if (!wasVisible && isAdVisible && !adId.isNullOrEmpty()) {
                    reportLiveAdEvent(adId, "exposure")
                }

                // 显示期间按心跳间隔检查播放状态
                var shownMs = 0L
                // Showing is split into heartbeat-sized steps so a stop in playback is noticed
                // early. For example, show 10000 with heartbeat 3000 gives steps of 3000, 3000,
                // 3000 and 1000.
                while (shownMs < showDurationMs) {
                    val stepMs = minOf(heartbeatMs, showDurationMs - shownMs)
                    delay(stepMs)
                    shownMs += stepMs
                    if (!isLiveRoomBusinessPlayingForAd()) {
                        // The started flag is cleared so a later load can restart the loop.
                        isAdVisibilityControlStarted = false
                        hideLiveRoomAd()
                        return@baseLaunch
                    }
                }

                hideLiveRoomAd()
                delay(hideDurationMs)
            }
        }
    }

    /**
     * 显示直播间 Banner 广告。
     * 曝光上报由 [startAdVisibilityControl] 负责，此处不重复调用上报接口。
     */
    internal fun showLiveRoomAd() {
        if (isInPictureMode || isInPictureInPictureMode || !isLiveRoomBusinessPlayingForAd()) {
            return
        }

        // 确保广告显示
        adContainer?.apply {
            // The ad is only shown when a banner view exists in the container and it is not
            // already visible.
            if (childCount > 0 && !isAdVisible) {
                visibility = View.VISIBLE
                isAdVisible = true
                
                // 简单的淡入
                val alpha = AlphaAnimation(0f, 1f)
                alpha.duration = 300
                startAnimation(alpha)
            }
        }
    }

    /**
     * 判断当前直播间是否处于业务播放中（用于广告展示控制）。
     */
    private fun isLiveRoomBusinessPlayingForAd(): Boolean {
        return isCurrentLiveRoomPlaying()
    }

    /**
     * 非播放中状态时停止广告及定时器。
     */
    private fun stopLiveRoomAdForNonPlayingState() {
        // Both jobs are cancelled and the flag is reset, so the next start begins from a clean
        // state.
        adHeartbeatJob?.cancel()
        adHeartbeatJob = null
        adVisibilityJob?.cancel()
        adVisibilityJob = null
        isAdVisibilityControlStarted = false
        hideLiveRoomAd()
    }

    /**
     * 隐藏直播间 Banner 广告（带渐变动画）。
     */
    internal fun hideLiveRoomAd() {
        adContainer?.let { container ->
            if (isAdVisible) {
                val alpha = AlphaAnimation(1f, 0f).apply {
                    duration = 300
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            container.visibility = View.GONE
                            isAdVisible = false
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                }
                container.startAnimation(alpha)
            }
        }
    }

    private fun playGiftEffectAnimationV2(giftEffectUrl: String) {
        // Only the first 80 characters of the URL are logged.
        Log.d("ActivityLive", "[礼物动效] playGiftEffectAnimationV2 被调用: giftEffectUrl.length=${giftEffectUrl.length}, isBlank=${giftEffectUrl.isBlank()}, url前80字符=${giftEffectUrl.take(80)}")
        val isGiftAnimationEnabled = baseGetLiveGiftAnimation(true)
        val mainHandler = Handler(Looper.getMainLooper())
        GiftEffectPlayer.enqueueGiftEffect(
            this,
            filesDir.absolutePath,
            binding.svg,
            giftEffectUrl,
            isGiftAnimationEnabled,
            mainHandler,
            20
        )
    }

    override fun playLocalGiftEffect(bizId: String, giftEffectUrl: String) {
        // The trimmed room ID is used. A non-numeric bizId is recorded as null.
        val roomId = viewModel.liveId.trim()
        // The play is recorded before the effect is enqueued.
        LiveGiftEffectReplayTracker.markLocallyPlayed(
            liveId = roomId,
            bizId = bizId.toLongOrNull()
        )
        playGiftEffectAnimationV2(giftEffectUrl)
    }

    private fun cleanupGiftItem(giftItem: GiftDisplayItemV2) {
        try {
            giftItem.handler?.removeCallbacks(giftItem.runnable!!)
            giftItem.handler = null
            giftItem.runnable = null
            giftItem.view = null
            Log.d("ActivityLive", "礼物项资源清理完成")
        } catch (e: Exception) {
            Log.e("ActivityLive", "清理礼物项资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 处理V2置顶方案消息（使用IM消息数据）
     */
    private fun handleTopSolutionMessageV2(content: String) {
        try {
            Log.d(TAG, "开始处理V2置顶方案消息: $content")
            
            // 直接使用传入的IM消息数据
            // 如果当前处于画中画模式，则跳过面板显示
            if (isInPictureMode) {
                Log.d(TAG, "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }
            
            // 解析IM消息
            val liveProductV2 = baseGetGson().fromJson(content, BeanLiveTopProductV2::class.java)
            Log.d(
                TAG,
                "V2置顶产品解析成功: productId=${liveProductV2.productId}, productName=${liveProductV2.productName}"
            )
            
            // A product opens the panel only when it is both top and online. Otherwise the message
            // is dropped and the panel already on screen is left as it is.
            if (liveProductV2.isTop && liveProductV2.isOnline) {
                // 确保在UI线程中执行
                runOnUiThread {
                    // This block runs later on the UI thread, so the activity may have finished or
                    // entered picture-in-picture in the meantime. Both are checked again here.
                    if (!isFinishing && !isDestroyed) {
                        // 在这里再次检查画中画模式，避免异步切换导致的问题
                        if (isInPictureMode) {
                            Log.d(TAG, "UI线程中检测到画中画模式，跳过面板显示")
                            return@runOnUiThread
                        }
                        
                        // 显示置顶方案面板（使用V2版本）
                        showTopProductsPopupV2(listOf(liveProductV2))
                        Log.d(TAG, "V2置顶方案面板显示完成，使用IM消息数据")
                    }
                }
            } else {
                Log.d(TAG, "产品未置顶或未上架，不显示面板")
            }
            
        } catch (e: Exception) {
            Log.e(TAG, "V2置顶方案消息解析失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 显示V2置顶方案面板（接收List参数）
     */
    fun showTopProductsPopupV2(products: List<BeanLiveTopProductV2>) {
        try {
            Log.d(TAG, "显示V2置顶方案面板，产品数量: ${products.size}")
            // 如果当前处于画中画模式，则跳过面板显示
            if (isInPictureMode) {
                hideInlineTopProductsPanel()
                currentVisibleTopProducts = emptyList()
                Log.d(TAG, "当前处于画中画模式，跳过置顶方案面板显示")
                return
            }

            // When this room is not playing, both deferred lists are cleared so that nothing
            // stored earlier appears when the gift sheet or combo gift later closes.
            if (!isCurrentLiveRoomPlaying()) {
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null
                currentVisibleTopProducts = emptyList()
                hideInlineTopProductsPanel()
                return
            }

            // 过滤出置顶且已上架的产品
            val topProducts = products.filter { it.isTop && it.isOnline }

            // An empty input, or one where no product is both top and online, hides the panel and
            // records an empty visible list.
            if (topProducts.isNotEmpty()) {
                // 礼物列表展开时：暂存
                if (currentGiftPopup?.isShowing == true) {
                    deferredTopProductsWhileGiftSheetShowing = topProducts
                    Log.d(TAG, "礼物弹窗显示中，延迟展示置顶产品，数量=${topProducts.size}")
                    return
                }
                // 连刷礼物显示时：暂存，并隐藏当前内联面板
                if (isLiveRoomComboGiftVisible()) {
                    deferredTopProductsWhileComboGiftShowing = topProducts
                    currentVisibleTopProducts = emptyList()
                    hideInlineTopProductsPanel()
                    return
                }
                // Clearing both stores here keeps an older deferred list from replacing the one
                // about to be shown.
                deferredTopProductsWhileGiftSheetShowing = null
                deferredTopProductsWhileComboGiftShowing = null

                Log.d(TAG, "显示${topProducts.size}个置顶方案")
                // 显示内联面板
                showInlineTopProductsPanel(topProducts)

                // 记录当前显示的产品列表
                currentVisibleTopProducts = topProducts

                Log.d(TAG, "V2置顶方案面板显示成功，产品数量: ${topProducts.size}")
                // 打印产品信息供调试
                topProducts.forEach { product ->
                    Log.d(
                        TAG,
                        "置顶产品展示: ${product.productName}, 价格: ${product.productPrice}, 销量: ${product.productSales}"
                    )
                }
            } else {
                // 没有置顶方案时隐藏面板
                hideInlineTopProductsPanel()
                currentVisibleTopProducts = emptyList()
                Log.d(TAG, "没有可显示的置顶方案")
            }

        } catch (e: Exception) {
            Log.e(TAG, "显示V2置顶方案面板异常: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 清理所有礼物资源（V2版本）
     */
    private fun clearAllGiftResources() {
        try {
            Log.d(TAG, "开始清理所有礼物资源")
            
            // 清理V2礼物显示列表
            giftDisplayListV2.forEach { item ->
                cleanupGiftItem(item)
                // Each view is removed from llSendGift after cleanupGiftItem has run on its item.
                item.view?.let { view ->
                    binding.llSendGift.removeView(view)
                }
            }
            giftDisplayListV2.clear()
            
            // 清理队列和状态
            waitingGiftQueueV2.clear()
            // The flag is reset together with the emptied list and queue, so no gift is marked as
            // showing.
            isShowingSendGift = false
            
            Log.d(TAG, "所有礼物资源清理完成")
        } catch (e: Exception) {
            Log.e(TAG, "清理所有礼物资源时发生错误: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 进入横屏模式
     * 跳转到专门的横屏直播页面
     */
    private fun enterLandscapeMode() {
        try {
            Log.d(TAG, "enterLandscapeMode: 开始进入横屏模式")
            
            // 获取直播信息
            val liveInfo = viewModel.beanLive.get()
            if (liveInfo == null) {
                Log.e(TAG, "enterLandscapeMode: liveInfo 为空")
                showToastShort("直播信息获取失败")
                return
            }

            if (!ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo)) {
                showToastShort("当前直播不支持横屏")
                return
            }

            if (!isCurrentLiveRoomPlaying()) {
                Log.e(TAG, "enterLandscapeMode: 直播未开始，状态=${liveInfo.liveRoomStatus}")
                showToastShort("直播未开始，无法进入横屏模式")
                return
            }

            // 检查播放地址是否有效
            val playUrl = liveInfo.playUrl
            if (playUrl.isNullOrEmpty()) {
                Log.e(TAG, "enterLandscapeMode: playUrl 为空")
                showToastShort("播放地址获取失败")
                return
            }

            Log.d(TAG, "enterLandscapeMode: liveId=${viewModel.liveId}, expertId=${liveInfo.expertId}, groupId=${liveInfo.liveGroupId}, playUrl=$playUrl")

            // A false result means the stream cannot move to landscape. Nothing has been detached
            // or launched at this point, so returning needs no cleanup.
            if (!LiveVideoStreamFlowManager.prepareLandscape(
                    targetLiveId = viewModel.liveId,
                    ownerKey = streamFlowOwnerId,
                    transitionReason = "enterLandscapeMode"
                )
            ) {
                showToastShort("当前直播正在其他位置播放")
                return
            }
            
            // 准备传递的数据
            val intent = Intent(this, ActivityLiveLandscape::class.java)
            intent.putExtra("liveId", viewModel.liveId)
            intent.putExtra("expertId", liveInfo.expertId ?: "")
            intent.putExtra("groupId", liveInfo.liveGroupId ?: "")
            intent.putExtra("playUrl", playUrl)
            
            Log.d(TAG, "enterLandscapeMode: 准备启动 ActivityLiveLandscape")
            
            // 标记正在启动横屏
            isLaunchingLandscape = true
            shouldRestartAfterLandscape = false
            
            // The player leaves this surface before launch. This activity is not finished, so the
            // portrait page stays underneath.
            binding.surfaceView.detachSharedPlayer()
            intent.applyLivePipAuthBootstrapFromCaller()
            ActivityLiveLandscape.applyStandardLandscapeLaunchFlags(intent)
            
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.surfaceView,
                "live_player_shared_element"
            )
            startActivity(intent, options.toBundle())
            Log.d(TAG, "enterLandscapeMode: ActivityLiveLandscape 已通过共享元素动画启动")
            
            // 这里不调用 finish()，让横屏页面覆盖在上面
        } catch (e: Exception) {
            // This undoes prepareLandscape when a later step throws. It leaves only if the state
            // is still MainContainerLandscape for this owner.
            LiveVideoStreamFlowManager.leaveIfState(
                targetLiveId = liveId,
                expectedState = LiveVideoStreamFlowManager.State.MainContainerLandscape,
                ownerKey = streamFlowOwnerId,
                transitionReason = "enterLandscapeMode_failed"
            )
            Log.e(TAG, "进入横屏模式失败: ${e.message}", e)
            e.printStackTrace()
            showToastShort("进入横屏模式失败")
        }
    }

    /**
     * 判断坐标是否落在可见视图的范围内
     */
    private fun isTouchInsideView(target: View, xOnScreen: Float, yOnScreen: Float): Boolean {
        // A hidden or zero-sized view never counts as a hit.
        if (target.visibility != View.VISIBLE || target.width <= 0 || target.height <= 0) {
            return false
        }
        val loc = IntArray(2)
        target.getLocationInWindow(loc)
        val left = loc[0].toFloat()
        val top = loc[1].toFloat()
        val right = left + target.width
        val bottom = top + target.height
        // Edges are inclusive. For example, a view 100 px wide at left 20 accepts x from 20 to
        // 120.
        return xOnScreen >= left &&
            xOnScreen <= right &&
            yOnScreen >= top &&
            yOnScreen <= bottom
    }

    /**
     * 点在「输入框 + 表情面板」之外时收起输入框，触摸事件继续下发。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a drag that starts inside the input and moves out does
        // not close it.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && isInlineTalkInteractionActive()) {
            val insideInput = isTouchInsideView(
                binding.containerInlineTalkInput,
                ev.rawX,
                ev.rawY
            )
            val insideEmoji = isTouchInsideView(
                binding.containerInlineEmojiPicker,
                ev.rawX,
                ev.rawY
            )
            if (!insideInput && !insideEmoji) {
                hideInlineTalkInput(false)
                hideInlineTalkKeyboard()
            }
        }
        // The event is always passed on, so a tap outside still reaches its target after the input
        // closes.
        return super.dispatchTouchEvent(ev)
    }

    private fun updateDlnaCastingPlaceholderVisibility(isLivePlaying: Boolean) {
        // The placeholder needs casting and playing, and neither picture-in-picture flag may be
        // set.
        val shouldShowPlaceholder =
            isDlnaCasting && isLivePlaying && !isInPictureMode && !isInPictureInPictureMode
        binding.flDlnaCastingPlaceholder.visibility =
            if (shouldShowPlaceholder) View.VISIBLE else View.GONE
        if (shouldShowPlaceholder) {
            if (binding.surfaceView.visibility != View.INVISIBLE) {
                binding.surfaceView.visibility = View.INVISIBLE
            }
            // This records that the surface was hidden here, so only this hide is undone later.
            didHideSurfaceViewForDlnaPlaceholder = true
        } else if (didHideSurfaceViewForDlnaPlaceholder) {
            didHideSurfaceViewForDlnaPlaceholder = false
            // The flag is cleared either way. The surface is shown again only if the room still
            // plays and the activity is alive.
            if (!isFinishing && !isDestroyed && isLivePlaying) {
                binding.surfaceView.visibility = View.VISIBLE
            }
        }
    }

    internal fun updateFloatingActionButtonsVisibility() {
        val liveInfo = viewModel.beanLive.get()
        val isLivePlaying = isCurrentLiveRoomPlaying()
        val allowsLiveCast = ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo)
        // The cast button hides while casting. The landscape button stays visible during casting
        // and is labelled as the stop action.
        val showCastButton = isLivePlaying &&
            allowsLiveCast &&
            !isInPictureMode &&
            !isDlnaCasting
        val showLandscapeButton = isLivePlaying &&
            !isInPictureMode &&
            (isDlnaCasting || ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo))
        updateDlnaCastingPlaceholderVisibility(isLivePlaying)

        binding.btnCast.contentDescription = getString(R.string.live_cast_button_desc)
        binding.btnLandscape.contentDescription = getString(
            if (isDlnaCasting) R.string.live_cast_stop_button_desc
            else R.string.live_cast_landscape_button_desc
        )

        binding.btnLandscape.setLiveFullscreenActionIcon(
            isDlnaCasting,
            binding.btnLandscape.contentDescription?.toString()
        )
        (binding.btnLandscape.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
            val leftMargin = if (showCastButton) baseDp2px(8f).toInt() else 0
            if (layoutParams.marginStart != leftMargin) {
                layoutParams.marginStart = leftMargin
                binding.btnLandscape.layoutParams = layoutParams
            }
        }
        binding.btnCast.visibility = if (showCastButton) View.VISIBLE else View.GONE
        binding.btnLandscape.visibility = if (showLandscapeButton) View.VISIBLE else View.GONE
    }

    private fun reportLiveAdEvent(adId: String, event: String) {
    }

    override fun getFitsIme(): Boolean = false

    override fun getFitsSystemWindows(): Boolean = false

    override fun getSoftinputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun getStatusBarAppearanceColor(): Int = android.R.color.transparent

    override fun registerEventBus(): Boolean = true

    private data class ImCustomCmdEnvelope(
        val cmd: String? = null,
    )

    /**
     * Every field defaults to null, so readers must null-check each one.
     */
    private data class ImCustomGiftCmdPayload(
        val giftId: Long? = null,
        val giftName: String? = null,
        val giftIcon: String? = null,
        val giftEffect: String? = null,
        val giftPrice: Double? = null,
        val giftCount: Int? = null,
        val isShowGiftEffectSwitch: Boolean? = null,
    )

    private data class ImCustomGiftUserExtension(
        val userId: Long? = null,
        val username: String? = null,
        val avatar: String? = null,
    )

    // V2版本礼物显示相关
    data class GiftDisplayItemV2(
        val giftMessage: BeanImGiftMessageV2,
        var accumulatedCount: Int,
        var view: View?,
        var handler: Handler?,
        var runnable: Runnable?
    ) {
        // Identifies a combo by sender and gift name
        fun getUniqueKey(): String {
            // For userId 42 and giftName "Rose" this gives "42_Rose". giftId is not part of the
            // key, so any two messages with the same sender and gift name land in the same combo.
            return "${giftMessage.userInfo.userId}_${giftMessage.giftInfo.giftName}"
        }
    }
}
