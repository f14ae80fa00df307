package com.kh.redball.views.matchLiveDetail.basketball

import kotlin.jvm.internal.Ref
import android.app.ActivityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kh.redball.base.MBaseModel
import com.kh.redball.data.BasketballMatchVo
import com.kh.redball.data.LiveGameListItem
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.CoroutineScope
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.EditText
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.cyvaro.baselibrary.base.baseClick
import com.cyvaro.baselibrary.base.baseCloseSoftKeyboard
import com.cyvaro.baselibrary.base.baseDp2px
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetString
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseStartActivity
import com.cyvaro.baselibrary.base.showToastShort
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.kh.redball.R
import com.kh.redball.base.GiftEffectPlayer
import com.kh.redball.base.LiveDanmuSyncEvent
import com.kh.redball.base.LiveForcedExitEvent
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LiveStreamCarrierTakeoverEvent
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.base.VoiceUtil
import com.kh.redball.base.baseGetLiveGiftAnimation
import com.kh.redball.base.baseGetUserId
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.UserLevelPayloadV2
import com.kh.redball.data.applyUserLevelPayloadToAuthUser
import com.kh.redball.data.hasLivingLiveInGameList
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.pops.PopFanClub
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.push.LivePipDismissForPushEvent
import com.kh.redball.push.PushNotificationClickTracker
import com.kh.redball.push.PushPipRouteHelper
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveRoomForceCloseSignal
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.utils.MatchLivePortraitBannerPlayback
import com.kh.redball.utils.installLiveImeTranslationAnimation
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.home.ballTeamDetail.ActivityBasketballTeamDetail
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.ActivityLiveLandscapeMatchDetail
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveLandscapePendingNavigationEvents
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.kh.redball.views.live.businessState
import com.kh.redball.views.live.setLiveCastIcon
import com.kh.redball.views.live.setLiveFullscreenActionIcon
import com.kh.redball.views.login.ActivityLogin
import com.kh.redball.views.matchLiveDetail.ActivityMatchLivePipReturnBridge
import com.kh.redball.views.matchLiveDetail.CircularLiveGameListSelectDialog
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.matchLiveDetail.applyLiveDetailBottomAnchoredVideoBounds
import com.kh.redball.views.matchLiveDetail.applyLiveDetailStatusBarInset
import com.kh.redball.views.matchLiveDetail.applyMatchLiveDetailRootInsets
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.kh.redball.views.matchLiveDetail.calculateIsTalkTabSelected
import com.kh.redball.views.matchLiveDetail.enableLiveDetailStatusBarImmersive
import com.kh.redball.views.matchLiveDetail.getLiveDetailAppBarHeightPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailHeaderMediaHeightPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailImmersiveForegroundOffsetPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailLogicalPortraitWidthPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailVideoContentHeightPx
import com.kh.redball.views.matchLiveDetail.requestApplyInsetsWhenAttached
import com.kh.redball.views.matchLiveDetail.resetLiveDetailExpandedPosition
import com.kh.redball.views.matchLiveDetail.restoreLiveDetailPortraitPlayerBounds
import com.kh.redball.views.matchLiveDetail.restoreMatchLiveDetailPortraitSystemBars
import com.kh.redball.views.matchLiveDetail.setMatchDetailTopBar
import com.kh.redball.views.matchLiveDetail.showMatchLiveEndedDialog
import com.kh.redball.views.mine.ActivityRecharge
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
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
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.support.model.TransportState

/**
 * The match live room that the basketball room and the football room (ActivityMatchLiveDetail)
 * share: header and video area layout, portrait banner playback resume after landscape, and the
 * live game list selection dialog. Each room supplies its own model, binding and match bean (T, V,
 * M), maps the fields read here onto them, and supplies the steps in which the rooms differ.
 */
abstract class ActivityMatchLiveDetailRoom<T : MBaseModel<V>, V : ViewDataBinding, M : Any> : MBaseActivity<T, V>(),
    LiveDetailTalkHost,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost {
    /**
     * Timing values and the log tag shared by the chrome auto-hide, the live-entry retry and the
     * cast and live-info logging below.
     */
    private companion object {
        const val DLNA_CAST_STATE_FAILURE_THRESHOLD = 3
        const val DLNA_CAST_STATE_POLL_INTERVAL_MS = 2000L
        /**
         * Wait between the first onPlaying after startPlay and the chrome sliding away;
         * requestLiveChromeAutoHideAfterPlaybackReady posts the hide with this delay.
         */
        const val LIVE_CHROME_AUTO_HIDE_DELAY_MS = 3000L
        /**
         * One duration for every chrome show and hide animation, so the toolbar, buttons and both
         * gradients move in step.
         */
        const val LIVE_CHROME_ANIMATION_DURATION_MS = 220L

        /**
         * Delay before schedulePendingLiveEntryRetryIfNeeded reruns loadLiveInfoAndPlay while the
         * room still reports status "0" and no IM join is done or running.
         */
        private const val LIVE_ENTRY_RETRY_DELAY_MS = 3_000L

        private const val TAG = "ActivityMatchLiveDetailBB"
    }

    // The binding, model and match bean are each room's own classes; these name the fields of
    // them that the shared code reads, and each room maps them onto its own.
    protected abstract val V.superPlayerView: SuperPlayerView
    protected abstract val V.vpMain: ViewPager2
    protected abstract val V.appbarLayout: AppBarLayout
    protected abstract val V.tabRecommendPlan: TabLayout
    protected abstract val V.imageView13: ImageView
    protected abstract val V.toolbar: Toolbar
    protected abstract val V.svg: SVGAImageView
    protected abstract val V.tlBar: CollapsingToolbarLayout
    protected abstract val V.btnLandscape: ComposeView
    protected abstract val V.btnCast: ComposeView
    protected abstract val V.viewTopChromeGradient: View
    protected abstract val V.viewLiveBottomChromeGradient: View
    protected abstract val V.llFloatingActionButtons: LinearLayout
    protected abstract val V.liveIndicatorButton: LinearLayout
    protected abstract val V.viewLiveChromeTouchOverlay: View
    protected abstract val V.flDlnaCastingPlaceholder: FrameLayout
    protected abstract val V.constraintLayout4: ConstraintLayout
    protected abstract val V.cardView6: CardView
    protected abstract val V.cardView61: CardView
    protected abstract val V.matchTitleBarCompose: ComposeView
    protected abstract val V.cl1: CoordinatorLayout
    /**
     * Match id, taken from the intent or a push payload in initView; a value of zero or less makes
     * initView show a toast and finish the page before anything else is set up.
     */
    protected abstract var T.id: Int
    /**
     * Defaults to -1 when the intent has no type; initView builds the player only when this is not
     * -1 and liveId is non-empty, and a push payload sets it to 1 or 0.
     */
    protected abstract var T.type: Int
    protected abstract var T.jumpToChat: Boolean
    /**
     * Cleared to an empty string by performDisableLiveAreaNow, after which most paths here (retry,
     * reload, refresh, landscape) treat the room as having no live and do nothing.
     */
    protected abstract var T.liveId: String
    protected abstract var T.liveGroupId: String
    /**
     * Replaced as a whole list by markCurrentLiveEndedInGameList instead of being edited in place;
     * null or empty makes the live indicator click do nothing.
     */
    protected abstract var T.liveGameList: List<LiveGameListItem>?
    protected abstract val T.showLive: ObservableField<Boolean>
    /**
     * Drives liveIndicatorButton's visibility through the callback registered in initView, where
     * null counts as hidden; end_live and disabling the area set it from whether the list still
     * has a living entry.
     */
    protected abstract val T.showLiveIndicator: ObservableField<Boolean>
    protected abstract val T.chooseFragment: ObservableField<Int>
    /**
     * Must be non-null by the time a team badge is tapped, since both badge click handlers read it
     * with !!; the title bar tolerates null and shows empty texts.
     */
    protected abstract val T.matchDetail: ObservableField<out M?>
    protected abstract fun T.collection()
    /**
     * Called only once the pager has settled idle on the page marked by onPageSelected, through
     * executeTabContentLoad.
     */
    protected abstract fun T.triggerFragmentLoad(position: Int)
    protected abstract fun T.preloadGiftList()
    /**
     * Started both for a pending room (status "0") and a live room (status "1"); failures are
     * logged and do not stop the rest of the state change.
     */
    protected abstract fun T.startHeartbeat()
    protected abstract fun T.stopHeartbeat()
    /**
     * Stopped together with the heartbeat when the page goes to the background outside PiP, and
     * when another carrier takes the stream.
     */
    protected abstract fun T.stopSSE()
    protected abstract val M.homeTeamId: Long?
    protected abstract val M.awayTeamId: Long?
    protected abstract val M.competitionName: String?
    protected abstract val M.matchTimeFormat: String?
    protected abstract val M.collectFlag: Int?

    // The steps in which the rooms differ.
    /** The team page that the team badges open. */
    protected abstract val teamDetailActivity: Class<out AppCompatActivity>
    /** The tabs in the pager's order; the chat tab's text must match R.string.talk. */
    protected abstract fun roomTabs(): List<String>
    /** The header views that are moved down by the status bar offset. */
    protected abstract fun headerForegroundViews(): List<View>
    /** The target LivePipRestoreStore records for this room. */
    protected abstract val pipRestoreTarget: String
    /**
     * These five are passed as callbacks into MatchLivePortraitBannerPlayback: the first three
     * during resumePortraitBannerPlaybackAfterLandscape, the resume health check as its
     * skipIfHealthy, and the schedule health check by
     * schedulePortraitBannerPlaybackResumeIfNeeded.
     */
    protected abstract fun keepScreenOnForBannerResume(enabled: Boolean)
    protected abstract fun setRenderModeForBannerResume()
    protected abstract fun showShellForBannerResume()
    protected abstract fun isBannerHealthyForResume(): Boolean
    protected abstract fun isBannerHealthyForSchedule(): Boolean
    /** Switches to the live picked in the live game list. */
    protected abstract suspend fun switchToSelectedLive(item: LiveGameListItem)
    /**
     * Handed unchanged to CircularLiveGameListSelectDialog as its onCancel.
     */
    protected abstract val onLiveGameListCancel: () -> Unit
    /**
     * Runs inside beginDlnaCast's coroutine after the local player was stopped; returning makes
     * onCastStarted run on the main dispatcher, and throwing makes onCastFailed run there with the
     * exception.
     */
    protected abstract suspend fun connectCastDevice(device: RemoteDevice, playUrl: String, deviceName: String): JupnpDlnaManager.CastSession
    protected abstract fun onCastStarted()
    protected abstract fun onCastFailed(error: Exception)
    /**
     * Called from stopDlnaCastIfNeeded's coroutine after the cast flags were already cleared on
     * the main thread; an exception is logged and local playback may still resume afterwards.
     */
    protected abstract suspend fun stopCurrentCast()
    /**
     * Evaluated on the main dispatcher inside startPlayAfterLiveRoomEntry's coroutine; false ends
     * the entry there, with no IM session started and no onLiveRoomEntered call.
     */
    protected abstract fun shouldPrepareChatTabForEntry(scope: CoroutineScope, liveInfo: LiveRoomInfoV2, liveId: String, groupId: String): Boolean
    /**
     * Asked 50 ms after the chat tab was prepared; false abandons the IM entry before
     * LiveRoomImSessionRepository is called.
     */
    protected abstract fun shouldEnterImForEntry(scope: CoroutineScope, liveId: String, groupId: String): Boolean
    /**
     * Receives the result of LiveRoomImSessionRepository.enterLiveRoomSession on the main
     * dispatcher, together with the live id, group id and the info with the group id filled in.
     */
    protected abstract fun onLiveRoomEntered(scope: CoroutineScope, liveId: String, groupId: String, liveInfo: LiveRoomInfoV2, result: LiveIMManager.IMResult)
    /**
     * Attached to the player's ViewTreeObserver by requestEnterPictureInPictureAfterVideoLayout
     * and removed by that method's 180 ms fallback; it shares didRequestPip with that fallback.
     */
    protected abstract fun pipPreDrawListener(playerView: SuperPlayerView, source: String, didRequestPip: Ref.BooleanRef): ViewTreeObserver.OnPreDrawListener
    /** Follows or unfollows the anchor of [liveId] and shows the result. */
    protected abstract suspend fun requestFollowToggle(liveId: String)
    /**
     * Launched by refreshLiveInfoAfterLandscape in a coroutine, which skips the call when the live
     * id is empty.
     */
    protected abstract suspend fun reloadLiveInfoAfterLandscape(liveId: String)
    /** Leaves the IM group when the live area is disabled. */
    protected abstract suspend fun leaveImForDisabledLiveArea()
    /** Hands a danmu synced from the landscape room to the chat page. */
    protected abstract fun addSyncedDanmu(content: String)

    /** 粉丝团弹框 */
    private var popFanClub: PopFanClub? = null

    /** 当前直播间信息 */
    internal var currentLiveInfo: LiveRoomInfoV2? = null
    /** IM 群组是否已加入成功。 */
    internal var hasJoinedIMGroup = false
    /**
     * Set by markJoiningIMGroup before the IM entry coroutine starts, and cleared by
     * clearJoiningIMGroupIfMatches only when the recorded live and group ids both match, so a late
     * callback for an older group leaves a newer join in progress.
     */
    private var isJoiningIMGroup = false
    /**
     * The live and group ids of the join in flight; empty when no join is recorded, and compared
     * by exact string in clearJoiningIMGroupIfMatches.
     */
    private var joiningIMGroupLiveId = ""
    private var joiningIMGroupId = ""
    /** 是否已收到 end_live IM；未收到时播放结束不弹结束窗 */
    private var hasReceivedEndLiveIm = false
    /** 首次收到 onPlaying 时置 true 并记录时间；之后再收到不更新时间戳 */
    private var hasReceivedOnPlaying = false
    /** 是否已展示直播结束弹窗 */
    private var hasShownLiveEndedDialog = false
    /** 加入状态被阻断的弹窗消失时是否自动 finish */
    internal var shouldFinishActivityOnJoinStatusBlocked = false

    // 待加载内容的 Tab 位置，-1 表示无
    private var pendingTabContentLoadPosition = -1
    /** 待显示的直播浮层助手 */
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    // 投屏设备名称
    internal var pendingDlnaDeviceName: String? = null
    // ========== DLNA投屏相关成员变量 ==========
    // 是否正在投屏
    internal var isDlnaCasting = false
    // 是否已激活投屏模式
    internal var isDlnaCastActive = false
    /** 当前是否已因 DLNA 占位而隐藏播放器 */
    private var didHidePlayerViewForDlnaPlaceholder = false
    /**
     * At most one monitor runs at a time: startDlnaCastMonitor cancels the previous job before
     * launching a new one, and stopDlnaCastMonitor cancels it and drops the reference.
     */
    private var dlnaCastMonitorJob: Job? = null
    /**
     * Set in onResume when the landscape page left a cast request for this live, and cleared by
     * maybePresentLiveCastDeviceSheetAfterLandscape only once casting is possible.
     */
    private var shouldPresentLiveCastSheetAfterLandscape = false
    /** 从横屏返回后仍需刷新直播间信息。 */
    private var shouldRefreshLiveInfoAfterLandscape: Boolean = false
    /** 系统画中画是否退出时只需要恢复主容器展示，而不是关闭当前页 */
    private var shouldRestoreMainContainerAfterPip = false
  /**
   * Consumed by the next onUserLeaveHint, which resets it and returns early; it is set before
   * in-app launches and route leaves so that leaving for them does not start another PiP or float.
   */
  private var suppressPipOnUserLeaveHintOnce: Boolean = false
  /**
   * Set once interceptNavigationForPip has requested PiP; passed to
   * MatchLiveCustomFloatHelper.handleOnUserLeaveHint, which clears it through
   * onSkipSystemPipConsumed.
   */
  private var skipSystemPipOnNextLeaveHint: Boolean = false
    /**
     * True only for PiP entered from an intercepted navigation; onPictureInPictureModeChanged then
     * skips saving a LivePipRestoreStore record, and resets this flag on every entry.
     */
    private var skipLauncherRestorePendingOnPipEnter: Boolean = false
    /**
     * The page's own record of PiP, set in onPictureInPictureModeChanged unless the exit callback
     * is ignored; many checks combine it with the platform's isInPictureInPictureMode.
     */
    private var isInPictureMode = false
    /**
     * Prevents a second launch of the stored navigation while the 220 ms bridge launch is queued;
     * the queued runnable clears it in its finally block, and clearPendingNavigationAfterPip
     * clears it too.
     */
    private var isLaunchingPendingNavigationAfterPip: Boolean = false
    /** 标记 Activity 正在销毁，用于跳过 UI 刷新 */
    private var isDestroyingActivity = false

    /**
     * True from the moment tryEnterSystemPip starts preparing the UI until PiP is entered, the
     * attempt fails or the page leaves; while it is set, chrome animations are skipped and onPause
     * and onStop keep playing.
     */
    private var enteringPipForRouteLeave = false
  /**
   * Source of a back or close action that is waiting for PiP. Non-null makes PiP failures fall
   * back to handleBackNavigationWithCustomFloat and makes onUserLeaveHint skip; it is cleared on
   * PiP entry and in finishFromBackNavigation.
   */
  private var pendingRouteLeaveSource: String? = null
    /** 横屏切换保护窗口的截止时间（毫秒），期间屏蔽竖屏播放启动。 */
    private var landscapeTransitionUntilMs: Long = 0L
    /** 系统画中画退出时需要决定：关闭本页，还是仅收起小窗 */
    private var pendingSystemPipExitDecision = false
    /**
     * Navigation captured by interceptNavigationForPip while PiP is being entered, replayed
     * through the bridge once the page is in PiP; the intent and options are copies taken at
     * interception.
     */
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationLaunchOutsidePipRunnable: Runnable? = null
    /**
     * Counts 120 ms polls while waiting for PiP; once it passes 20 (the 21st poll, about 2.5 s
     * after interception) the stored navigation is launched in the same task instead.
     */
    private var pendingNavigationPipWaitAttempts: Int = 0

    /** 进画中画前记录的 AppBar 布局高度 */
    private var prePipAppBarHeight: Int? = null
    /**
     * Holds tlBar's layout height from before PiP. Both saved heights are taken only when still
     * null, so a second prepare call keeps the first values, and restoreUiAfterPictureInPicture
     * resets them to null.
     */
    private var prePipToolbarHeight: Int? = null
    /**
     * Log-only timing marks for startPlay, the first onPlaying and onPlayEnd; initLivePlayer
     * resets them to 0, and a delta whose start mark is 0 is logged as -1.
     */
    private var onPlayStartAtMillis: Long = 0L
    private var onPlayingAtMillis: Long = 0L
    private var onPlayEndAtMillis: Long = 0L

    lateinit var fragment: List<Fragment>

    /**
     * Cached chat page; callers that find it null search the fragment tree with findTalkFragment
     * and store what they find.
     */
    var talkFragment: FragmentMatchLiveDetailTalk? = null

    private val TAG_LIVE_END = "RB_MATCH_LIVE_END_BASKETBALL"
    /**
     * Also works as a marker: executeDisableLiveArea sends a message equal to this string to the
     * end-of-live dialog path instead of disabling the area at once.
     */
    private val LIVE_END_DIALOG_MESSAGE = "本次直播已结束"

    /**
     * Owner key unique to this activity instance (class simple name plus identity hash), so a
     * second instance of the same room counts as a different owner for LiveVideoStreamFlowManager
     * and for takeover signals.
     */
    internal val streamFlowOwnerId: String by lazy {
        "${javaClass.simpleName}@${System.identityHashCode(this)}"
    }
    /**
     * Set by stopAndFinishForCarrierTakeover; from then on PiP exit callbacks are ignored, and
     * onDestroy neither stops DLNA nor runs the normal player release.
     */
    private var isFinishingAfterStreamCarrierTakeover = false
    /**
     * Set only when a takeover happens while in PiP; onDestroy then still stops the session and
     * releases the player, even though isInPictureMode may still be true.
     */
    private var releasePlayerOnDestroyAfterPipCarrierTakeover = false
    /**
     * Keeps register and unregister paired, so each runs at most once per registration.
     */
    private var streamCarrierTakeoverReceiverRegistered = false
    /**
     * Receives takeover broadcasts from other pages; payloads that
     * LiveStreamCarrierTakeoverSignal.parse cannot read are dropped before
     * handleExternalStreamCarrierTakeover.
     */
    private val streamCarrierTakeoverReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val payload = LiveStreamCarrierTakeoverSignal.parse(intent) ?: return
            handleExternalStreamCarrierTakeover(payload)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch-down outside the focused text field's visible bounds closes the keyboard and
        // clears focus; the event is still dispatched normally, so the tap also reaches what was
        // touched.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    baseCloseSoftKeyboard()
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LiveRoomForceCloseSignal.send(this, "enter_match_detail_basketball")
        // Window features must be requested before content is added, so the shared-element
        // transitions are set before super.onCreate builds the page.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // The same 400 ms set of bounds, transform and image-matrix transitions serves both
        // entering and returning, which covers the player shared with the landscape page through
        // "live_player_shared_element".
        val changeBounds = TransitionSet()
        changeBounds.addTransition(ChangeBounds())
        changeBounds.addTransition(ChangeTransform())
        changeBounds.addTransition(ChangeImageTransform())
        changeBounds.duration = 400
        window.sharedElementEnterTransition = changeBounds
        window.sharedElementReturnTransition = changeBounds
        // Portrait system bars are applied before the base class builds the window, so the page
        // does not first appear with landscape bars.
        restoreMatchLiveDetailPortraitSystemBars()
        super.onCreate(savedInstanceState)
        // Set after super.onCreate so it overrides what the base applied: the keyboard starts
        // hidden and resizes the window when it opens.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return
        // A new intent targets this page again, so any active floating window is dismissed before
        // the intent is handled.
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityMatchLiveDetailBB.onNewIntent",
            this
        )
        PushNotificationClickTracker.logIfPushClick(
            "ActivityMatchLiveDetailBasketball",
            "onNewIntent",
            this,
            intent
        )
        // Push extras are only measured for the log here; their content is parsed only by
        // initView, and only when the intent lacks a valid match id.
        val jMessageExtra = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        val jPushPayload = intent.getStringExtra("push_payload_json").orEmpty().trim()
        if (jMessageExtra.isNotEmpty() || jPushPayload.isNotEmpty()) {
            PushPipRouteHelper.logContext(
                source = "ActivityMatchLiveDetailBasketball.onNewIntent.pushExtras",
                host = this,
                target = "jMessageLen=" + jMessageExtra.length + ",pushPayloadLen=" + jPushPayload.length
            )
        }
        // The new intent is stored first so the takeover check and later reads of getIntent see
        // its extras.
        setIntent(intent)
        handleForcedLiveCarrierTakeover(intent = intent, source = "onNewIntent")
        // A resume from the PiP return bridge is one-shot: the flag is removed and the intent
        // stored again before the posted restore runs, so a later onNewIntent does not repeat it.
        if (intent.getBooleanExtra("extra_resume_from_pip_bridge", false)) {
            intent.removeExtra("extra_resume_from_pip_bridge")
            setIntent(intent)
            // Posted so the restore runs after the new intent is applied. It tries, in order, the
            // pending PiP-exit decision, the PiP main-container restore, and finally the plain UI
            // restore when neither of the first two restored playback.
            binding.root.post {
                if (isFinishing || isDestroyed) return@post
                shouldRestoreMainContainerAfterPip = true
                if (!resolvePendingSystemPipExitAsResume("onNewIntent:pipBridge") &&
                    !restoreMainContainerFromPictureInPictureIfNeeded("onNewIntent:pipBridge")) {
                    ensureMainContainerUiRestoredIfNeeded("onNewIntent:pipBridge")
                }
            }
        }
        // Every new intent refreshes the chat session when a group id is known; being posted, it
        // runs after the PiP restore above.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            if (viewModel.liveGroupId.isNotEmpty()) {
                talkFragment?.refreshTalkSessionIfNeeded(true)
            }
        }
    }

    private fun handleForcedLiveCarrierTakeover(intent: Intent?, source: String) {
        // Acts only on intents carrying extra_force_live_carrier_takeover; the target live comes
        // from the intent's liveId, falling back to the current live, and an empty result does
        // nothing and leaves the flag in place.
        if (intent == null ||
            !intent.getBooleanExtra("extra_force_live_carrier_takeover", false)
        ) {
            return
        }
        val targetLiveId = intent.getStringExtra("liveId")?.trim().orEmpty().ifEmpty {
            viewModel.liveId.trim()
        }
        if (targetLiveId.isEmpty()) {
            return
        }
        // The flag is removed before signalling, so initView and onNewIntent reading the same
        // intent later do not repeat the takeover.
        intent.removeExtra("extra_force_live_carrier_takeover")
        setIntent(intent)
        Log.w(
            "ActivityMatchLiveDetailBB",
            "handleForcedLiveCarrierTakeover($source): targetLiveId=$targetLiveId owner=$streamFlowOwnerId fromLivePipRoute=${
                intent.getBooleanExtra("extra_from_live_pip_route", false)
            }"
        )
        // The broadcast asks other carriers to stop, then the claim records this page as
        // main-container owner; both carry streamFlowOwnerId, which this page's own receiver
        // ignores as nextOwner.
        LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
            context = this,
            targetLiveId = targetLiveId,
            nextOwner = streamFlowOwnerId,
            reason = "ActivityMatchLiveDetailBasketball.$source.forceCarrierTakeover"
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            targetLiveId = targetLiveId,
            ownerKey = streamFlowOwnerId,
            transitionReason = "ActivityMatchLiveDetailBasketball.$source.forceCarrierTakeover"
        )
    }

    private fun handlePendingNavigation(intent: Intent) {
        // Reads and strips pending_nav and pending_id before dispatching, so the same navigation
        // is not replayed by a later onResume; no pending_nav means nothing happens.
        val nav = intent.getStringExtra("pending_nav") ?: return
        val pendingId = intent.getStringExtra("pending_id")
        intent.removeExtra("pending_nav")
        intent.removeExtra("pending_id")
        setIntent(intent)
        handlePendingNavigation(nav = nav, pendingId = pendingId)
    }

    private fun handlePendingNavigation(nav: String, pendingId: String?) {
        // Unknown nav values do nothing; nav_vip, nav_expert_home and nav_plan also do nothing
        // when pendingId is null, while nav_cast goes through the same availability check as the
        // cast button.
        when (nav) {
            "nav_vip" -> pendingId?.let {
                baseStartActivity(
                    ActivityExpertHome::class.java,
                    mapOf("expertId" to it, "jump" to ActivityExpertHome.ExpertTab.VIP.index)
                )
            }
            "nav_expert_home" -> pendingId?.let {
                baseStartActivity(
                    ActivityExpertHome::class.java,
                    mapOf("expertId" to it, "jump" to 0)
                )
            }
            "nav_cast" -> presentLiveCastDeviceSheet()
            "nav_recharge" -> {
                baseStartActivity(ActivityRecharge::class.java)
            }
            "nav_plan" -> pendingId?.let {
                baseStartActivity(
                    ActivityPlanDetail::class.java,
                    mapOf("solutionId" to it, "liveId" to viewModel.liveId)
                )
            }
        }
    }

    private fun clearPendingNavigationExtrasFromIntent() {
        // Drops stale pending navigation extras without acting on them; an intent without them is
        // left as it is and not stored again.
        val targetIntent = intent ?: return
        val hasPendingNavigationExtras =
            targetIntent.hasExtra("pending_nav") || targetIntent.hasExtra("pending_id")
        if (!hasPendingNavigationExtras) return

        targetIntent.removeExtra("pending_nav")
        targetIntent.removeExtra("pending_id")
        setIntent(targetIntent)
    }

    private fun consumePendingNavigationAfterPortraitReady(restoredFromPip: Boolean = false) {
        // Runs one frame later, after portrait layout is in place. After a PiP restore the extras
        // are discarded instead of replayed; otherwise an event the landscape page stored for this
        // class and live wins over the intent extras, and those extras are then cleared so they
        // cannot fire later.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post

            if (restoredFromPip) {
                clearPendingNavigationExtrasFromIntent()
                return@post
            }

            val pendingEvent = LiveLandscapePendingNavigationEvents.consumeFor(
                targetActivityClass = javaClass,
                liveId = viewModel.liveId
            )
            if (pendingEvent != null) {
                clearPendingNavigationExtrasFromIntent()
                handlePendingNavigation(
                    nav = pendingEvent.navType,
                    pendingId = pendingEvent.payload
                )
                return@post
            }

            intent?.let { handlePendingNavigation(it) }
        }
    }
    /**
     * Switches to true on the first AppBar offset change and never goes back, so the title bar
     * uses light content from then on.
     */
    private var matchTitleBarUseLightContent = false
    private val liveChromeAutoHideHandler = Handler(Looper.getMainLooper())
    private var liveChromeAutoHideRunnable: Runnable? = null
    /**
     * Desired hidden state of the chrome; applyLiveChromeVisibility hides only when
     * canShowLiveChrome also holds, so outside live playback the chrome shows whatever this says.
     */
    private var isLiveChromeHidden = false
    /**
     * Armed by startPlay and consumed by the next onPlaying, so the auto-hide fires once per
     * playback start and not again after a manual toggle.
     */
    private var shouldAutoHideLiveChromeAfterReady = false
    /**
     * Ease-out curve: fast at the start and slowing into the end position.
     */
    private val liveChromeInterpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
    private val pendingLiveEntryRetryHandler = Handler(Looper.getMainLooper())
    private var pendingLiveEntryRetryRunnable: Runnable? = null
    /**
     * Raised on every cancel and every schedule; a queued retry runs only if the token it captured
     * still equals this field.
     */
    private var pendingLiveEntryRetryToken = 0

    /**
     * Within 600 ms of entering PiP, an exit callback is ignored when this owner still holds the
     * PiP state; for example an exit reported 250 ms after entry is dropped, one at 700 ms is
     * handled.
     */
    private val pipFalseGracePeriodMs = 600L
    private var lastPipEnteredAtMs = 0L
    private val pipNavigationHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * A single reused runnable, so removeCallbacks cancels any poll already queued before a new
     * one is posted.
     */
    private val launchPendingNavigationAfterPipRunnable: Runnable = Runnable { launchPendingNavigationAfterPipIfNeeded() }
    /**
     * Posted 300 ms after a PiP exit to decide between restoring the page and finishing it.
     */
    private val resolveSystemPipExitRunnable = Runnable {
        resolvePendingSystemPipExitAfterDelay("system_pip_exit_delay")
    }

    private var giftEffectCallback: GiftEffectCallback? = null

    interface GiftEffectCallback {
        fun playGiftEffect(giftEffectUrl: String)
    }

    fun setGiftEffectCallback(callback: GiftEffectCallback) {
        giftEffectCallback = callback
    }

    override fun playGiftEffect(giftEffectUrl: String) {
        // Blank URLs, and effects arriving while the page is finishing or destroyed, are dropped
        // before queueing.
        if (giftEffectUrl.isBlank() || isFinishing || isDestroyed) {
            return
        }
        playGiftEffectAnimationV2(giftEffectUrl)
    }

    override fun playLocalGiftEffect(bizId: String, giftEffectUrl: String) {
        // Marks bizId as played for this live before playing; a non-numeric bizId is passed as
        // null.
        LiveGiftEffectReplayTracker.markLocallyPlayed(
            liveId = viewModel.liveId,
            bizId = bizId.toLongOrNull()
        )
        playGiftEffect(giftEffectUrl)
    }

    override fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload) {
        // Falls back to a search of the fragment tree when the cached chat page is null and caches
        // the result; nothing is shown when no chat page exists.
        val liveTalkFragment = talkFragment ?: findTalkFragment(supportFragmentManager.fragments).also {
            talkFragment = it
        }
        liveTalkFragment?.showLiveRoomComboGift(payload)
    }

    private fun findTalkFragment(fragments: List<Fragment>): FragmentMatchLiveDetailTalk? {
        // Depth-first: each fragment is checked before its children, and the first match in list
        // order is returned; no match returns null.
        for (fragment in fragments) {
            if (fragment is FragmentMatchLiveDetailTalk) {
                return fragment
            }
            val foundInChild = findTalkFragment(fragment.childFragmentManager.fragments)
            if (foundInChild != null) {
                return foundInChild
            }
        }
        return null
    }

    override fun disableLiveArea(message: String) {
        executeDisableLiveArea(message = message)
    }

    override fun handleLiveSystemStatus(type: String) {
        // The type is trimmed before matching; any other type is ignored.
        when (type.trim()) {
            "start_live" -> {
                // start_live and resume_live clear the end-of-live flags, so a later playback end
                // is not taken as the old ending, then reload the room from the server.
                hasReceivedEndLiveIm = false
                hasShownLiveEndedDialog = false
                loadLiveInfoAndPlay()
            }

            "pause_live" -> {
                Log.d("ActivityMatchLiveDetailBB", "handleLiveSystemStatus: pause_live")
                // pause_live keeps hasJoinedIMGroup, sets status "2" locally without refetching,
                // and stops playback with the placeholder shown.
                resetJoiningIMGroup()
                currentLiveInfo?.liveRoomStatus = "2"
                syncChatAvailabilityFromCurrentLiveInfo()
                applyDefaultPresentationStoppingPlayback(stopPlayback = true)
            }

            "resume_live" -> {
                hasReceivedEndLiveIm = false
                hasShownLiveEndedDialog = false
                loadLiveInfoAndPlay()
            }

            "end_live" -> {
                Log.d("ActivityMatchLiveDetailBB", "handleLiveSystemStatus: end_live")
                // Marks end_live as received first, so the coming onPlayEnd may show the end
                // dialog, then drops the IM join state and sets status "3" locally.
                hasReceivedEndLiveIm = true
                hasJoinedIMGroup = false
                resetJoiningIMGroup()
                currentLiveInfo?.liveRoomStatus = "3"
                markCurrentLiveEndedInGameList()
                syncChatAvailabilityFromCurrentLiveInfo()
                applyDefaultPresentationStoppingPlayback(stopPlayback = true)
                // The indicator stays visible if another entry in the updated list is still live.
                viewModel.showLiveIndicator.set(viewModel.liveGameList.hasLivingLiveInGameList())
            }
        }
    }

    override fun onLiveIMGroupJoinSuccess(groupId: String) {
        val normalizedGroupId = groupId.trim()
        // Callbacks for a different group, or with an empty id, are ignored, since a join for an
        // earlier room can finish after the page has moved on.
        if (normalizedGroupId.isEmpty() || normalizedGroupId != viewModel.liveGroupId.trim()) {
            Log.d(
                "ActivityMatchLiveDetailBB",
                "onLiveIMGroupJoinSuccess: ignore groupId=$normalizedGroupId current=${viewModel.liveGroupId}",
            )
            return
        }
        clearJoiningIMGroupIfMatches(viewModel.liveId.trim(), normalizedGroupId)
        hasJoinedIMGroup = true
        syncChatAvailabilityFromCurrentLiveInfo()
        val liveRoomInfo = currentLiveInfo ?: return
        // Video starts only when the room is PLAYING, no DLNA cast carries the stream and a URL
        // exists; otherwise the join only updates chat availability, e.g. for a pending room.
        if (liveRoomInfo.businessState() == LiveRoomBusinessState.PLAYING &&
            LiveVideoStreamFlowManager.snapshot().carrier != LiveVideoStreamFlowManager.Carrier.DlnaCast &&
            !liveRoomInfo.playUrl.isNullOrBlank()
        ) {
            startPlay(liveRoomInfo.playUrl)
            // Prefer the auth user's visit session, fall back to the room's one
            val visitSessionId = liveRoomInfo.authUser?.visitSessionId ?: liveRoomInfo.visitSessionId
            // A business session is started only with a non-empty visit session id.
            if (!visitSessionId.isNullOrEmpty()) {
                LiveBusinessSessionManager.startSession(viewModel.liveId, visitSessionId)
            }
        }
    }

    override fun onLiveIMGroupJoinFailed(groupId: String, message: String) {
        val normalizedGroupId = groupId.trim()
        if (normalizedGroupId.isEmpty() || normalizedGroupId != viewModel.liveGroupId.trim()) {
            Log.d(
                "ActivityMatchLiveDetailBB",
                "onLiveIMGroupJoinFailed: ignore groupId=$normalizedGroupId current=${viewModel.liveGroupId}",
            )
            return
        }
        // The failure is applied only when the IM manager says the group is not joined, so a
        // failure reported after a successful join keeps the joined state; the error is logged
        // either way.
        if (!LiveIMManager.getInstance().isInGroup(normalizedGroupId)) {
            clearJoiningIMGroupIfMatches(viewModel.liveId.trim(), normalizedGroupId)
            hasJoinedIMGroup = false
            syncChatAvailabilityFromCurrentLiveInfo()
        }
        Log.e(
            "ActivityMatchLiveDetailBB",
            "onLiveIMGroupJoinFailed: groupId=$normalizedGroupId message=${message}",
        )
    }

    private fun markJoiningIMGroup(liveId: String, groupId: String) {
        isJoiningIMGroup = true
        joiningIMGroupLiveId = liveId
        joiningIMGroupId = groupId
    }

    internal fun clearJoiningIMGroupIfMatches(liveId: String, groupId: String) {
        // Clears only when both ids match the join in flight, so a callback for another room does
        // not reset it.
        if (joiningIMGroupLiveId == liveId && joiningIMGroupId == groupId) {
            resetJoiningIMGroup()
        }
    }

    internal fun resetJoiningIMGroup() {
        isJoiningIMGroup = false
        joiningIMGroupLiveId = ""
        joiningIMGroupId = ""
    }

    private fun cancelPendingLiveEntryRetry() {
        // Removes the queued retry and raises the token, which also invalidates a retry runnable
        // still queued but no longer referenced here.
        pendingLiveEntryRetryRunnable?.let(pendingLiveEntryRetryHandler::removeCallbacks)
        pendingLiveEntryRetryRunnable = null
        pendingLiveEntryRetryToken++
    }

    private fun isJoinStatusAllowedToEnterLiveRoom(joinStatus: String?): Boolean {
        // Only "ok" and "mute" may enter; null, blank and every other status are refused.
        val normalizedStatus = joinStatus?.trim().orEmpty()
        return normalizedStatus == "ok" || normalizedStatus == "mute"
    }

    internal fun schedulePendingLiveEntryRetryIfNeeded() {
        // Schedules one retry while status is "0", no IM join is done or running, joinStatus
        // allows entry, a live id exists and the page is at least STARTED. Status, join and
        // joinStatus failures cancel a queued retry, while lifecycle failures only skip
        // scheduling, and at most one retry is queued.
        val liveRoomInfo = currentLiveInfo ?: return
        if (liveRoomInfo.liveRoomStatus != "0") {
            cancelPendingLiveEntryRetry()
            return
        }
        if (hasJoinedIMGroup || isJoiningIMGroup) {
            cancelPendingLiveEntryRetry()
            return
        }
        if (!isJoinStatusAllowedToEnterLiveRoom(liveRoomInfo.joinStatus)) {
            cancelPendingLiveEntryRetry()
            return
        }
        if (viewModel.liveId.isBlank() ||
            isFinishing ||
            isDestroyed ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            return
        }
        if (pendingLiveEntryRetryRunnable != null) {
            return
        }

        // Example: the token is 4, so the runnable captures 5; a cancel before it fires raises the
        // field to 6, and the runnable then sees 5 != 6 and returns.
        val token = ++pendingLiveEntryRetryToken
        pendingLiveEntryRetryRunnable = Runnable {
            if (token != pendingLiveEntryRetryToken) {
                return@Runnable
            }
            pendingLiveEntryRetryRunnable = null
            if (isFinishing ||
                isDestroyed ||
                !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                return@Runnable
            }
            val currentLiveInfo = currentLiveInfo ?: return@Runnable
            // Conditions are checked again when the retry fires, because the join or a status
            // change may have arrived in the 3 s; loadLiveInfoAndPlay then schedules the next
            // retry from its status "0" branch if still pending.
            if (currentLiveInfo.liveRoomStatus != "0" || hasJoinedIMGroup || isJoiningIMGroup) {
                return@Runnable
            }
            loadLiveInfoAndPlay()
        }.also {
            pendingLiveEntryRetryHandler.postDelayed(it, LIVE_ENTRY_RETRY_DELAY_MS)
        }
    }

    private fun canShowLiveChrome(): Boolean {
        // Chrome may hide only while the live shell shows with status "1", and the page is not
        // destroying, destroyed, in PiP or entering PiP.
        return !isDestroyingActivity &&
            !isDestroyed &&
            lifecycle.currentState != Lifecycle.State.DESTROYED &&
            !isInPictureMode &&
            !enteringPipForRouteLeave &&
            (viewModel.showLive.get() == true) &&
            currentLiveInfo?.liveRoomStatus == "1"
    }

    private fun cancelLiveChromeAutoHide() {
        liveChromeAutoHideRunnable?.let(liveChromeAutoHideHandler::removeCallbacks)
        liveChromeAutoHideRunnable = null
    }

    private fun prepareLiveChromeAutoHideForPlayback() {
        // Called by startPlay: shows the chrome at once and arms a single auto-hide for the next
        // onPlaying.
        cancelLiveChromeAutoHide()
        shouldAutoHideLiveChromeAfterReady = true
        isLiveChromeHidden = false
        applyLiveChromeVisibility()
    }

    private fun requestLiveChromeAutoHideAfterPlaybackReady() {
        // Runs on every onPlaying but acts only when armed; the posted runnable checks again after
        // the 3 s delay and does nothing if the chrome is already hidden.
        if (!shouldAutoHideLiveChromeAfterReady || !canShowLiveChrome()) {
            return
        }
        shouldAutoHideLiveChromeAfterReady = false
        cancelLiveChromeAutoHide()
        val runnable = Runnable {
            if (!canShowLiveChrome() || isLiveChromeHidden) {
                return@Runnable
            }
            isLiveChromeHidden = true
            applyLiveChromeVisibility()
        }
        liveChromeAutoHideRunnable = runnable
        liveChromeAutoHideHandler.postDelayed(runnable, LIVE_CHROME_AUTO_HIDE_DELAY_MS)
    }

    private fun toggleLiveChromeVisibility() {
        // A manual toggle disarms any pending auto-hide, so a later onPlaying does not hide chrome
        // the user just brought back.
        if (!canShowLiveChrome()) {
            return
        }
        cancelLiveChromeAutoHide()
        shouldAutoHideLiveChromeAfterReady = false
        isLiveChromeHidden = !isLiveChromeHidden
        applyLiveChromeVisibility()
    }

    private fun applyLiveChromeVisibility() {
        // In PiP or while entering it the chrome is left as prepareUiForPictureInPicture set it.
        // Gradient sizes are refreshed first so they match the toolbar and buttons before anything
        // animates.
        if (isDestroyingActivity ||
            isDestroyed ||
            lifecycle.currentState == Lifecycle.State.DESTROYED ||
            isInPictureMode ||
            enteringPipForRouteLeave
        ) {
            return
        }
        updateLiveChromeGradientBounds()
        val shouldHide = canShowLiveChrome() && isLiveChromeHidden
        // The toolbar and top gradient leave upwards, the floating buttons and bottom gradient
        // downwards; the buttons slide without fading and the gradients fade without sliding.
        animateLiveChromeView(binding.toolbar, shouldHide, hideTowardsTop = true, translate = true, fade = true)
        animateLiveChromeView(binding.llFloatingActionButtons, shouldHide, hideTowardsTop = false, translate = true, fade = false)
        animateLiveChromeView(binding.viewTopChromeGradient, shouldHide, hideTowardsTop = true, translate = false, fade = true)
        animateLiveChromeView(binding.viewLiveBottomChromeGradient, shouldHide, hideTowardsTop = false, translate = false, fade = true)
    }

    private fun animateLiveChromeView(
        view: View,
        shouldHide: Boolean,
        hideTowardsTop: Boolean,
        translate: Boolean,
        fade: Boolean,
    ) {
        // A running animation is cancelled first, so rapid toggles start from the current partial
        // position. Hidden views end GONE with alpha 1 and translation 0, so the next show starts
        // from a clean state.
        view.animate().cancel()
        val hideOffset = if (translate) getLiveChromeHideDistance(view, hideTowardsTop) else 0f
        if (shouldHide) {
            // A view that is already not visible goes straight to GONE without animating.
            if (view.visibility != View.VISIBLE) {
                view.alpha = 1f
                view.translationY = 0f
                view.visibility = View.GONE
                return
            }
            // A view meant to slide but with no measurable height cannot move, so it is hidden at
            // once.
            if (translate && hideOffset <= 0f) {
                view.alpha = 1f
                view.translationY = 0f
                view.visibility = View.GONE
                return
            }
            view.animate()
                .setDuration(LIVE_CHROME_ANIMATION_DURATION_MS)
                .setInterpolator(liveChromeInterpolator)
                .apply {
                    if (fade) {
                        alpha(0f)
                    }
                    if (translate) {
                        translationY(if (hideTowardsTop) -hideOffset else hideOffset)
                    }
                }
                .withEndAction {
                    view.alpha = 1f
                    view.translationY = 0f
                    view.visibility = View.GONE
                }
                .start()
        } else {
            // Showing a GONE view first places it at its off-screen start (and at alpha 0 when it
            // fades), so it animates in rather than popping.
            if (view.visibility != View.VISIBLE) {
                if (translate && hideOffset > 0f) {
                    view.translationY = if (hideTowardsTop) -hideOffset else hideOffset
                } else {
                    view.translationY = 0f
                }
                if (fade) {
                    view.alpha = 0f
                } else {
                    view.alpha = 1f
                }
                view.visibility = View.VISIBLE
            }
            // Already fully shown: nothing to animate.
            if (view.visibility == View.VISIBLE &&
                (!translate || view.translationY == 0f) &&
                (!fade || view.alpha == 1f)
            ) {
                return
            }
            view.animate()
                .setDuration(LIVE_CHROME_ANIMATION_DURATION_MS)
                .setInterpolator(liveChromeInterpolator)
                .apply {
                    if (fade) {
                        alpha(1f)
                    }
                    if (translate) {
                        translationY(0f)
                    }
                }
                .withEndAction {
                    if (fade) {
                        view.alpha = 1f
                    }
                    if (translate) {
                        view.translationY = 0f
                    }
                }
                .start()
        }
    }

    private fun updateLiveChromeGradientBounds() {
        // Prefers an explicit layout height, then the laid-out height, then the measured one;
        // WRAP_CONTENT and MATCH_PARENT are negative, so they are skipped.
        fun View.visibleHeightPx(): Int {
            return layoutParams?.height?.takeIf { it > 0 }
                ?: height.takeIf { it > 0 }
                ?: measuredHeight.takeIf { it > 0 }
                ?: 0
        }
        val toolbarHeight = binding.toolbar.layoutParams?.height?.takeIf { it > 0 }
            ?: binding.toolbar.height.takeIf { it > 0 }
            ?: 50.baseDp2px()
        binding.viewTopChromeGradient.updateLayoutParams<ViewGroup.LayoutParams> {
            height = toolbarHeight
        }

        // The bottom gradient matches the taller of the visible cast and landscape buttons, and
        // collapses to 0 when both are hidden.
        val maxBottomControlHeight = arrayOf<View>(
            binding.btnCast,
            binding.btnLandscape
        ).filter { it.isVisible }.maxOfOrNull {  it.visibleHeightPx() } ?: 0
        binding.viewLiveBottomChromeGradient.updateLayoutParams<ViewGroup.LayoutParams> {
            height = maxBottomControlHeight
        }
    }

    /**
     * Distance that moves a view fully past its edge: its height plus its margin on that side,
     * e.g. 48 px tall with a 12 px top margin gives 60 px. A view with no size gives 0, which
     * callers treat as hiding without sliding.
     */
    private fun getLiveChromeHideDistance(view: View, hideTowardsTop: Boolean): Float {
        val resolvedHeight = when {
            view.height > 0 -> view.height
            view.measuredHeight > 0 -> view.measuredHeight
            else -> 0
        }
        if (resolvedHeight <= 0) return 0f

        val margin = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { if (hideTowardsTop) it.topMargin else it.bottomMargin }
            ?: 0

        return (resolvedHeight + margin).toFloat()
    }

    /**
     * Touch listener for the overlay above the player; it consumes every event, so the player
     * underneath receives none of these touches.
     */
    private fun buildLiveChromeToggleTouchListener() = object : View.OnTouchListener {
        private val touchSlop = ViewConfiguration.get(this@ActivityMatchLiveDetailRoom).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var downTime = 0L
        private var moved = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    downTime = event.eventTime
                    moved = false
                    // The pressed state gives the overlay touch feedback and is cleared again on
                    // UP and CANCEL.
                    v.isPressed = true
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!moved) {
                        // Once set, moved stays true until the next DOWN, so a drag that returns
                        // to its start still does not count as a tap.
                        moved = kotlin.math.abs(event.x - downX) > touchSlop ||
                            kotlin.math.abs(event.y - downY) > touchSlop
                    }
                }
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    // Only a short tap without movement toggles the chrome
                    if (!moved && event.eventTime - downTime <= 350L) {
                        toggleLiveChromeVisibility()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    moved = false
                }
            }
            return true
        }
    }

    private fun applyDefaultPresentationStoppingPlayback(stopPlayback: Boolean) {
        // Default presentation: retries cancelled, playback optionally stopped, overlay hidden,
        // placeholder image shown instead of the player, then buttons and chat availability
        // refreshed. An exception from hiding the overlay is swallowed so the rest still runs.
        cancelPendingLiveEntryRetry()
        if (stopPlayback) {
            stopManagedVideoPlaybackForCurrentLive("default_presentation")
        }
        try {
            pendingLiveOverlayHelper?.hide()
        } catch (e: Exception) {
        }
        viewModel.showLive.set(false)
        binding.superPlayerView.visibility = View.GONE
        binding.imageView13.visibility = View.VISIBLE
        updateLandscapeButtonVisibility()
        syncChatAvailabilityFromCurrentLiveInfo()
    }

    internal fun syncChatAvailabilityFromCurrentLiveInfo() {
        // First flag: live content may activate (status "1", allowed joinStatus, IM joined).
        // Second: status is "0", "3" or "4". With no chat page nothing is updated.
        val status = currentLiveInfo?.liveRoomStatus?.trim().orEmpty()
        talkFragment?.updateLiveChatAvailability(
            canActivateLiveContentAfterIMJoin(),
            status == "0" || status == "3" || status == "4"
        )
    }

    private fun canActivateLiveContentAfterIMJoin(): Boolean {
        val info = currentLiveInfo ?: return false
        return info.liveRoomStatus?.trim() == "1" &&
            isJoinStatusAllowedToEnterLiveRoom(info.joinStatus) &&
            hasJoinedIMGroup
    }

    private fun markCurrentLiveEndedInGameList() {
        // Writes status "3" for the current live into a new list that replaces the old one; an
        // empty live id or a null list leaves it untouched.
        val targetLiveId = viewModel.liveId.trim()
        if (targetLiveId.isEmpty()) return
        val currentList = viewModel.liveGameList ?: return
        viewModel.liveGameList = currentList.map { item ->
            if (item.liveId == targetLiveId) item.copy(liveStatus = "3") else item
        }
    }

    override fun getLiveId(): String = viewModel.liveId

    override fun getLiveGroupId(): String = viewModel.liveGroupId

    override fun canStartLiveCast(): Boolean {
        // Casting needs status "1" and a stream that
        // ActivityLiveLandscape.liveStreamAllowsLiveCast accepts; with no live info it is refused.
        val info = currentLiveInfo ?: return false
        return info.liveRoomStatus == "1" && ActivityLiveLandscape.liveStreamAllowsLiveCast(info)
    }

    override fun liveCastUnavailableMessageResId(): Int {
        // Only a status-"1" stream that refuses casting gets the not-supported text; every other
        // refusal, including missing info, gets the only-live text.
        val info = currentLiveInfo ?: return R.string.live_cast_sheet_status_only_live
        if (info.liveRoomStatus != "1") return R.string.live_cast_sheet_status_only_live
        if (!ActivityLiveLandscape.liveStreamAllowsLiveCast(info)) {
            return R.string.live_cast_sheet_status_not_supported
        }
        return R.string.live_cast_sheet_status_only_live
    }

    override fun startLiveCast(device: RemoteDevice, deviceName: String) {
        // The checks repeat here because a device may be picked after the room state changed; a
        // blank play URL is reported as not supported.
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        val url = currentLiveInfo?.playUrl?.trim().orEmpty()
        if (url.isEmpty()) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        beginDlnaCast(device, url, deviceName)
    }

    private fun presentLiveCastDeviceSheet() {
        // Same guard as startLiveCast, so the device sheet is never opened for a room that cannot
        // cast.
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        LiveCastDeviceSheet.show(this)
    }

    override fun disableParentScrolling() {
        // Blocks dragging of the AppBar by installing a drag callback that always refuses,
        // creating the behavior when none is set; reassigning layoutParams applies the change.
        val params = binding.appbarLayout.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = params.behavior as? AppBarLayout.Behavior
            ?: AppBarLayout.Behavior().also { params.behavior = it }
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
        binding.appbarLayout.layoutParams = params
    }

    override fun restoreParentScrolling() {
        // Clearing the drag callback returns the AppBar to its default drag handling; a missing
        // CoordinatorLayout parent makes both methods return early.
        val params = binding.appbarLayout.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = params.behavior as? AppBarLayout.Behavior
            ?: AppBarLayout.Behavior().also { params.behavior = it }
        behavior.setDragCallback(null)
        binding.appbarLayout.layoutParams = params
    }

    override fun onUserLevelUpdated(payload: UserLevelPayloadV2) {
        // Applies the level to the cached auth user, then redraws the title bar, which reads
        // fans-group and VIP fields from that user.
        currentLiveInfo?.authUser?.let { applyUserLevelPayloadToAuthUser(it, payload) }
        refreshMatchDetailTopBar()
    }

    override fun initView() {
        // Any active floating window is dismissed before this room builds its own player.
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityMatchLiveDetailBB.initView",
            this
        )
        // Any running process whose name contains ":live_pip" is killed before setup; a failure is
        // logged and initialisation continues.
        try {
            val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            val info = manager.runningAppProcesses.firstOrNull { it.processName.contains(":live_pip") }
            if (info != null) {
                android.os.Process.killProcess(info.pid)
                Log.d("ActivityMatchLiveDetailBB", "killed live_pip process pid=${info.pid}")
            }
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "kill live_pip failed", e)
        }

        enableLiveDetailStatusBarImmersive()
        super.initView()
        applyTopHeaderHeight()
        binding.llFloatingActionButtons.installLiveImeTranslationAnimation()
        refreshMatchDetailTopBar()
        GiftEffectPlayer.updateGiftEffectViewSize(this, binding.svg)
        // Extras are read as a boxed Int from the bundle first, then through getIntExtra; the
        // defaults are 0 for id and -1 for type.
        var initialIntentId = (intent.extras?.get("id") as? Int) ?: intent.getIntExtra("id", 0)
        var initialIntentType = (intent.extras?.get("type") as? Int) ?: intent.getIntExtra("type", -1)
        var initialIntentLiveId = intent.extras?.getString("liveId") ?: intent.getStringExtra("liveId").orEmpty()
        var initialIntentJumpToChat = intent.getBooleanExtra("jumpToChat", false)

        // Without a valid id a push payload may supply one. matchId comes from params (top-level
        // or inside n_extras) or the root; a number is used as is, a string keeps only its digits,
        // e.g. "m-1024" gives 1024, and anything else gives 0.
        if (initialIntentId <= 0) {
            val rawJMessageExtra = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
            if (rawJMessageExtra.isNotEmpty()) {
                try {
                    val root = JSONObject(rawJMessageExtra)
                    val nExtras = root.optJSONObject("n_extras")
                    val params = root.optJSONObject("params")
                        ?: nExtras?.optJSONObject("params")
                    val extrasLiveCategory = params?.optString("liveCategory")?.trim().orEmpty().lowercase(Locale.US)
                    val extrasMatchId = (params?.opt("matchId") ?: root.opt("matchId")).let { value ->
                        when {
                            value == null || value == JSONObject.NULL -> 0L
                            value is Number -> value.toLong()
                            else -> value.toString().trim().replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0L
                        }
                    }
                    val extrasLiveId = params?.optString("liveId")?.trim().orEmpty()
                    if (extrasMatchId > 0L) {
                        initialIntentId = extrasMatchId.toInt()
                        // The lower-cased liveCategory yields 1 when it contains "basketball" or
                        // equals 篮球, otherwise 0; a payload match also turns jumpToChat on.
                        initialIntentType =
                            if (extrasLiveCategory.contains("basketball") || extrasLiveCategory == "篮球") 1 else 0
                        if (extrasLiveId.isNotEmpty()) {
                            initialIntentLiveId = extrasLiveId
                        }
                        initialIntentJumpToChat = true
                    }
                    Log.d("RB_PUSH", "ActivityMatchLiveDetailBasketball fromJMessageExtra id=$initialIntentId type=$initialIntentType liveId=${initialIntentLiveId.take(40)} liveCategory=$extrasLiveCategory")
                } catch (e: Exception) {
                    Log.e("RB_PUSH", "ActivityMatchLiveDetailBasketball parse JMessageExtra failed", e)
                }
            }
        }

        Log.d(
            "RB_PUSH",
            "ActivityMatchLiveDetailBasketball init id=$initialIntentId type=$initialIntentType liveId=${initialIntentLiveId.take(40)} extrasKeys=${intent.extras?.keySet()?.joinToString()}"
        )

        // Still no positive id: a toast is shown and the page finishes before any model value is
        // set.
        if (initialIntentId <= 0) {
            showToastShort("比赛ID无效")
            finish()
            return
        }
        viewModel.apply {
            id = initialIntentId
            type = initialIntentType
            jumpToChat = initialIntentJumpToChat
            liveGroupId = intent.getStringExtra("liveGroupId").orEmpty()
            liveId = initialIntentLiveId
        }
        // When the page opened for a specific live, a blocked joinStatus later finishes the page;
        // without one it only disables the live area.
        shouldFinishActivityOnJoinStatusBlocked = initialIntentLiveId.isNotEmpty()
        handleForcedLiveCarrierTakeover(intent, "initView")
        registerStreamCarrierTakeoverReceiverIfNeeded()
        // System back goes through the PiP route-leave handling instead of finishing directly.
        onBackPressedDispatcher.addCallback(this) {
            handleRouteLeaveForPip("system_back")
        }

        // 禁用 ViewPager2 的手动滑动，仅通过 TabLayout 切换
        binding.vpMain.isUserInputEnabled = false
        // Keeps one neighbouring page alive on each side of the current one.
        binding.vpMain.offscreenPageLimit = 1
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab strip in step when the page changes without a tab tap; selectTab
                // is called only when the strip shows another position.
                val talkTabText = baseGetString(R.string.talk)
                val currentTab = binding.tabRecommendPlan.getTabAt(position)
                val currentSelectedTabPosition = binding.tabRecommendPlan.selectedTabPosition
                
                // 同步 TabLayout 的选中状态
                if (currentTab != null && currentSelectedTabPosition != position) {
                    binding.tabRecommendPlan.selectTab(currentTab)
                }
                
                // 根据是否选中聊天Tab，切换键盘、商品面板与礼物特效的状态
                val isTalkSelected = calculateIsTalkTabSelected(currentTab?.text, talkTabText)
                if (!isTalkSelected) {
                    //隐藏键盘
                    baseCloseSoftKeyboard()
                    // 隐藏顶部商品面板
                    talkFragment?.hideTopProductsPanel()
                    try {
                        PopTopUpShopCar.dismissCurrentPopup()
                    } catch (e: Exception) {
                        // 忽略错误
                    }
                    // 隐藏全屏礼物特效播放器
                    try {
                        binding.svg.stopAnimation(true)
                        binding.svg.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        // 忽略错误
                    }
                } else {
                    // 当切换到聊天Tab时，预加载礼物列表
                    viewModel.preloadGiftList()
                    binding.svg.visibility = View.VISIBLE
                    // 切换到聊天Tab时，刷新顶部商品弹窗
                    talkFragment?.refreshTopProductsPopupOnTabVisible()
                    // Posted so the scroll to the newest message runs after the chat page has laid
                    // out at its new size.
                    binding.vpMain.post {
                        talkFragment?.scrollToLatestMessageOnTabVisible()
                    }
                }
                // The pager height is reset to MATCH_PARENT on every page change.
                binding.vpMain.updateLayoutParams {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                viewModel.chooseFragment.set(position)
                // 标记该 Tab 待加载内容，滚动停止且仍停留在该页时由 onPageScrollStateChanged 执行加载
                pendingTabContentLoadPosition = position
            }

            // Content loads only when scrolling settles and the pager still shows the marked page;
            // if it ends on another page, the mark stays and nothing loads.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state != ViewPager2.SCROLL_STATE_IDLE) return
                val position = pendingTabContentLoadPosition
                if (position < 0) return
                if (position != binding.vpMain.currentItem) return
                pendingTabContentLoadPosition = -1
                executeTabContentLoad(position)
            }
        })

        // 监听直播指示器显示状态，控制按钮显示/隐藏
        viewModel.showLiveIndicator.addOnPropertyChangedCallback(object :
            androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // A null value counts as hidden.
                val show = viewModel.showLiveIndicator.get() ?: false
                binding.liveIndicatorButton.visibility = if (show) android.view.View.VISIBLE else android.view.View.GONE
            }
        })
        
        // 直播按钮点击事件：显示赛事列表下拉框
        binding.liveIndicatorButton.setOnClickListener {
            // 如果赛事列表不为空，显示下拉框
            if (!viewModel.liveGameList.isNullOrEmpty()) {
                showLiveGameListSelectDialog()
            }
        }
        binding.btnCast.setLiveCastIcon(getString(R.string.live_cast_button_desc))
        binding.btnCast.setOnClickListener {
            presentLiveCastDeviceSheet()
        }

        // 有直播类型且 liveId 非空时初始化播放器，否则隐藏播放器并显示占位图
        if (viewModel.type != -1 && viewModel.liveId.isNotEmpty()) {
            initLivePlayer()
        } else {
            binding.superPlayerView.visibility = android.view.View.GONE
            binding.imageView13.visibility = android.view.View.VISIBLE
        }

        // 监听showLive字段变化，实时更新横屏按钮可见性
        viewModel.showLive.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateLandscapeButtonVisibility()
            }
        })

        // 横屏按钮点击事件
        binding.btnLandscape.setOnClickListener {
            // While casting, the landscape button acts as the stop-cast button, and stopping
            // resumes local playback.
            if (isDlnaCasting) {
                stopDlnaCastIfNeeded("manual_stop_button", resumeLocalPlayback = true)
            } else {
                enterLandscapeMode()
            }
        }

        // 设置 Toolbar 菜单点击事件
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (isLiveRoomCloseActionVisible()) {
                closeLiveRoomFromToolbar()
            } else {
                viewModel.collection()
            }
            true
        }

        // 客队头像点击跳转到球队详情页
        binding.cardView6.baseClick {
            // A missing team id opens the team page with id 0.
            val awayTeamId = viewModel.matchDetail.get()!!.awayTeamId ?: 0L
            baseStartActivity(
                teamDetailActivity, mapOf(
                    "id" to awayTeamId.toInt()
                )
            )
        }

        // 主队头像点击跳转到球队详情页
        binding.cardView61.baseClick {
            val homeTeamId = viewModel.matchDetail.get()!!.homeTeamId ?: 0L
            baseStartActivity(
                teamDetailActivity, mapOf(
                    "id" to homeTeamId.toInt()
                )
            )
        }

        // 监听 Tab 选中事件
        binding.tabRecommendPlan.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: return
                // Moves the pager only when it differs, so tab and pager callbacks do not trigger
                // each other in a loop.
                if (binding.vpMain.currentItem != position) {
                    binding.vpMain.setCurrentItem(position, true)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // 根布局 insets 变化时重新计算头部高度
        binding.root.applyMatchLiveDetailRootInsets {
            applyTopHeaderHeight()
        }

        // 监听 AppBarLayout 偏移，首次变化时切换标题栏为浅色内容并刷新顶部栏
        binding.appbarLayout.addOnOffsetChangedListener { _, _ ->
            if (!matchTitleBarUseLightContent){
                matchTitleBarUseLightContent = true
                refreshMatchDetailTopBar()
            }
        }

        // 监听 showLive 变化以更新横屏按钮可见性
        viewModel.showLive.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateLandscapeButtonVisibility()
            }
        })

        // Tabs are rebuilt from roomTabs and must follow the pager's page order, since code below
        // addresses the chat page by index 2.
        binding.tabRecommendPlan.removeAllTabs()
        val tabs = roomTabs()
        for (item in tabs) {
            binding.tabRecommendPlan.addTab(binding.tabRecommendPlan.newTab().setText(item))
        }

        // 初始化横屏按钮可见性
        updateLandscapeButtonVisibility()


    }
    private fun executeTabContentLoad(position: Int) {
        viewModel.triggerFragmentLoad(position)
    }

    /**
     * 进入直播间立即切到直播间入口标签，并把直播 Group ID 同步给聊天页。
     */
    fun prepareChatTabForLiveRoomEntry(groupId: String) {
        val normalizedGroupId = groupId.trim()
        if (normalizedGroupId.isNotEmpty()) {
            talkFragment?.updateLiveGroupId(normalizedGroupId)
        }

        // Index 2 is treated as the chat tab and is switched to without animation; with fewer than
        // three tabs nothing switches, though the group id above was still passed on.
        val chatTab = binding.tabRecommendPlan.getTabAt(2) ?: return
        if (binding.vpMain.currentItem != 2) {
            binding.vpMain.setCurrentItem(2, false)
        }
        if (binding.tabRecommendPlan.selectedTabPosition != 2) {
            binding.tabRecommendPlan.selectTab(chatTab)
        }

    }

    /**
     * 刷新顶部媒体区、AppBar 与视频内容高度，并同步更新渐变遮罩。
     *
     * 该方法是页面布局高度的统一入口，通过更新 binding 布局参数立即生效。
     */
    private fun applyTopHeaderHeight() {
        val mediaHeight = getLiveDetailHeaderMediaHeightPx(this)
        val appBarHeight = getLiveDetailAppBarHeightPx(this)
        val videoHeight = getLiveDetailVideoContentHeightPx(this)

        binding.tlBar.layoutParams = binding.tlBar.layoutParams.apply { height = mediaHeight }
        binding.appbarLayout.layoutParams = binding.appbarLayout.layoutParams.apply { height = appBarHeight }
        // The toolbar gets no status-bar inset; the header foreground views are shifted by the
        // status-bar offset through translation instead.
        binding.toolbar.applyLiveDetailStatusBarInset(0)
        applyHeaderForegroundStatusOffset()
        applyLiveVideoContentBounds(videoHeight)
        updateLiveChromeGradientBounds()
    }

    /**
     * 对沉浸式直播媒体区内的头部前景组件按状态栏偏移量做纵向平移。
     */
    private fun applyHeaderForegroundStatusOffset() {
        val offset = getLiveDetailImmersiveForegroundOffsetPx(this)
        // Translation moves the views without changing the measured header height.
        headerForegroundViews().forEach { it.translationY = offset }
    }

    /**
     * 按视频内容高度更新播放器和投屏占位区域的底部锚定位置。
     *
     * @param targetContentHeight 目标内容高度。
     */
    private fun applyLiveVideoContentBounds(targetContentHeight: Int) {
        // The player and the cast placeholder get the same bottom-anchored bounds, so the
        // placeholder covers exactly the video area.
        binding.superPlayerView.applyLiveDetailBottomAnchoredVideoBounds(targetContentHeight)
        binding.flDlnaCastingPlaceholder.applyLiveDetailBottomAnchoredVideoBounds(targetContentHeight)
    }

    /**
     * 当前是否仍处于横屏切换的保护时间窗口内。
     */
    private fun isLandscapeTransitionActive(): Boolean {
        // Compares wall-clock time, so the window is the 1200 ms after the last landscape attempt.
        return System.currentTimeMillis() < landscapeTransitionUntilMs
    }

    private fun markLandscapeTransitionActive() {
        // Opened at the start of every landscape attempt, including ones that then fail their
        // checks, which also ignores repeated taps for 1.2 s.
        landscapeTransitionUntilMs = System.currentTimeMillis() + 1200L
    }

    /**
     * 返回竖屏时恢复直播 Banner 播放壳、顶部/底部遮罩、AppBar、播放器与 ViewPager 布局。
     *
     * 除立即恢复外，还会在下一帧和 300ms 后再次应用头部高度与播放器尺寸。
     */
    private fun restorePortraitLayoutAfterLandscape() {
        ensurePortraitLiveBannerShellVisible()
        cancelLiveChromeAutoHide()
        // Chrome is forced visible and auto-hide disarmed, since landscape may have left it hidden
        // or halfway through an animation.
        isLiveChromeHidden = false
        shouldAutoHideLiveChromeAfterReady = false
        listOf(
            binding.toolbar,
            binding.viewTopChromeGradient,
            binding.llFloatingActionButtons,
            binding.viewLiveBottomChromeGradient
        ).forEach { chromeView ->
            chromeView.animate().cancel()
            chromeView.translationY = 0f
            chromeView.alpha = 1f
        }
        binding.appbarLayout.resetLiveDetailExpandedPosition()
        binding.cl1.setPadding(0)
        binding.superPlayerView.restoreLiveDetailPortraitPlayerBounds(this)
        (binding.vpMain as View).updateLayoutParams<ViewGroup.LayoutParams> {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        applyTopHeaderHeight()
        // 立即重新申请竖屏 Insets。
        binding.root.requestApplyInsetsWhenAttached()
        // 下一帧再恢复一次，避免读到横竖屏切换前的旧尺寸。
        binding.root.post {
            applyTopHeaderHeight()
            binding.superPlayerView.restoreLiveDetailPortraitPlayerBounds(this)
            binding.root.requestApplyInsetsWhenAttached()
            talkFragment?.restoreLayoutAfterLandscapeReturn()
        }
        binding.root.postDelayed({
            applyTopHeaderHeight()
            binding.superPlayerView.restoreLiveDetailPortraitPlayerBounds(this)
            talkFragment?.restoreLayoutAfterLandscapeReturn()
        }, 300L)

        // 重新应用当前页，促使 ViewPager2 重新布局。
        binding.vpMain.post {
            binding.vpMain.setCurrentItem(binding.vpMain.currentItem, false)
        }
    }

    /**
     * 横屏切换窗口内或返回后尚未刷新直播间时，推迟竖屏 Banner 的播放启动。
     */
    fun shouldDeferPortraitBannerStartPlay(source: String): Boolean {
        // Both the 1.2 s window and the refresh-after-landscape flag defer playback, so startPlay
        // stays deferred until banner playback resumes successfully or onResume clears the flag.
        if (!isLandscapeTransitionActive() && !shouldRefreshLiveInfoAfterLandscape) {
            return false
        }
        Log.d("ActivityMatchLiveDetailBB", "$source: defer portrait startPlay, landscape transition active")
        return true
    }

    private fun resumePortraitBannerPlaybackAfterLandscape(reason: String): Boolean {
        // Resumes through MatchLivePortraitBannerPlayback with this room's callbacks; success
        // clears the refresh-after-landscape flag so startPlay is no longer deferred. An empty URL
        // returns false with nothing changed.
        val liveUrl = currentLiveInfo?.playUrl?.trim().orEmpty()
        if (liveUrl.isEmpty()) {
            Log.d("ActivityMatchLiveDetailBB", "resumePortraitBannerPlaybackAfterLandscape($reason): playUrl empty")
            return false
        }
        val resumed = MatchLivePortraitBannerPlayback.resumeBannerPlaybackAfterLandscape(
            activity = this,
            superPlayerView = binding.superPlayerView,
            liveId = viewModel.liveId,
            playUrl = liveUrl,
            streamFlowOwnerId = streamFlowOwnerId,
            logTag = "ActivityMatchLiveDetailBB",
            setKeepScreenOn = this::keepScreenOnForBannerResume,
            renderModeSetup = this::setRenderModeForBannerResume,
            showLiveUi = this::showShellForBannerResume,
            skipIfHealthy = this::isBannerHealthyForResume
        )
        if (resumed) {
            shouldRefreshLiveInfoAfterLandscape = false
        }
        return resumed
    }

    /**
     * 直播中（状态为 1）时显示竖屏直播 Banner 播放壳，并刷新头部与播放器布局。
     */
    fun ensurePortraitLiveBannerShellVisible() {
        // Only status "1" shows the shell; any other status leaves the views as they are.
        if (currentLiveInfo?.liveRoomStatus != "1") return
        viewModel.showLive.set(true)
        binding.imageView13.visibility = View.GONE
        binding.superPlayerView.visibility = View.VISIBLE
        binding.constraintLayout4.setBackgroundColor(getColor(android.R.color.black))
        binding.superPlayerView.setBackgroundColor(getColor(android.R.color.black))
        applyTopHeaderHeight()
        binding.superPlayerView.restoreLiveDetailPortraitPlayerBounds(this)
    }

    /** 未显示竖屏直播或播放器不可见时视为正常，否则要求播放器处于播放状态。 */
    fun isPortraitBannerPlaybackHealthy(): Boolean {
        return viewModel.showLive.get() != true ||
            binding.superPlayerView.visibility != View.VISIBLE ||
            binding.superPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING

    }
    /**
     * 通过 MatchLivePortraitBannerPlayback 安排一次竖屏直播 Banner 播放恢复。
     */
    private fun schedulePortraitBannerPlaybackResumeIfNeeded(reason: String) {
        // The action passes the same reason on, so the logs show which path scheduled the resume.
        MatchLivePortraitBannerPlayback.scheduleBannerPlaybackResumeIfNeeded(
            anchorView = binding.root,
            logTag = "ActivityMatchLiveDetailBB",
            isHealthy = this::isBannerHealthyForSchedule,
            action = { resumePortraitBannerPlaybackAfterLandscape(reason) }
        )
    }

    /**
     * 弹出轮播直播列表选择弹窗，展示所有直播项（含比赛名称），支持点击切换对应直播流播放
     */
    private fun showLiveGameListSelectDialog() {
        // A null list returns silently; an empty list shows a toast instead of the dialog.
        val liveList = viewModel.liveGameList ?: return
        if (liveList.isEmpty()) {
            showToastShort("\u6682\u65e0\u53ef\u7528\u76f4\u64ad")
            return
        }

        // Preselects the entry with the current liveId; an empty liveId or no matching entry
        // starts at index 0.
        val defaultSelectIndex = viewModel.liveId
            .takeIf { it.isNotEmpty() }
            ?.let { currentLiveId -> liveList.indexOfFirst { it.liveId == currentLiveId } }
            ?.takeIf { it >= 0 }
            ?: 0

        val dialog = CircularLiveGameListSelectDialog(
            activity = this,
            liveGameList = liveList,
            initialSelectedIndex = defaultSelectIndex,
            onItemSelected = { selectedLiveItem ->
                if (selectedLiveItem.liveId.isEmpty()) {
                    showToastShort("\u9009\u4e2d\u7684\u76f4\u64ad\u9879\u65e0\u6548\uff0c\u65e0\u6cd5\u64ad\u653e")
                    return@CircularLiveGameListSelectDialog
                }

                Log.d("ActivityMatchLiveDetailBB", "\u9009\u4e2d\u76f4\u64ad\uff1a${selectedLiveItem.liveName}, liveId: ${selectedLiveItem.liveId}")
                baseLaunch {
                    switchToSelectedLive(selectedLiveItem)
                }
            },
            onCancel = onLiveGameListCancel
        )

        dialog.show()
    }
    internal fun initLivePlayer() {
        Log.d("ActivityMatchLiveDetailBB", "开始初始化直播播放器，liveId: ${viewModel.liveId}")
        Log.d(
            TAG_LIVE_END,
            "initLivePlayer start liveId=${viewModel.liveId} showLive=${viewModel.showLive.get()} superVis=${binding.superPlayerView.visibility} bannerVis=${binding.imageView13.visibility} t=${System.currentTimeMillis()}"
        )
        // 每次重新拉流前清零状态
        hasShownLiveEndedDialog = false
        hasReceivedEndLiveIm = false
        hasReceivedOnPlaying = false
        onPlayingAtMillis = 0L
        onPlayEndAtMillis = 0L
        onPlayStartAtMillis = 0L

        // 禁用SuperPlayerView的默认手势，并隐藏音量变化提示
        binding.superPlayerView.disableGesture(true)
        binding.superPlayerView.setVolumeChangePromptVisible(false)

        // 控制层切换手势由播放器上方的触摸遮罩处理
        val chromeGestureTouchListener = buildLiveChromeToggleTouchListener()
        // The overlay is made clickable and focusable so it receives the touches that toggle the
        // chrome.
        binding.viewLiveChromeTouchOverlay.isClickable = true
        binding.viewLiveChromeTouchOverlay.isFocusable = true
        binding.viewLiveChromeTouchOverlay.setOnTouchListener(chromeGestureTouchListener)

        // 设置播放器回调
        binding.superPlayerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            // These player callbacks only log; the player's own fullscreen, float and button
            // actions change nothing on this page.
            override fun onStartFullScreenPlay() {
                Log.d("ActivityMatchLiveDetailBB", "开始全屏播放")
            }

            override fun onStopFullScreenPlay() {
                Log.d("ActivityMatchLiveDetailBB", "停止全屏播放")
            }

            override fun onClickFloatCloseBtn() {
                Log.d("ActivityMatchLiveDetailBB", "点击播放器关闭按钮")
            }

            override fun onClickSmallReturnBtn() {
                Log.d("ActivityMatchLiveDetailBB", "点击播放器返回按钮")
            }

            override fun onStartFloatWindowPlay() {
                Log.d("ActivityMatchLiveDetailBB", "收到播放器 float 播放回调，已忽略")
            }

            override fun onPlaying() {
                Log.d("ActivityMatchLiveDetailBB", "播放中")
                if (!hasReceivedOnPlaying) {
                    hasReceivedOnPlaying = true
                    onPlayingAtMillis = System.currentTimeMillis()
                }
                // Every onPlaying asks for auto-hide, but it fires only after startPlay armed it.
                requestLiveChromeAutoHideAfterPlaybackReady()
                Log.d(
                    TAG_LIVE_END,
                    "onPlaying liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} t=${System.currentTimeMillis()} deltaToStart=${if (onPlayStartAtMillis > 0L) System.currentTimeMillis() - onPlayStartAtMillis else -1L}"
                )
            }

            override fun onPlayEnd() {
                Log.d("ActivityMatchLiveDetailBB", "播放结束")
                onPlayEndAtMillis = System.currentTimeMillis()
                Log.d(
                    TAG_LIVE_END,
                    "onPlayEnd liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} showLive=${viewModel.showLive.get()} superVis=${binding.superPlayerView.visibility} hasOnPlaying=${hasReceivedOnPlaying} deltaToPlaying=${if (onPlayingAtMillis > 0L) onPlayEndAtMillis - onPlayingAtMillis else -1L} deltaToStart=${if (onPlayStartAtMillis > 0L) onPlayEndAtMillis - onPlayStartAtMillis else -1L} t=${onPlayEndAtMillis}"
                )
                // A playback end alone does not end the room; handleLivePlaybackEnded waits until
                // end_live has been received.
                handleLivePlaybackEnded()
            }

            // Errors are only logged; there is no retry or UI change here.
            override fun onError(code: Int) {
                Log.e("ActivityMatchLiveDetailBB", "播放器错误: code=$code")
                Log.e(
                    TAG_LIVE_END,
                    "onError liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} code=$code t=${System.currentTimeMillis()}"
                )
            }

            override fun onShowCacheListClick() {
                Log.d("ActivityMatchLiveDetailBB", "点击缓存列表")
            }
        })

        // Callbacks are installed before the first load, so the playback events it triggers are
        // caught.
        loadLiveInfoAndPlay()
    }

    /**
     * 播放结束：SuperPlayerView onPlayEnd 时入口。
     * 仅在已收到 end_live IM 后弹出结束窗，且只弹一次。
     */
    private fun handleLivePlaybackEnded() {
        val now = System.currentTimeMillis()
        Log.d(
            TAG_LIVE_END,
            "handleLivePlaybackEnded enter hasShown=$hasShownLiveEndedDialog hasOnPlaying=$hasReceivedOnPlaying liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} showLive=${viewModel.showLive.get()} superVis=${binding.superPlayerView.visibility} bannerVis=${binding.imageView13.visibility} deltaToPlaying=${if (onPlayingAtMillis > 0L) onPlayEndAtMillis - onPlayingAtMillis else -1L} deltaToStart=${if (onPlayStartAtMillis > 0L) onPlayEndAtMillis - onPlayStartAtMillis else -1L} t=$now"
        )

        if (!hasReceivedEndLiveIm) {
            Log.w(TAG_LIVE_END, "handleLivePlaybackEnded ignore: not received end_live im yet (liveId=${viewModel.liveId})")
            return
        }
        if (hasShownLiveEndedDialog) {
            return
        }
        // Marked as shown before the dialog opens, so another onPlayEnd while the dialog is up
        // does not open a second one.
        hasShownLiveEndedDialog = true
        // 弹出结束窗，关闭后禁用直播区域
        if (!isFinishing && !isDestroyed) {
            showMatchLiveEndedDialog("提示", LIVE_END_DIALOG_MESSAGE) {
                if (!isFinishing && !isDestroyed) {
                    performDisableLiveAreaNow(LIVE_END_DIALOG_MESSAGE)
                }
            }
        }
    }

    /**
     * 通过 [applyTopHeaderHeight] 设置播放区域固定高度
     */
    private fun setPlayerAreaFixedHeight() {
        // Wraps applyTopHeaderHeight so a layout failure is logged instead of aborting the
        // status-"1" branch that calls it.
        try {
            applyTopHeaderHeight()
            Log.d(
                "ActivityMatchLiveDetailBB",
                "头图高度更新完成 width=${getLiveDetailLogicalPortraitWidthPx(this)} mediaHeight=${getLiveDetailHeaderMediaHeightPx(this)} appBarHeight=${getLiveDetailAppBarHeightPx(this)}"
            )
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "设置播放区域固定高度失败", e)
        }
    }

    /**
     * 进入待开播状态：停止播放、隐藏播放器并显示头图，同时启动心跳。
     */
    private fun enterPendingLiveState() {
        // The pending retry is kept, since loadLiveInfoAndPlay schedules its next poll right after
        // this call.
        stopManagedVideoPlaybackForCurrentLive(source = "pending_live", cancelPendingRetry = false)
        pendingLiveOverlayHelper?.hide()
        viewModel.showLive.set(false)
        binding.superPlayerView.visibility = View.GONE
        binding.imageView13.visibility = View.VISIBLE
        try {
            viewModel.startHeartbeat()
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "启动比赛详情心跳失败: ${e.message}", e)
        }
        updateLandscapeButtonVisibility()
    }

    private fun loadLiveInfoAndPlay() {
        // No liveId: nothing loads.
        if (viewModel.liveId.isEmpty()) return
        baseLaunch {
            try {
                val liveInfo = MyNetworkV2.getLiveDetail(viewModel.liveId)
                if (liveInfo != null) {
                    // The join state is reset for every fetch, since the entry below joins the
                    // group again.
                    hasJoinedIMGroup = false
                    runOnUiThread { syncChatAvailabilityFromCurrentLiveInfo() }

                    val joinStatus = liveInfo.joinStatus
                    // kick, black and not_exist stop here: the page finishes or the live area is
                    // disabled, and currentLiveInfo is not replaced.
                    val shouldReturn = executeHandleJoinStatusBlocked(joinStatus, shouldFinishActivityOnJoinStatusBlocked)
                    if (shouldReturn) return@baseLaunch

                    // Stored before the UI refresh, so the title bar, chat availability and PiP
                    // ratio all read the new info.
                    currentLiveInfo = liveInfo
                    runOnUiThread {
                        syncLiveGroupIdFromLiveInfo(liveInfo)
                        syncChatAvailabilityFromCurrentLiveInfo()
                        refreshMatchDetailTopBar()
                        refreshPipAspectRatioFromLiveInfo("loadLiveInfoAndPlay")
                    }

                    Log.d(TAG, "获取直播详情成功，playUrl: ${liveInfo.playUrl}, liveRoomStatus: ${liveInfo.liveRoomStatus}, liveScreen: ${liveInfo.liveScreen}")
                    Log.d(TAG, "直播详情完整信息 - liveRoomId: ${liveInfo.liveRoomId}, title: ${liveInfo.title}, expertId: ${liveInfo.expertId}")

                    val roomStatus = liveInfo.liveRoomStatus?.trim().orEmpty()
                    // Any joinStatus other than ok and mute that did not block above falls back to
                    // the placeholder without entering the room.
                    if (!isJoinStatusAllowedToEnterLiveRoom(joinStatus)) {
                        runOnUiThread { applyDefaultPresentationStoppingPlayback(stopPlayback = true) }
                        Log.d(TAG, "joinStatus 不允许进入直播间，使用默认展示 joinStatus=$joinStatus")
                        return@baseLaunch
                    }

                    when (roomStatus) {
                        "0" -> {
                            // Status "0": the pending view shows, the IM entry still runs, and a
                            // retry polls again in 3 s.
                            runOnUiThread { enterPendingLiveState() }
                            startPlayAfterLiveRoomEntry(liveInfo)
                            runOnUiThread { schedulePendingLiveEntryRetryIfNeeded() }
                        }

                        "1" -> {
                            // Status "1": the shell shows and the IM entry starts; startPlay is
                            // not called here but by onLiveIMGroupJoinSuccess once the group is
                            // joined.
                            runOnUiThread {
                                pendingLiveOverlayHelper?.hide()
                                setPlayerAreaFixedHeight()
                                viewModel.showLive.set(true)
                                binding.superPlayerView.visibility = View.VISIBLE
                                binding.imageView13.visibility = View.GONE
                                binding.constraintLayout4.setBackgroundColor(getColor(android.R.color.black))
                                binding.superPlayerView.setBackgroundColor(getColor(android.R.color.black))
                                try {
                                    viewModel.startHeartbeat()
                                } catch (e: Exception) {
                                    Log.e(TAG, "启动比赛详情心跳失败: ${e.message}", e)
                                }
                                startPlayAfterLiveRoomEntry(liveInfo)
                                updateLandscapeButtonVisibility()
                            }
                        }

                        else -> {
                            // Any other status shows the placeholder but still runs the IM entry.
                            runOnUiThread { applyDefaultPresentationStoppingPlayback(stopPlayback = true) }
                            startPlayAfterLiveRoomEntry(liveInfo)
                        }
                    }
                } else {
                    // A null result only logs; the current view stays as it is.
                    Log.e(TAG, "获取直播详情失败：返回null")
                }
            } catch (e: Exception) {
                // Network or parse errors show a toast with the message.
                e.printStackTrace()
                runOnUiThread {
                    showToastShort("获取直播详情失败: ${e.message}")
                }
            }
        }
    }

    private fun beginDlnaCast(selectedDevice: RemoteDevice, playUrl: String, deviceName: String) {
        // The flow manager must grant the cast first; when another carrier holds this live, a
        // toast shows and nothing changes.
        if (!LiveVideoStreamFlowManager.beginDlnaCast(
                viewModel.liveId,
                streamFlowOwnerId,
                "ActivityMatchLiveDetailBasketball.beginDlnaCast"
            )
        ) {
            showToastShort("当前直播正在其他位置播放")
            return
        }

        // Cast flags are set and the local player stopped and reset before the connection starts,
        // so the placeholder replaces the player at once.
        pendingDlnaDeviceName = deviceName
        isDlnaCasting = true
        isDlnaCastActive = false
        stopDlnaCastMonitor()
        suspendManagedStreamFlowForDlnaCastIfNeeded()
        updateLandscapeButtonVisibility()

        baseLaunch {
            try {
                connectCastDevice(selectedDevice, playUrl, deviceName)
                withContext(Dispatchers.Main) {
                    onCastStarted()
                }
            } catch (e: Exception) {
                Log.w(TAG, "startLiveCast: connect DLNA device failed", e)
                withContext(Dispatchers.Main) {
                    onCastFailed(e)
                }
            }
        }
    }

    /**
     * Any of the casting flag, the active flag or a remembered device name counts as cast state
     * that needs stopping.
     */
    private fun hasDlnaCastState(): Boolean {
        return isDlnaCasting || isDlnaCastActive || !pendingDlnaDeviceName.isNullOrBlank()
    }

    // Polls the cast transport state every 2 seconds; stops when playback ends
    // or after 3 consecutive failed queries.
    internal fun startDlnaCastMonitor() {
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = baseLaunch {
            var consecutiveErrors = 0
            while (isDlnaCasting && !isFinishing && !isDestroyed) {
                // The sleep comes before the first query, so the first check happens 2 s after the
                // monitor starts.
                delay(2_000)
                // Checked again after the sleep because a stop may have happened during it.
                if (!isDlnaCasting) break
                val transportState = try {
                    // A successful query resets the failure count, so only consecutive failures
                    // end the cast.
                    JupnpDlnaManager.getCurrentCastTransportState().also { consecutiveErrors = 0 }
                } catch (e: Exception) {
                    consecutiveErrors++
                    Log.w(TAG, "startDlnaCastMonitor: query transport state failed count=$consecutiveErrors", e)
                    if (consecutiveErrors >= 3) {
                        withContext(Dispatchers.Main) {
                            handleExternalDlnaPlaybackEnded(null)
                        }
                        break
                    }
                    continue
                }
                // null, STOPPED and NO_MEDIA_PRESENT end the cast on the main thread; any other
                // state keeps polling.
                if (transportState == null || transportState == TransportState.STOPPED || transportState == TransportState.NO_MEDIA_PRESENT) {
                    withContext(Dispatchers.Main) {
                        handleExternalDlnaPlaybackEnded(transportState)
                    }
                    break
                }
            }
        }
    }

    /**
     * 设置播放器渲染模式为铺满屏幕
     * 使用 FULL_FILL_SCREEN 模式，填充整个容器
     */
    private fun setPlayerRenderModeFullFillScreen() {
        // Used while preparing PiP so the small window is filled.
        setPlayerRenderMode(0, "FULL_FILL_SCREEN")
    }

    /**
     * Used by startPlay and when leaving PiP.
     */
    internal fun setPlayerRenderModeToAdjustResolution() {
        setPlayerRenderMode(1, "ADJUST_RESOLUTION")
    }

    internal fun stopDlnaCastMonitor() {
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = null
    }

    internal fun handleExternalDlnaPlaybackEnded(transportState: TransportState?) {
        // Ignored unless a cast is still flagged; the local player resumes after the cast stops.
        if (!isDlnaCasting) {
            return
        }
        val transportStateName = transportState?.name ?: "unavailable"
        Log.d("ActivityMatchLiveDetailBB", "handleExternalDlnaPlaybackEnded: transportState=$transportStateName")
        stopDlnaCastIfNeeded("external_player_closed", resumeLocalPlayback = true)
    }

    private fun suspendManagedStreamFlowForDlnaCastIfNeeded() {
        // Each step is tried on its own, so a failing stopPlay still lets resetPlayer run.
        try {
            binding.superPlayerView.stopPlay()
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "suspendManagedStreamFlowForDlnaCastIfNeeded: stopPlay failed", e)
        }
        try {
            binding.superPlayerView.resetPlayer()
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "suspendManagedStreamFlowForDlnaCastIfNeeded: resetPlayer failed", e)
        }
    }

    internal fun resumeManagedStreamFlowIfNeededAfterDlnaCast() {
        // The buttons are refreshed even when nothing resumes. Local play resumes only for a
        // status-"1" room with a URL while the page is at least STARTED and not casting.
        updateLandscapeButtonVisibility()
        if (isFinishing || isDestroyed || isDlnaCasting) {
            return
        }
        val liveInfo = currentLiveInfo ?: return
        if (liveInfo.liveRoomStatus != "1" || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        val playUrl = liveInfo.playUrl?.trim().orEmpty()
        if (playUrl.isEmpty()) {
            return
        }
        viewModel.showLive.set(true)
        binding.imageView13.visibility = View.GONE
        binding.superPlayerView.visibility = View.VISIBLE
        startPlay(playUrl)
        Log.d("ActivityMatchLiveDetailBB", "DLNA cast ended, local playback flow resumed in main container")
    }

    private fun stopDlnaCastIfNeeded(reason: String, resumeLocalPlayback: Boolean) {
        // With no cast state only the local side is refreshed. Otherwise the flags are cleared
        // first so the UI switches back at once, and the remote stop runs in a coroutine; local
        // playback resumes after that call returns or fails.
        if (!hasDlnaCastState()) {
            if (resumeLocalPlayback) {
                resumeManagedStreamFlowIfNeededAfterDlnaCast()
            } else {
                updateLandscapeButtonVisibility()
            }
            return
        }
        stopDlnaCastMonitor()
        Log.d(
            "ActivityMatchLiveDetailBB",
            "stopDlnaCastIfNeeded: reason=$reason device=${pendingDlnaDeviceName.orEmpty()} " +
                "active=$isDlnaCastActive"
        )
        isDlnaCasting = false
        isDlnaCastActive = false
        pendingDlnaDeviceName = null
        updateLandscapeButtonVisibility()
        baseLaunch {
            try {
                stopCurrentCast()
            } catch (e: Exception) {
                Log.w("ActivityMatchLiveDetailBB", "stopDlnaCastIfNeeded: stopCurrentCast failed", e)
            }
            if (resumeLocalPlayback) {
                withContext(Dispatchers.Main) {
                    resumeManagedStreamFlowIfNeededAfterDlnaCast()
                }
            }
        }
    }

    internal fun syncLiveGroupIdFromLiveInfo(liveInfo: LiveRoomInfoV2) {
        val liveGroupId = liveInfo.liveGroupId?.trim().orEmpty()
        // Only a non-blank id that differs from the current one is applied, and it is passed to
        // the chat page too.
        if (liveGroupId.isEmpty() || liveGroupId == viewModel.liveGroupId) {
            return
        }
        viewModel.liveGroupId = liveGroupId
        talkFragment?.updateLiveGroupId(liveGroupId)
    }

    private fun liveInfoWithCurrentGroupFallback(liveInfo: LiveRoomInfoV2): LiveRoomInfoV2 {
        // Keeps the fetched info but fills in the known group id when the server left it blank, so
        // IM entry can still run.
        val currentGroupId = liveInfo.liveGroupId?.takeIf { it.isNotBlank() }
        if (currentGroupId != null) {
            return liveInfo
        }
        val fallbackGroupId = viewModel.liveGroupId.trim()
        return if (fallbackGroupId.isNotEmpty()) {
            liveInfo.copy(liveGroupId = fallbackGroupId)
        } else {
            liveInfo
        }
    }

    private fun startPlayAfterLiveRoomEntry(liveInfo: LiveRoomInfoV2) {
        // A missing live id or group id logs and returns before any join is marked.
        val liveId = viewModel.liveId.trim()
        val enrichedLiveInfo = liveInfoWithCurrentGroupFallback(liveInfo)
        val groupId = enrichedLiveInfo.liveGroupId?.trim().orEmpty()
        if (liveId.isEmpty() || groupId.isEmpty()) {
            Log.w(
                "ActivityMatchLiveDetailBB",
                "startPlayAfterLiveRoomEntry: missing liveId/groupId liveId=$liveId groupId=$groupId"
            )
            return
        }
        // Marked before the coroutine, so the retry and onResume already treat the join as in
        // progress.
        markJoiningIMGroup(liveId, groupId)
        baseLaunch {
            val shouldPrepareChatTab = withContext(Dispatchers.Main) {
                shouldPrepareChatTabForEntry(this, enrichedLiveInfo, liveId, groupId)
            }
            if (shouldPrepareChatTab) {
                // Waits 50 ms after the chat tab is prepared before asking whether to enter IM.
                delay(50)
                val shouldEnterIM = withContext(Dispatchers.Main) {
                    shouldEnterImForEntry(this, liveId, groupId)
                }
                if (!shouldEnterIM) {
                    return@baseLaunch
                }
                // forceRestart is false, so an existing session for this room may be reused by the
                // repository.
                val result = LiveRoomImSessionRepository.enterLiveRoomSession(
                    context = this@ActivityMatchLiveDetailRoom,
                    liveInfo = enrichedLiveInfo,
                    owner = "ActivityMatchLiveDetailBasketball.startPlayAfterLiveRoomEntry",
                    forceRestart = false
                )
                withContext(Dispatchers.Main) {
                    onLiveRoomEntered(this, liveId, groupId, enrichedLiveInfo, result)
                }
            }
        }
    }

    internal fun startPlay(playUrl: String?) {
        // A null or empty URL shows one toast, a whitespace-only URL another.
        if (!playUrl.isNullOrEmpty()) {
            val normalizedPlayUrl = playUrl.trim()
            if (normalizedPlayUrl.isEmpty()) {
                showToastShort("播放地址无效")
                return
            }
            // Deferred while the landscape window or the refresh-after-landscape flag is active.
            if (shouldDeferPortraitBannerStartPlay("startPlay")) {
                return
            }
            try {
                setPlayerRenderModeToAdjustResolution()
                onPlayStartAtMillis = System.currentTimeMillis()
                prepareLiveChromeAutoHideForPlayback()
                Log.d(
                    TAG_LIVE_END,
                    "startPlay liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} playUrlPrefix=${normalizedPlayUrl.take(40)} t=$onPlayStartAtMillis"
                )
                // 非画中画时由竖屏主容器接管视频流
                if (!isInPictureMode && !isInPictureInPictureMode) {
                    // Outside PiP the page broadcasts a takeover and claims the main container
                    // before checking whether it may play.
                    LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
                        this,
                        viewModel.liveId,
                        streamFlowOwnerId,
                        "ActivityMatchLiveDetailBasketball.startPlay"
                    )
                    LiveVideoStreamFlowManager.claimMainContainerPlayback(
                        viewModel.liveId,
                        streamFlowOwnerId,
                        "ActivityMatchLiveDetailBasketball.startPlay_claimMain"
                    )
                }
                // The flow manager has the last word; if it does not allow main-container
                // playback, the page logs the snapshot and stops.
                if (!LiveVideoStreamFlowManager.canStartMainContainerPlayback(
                        viewModel.liveId,
                        streamFlowOwnerId
                    )
                ) {
                    Log.w(
                        "ActivityMatchLiveDetailBB",
                        "startPlay: 视频流不在竖屏主容器承载，跳过播放 snapshot=${LiveVideoStreamFlowManager.snapshot()}"
                    )
                    return
                }
                // The view plays through the app-wide shared player, so the player is attached
                // before the model is played.
                val sharedPlayer = LivePlayerManager.getSharedPlayer(this)
                binding.superPlayerView.attachSharedPlayer(sharedPlayer)
                val playerModel = SuperPlayerModel()
                playerModel.url = normalizedPlayUrl
                // The flow manager records the main container as carrier before playback starts.
                LiveVideoStreamFlowManager.enterMainContainer(
                    viewModel.liveId,
                    streamFlowOwnerId,
                    "ActivityMatchLiveDetailBasketball.startPlay"
                )

                binding.superPlayerView.playWithModelNeedLicence(playerModel)


            } catch (e: Exception) {
                e.printStackTrace()
                showToastShort("播放器启动失败: ${e.message}")
            }
        } else {
            showToastShort("播放地址为空，无法播放")
        }
    }

    /**
     * 设置/取消直播窗口 Keep Screen On：直播播放时保持屏幕常亮。
     */
    internal fun setKeepScreenOnForLivePlayback(keepOn: Boolean) {
        try {
            if (keepOn) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "setKeepScreenOnForLivePlayback失败: ${e.message}", e)
        }
    }

    /**
     * 设置播放器渲染模式
     */
    private fun setPlayerRenderMode(mode: Int, modeName: String) {
        try {
            // Reaches the live player through reflection on the fields mSuperPlayer and
            // mLivePlayer and calls setRenderMode(int); a missing field or method is logged, and a
            // null field skips silently.
            val modelField = binding.superPlayerView.javaClass.getDeclaredField("mSuperPlayer")
            modelField.isAccessible = true
            val innerSuperPlayer = modelField.get(binding.superPlayerView)
            if (innerSuperPlayer != null) {
                val mLivePlayer = innerSuperPlayer.javaClass.getDeclaredField("mLivePlayer")
                mLivePlayer.isAccessible = true
                val txLivePlayer = mLivePlayer.get(innerSuperPlayer)
                if (txLivePlayer != null) {
                    // 反射调用 setRenderMode(int)
                    val renderModeMethod = txLivePlayer.javaClass.getMethod("setRenderMode", Int::class.javaPrimitiveType)
                    renderModeMethod.invoke(txLivePlayer, mode)
                    Log.d("ActivityMatchLiveDetailBB", "已设置播放器渲染模式为 $modeName")
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "设置播放器渲染模式失败: $modeName", e)
        }
    }

    /**
     * PiP is offered only for status "1" with a URL and when no DLNA cast carries the stream.
     */
    private fun isLiveOngoingForPip(): Boolean =
        currentLiveInfo?.let { info ->
            info.liveRoomStatus == "1" &&
                !info.playUrl.isNullOrBlank() &&
                LiveVideoStreamFlowManager.snapshot().carrier != LiveVideoStreamFlowManager.Carrier.DlnaCast
        } ?: false

    private fun isPipAllowedByAppOps(): Boolean {
        // Below Android O the check is skipped; MODE_DEFAULT counts as allowed as well as
        // MODE_ALLOWED, and any exception counts as denied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            @Suppress("DEPRECATION")
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                packageName
            )
            mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "isPipAllowedByAppOps failed", e)
            false
        }
    }

    private fun updatePipParams(source: String): PictureInPictureParams? {
        // Builds the params and sets them on the activity, so a later automatic PiP uses the
        // current ratio and source rect; returns null below O or on failure.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        return try {
            buildPictureInPictureParams(source).also {
                setPictureInPictureParams(it)
                Log.d("ActivityMatchLiveDetailBB", "updatePipParams($source): params=$it")
            }
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "updatePipParams($source) failed", e)
            null
        }
    }

    private fun buildPictureInPictureParams(source: String): PictureInPictureParams {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return PictureInPictureParams.Builder().build()
        }

        val rect = Rect()
        val targetRatio = ActivityLiveLandscape.livePipAspectRatio(currentLiveInfo)

        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(targetRatio)

        // The source rect hint is the player's visible rectangle, used only when that rectangle is
        // non-empty.
        if (binding.superPlayerView.getGlobalVisibleRect(rect) && !rect.isEmpty) {
            builder.setSourceRectHint(rect)
        }

        // Seamless resize is enabled only from Android S.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setSeamlessResizeEnabled(true)
        }

        Log.d("ActivityMatchLiveDetailBB", "buildPictureInPictureParams($source): rect=$rect ratio=$targetRatio")

        return builder.build()
    }

    /**
     * 按当前直播信息刷新画中画参数（比例）。
     */
    internal fun refreshPipAspectRatioFromLiveInfo(source: String) {
        // Called after live info loads, so the PiP aspect ratio follows the stream's screen
        // setting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        if (isFinishing || isDestroyed) return
        try {
            updatePipParams("refresh:$source")
            Log.d(
                "ActivityMatchLiveDetailBB",
                "refreshPipAspectRatioFromLiveInfo($source): liveScreen=${currentLiveInfo?.liveScreen} ratio=${ActivityLiveLandscape.livePipAspectRatio(currentLiveInfo)}"
            )
        } catch (e: Exception) {
            Log.w(
                "ActivityMatchLiveDetailBB",
                "refreshPipAspectRatioFromLiveInfo($source) failed",
                e
            )
        }
    }

    private fun tryEnterSystemPip(
        source: String,
        enterImmediately: Boolean = false
    ): Boolean {
        // Order of checks: live ongoing, device feature, app-op permission. Without the feature
        // the in-app float is used; without permission the float is used only when preferred, else
        // a toast asks for permission.
        if (!isLiveOngoingForPip()) {
            Log.d("ActivityMatchLiveDetailBB", "tryEnterSystemPip($source): live not ongoing")
            return false
        }
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Log.d("ActivityMatchLiveDetailBasketball", "tryEnterSystemPip($source): 系统不支持 PiP，降级应用内小窗")
            return fallbackToCustomInAppFloat(source)
        }
        if (!isPipAllowedByAppOps()) {
            Log.d("ActivityMatchLiveDetailBasketball", "tryEnterSystemPip($source): 画中画权限未开启")
            if (shouldPreferCustomInAppFloat()) return fallbackToCustomInAppFloat(source)
            showToastShort("请在系统设置中开启本应用的画中画权限")
            return false
        }

        try {
            // Set before the UI changes, so onPause during the transition keeps playing.
            enteringPipForRouteLeave = true
            prepareUiForPictureInPicture()
            // enterImmediately asks now; otherwise the request waits for the player's next draw.
            // Returning true means PiP was requested, not that it was entered.
            if (enterImmediately) {
                if (!enterPictureInPictureNow(source)) {
                    // A pending route leave returns false here without a second fallback.
                    if (pendingRouteLeaveSource != null) return false
                    // 由 onUserLeaveHint 触发时降级为应用内小窗
                    if (source.contains("onUserLeaveHint")) {
                        return fallbackToCustomInAppFloat(source)
                    }
                    return false
                }
            } else {
                requestEnterPictureInPictureAfterVideoLayout(source)
            }
            return true
        } catch (e: Exception) {
            // Any exception undoes the UI changes and, for a route leave, falls back to the float
            // and back navigation.
            enteringPipForRouteLeave = false
            restoreUiAfterPictureInPicture()
            Log.w("ActivityMatchLiveDetailBB", "tryEnterSystemPip($source) failed", e)
            pendingRouteLeaveSource?.let { handleRouteLeavePipEnterFailed(it) }
            return false
        }
    }

    private fun enterPictureInPictureNow(source: String): Boolean {
        // Returns false with no side effects when finishing, not entering or already in PiP.
        if (isFinishing || isDestroyed || !enteringPipForRouteLeave || isInPictureInPictureMode) return false
        return try {
            val params = updatePipParams(source) ?: error("PiP params unavailable")
            val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(params)
            } else {
                @Suppress("DEPRECATION")
                enterPictureInPictureMode()
                isInPictureInPictureMode
            }
            check(entered) { "enterPictureInPictureMode returned false" }
            Log.d("ActivityMatchLiveDetailBB", "tryEnterSystemPip($source): requested SDK built-in PiP immediately")
            true
        } catch (e: Exception) {
            enteringPipForRouteLeave = false
            clearPendingNavigationAfterPip()
            restoreUiAfterPictureInPicture()
            Log.w("ActivityMatchLiveDetailBB", "enterPictureInPictureNow($source) failed", e)
            // After a failure, route-leave sources fall back to the float with back navigation,
            // onUserLeaveHint sources fall back to the in-app float, and others rethrow to
            // tryEnterSystemPip's catch.
            when {
                pendingRouteLeaveSource != null -> {
                    handleRouteLeavePipEnterFailed(pendingRouteLeaveSource!!)
                    false
                }
                // 由 onUserLeaveHint 触发时降级为应用内小窗
                source.contains("onUserLeaveHint") -> {
                    fallbackToCustomInAppFloat(source)
                }
                else -> throw e
            }
        }
    }

    /**
     * Requests system PiP once the player has been laid out; the pre-draw listener and the 180 ms
     * timeout share [didRequestPip], so only the first call requests PiP.
     */
    internal fun requestPipAfterFrame(didRequestPip: Ref.BooleanRef, frameSource: String) {
        if (didRequestPip.element) return
        didRequestPip.element = true
        // Posted so the request runs after the current draw; the conditions are checked again
        // because the leave may have been cancelled meanwhile.
        binding.superPlayerView.post {
            if (isFinishing || isDestroyed || !enteringPipForRouteLeave || isInPictureInPictureMode) return@post
            try {
                val params = updatePipParams(frameSource) ?: error("PiP params unavailable")
                val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enterPictureInPictureMode(params)
                } else {
                    @Suppress("DEPRECATION")
                    enterPictureInPictureMode()
                    isInPictureInPictureMode
                }
                check(entered) { "enterPictureInPictureMode returned false" }
                Log.d("ActivityMatchLiveDetailBB", "tryEnterSystemPip($frameSource): requested SDK built-in PiP after video draw")
            } catch (e: Exception) {
                enteringPipForRouteLeave = false
                clearPendingNavigationAfterPip()
                restoreUiAfterPictureInPicture()
                Log.w("ActivityMatchLiveDetailBB", "requestEnterPictureInPictureAfterVideoLayout($frameSource) failed", e)
                val pendingSource = pendingRouteLeaveSource
                if (pendingSource != null && !isFinishing && !isDestroyed) {
                    handleRouteLeavePipEnterFailed(pendingSource)
                }
            }
        }
    }

    /** 等播放器重新布局并绘制后再请求进入画中画；超时未绘制时兜底请求一次 */
    private fun requestEnterPictureInPictureAfterVideoLayout(source: String) {
        // Layout and redraw are forced so the pre-draw listener fires soon after the UI was
        // collapsed for PiP.
        binding.root.requestLayout()
        binding.root.invalidate()
        binding.superPlayerView.requestLayout()
        binding.superPlayerView.invalidate()
        val playerView = binding.superPlayerView
        val didRequestPip = Ref.BooleanRef()

        val preDrawListener = pipPreDrawListener(playerView, source, didRequestPip)
        playerView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // The listener is removed at 180 ms whether it fired or not; the shared flag turns this
        // fallback into a no-op when the listener already requested PiP.
        playerView.postDelayed({
            if (playerView.viewTreeObserver.isAlive) {
                playerView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
            requestPipAfterFrame(didRequestPip, "$source:fallback")
        }, 180L)
    }

    /**
     * 进入画中画前调整界面：只保留播放器并铺满，隐藏其余控件和弹窗。
     */
    private fun prepareUiForPictureInPicture() {
        cancelLiveChromeAutoHide()
        // 记录原始高度
        if (prePipAppBarHeight == null) {
            prePipAppBarHeight = binding.appbarLayout.layoutParams.height
        }
        if (prePipToolbarHeight == null) {
            prePipToolbarHeight = binding.tlBar.layoutParams.height
        }
        // 无动画展开 AppBarLayout
        binding.appbarLayout.setExpanded(true, false)

        // PiP 容器铺满整个小窗
        binding.appbarLayout.layoutParams =
            binding.appbarLayout.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        binding.tlBar.layoutParams =
            binding.tlBar.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        // 播放器容器可见，其余界面隐藏
        binding.constraintLayout4.visibility = View.VISIBLE
        binding.vpMain.visibility = View.GONE
        binding.tabRecommendPlan.visibility = View.GONE
        binding.toolbar.visibility = View.GONE
        binding.viewTopChromeGradient.visibility = View.GONE
        binding.liveIndicatorButton.visibility = View.GONE
        binding.llFloatingActionButtons.visibility = View.GONE
        binding.viewLiveBottomChromeGradient.visibility = View.GONE
        binding.btnCast.visibility = View.GONE
        binding.btnLandscape.visibility = View.GONE
        binding.flDlnaCastingPlaceholder.visibility = View.GONE
        binding.imageView13.visibility = View.GONE
        binding.superPlayerView.visibility = View.VISIBLE
        // 画中画小窗用铺满渲染
        setPlayerRenderModeFullFillScreen()
        // Popups, the gift animation and the floating voice popup are closed; a failure in one
        // step skips the rest of this block but not PiP entry.
        try {
            talkFragment?.hideTopProductsPanel()
            PopShopCar.dismissCurrentPopup()
            PopTopUpShopCar.dismissCurrentPopup()
            binding.svg.stopAnimation(true)
            binding.svg.visibility = View.GONE
            VoiceUtil.popInBall?.dismiss()
            VoiceUtil.popInBall = null
        } catch (e: Exception) {
            // 关闭弹窗和动画失败时忽略
        }
    }

    private fun restoreUiAfterPictureInPicture() {
        // Saved heights are restored, falling back to the computed header sizes when none were
        // saved, and both saved values are then cleared.
        binding.appbarLayout.layoutParams =
            binding.appbarLayout.layoutParams.apply {
                height = prePipAppBarHeight ?: getLiveDetailAppBarHeightPx(this@ActivityMatchLiveDetailRoom)
            }
        binding.tlBar.layoutParams =
            binding.tlBar.layoutParams.apply {
                height = prePipToolbarHeight ?: getLiveDetailHeaderMediaHeightPx(this@ActivityMatchLiveDetailRoom)
            }
        prePipAppBarHeight = null
        prePipToolbarHeight = null
        binding.vpMain.visibility = View.VISIBLE
        binding.tabRecommendPlan.visibility = View.VISIBLE
        // Chrome is reset to fully visible and not auto-hiding, because PiP left it GONE.
        isLiveChromeHidden = false
        shouldAutoHideLiveChromeAfterReady = false
        listOf(
            binding.toolbar,
            binding.viewTopChromeGradient,
            binding.llFloatingActionButtons,
            binding.viewLiveBottomChromeGradient,
        ).forEach { target ->
            target.animate().cancel()
            target.translationY = 0f
            target.alpha = 1f
            target.visibility = View.VISIBLE
        }
        binding.liveIndicatorButton.visibility =
            if (viewModel.showLiveIndicator.get() == true) View.VISIBLE else View.GONE
        // The placeholder image follows showLive: hidden while live shows, visible otherwise.
        binding.imageView13.visibility =
            if (viewModel.showLive.get() == true) View.GONE else View.VISIBLE
        binding.svg.visibility = View.VISIBLE
        setPlayerRenderModeToAdjustResolution()
        applyTopHeaderHeight()
        updateLandscapeButtonVisibility()
        applyLiveChromeVisibility()
        binding.root.requestApplyInsetsWhenAttached()
    }

    private fun isLiveRoomCloseActionVisible(): Boolean {
        // Close replaces the collect action only while status is "1" and the live shell shows.
        return currentLiveInfo?.liveRoomStatus == "1" && viewModel.showLive.get() == true
    }

    /**
     * 顶部栏：关闭直播间。
     */
    private fun closeLiveRoomFromToolbar() {
        // The close text differs from the end-of-live text, so executeDisableLiveArea disables the
        // area immediately.
        executeDisableLiveArea(getString(R.string.close_live_room))
    }

    private fun openAnchorExpertHomeFromToolbar() {
        // A blank expertId shows a toast instead of opening the expert page; the VIP variant does
        // the same.
        val expertId = currentLiveInfo?.expertId?.trim().orEmpty()
        if (expertId.isBlank()) {
            showToastShort("达人信息获取失败")
            return
        }
        baseStartActivity(ActivityExpertHome::class.java, mapOf("expertId" to expertId))
    }

    private fun openAnchorVipFromToolbar() {
        val expertId = currentLiveInfo?.expertId?.trim().orEmpty()
        if (expertId.isBlank()) {
            showToastShort("达人信息获取失败")
            return
        }
        baseStartActivity(
            ActivityExpertHome::class.java,
            mapOf("expertId" to expertId, "jump" to ActivityExpertHome.ExpertTab.VIP.index),
        )
    }

    private fun toggleFollowFromToolbar() {
        // A logged-out user is sent to login; the follow toggle itself is left to the room.
        if (baseGetUserId().isNullOrEmpty()) {
            showToastShort("请先登录")
            baseStartActivity(ActivityLogin::class.java, emptyMap())
            return
        }
        val liveId = viewModel.liveId.trim()
        if (liveId.isEmpty()) {
            showToastShort("直播信息获取失败")
            return
        }
        baseLaunch {
            requestFollowToggle(liveId)
        }
    }
    private fun openFanClubFromToolbar() {
        // Needs both a room id and an expert id, each checked with its own toast.
        val liveRoomId = currentLiveInfo?.liveRoomId?.trim().orEmpty()
        val liveExpertId = currentLiveInfo?.expertId?.trim().orEmpty()
        if (liveRoomId.isBlank()) {
            showToastShort("直播间信息获取失败")
            return
        }
        if (liveExpertId.isBlank()) {
            showToastShort("主播信息获取失败")
            return
        }

        // A second tap while the popup shows closes it instead of reopening.
        if (popFanClub?.isShowing == true) {
            popFanClub?.dismiss()
            return
        }

        // The fans status comes from the auth user, then the room, then "0"; a non-numeric value
        // becomes 0.
        val fansState = currentLiveInfo?.authUser?.fansGroupStatus
            ?: currentLiveInfo?.fansGroupStatus
            ?: "0"
        val state = fansState.toIntOrNull() ?: 0
        // The popup is created once per page and reused, with its query context refreshed before
        // every show.
        if (popFanClub == null) {
            popFanClub = PopFanClub(this, liveRoomId, liveExpertId, state)
            // On a status change the auth user gets 1 for joined and 0 otherwise, both level
            // fields get the same level value, then the top bar and chat page are refreshed.
            popFanClub?.onStatusChangeCallback = { _, _, _, status, fansInfo ->
                Log.d("AMLD_BB_fanClub", "onStatusChangeCallback: newStatus=$status")
                val authUser = currentLiveInfo?.authUser
                val newStatusInt = if (status == "joined") 1 else 0
                authUser?.fansGroupStatus = newStatusInt.toString()
                // 写入 authUser 的 level_name / level_code。
                val userLevel = fansInfo?.userLevel
                authUser?.fansGroupLevelName = userLevel?.toString()
                authUser?.fansGroupLevelCode = userLevel?.toString()

                // 刷新顶部栏展示状态。
                refreshMatchDetailTopBar()

                // 同步更新聊天区等级显示
                val target = talkFragment ?: findTalkFragment(supportFragmentManager.fragments)
                talkFragment = target
                target?.onFanClubStatusChanged(status == "joined", userLevel?.toString())

                Log.d("AMLD_BB_fanClub", "加入粉丝团（通过送礼），等待 user_level IM 推送更新等级数据")
            }
        }
        // 每次显示前更新查询上下文。
        popFanClub?.setQueryContext(liveRoomId, liveExpertId, state)
        // Shown after the context above was updated, so it queries the current room and expert.
        popFanClub?.show()
    }

    /**
     * 统一刷新直播详情页自绘标题栏。
     *
     * 按钮位是否展示“关闭”由直播房间态决定；收藏 / 关注 / 粉丝团状态则由当前赛事数据、主播信息和鉴权用户共同提供。
     */
    fun refreshMatchDetailTopBar() {
        // Redraws the Compose title bar from the match, the anchor and the auth user; every
        // missing value becomes an empty string or false.
        val matchInfo = viewModel.matchDetail.get()
        val anchorInfo = currentLiveInfo?.anchorInfo
        val authUser = currentLiveInfo?.authUser
        val followingStatus = authUser?.isFollow == true
        // Blank counts as missing: the auth user's status is used first, then the room's, then
        // "0".
        val fansGroupStatus = authUser?.fansGroupStatus?.trim().orEmpty().ifBlank {
            currentLiveInfo?.fansGroupStatus?.trim().orEmpty().ifBlank { "0" }
        }
        // The level name falls back to the level code, then to an empty string.
        val fansGroupLevelName = authUser?.fansGroupLevelName
            ?: authUser?.fansGroupLevelCode
            ?: ""
        val vipLevelCode = authUser?.vipLevelCode?.trim().orEmpty()
        val collected = matchInfo?.collectFlag == 1
        // A negative fans count shows nothing; back in the top bar uses the same PiP route leave
        // as system back.
        binding.matchTitleBarCompose.setMatchDetailTopBar(
            title = matchInfo?.competitionName.orEmpty(),
            subtitle = matchInfo?.matchTimeFormat.orEmpty(),
            anchorAvatar = anchorInfo?.anchorAvatar.orEmpty(),
            anchorName = anchorInfo?.anchorName.orEmpty(),
            anchorFansCount = anchorInfo?.fansCount?.takeIf { it >= 0 }?.toString().orEmpty(),
            isFollow = followingStatus,
            fansGroupStatus = fansGroupStatus,
            fansGroupLevelName = fansGroupLevelName,
            vipLevelCode = vipLevelCode,
            isCollected = collected,
            isCloseAction = isLiveRoomCloseActionVisible(),
            useLightContent = matchTitleBarUseLightContent,
            onNavigationClick = { handleRouteLeaveForPip("compose_top_bar_back") },
            onActionClick = {
                if (isLiveRoomCloseActionVisible()) {
                    closeLiveRoomFromToolbar()
                } else {
                    viewModel.collection()
                }
            },
            onAnchorInfoClick = { openAnchorExpertHomeFromToolbar() },
            onFollowClick = { toggleFollowFromToolbar() },
            onFanClubClick = { openFanClubFromToolbar() },
            onVipClick = { openAnchorVipFromToolbar() }
        )
    }

    /**
     * 刷新顶部栏，并更新菜单中的关闭 / 收藏按钮。
     */
    private fun updateToolbarActionButton() {
        refreshMatchDetailTopBar()
        val matchInfo = viewModel.matchDetail.get()
        // Keeps the menu item in step with the Compose top bar; a toolbar without the collection
        // item returns after the top bar refresh.
        val item = binding.toolbar.menu.findItem(R.id.collection) ?: return
        if (isLiveRoomCloseActionVisible()) {
            item.setIcon(R.drawable.baseline_close_24)
            item.setTitle(getString(R.string.close_live_room))
        } else {
            item.setIcon(
                if (matchInfo?.collectFlag == 1) R.drawable.collection_yes else R.drawable.collection_no
            )
            item.setTitle(getString(R.string.collection))
        }
    }

    /**
     * 从画中画回到主容器时恢复原位播放。
     */
    private fun restoreMainContainerFromPictureInPictureIfNeeded(source: String): Boolean {
        // Returns false while still in PiP. A restore is due when the bridge flag is set or the
        // flow manager still has this live in PictureInPicture.
        if (isInPictureInPictureMode) return false
        val snapshotBeforeRestore = LiveVideoStreamFlowManager.snapshot()
        val shouldRestoreMainContainer = shouldRestoreMainContainerAfterPip ||
            (
                snapshotBeforeRestore.liveId == viewModel.liveId &&
                    snapshotBeforeRestore.state ==
                    LiveVideoStreamFlowManager.State.PictureInPicture
                )
        if (!shouldRestoreMainContainer) {
            return false
        }
        // The flag is consumed before any branch, so the restore cannot run twice for one exit.
        shouldRestoreMainContainerAfterPip = false
        val roomInfo = currentLiveInfo
        val playUrl = roomInfo?.playUrl?.trim().orEmpty()
        // A playable room (status "1", URL, no cast) moves back to the main container, plays and
        // re-enters the room one frame later.
        if (
            viewModel.liveId.isNotBlank() &&
            roomInfo?.liveRoomStatus == "1" &&
            playUrl.isNotBlank() &&
            !isDlnaCasting &&
            !isDlnaCastActive
        ) {
            Log.d(
                "ActivityMatchLiveDetailBB",
                "restoreMainContainerFromPictureInPictureIfNeeded($source): snapshot=$snapshotBeforeRestore"
            )
            LiveVideoStreamFlowManager.enterMainContainer(
                viewModel.liveId,
                streamFlowOwnerId,
                "ActivityMatchLiveDetailBasketball.restoreMainContainerFromPiP:$source"
            )
            restoreUiAfterPictureInPicture()
            viewModel.showLive.set(true)
            binding.superPlayerView.visibility = View.VISIBLE
            binding.imageView13.visibility = View.GONE
            binding.superPlayerView.applyLiveDetailBottomAnchoredVideoBounds(
                getLiveDetailVideoContentHeightPx(this)
            )
            binding.superPlayerView.onResume()
            startPlay(playUrl)
            // Re-entry is posted so it runs after this restore's layout and playback start.
            binding.root.post {
                reenterLiveRoomAfterPictureInPictureExpanded(source)
            }
            return true
        }

        // Not playable: the UI is restored, the PiP state is left if it is still held, and false
        // is returned.
        restoreUiAfterPictureInPicture()
        LiveVideoStreamFlowManager.leaveIfState(
            viewModel.liveId,
            LiveVideoStreamFlowManager.State.PictureInPicture,
            streamFlowOwnerId,
            "ActivityMatchLiveDetailBasketball.restoreMainContainerFromPiP:$source:notPlayable"
        )
        return false
    }

    private fun reenterLiveRoomAfterPictureInPictureExpanded(source: String) {
        // Skipped if the page went back into PiP meanwhile; otherwise the room reloads, which runs
        // the IM entry again.
        if (isFinishing || isDestroyed || isInPictureMode || isInPictureInPictureMode) return
        if (viewModel.liveId.isBlank()) return
        Log.d(
            "ActivityMatchLiveDetailBB",
            "reenterLiveRoomAfterPictureInPictureExpanded($source): 重新执行关联篮球直播间进入流程 liveId=${viewModel.liveId}"
        )
        loadLiveInfoAndPlay()
    }

    private fun isCurrentLiveStreamFlowOwner(): Boolean {
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        // Owner means the snapshot names both this live and this page instance.
        return snapshot.liveId == viewModel.liveId && snapshot.owner == streamFlowOwnerId
    }

    /**
     * 页面收口中或不再持有当前直播视频时忽略画中画退出回调。
     *
     * 刚进入 PiP 的短暂宽限期内，若当前 owner 仍持有 PiP 输出，也忽略该回调。
     */
    private fun shouldIgnorePictureInPictureExitCallback(source: String): Boolean {
        if (isFinishingAfterStreamCarrierTakeover || isFinishing || isDestroyed) {
            return true
        }
        if (!isCurrentLiveStreamFlowOwner()) {
            return true
        }
        val elapsedMs = System.currentTimeMillis() - lastPipEnteredAtMs
        // Example: PiP entered at t, exit callback at t+250 ms with the snapshot still
        // PictureInPicture for this owner, so it is ignored; at t+700 ms it is handled. A negative
        // elapsed time is outside the range and is handled.
        if (elapsedMs in 0 until pipFalseGracePeriodMs) {
            val snapshot = LiveVideoStreamFlowManager.snapshot()
            val pipGraceOwnsOutput =
                snapshot.state == LiveVideoStreamFlowManager.State.PictureInPicture &&
                    snapshot.owner == streamFlowOwnerId
            if (pipGraceOwnsOutput) {
                return true
            }
        }
        return false
    }

    /**
     * 标记系统画中画退出裁决，延迟 300ms 后再裁决：
     * - 如果已回到 `RESUMED`、且当前视频仍由直播间 owner 持有，则按“展开 PiP”恢复；
     * - 如果低于 `STARTED`，则按“关闭 PiP”收口整页；
     * - 如果当前直播间不再持有视频，则只清除待裁决状态。
     */
    private fun markSystemPipExitPending(source: String) {
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        // When this page no longer owns the video, no decision is kept and nothing is restored.
        val ownsCurrentLiveVideo =
            snapshot.liveId == viewModel.liveId && snapshot.owner == streamFlowOwnerId
        if (!ownsCurrentLiveVideo) {
            pendingSystemPipExitDecision = false
            shouldRestoreMainContainerAfterPip =
                false
            return
        }

        // A restore is planned only when the flow manager still has this live in PiP state.
        shouldRestoreMainContainerAfterPip =
            snapshot.liveId == viewModel.liveId &&
                    snapshot.state == LiveVideoStreamFlowManager.State.PictureInPicture
        pendingSystemPipExitDecision = true
        // Pending navigation is dropped since the PiP it waited for has ended.
        clearPendingNavigationAfterPip()
        // Posting again replaces any earlier decision timer.
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        pipNavigationHandler.postDelayed(resolveSystemPipExitRunnable, 300L)
    }

    /**
     * 页面处于 `RESUMED` 时，把待裁决的画中画退出按“展开 PiP”处理并恢复主容器。
     */
    private fun resolvePendingSystemPipExitAsResume(source: String): Boolean {
        // Nothing pending, or back in PiP: no action.
        if (!pendingSystemPipExitDecision) {
            return false
        }
        if (isInPictureInPictureMode) {
            return false
        }
        if (isFinishing || isDestroyed) {
            pendingSystemPipExitDecision = false
            shouldRestoreMainContainerAfterPip =
                false
            return false
        }
        // Below RESUMED the decision stays pending for the 300 ms timer or onResume.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return false
        }
        pendingSystemPipExitDecision = false
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        val restored = restoreMainContainerFromPictureInPictureIfNeeded(source)
        if (!restored) {
            ensureMainContainerUiRestoredIfNeeded(source)
        }
        // The PiP restore record is cleared unless the page is in PiP again.
        if (!isInPictureInPictureMode && !isInPictureMode) {
            LivePipRestoreStore.clear(this)
        }
        return restored
    }

    /**
     * 延迟裁决：已回到 `RESUMED` 则恢复主容器；低于 `STARTED` 则关闭直播页。
     */
    private fun resolvePendingSystemPipExitAfterDelay(source: String) {
        // Between STARTED and RESUMED the decision stays pending, leaving onStop or onResume to
        // settle it.
        if (!pendingSystemPipExitDecision) {
            return
        }
        if (isInPictureInPictureMode) {
            pendingSystemPipExitDecision = false
            return
        }
        if (!isCurrentLiveStreamFlowOwner()) {
            pendingSystemPipExitDecision = false
            shouldRestoreMainContainerAfterPip =
                false
            return
        }
        // RESUMED counts as the window being expanded; below STARTED counts as the window being
        // closed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            resolvePendingSystemPipExitAsResume(source)
        } else if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            finishLiveRoomAfterSystemPipClosed(source)
        }
    }

    /**
     * 系统画中画收起后，当前直播间收口。
     *
     * 把 PiP 播放器视为一次关闭动作：
     * - 若播放控制权仍属于当前直播间，则释放当前直播间输出并关闭页面；
     * - 若控制权已不属于当前直播间，则只清除待裁决状态。
     */
    private fun finishLiveRoomAfterSystemPipClosed(source: String) {
        // When another owner holds the stream, only the pending state is cleared and the page
        // stays.
        if (!isCurrentLiveStreamFlowOwner()) {
            pendingSystemPipExitDecision = false
            shouldRestoreMainContainerAfterPip =
                false
            return
        }
        pendingSystemPipExitDecision = false
        shouldRestoreMainContainerAfterPip = false
        enteringPipForRouteLeave = false
        cancelPendingLiveEntryRetry()
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        clearPendingNavigationAfterPip()
        // hadControl tells whether this page still controlled the stream; only then is the shared
        // player released, so another carrier's player keeps running.
        val hadControl = LiveVideoStreamFlowManager.deactivateForOwner(
            viewModel.liveId,
            streamFlowOwnerId,
            "ActivityMatchLiveDetailBasketball.finishAfterSystemPipClosed:$source"
        )
        LivePipRestoreStore.clear(this)
        try {
            binding.superPlayerView.stopPlay()
            binding.superPlayerView.detachSharedPlayer()
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "finishLiveRoomAfterSystemPipClosed: stopPlay failed", e)
        }
        if (hadControl) {
            LivePlayerManager.releaseSharedPlayer()
        }
        // finish is skipped when the page is already finishing.
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    /**
     * 清理“等待退出 PiP 后继续导航”的待执行任务和待启动的 Intent。
     */
    private fun clearPendingNavigationAfterPip() {
        // Also resets the attempt count and the launching flag, so the next interception starts
        // clean.
        pipNavigationHandler.removeCallbacks(launchPendingNavigationAfterPipRunnable)
        pendingNavigationLaunchOutsidePipRunnable?.let {
            pipNavigationHandler.removeCallbacks(it)
        }
        pendingNavigationLaunchOutsidePipRunnable = null
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipRequestCode = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationPipWaitAttempts = 0
        isLaunchingPendingNavigationAfterPip = false
    }

    private fun launchPendingNavigationAfterPipFallbackSameTask(
        intent: Intent,
        options: Bundle?,
        requestCode: Int?,
        source: String,
    ) {
        Log.w(
            TAG,
            "launchPendingNavigationAfterPipFallbackSameTask($source): PiP 未就绪，改同任务栈跳转 target=${intent.component?.className}",
        )
        // PiP never arrived: the UI is restored and the intent launched directly through super,
        // which skips the interception in these overrides.
        enteringPipForRouteLeave = false
        restoreUiAfterPictureInPicture()
        launchNavigationOutsideIntercept(intent, options, requestCode)
    }

    private fun launchPendingNavigationAfterPipIfNeeded() {
        // A poll already queued is removed first, so only one chain of polls runs.
        pipNavigationHandler.removeCallbacks(launchPendingNavigationAfterPipRunnable)
        if (isLaunchingPendingNavigationAfterPip) {
            return
        }
        // Preferring the custom float stops the polling with the navigation still stored.
        if (shouldPreferCustomInAppFloat()) {
            return
        }
        // Polls every 120 ms until in PiP; on the 21st poll, about 2.5 s after interception, it
        // falls back to a same-task launch.
        if (!isInPictureInPictureMode) {
            pendingNavigationPipWaitAttempts += 1
            if (pendingNavigationPipWaitAttempts > 20) {
                val pendingIntent = pendingNavigationAfterPipIntent ?: return
                val pendingOptions = pendingNavigationAfterPipOptions
                val pendingRequestCode = pendingNavigationAfterPipRequestCode
                pendingNavigationAfterPipIntent = null
                pendingNavigationAfterPipOptions = null
                pendingNavigationAfterPipRequestCode = null
                pendingNavigationPipWaitAttempts = 0
                launchPendingNavigationAfterPipFallbackSameTask(
                    pendingIntent,
                    pendingOptions,
                    pendingRequestCode,
                    "pip_wait_timeout",
                )
                return
            }
            pipNavigationHandler.postDelayed(
                launchPendingNavigationAfterPipRunnable,
                120L,
            )
            return
        }
        pendingNavigationPipWaitAttempts = 0
        val pendingIntent = pendingNavigationAfterPipIntent ?: return
        // Once in PiP the navigation is taken and launched through the bridge 220 ms later, with
        // the launching flag blocking repeats.
        isLaunchingPendingNavigationAfterPip = true
        val pendingOptions = pendingNavigationAfterPipOptions
        val pendingRequestCode = pendingNavigationAfterPipRequestCode
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationAfterPipRequestCode = null
        val launchOutsidePipRunnable = Runnable {
            try {
                launchPendingNavigationOutsideSystemPip(pendingIntent, pendingOptions, pendingRequestCode)
            } finally {
                pendingNavigationLaunchOutsidePipRunnable = null
                isLaunchingPendingNavigationAfterPip = false
            }
        }
        pendingNavigationLaunchOutsidePipRunnable = launchOutsidePipRunnable
        pipNavigationHandler.postDelayed(
            launchOutsidePipRunnable,
            220L,
        )
    }

    private fun launchPendingNavigationOutsideSystemPip(intent: Intent, options: Bundle?, requestCode: Int?) {
        // A request code only logs; options and the code are passed into the bridge intent rather
        // than to startActivityForResult.
        if (requestCode != null) {
            // 带 requestCode 的跳转也按普通 startActivity 经桥页改道
            Log.w(
                TAG,
                "launchPendingNavigationOutsideSystemPip: requestCode=$requestCode 将按普通 startActivity 改道，避免目标页进入 PiP",
            )
        }
        // Wraps the target in the return bridge with an intent back to this page, carrying id,
        // type, live ids and jumpToChat when tab 2 is selected.
        val bridgeIntent = ActivityMatchLivePipReturnBridge.createLaunchIntent(
            context = this,
            targetIntent = intent,
            options = options,
            sourceTaskId = taskId,
            sourceActivityClass = javaClass,
            currentPlayDirection = 0,
            currentPlayPage = -1,
            sourceLiveId = viewModel.liveId,
            sourceLiveGroupId = viewModel.liveGroupId,
            returnTargetIntent = Intent(this, javaClass).apply {
                putExtra("id", viewModel.id)
                putExtra("type", viewModel.type)
                putExtra("liveId", viewModel.liveId)
                putExtra("liveGroupId", viewModel.liveGroupId)
                putExtra("jumpToChat", binding.tabRecommendPlan.selectedTabPosition == 2)
            },
        )

        // 桥页通过 applicationContext 发起
        Log.d(
            TAG,
            "launchPendingNavigationOutsideSystemPip: bridge target=${intent.component?.className} sourceTask=$taskId",
        )
        // Started from the application context instead of this activity.
        applicationContext.startActivity(bridgeIntent)
    }

    private fun shouldSkipPipForNavigation(intent: Intent): Boolean {
        // A portrait live-room intent for a different live always goes through PiP; otherwise
        // LiveRoomRouteCoordinator decides.
        if (LiveRoomRouteCoordinator.isPortraitLiveRoomIntent(intent)) {
            val targetLiveId = LiveRoomRouteCoordinator.targetLiveId(intent)
            val currentLiveId = viewModel.liveId.trim()
            if (targetLiveId.isNotEmpty() && currentLiveId.isNotEmpty() && targetLiveId != currentLiveId) {
                // 跳转到不同直播间时不跳过 PiP
                Log.d(
                    TAG,
                    "shouldSkipPipForNavigation: 不同直播间替换 targetLiveId=$targetLiveId currentLiveId=$currentLiveId，走PiP外跳",
                )
                return false
            }
        }
        return LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent)
    }

    private fun shouldPreferCustomInAppFloat(): Boolean {
        // Delegates the decision, passing this page's app-op check as a callback.
        return MatchLiveCustomFloatHelper.shouldPreferCustomInAppFloat(
            context = this,
            liveId = viewModel.liveId,
            isPipAllowedByAppOps = { isPipAllowedByAppOps() },
        )
    }

    private fun fallbackToCustomInAppFloat(source: String): Boolean {
        // During a route leave the float takes over together with back navigation.
        val pendingSource = pendingRouteLeaveSource
        if (pendingSource != null) {
            // 存在待处理的路由离开时，走自定义浮窗的返回处理
            handleBackNavigationWithCustomFloat(pendingSource)
            return true
        }
        // Otherwise the helper shows the float with copies of any pending navigation, and its
        // callback clears the PiP state.
        return MatchLiveCustomFloatHelper.fallbackToCustomFloatingOnPipFailure(
            activity = this,
            surfaceView = binding.superPlayerView,
            liveId = viewModel.liveId,
            source = source,
            pendingIntent = pendingNavigationAfterPipIntent?.let { Intent(it) },
            pendingOptions = pendingNavigationAfterPipOptions,
        ) {
            enteringPipForRouteLeave = false
            clearPendingNavigationAfterPip()
        }
    }

    private fun shouldTryPipBeforeStartActivity(intent: Intent): Boolean {
        // PiP before a launch needs live playback that is not cast, a page not finishing or
        // already in PiP, no preference for the float, and a target that does not opt out.
        if (shouldPreferCustomInAppFloat()) {
            return false
        }
        if (isDlnaCasting) {
            return false
        }
        if (!isLiveOngoingForPip()) {
            return false
        }
        if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
            return false
        }
        return !shouldSkipPipForNavigation(intent)
    }

    private fun interceptNavigationForCustomFloat(
        intent: Intent,
        options: Bundle?,
        requestCode: Int?,
        source: String,
    ): Boolean {
        // onLaunchNavigation suppresses the next leave hint and launches through super, so the
        // launch does not pass through this interception again.
        return MatchLiveCustomFloatHelper.interceptNavigationForCustomFloat(
            activity = this,
            surfaceView = binding.superPlayerView,
            liveId = viewModel.liveId,
            intent = intent,
            isLiveOngoing = isLiveOngoingForPip(),
            isDlnaCasting = isDlnaCasting,
            shouldSkipAutoPipForNavigation = shouldSkipPipForNavigation(intent),
            onLaunchNavigation = {
                suppressPipOnUserLeaveHintOnce = true
                launchNavigationOutsideIntercept(intent, options, requestCode)
            },
            source = source,
            isPipAllowedByAppOps = { isPipAllowedByAppOps() },
        )
    }

    private fun interceptNavigationForPip(intent: Intent?, options: Bundle?, requestCode: Int?, source: String): Boolean {
        // Returns true when it took over the launch; a null intent, an ineligible target or a
        // launch already in progress return false.
        if (intent == null ||
            !shouldTryPipBeforeStartActivity(intent) ||
            isLaunchingPendingNavigationAfterPip
        ) {
            return false
        }
        // Reset before requesting, so a failed request does not leave it set.
        skipSystemPipOnNextLeaveHint = false
        val targetClassName = intent.component?.className ?: "implicit_intent"
        // Set before requesting, so the upcoming PiP entry does not save a launcher restore
        // record.
        skipLauncherRestorePendingOnPipEnter = true
        val pipEntered = tryEnterSystemPip("interceptNavigationForPip:$source->$targetClassName", enterImmediately = true)
        // On failure the custom float is tried; if it shows, the navigation goes ahead directly,
        // otherwise false lets the caller launch normally.
        if (!pipEntered) {
            skipLauncherRestorePendingOnPipEnter = false
            // 系统PiP启动失败时兜底自定义浮窗
            suppressPipOnUserLeaveHintOnce = true
            if (MatchLiveCustomFloatHelper.showCustomInAppFloat(
                    activity = this,
                    surfaceView = binding.superPlayerView,
                    liveId = viewModel.liveId,
                    source = "interceptNavigationForPip:$source",
                )
            ) {
                launchNavigationOutsideIntercept(intent, options, requestCode)
                Log.d(TAG, "interceptNavigationForPip($source): 系统PiP失败，自定义浮窗已展示，继续跳转 target=$targetClassName")
                return true
            }
            clearPendingNavigationAfterPip()
            Log.d(TAG, "interceptNavigationForPip($source): enterPiP失败，回退普通跳转 target=$targetClassName")
            return false
        }
        // 跳过下一次 leave-hint 触发的系统PiP，并记录待跳转的导航
        skipSystemPipOnNextLeaveHint = true
        // On success the intent and options are stored as copies and picked up by the poll 120 ms
        // later or by the PiP entry callback.
        clearPendingNavigationAfterPip()
        pendingNavigationAfterPipIntent = Intent(intent)
        pendingNavigationAfterPipOptions = options?.let { Bundle(it) }
        pendingNavigationAfterPipRequestCode = requestCode
        pendingNavigationPipWaitAttempts = 0
        // 延迟调度一次待跳转导航的处理
        binding.root.postDelayed(
            {
                launchPendingNavigationAfterPipIfNeeded()
            },
            120L,
        )
        Log.d(TAG, "interceptNavigationForPip($source): enterPiP成功，待桥页跳转 target=$targetClassName")
        return true
    }

    private fun isMainContainerUiCollapsedForPip(): Boolean {
        // 以 ViewPager 主容器可见性判断 PiP 场景 UI 是否折叠
        return binding.vpMain.visibility != View.VISIBLE
    }

    private fun ensureMainContainerUiRestoredIfNeeded(source: String) {
        if (isInPictureMode || isInPictureInPictureMode) {
            return
        }
        // A visible pager means the UI was never collapsed; only the entering flag is cleared.
        if (!isMainContainerUiCollapsedForPip()) {
            enteringPipForRouteLeave = false
            return
        }
        // 不在 PiP 中但主界面仍处于折叠态时，恢复主界面
        Log.d(TAG, "ensureMainContainerUiRestoredIfNeeded($source): 恢复被 PiP 折叠的主界面")
        enteringPipForRouteLeave = false
        restoreUiAfterPictureInPicture()
        updateToolbarActionButton()
        refreshMatchDetailTopBar()
    }

    private fun shouldRouteIntentOutsidePip(intent: Intent): Boolean {
        // Asks LiveRoomRouteCoordinator whether the intent must leave PiP, using both PiP flags.
        return LiveRoomRouteCoordinator.shouldRouteOutsidePip(
            intent = intent,
            isInPictureInPicture = isInPictureInPictureMode || isInPictureMode,
        )
    }

    private fun routeStartActivityOutsidePipIfNeeded(
        intent: Intent,
        source: String,
        options: Bundle? = null,
        requestCode: Int? = null,
    ): Boolean {
        // Launches a copy through the bridge; an exception returns false so the caller continues
        // with its other paths.
        if (!shouldRouteIntentOutsidePip(intent)) {
            return false
        }
        val targetIntent = Intent(intent)
        return try {
            Log.d(
                TAG,
                "$source: 当前处于PiP，跳转经桥页改道到PiP外 target=${targetIntent.component?.className} flags=${targetIntent.flags}",
            )
            launchPendingNavigationOutsideSystemPip(targetIntent, options, requestCode)
            Log.d(
                TAG,
                "$source: PiP改道已发起 taskId=$taskId isTaskRoot=$isTaskRoot inPip=$isInPictureInPictureMode " +
                    "pendingNav=${pendingNavigationAfterPipIntent?.component?.className}",
            )
            true
        } catch (e: Exception) {
            Log.e(TAG, "$source: PiP改道跳转失败，回退默认 startActivity", e)
            false
        }
    }

    private fun launchNavigationOutsideIntercept(intent: Intent, options: Bundle?, requestCode: Int?) {
        // Calls super directly, so this launch skips the overrides' interception.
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

    private fun finishFromBackNavigation(source: String) {
        // 清理 PiP 相关状态后关闭当前页
        Log.d(TAG, "finishFromBackNavigation($source): 返回上一页")
        // PiP, retry and restore state is reset and the keep-screen-on flag cleared before
        // finishing.
        pendingRouteLeaveSource = null
        enteringPipForRouteLeave = false
        pendingSystemPipExitDecision = false
        shouldRestoreMainContainerAfterPip = false
        clearPendingNavigationAfterPip()
        cancelPendingLiveEntryRetry()
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        LivePipRestoreStore.clear(this)
        if (isMainContainerUiCollapsedForPip()) {
            restoreUiAfterPictureInPicture()
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        finish()
    }

    /**
     * The helper runs the float logic for a back action and calls finishFromBackNavigation as its
     * callback.
     */
    private fun handleBackNavigationWithCustomFloat(source: String) {
        MatchLiveCustomFloatHelper.handleBackNavigationWithCustomFloat(
            activity = this,
            surfaceView = binding.superPlayerView,
            liveId = viewModel.liveId,
            source = source,
            isLiveOngoing = isLiveOngoingForPip(),
        ) {
            finishFromBackNavigation(source)
        }
    }

  private fun handleRouteLeavePipEnterFailed(source: String) {
    Log.w("ActivityMatchLiveDetailBB", "handleRouteLeavePipEnterFailed($source): 系统 PiP 未成功，降级自定义浮窗并返回")
    handleBackNavigationWithCustomFloat(source)
  }

  private fun handleRouteLeaveForPip(source: String) {
    // Landscape and DLNA carriers keep the page as it is; a room that is not live simply finishes.
    val snapshot = LiveVideoStreamFlowManager.snapshot()
    if (snapshot.state == LiveVideoStreamFlowManager.State.MainContainerLandscape) {
      Log.d("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): already in landscape, skip")
      return
    }
    if (snapshot.carrier == LiveVideoStreamFlowManager.Carrier.DlnaCast) {
      Log.d("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): DLNA casting, keep session")
      return
    }
    if (!isLiveOngoingForPip()) {
      finishFromBackNavigation(source)
      return
    }
    // A preferred custom float finishes through the float path.
    if (shouldPreferCustomInAppFloat()) {
      handleBackNavigationWithCustomFloat(source)
      return
    }
    // Recorded before the request so PiP failures fall back to float plus back navigation, and the
    // leave hint is suppressed.
    pendingRouteLeaveSource = source
    suppressPipOnUserLeaveHintOnce = true
    if (tryEnterSystemPip(source, false)) {
      Log.d("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): 已请求系统 PiP")
      // When this page is the task root, the main task is brought forward so the app stays below
      // the PiP window.
      if (isTaskRoot) {
        LiveRoomRouteCoordinator.bringMainTaskToFront(this, "handleRouteLeaveForPip:$source")
      }
      // Fall back to the custom float if system PiP has not been entered in time
      binding.root.postDelayed({
        // Runs only if this leave is still pending (cleared on PiP entry) and PiP has not arrived
        // within 1.2 s.
        if (pendingRouteLeaveSource == source && !isFinishing && !isDestroyed && !isInPictureInPictureMode) {
          Log.w("ActivityMatchLiveDetailBB", "handleRouteLeaveForPip($source): PiP 超时未进入，降级浮窗")
          handleRouteLeavePipEnterFailed(source)
        }
      }, 1200L)
      return
    }
    handleRouteLeavePipEnterFailed(source)
  }

  override fun startActivity(intent: Intent) {
    val className = intent?.component?.className
    Log.d(
      "RB_PUSH_PIP",
      "ActivityMatchLiveDetailBasketball.startActivity target=$className inPip=$isInPictureInPictureMode isInPictureMode=$isInPictureMode taskId=$taskId",
    )
    // Order: PiP rerouting first, then the custom float, then system PiP, then the platform
    // launch.
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivity")) {
      return
    }
    // Navigation is marked before interception, so the helper knows this leave is in-app.
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, null, null, "startActivity")) {
      return
    }
    if (interceptNavigationForPip(intent, null, null, "startActivity")) {
      return
    }
    super.startActivity(intent)
  }

  override fun startActivity(intent: Intent, options: Bundle?) {
    // Same chain as startActivity(Intent), carrying the options through every step.
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityWithOptions", options)) {
      return
    }
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, options, null, "startActivityWithOptions")) {
      return
    }
    if (interceptNavigationForPip(intent, options, null, "startActivityWithOptions")) {
      return
    }
    super.startActivity(intent, options)
  }

  @Deprecated("Deprecated in Java")
  override fun startActivityForResult(intent: Intent, requestCode: Int) {
    // Same chain with the request code passed through.
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult", requestCode = requestCode)) {
      return
    }
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, null, requestCode, "startActivityForResult")) {
      return
    }
    if (interceptNavigationForPip(intent, null, requestCode, "startActivityForResult")) {
      return
    }
    super.startActivityForResult(intent, requestCode)
  }

  @Deprecated("Deprecated in Java")
  override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
    // Same chain with both options and request code passed through.
    if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResultWithOptions", options, requestCode)) {
      return
    }
    MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
    if (interceptNavigationForCustomFloat(intent, options, requestCode, "startActivityForResultWithOptions")) {
      return
    }
    if (interceptNavigationForPip(intent, options, requestCode, "startActivityForResultWithOptions")) {
      return
    }
    super.startActivityForResult(intent, requestCode, options)
  }

  override fun onUserLeaveHint() {
    super.onUserLeaveHint()
    // Casting keeps the page untouched when the user leaves.
    if (isDlnaCasting) {
      return
    }
    // Consumed once after an in-app launch or route leave.
    if (suppressPipOnUserLeaveHintOnce) {
      suppressPipOnUserLeaveHintOnce = false
      return
    }
    // A route leave in progress already handles PiP or the float.
    if (pendingRouteLeaveSource != null || enteringPipForRouteLeave) {
      Log.d("ActivityMatchLiveDetailBB", "onUserLeaveHint: route leave 进行中，跳过重复 PiP/浮窗处理")
      return
    }
    val snapshot = LiveVideoStreamFlowManager.snapshot()
    // A live in landscape or cast is owned elsewhere, so leaving the app does nothing here.
    val isMainVideoOwnedLiveStream = snapshot.liveId == viewModel.liveId &&
      (snapshot.state == LiveVideoStreamFlowManager.State.MainContainerLandscape ||
        snapshot.carrier == LiveVideoStreamFlowManager.Carrier.DlnaCast)
    if (isMainVideoOwnedLiveStream) {
      return
    }
    // Otherwise the helper chooses between system PiP and the float.
    MatchLiveCustomFloatHelper.handleOnUserLeaveHint(
      activity = this,
      surfaceView = binding.superPlayerView,
      liveId = viewModel.liveId,
      preferCustomFloat = shouldPreferCustomInAppFloat(),
      isLaunchingLandscape = shouldRefreshLiveInfoAfterLandscape,
      isLiveOngoing = isLiveOngoingForPip(),
      skipSystemPipOnNextLeaveHint = skipSystemPipOnNextLeaveHint,
      onSkipSystemPipConsumed = { skipSystemPipOnNextLeaveHint = false },
      onTrySystemPip = { tryEnterSystemPip("onUserLeaveHint", true) },
      isRouteLeaveInProgress = { pendingRouteLeaveSource != null || enteringPipForRouteLeave },
    )
  }

  override fun onPictureInPictureModeChanged(
    isInPictureInPictureMode: Boolean,
    newConfig: android.content.res.Configuration,
    ) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    // Ignored exit callbacks return before the local PiP flag changes.
    if (!isInPictureInPictureMode && shouldIgnorePictureInPictureExitCallback("onPictureInPictureModeChanged:false")) {
      return
    }
    isInPictureMode = isInPictureInPictureMode
    binding.superPlayerView.onPictureInPictureModeChanged(isInPictureInPictureMode)
    if (isInPictureInPictureMode) {
      // Entry time is recorded for the 600 ms grace check, and the route leave counts as done.
      lastPipEnteredAtMs = System.currentTimeMillis()
      pendingRouteLeaveSource = null
      enteringPipForRouteLeave = false
      LiveVideoStreamFlowManager.enterPictureInPicture(
        targetLiveId = viewModel.liveId,
        ownerKey = streamFlowOwnerId,
        transitionReason = "ActivityMatchLiveDetailBasketball.onPictureInPictureModeChanged:true",
      )
      // A PiP started for an intercepted navigation saves no restore record; other entries save
      // one with this room's target.
      if (skipLauncherRestorePendingOnPipEnter) {
        Log.d(
          "ActivityMatchLiveDetailBB",
          "onPictureInPictureModeChanged: skip LivePipRestoreStore for in-app route PiP liveId=${viewModel.liveId}",
        )
      } else {
        LivePipRestoreStore.savePendingRestore(
          context = this,
          pending = LivePipRestoreStore.PendingRestore(
            liveId = viewModel.liveId,
            target = pipRestoreTarget,
            matchId = viewModel.id,
            matchType = viewModel.type,
            liveGroupId = viewModel.liveGroupId,
          ),
        )
      }
      skipLauncherRestorePendingOnPipEnter = false
      // The UI is collapsed again on entry, since the system can enter PiP without
      // tryEnterSystemPip.
      prepareUiForPictureInPicture()
      refreshPipAspectRatioFromLiveInfo("onPictureInPictureModeChanged")
      // Any navigation stored by interceptNavigationForPip is launched now that PiP is in place.
      launchPendingNavigationAfterPipIfNeeded()
    } else {
      // Exit: the decision between restore and finish waits 300 ms.
      enteringPipForRouteLeave = false
      markSystemPipExitPending("ActivityMatchLiveDetailBasketball.onPictureInPictureModeChanged:false")
    }
  }

  private fun playGiftEffectAnimationV2(giftEffectUrl: String) {
    // Every effect goes through GiftEffectPlayer's queue with the user's animation setting read
    // now.
    val liveGiftAnimationEnabled = baseGetLiveGiftAnimation(true)
    val mainHandler = Handler(Looper.getMainLooper())
    GiftEffectPlayer.enqueueGiftEffect(
      this,
      filesDir.absolutePath,
      binding.svg,
      giftEffectUrl,
      liveGiftAnimationEnabled,
      mainHandler,
      20,
    )
  }

  private fun enterLandscapeMode() {
    try {
      // A tap inside the 1.2 s window is ignored.
      if (isLandscapeTransitionActive()) {
        Log.d("ActivityMatchLiveDetailBB", "enterLandscapeMode: 横竖屏切换进行中，忽略重复点击")
        return
      }
      // The window opens before any check, so even a refused attempt blocks taps for 1.2 s.
      markLandscapeTransitionActive()
      // A blank token sends the user to login.
      if (baseEmpty(MyNetworkV2.token)) {
        baseStartActivity(ActivityLogin::class.java)
        return
      }
      val liveInfo = currentLiveInfo
      if (liveInfo == null) {
        showToastShort("直播信息获取失败")
        return
      }
      if (liveInfo.liveRoomStatus != "1") {
        showToastShort("直播未开始，无法进入横屏模式")
        return
      }
      val playUrl = liveInfo.playUrl
      if (playUrl.isNullOrEmpty()) {
        showToastShort("播放地址获取失败")
        return
      }
      // The stream must allow landscape as well as being live.
      if (!ActivityLiveLandscape.liveStreamAllowsLandscapeMode(liveInfo)) {
        showToastShort("当前直播不支持横屏")
        return
      }
      // The flow manager must agree to move this live into landscape.
      if (!LiveVideoStreamFlowManager.prepareLandscape(
          targetLiveId = viewModel.liveId,
          ownerKey = streamFlowOwnerId,
          transitionReason = "ActivityMatchLiveDetailBasketball.enterLandscapeMode",
        )
      ) {
        showToastShort("当前直播正在其他位置播放")
        return
      }
      val intent = Intent(this, ActivityLiveLandscapeMatchDetail::class.java)
      intent.putExtra("liveId", viewModel.liveId)
      intent.putExtra("expertId", "")
      intent.putExtra("groupId", viewModel.liveGroupId)
      intent.putExtra("playUrl", playUrl)
      intent.putExtra("entry_source", "match_detail")
      intent.putExtra("matchType", 1)
      // Banner retries are cancelled and the refresh flag set, so onResume later restores
      // portrait.
      MatchLivePortraitBannerPlayback.cancelScheduledBannerPlaybackRetries()
      shouldRefreshLiveInfoAfterLandscape = true
      // The shared player is detached before launch so the landscape page can attach it.
      binding.superPlayerView.detachSharedPlayer()
      ActivityLiveLandscape.applyStandardLandscapeLaunchFlags(intent)
      val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this,
        binding.superPlayerView,
        "live_player_shared_element",
      )
      startActivity(intent, options.toBundle())
    } catch (e: Exception) {
      // On an exception the landscape state is left and portrait banner playback resumes on the
      // next frame.
      LiveVideoStreamFlowManager.leaveIfState(
        targetLiveId = viewModel.liveId,
        expectedState = LiveVideoStreamFlowManager.State.MainContainerLandscape,
        ownerKey = streamFlowOwnerId,
        transitionReason = "ActivityMatchLiveDetailBasketball.enterLandscapeMode_failed",
      )
      e.printStackTrace()
      showToastShort("进入横屏模式失败")
      binding.root.post {
        resumePortraitBannerPlaybackAfterLandscape("enterLandscapeMode_failed")
      }
    }
  }

  private fun refreshLiveInfoAfterLandscape() {
    // The id is captured before the coroutine, so a later clear does not affect this reload.
    val currentLiveId = viewModel.liveId
    if (currentLiveId.isEmpty()) {
      return
    }
    baseLaunch {
      reloadLiveInfoAfterLandscape(currentLiveId)
    }
  }

  internal fun executeHandleJoinStatusBlocked(joinStatus: String?, shouldFinishActivity: Boolean): Boolean {
    // An empty joinStatus counts as "ok"; only kick, black and not_exist block, and true tells the
    // caller to stop.
    val alertMessage = when (joinStatus?.trim().orEmpty().ifEmpty { "ok" }) {
      "kick" -> "您已被踢出直播间"
      "black" -> "您已被拉入黑名单，无法进入直播间"
      "not_exist" -> "直播间不存在"
      else -> null
    } ?: return false
    // With shouldFinishActivity the page toasts and finishes, otherwise the live area is disabled.
    runOnUiThread {
      if (shouldFinishActivity) {
        showToastShort(alertMessage)
        finish()
      } else {
        executeDisableLiveArea(alertMessage)
      }
    }
    return true
  }

  private fun executeDisableLiveArea(message: String) {
    // Any other message disables at once. The end-of-live text marks end_live received and tries
    // the end dialog, which disables the area after it closes.
    if (message != LIVE_END_DIALOG_MESSAGE) {
      performDisableLiveAreaNow(message)
      return
    }
    Log.d(TAG_LIVE_END, "executeDisableLiveArea receive live-end from IM message=$message liveId=${viewModel.liveId}")
    hasReceivedEndLiveIm = true
    handleLivePlaybackEnded()
  }

    internal fun stopManagedVideoPlaybackForCurrentLive(source: String, cancelPendingRetry: Boolean = true) {
        // Stops any cast without resuming, drops PiP decisions and pending navigation, then stops
        // and resets the player.
        val roomId = viewModel.liveId.trim()
        if (cancelPendingRetry) cancelPendingLiveEntryRetry()
        stopDlnaCastIfNeeded(reason = source, resumeLocalPlayback = false)
        pendingSystemPipExitDecision = false
        shouldRestoreMainContainerAfterPip = false
        enteringPipForRouteLeave = false
        clearPendingNavigationAfterPip()
        // Player failures are logged so the rest of the clean-up still runs.
        try {
            binding.superPlayerView.stopPlay()
            binding.superPlayerView.detachSharedPlayer()
            binding.superPlayerView.resetPlayer()
        } catch (e: Exception) {
            Log.w(TAG, "stopManagedVideoPlaybackForCurrentLive($source): stop player failed", e)
        }
        // The live is cleared from the flow manager only when an id exists; the restore record is
        // dropped either way.
        if (roomId.isNotEmpty()) {
            LiveVideoStreamFlowManager.clearLive(
                targetLiveId = roomId,
                transitionReason = "ActivityMatchLiveDetailBasketball.stopManagedVideoPlaybackForCurrentLive:$source"
            )
        }
        LivePipRestoreStore.clear(this)
    }

    private fun performDisableLiveAreaNow(message: String) {
        showToastShort(message)
        Log.w(TAG_LIVE_END, "performDisableLiveAreaNow message=$message liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} showLive=${viewModel.showLive.get()} superVis=${binding.superPlayerView.visibility} bannerVis=${binding.imageView13.visibility} hasShownDialog=$hasShownLiveEndedDialog t=${System.currentTimeMillis()}")

        // 强制关闭直播区域时，取消“禁入后自动 finish”逻辑
        shouldFinishActivityOnJoinStatusBlocked = false

        // Leaves the room entirely: playback stops, then the shared player is released only when
        // this page still owned the stream.
        stopManagedVideoPlaybackForCurrentLive("disable_live_area")
        if (LiveVideoStreamFlowManager.deactivateForOwner(viewModel.liveId, streamFlowOwnerId, "performDisableLiveAreaNow")) {
            LivePlayerManager.releaseSharedPlayer()
        }
        // 清理待显示浮层助手
        try {
            pendingLiveOverlayHelper?.destroy()
        } catch (e: Exception) {
        }
        pendingLiveOverlayHelper = null
        // Live info and ids are cleared, so later retries and reloads find no live.
        currentLiveInfo = null
        hasJoinedIMGroup = false
        resetJoiningIMGroup()
        viewModel.liveId = ""
        viewModel.liveGroupId = ""
        talkFragment?.updateLiveGroupId("")
        // The IM group is left in a coroutine while the heartbeat stops and the placeholder shows.
        baseLaunch { leaveImForDisabledLiveArea() }
        viewModel.stopHeartbeat()
        viewModel.showLive.set(false)
        binding.superPlayerView.visibility = View.GONE
        binding.imageView13.visibility = View.VISIBLE
        // The indicator stays when another list entry is still live.
        viewModel.showLiveIndicator.set(viewModel.liveGameList.hasLivingLiveInGameList())
        updateLandscapeButtonVisibility()
    }

    internal fun updateLandscapeButtonVisibility() {
        // Does nothing once the page is destroying or destroyed.
        if (isDestroyingActivity || isDestroyed || lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val isLiveStatus1 = currentLiveInfo?.liveRoomStatus == "1"
        val allowsLandscapeMode = ActivityLiveLandscape.liveStreamAllowsLandscapeMode(currentLiveInfo)
        val liveStreamAllowsLiveCast = ActivityLiveLandscape.liveStreamAllowsLiveCast(currentLiveInfo)
        val isLivePlaying = viewModel.showLive.get() == true
        // The cast button needs status "1", live shown, cast allowed and no cast running.
        val showCastButton =
            isLiveStatus1 && isLivePlaying && liveStreamAllowsLiveCast && !isDlnaCasting
        // The landscape button needs status "1" and live shown, and either a cast running (it then
        // stops the cast) or landscape allowed.
        val showFullscreenButton =
            isLiveStatus1 && isLivePlaying && (isDlnaCasting || allowsLandscapeMode)
        // The cast placeholder, menu item, gradients and chrome are refreshed along with the
        // buttons.
        updateDlnaCastingPlaceholderVisibility(isLiveStatus1 && isLivePlaying)
        binding.btnCast.visibility = if (showCastButton) View.VISIBLE else View.GONE
        binding.btnCast.contentDescription = getString(R.string.live_cast_button_desc)
        binding.btnLandscape.visibility = if (showFullscreenButton) View.VISIBLE else View.GONE
        binding.btnLandscape.contentDescription = getString(
            if (isDlnaCasting) R.string.live_cast_stop_button_desc else R.string.live_cast_landscape_button_desc
        )
        binding.btnLandscape.setLiveFullscreenActionIcon(
            isDlnaCasting,
            binding.btnLandscape.contentDescription?.toString()
        )
        updateToolbarActionButton()
        updateLiveChromeGradientBounds()
        applyLiveChromeVisibility()
    }

    private fun updateDlnaCastingPlaceholderVisibility(isLivePlaying: Boolean) {
        // While casting with live shown the player is made INVISIBLE behind the placeholder,
        // keeping its layout.
        val shouldShowPlaceholder = isDlnaCasting && isLivePlaying
        binding.flDlnaCastingPlaceholder.visibility =
            if (shouldShowPlaceholder) View.VISIBLE else View.GONE
        if (shouldShowPlaceholder) {
            if (binding.superPlayerView.visibility != View.INVISIBLE) {
                binding.superPlayerView.visibility = View.INVISIBLE
            }
            didHidePlayerViewForDlnaPlaceholder = true
        } else if (didHidePlayerViewForDlnaPlaceholder) {
            didHidePlayerViewForDlnaPlaceholder = false
            if (!isFinishing && !isDestroyed && viewModel.showLive.get() == true) {
                binding.superPlayerView.visibility = View.VISIBLE
            }
        }
    }

    internal fun maybePresentLiveCastDeviceSheetAfterLandscape() {
        // A one-shot request from the landscape page; the flag stays set while casting is not yet
        // possible.
        if (!shouldPresentLiveCastSheetAfterLandscape || isFinishing || isDestroyed) return
        if (!canStartLiveCast()) return
        shouldPresentLiveCastSheetAfterLandscape = false
        // Opens on the next frame after the checks pass again.
        binding.root.post {
            if (!isFinishing && !isDestroyed && canStartLiveCast()) {
                presentLiveCastDeviceSheet()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeDanmuSynced(event: LiveDanmuSyncEvent) {
        // Sticky, so a danmu sent from landscape before this page resumed is still delivered, and
        // removed once handled.
        addSyncedDanmu(event.content)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeForcedExit(event: LiveForcedExitEvent) {
        // Events for another live are dropped; matching or unnamed ones disable this page's live
        // area with the event's message.
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        val eventLiveId = event.liveId.trim()
        val currentLiveId = viewModel.liveId.trim()
        if (eventLiveId.isNotEmpty() && currentLiveId.isNotEmpty() && eventLiveId != currentLiveId) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        // 竖屏当前 Activity 也订阅了事件，直接接管退出
        executeDisableLiveArea(event.message)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * 推送通知需要关闭画中画/悬浮窗承载页时的 EventBus 入口。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLivePipDismissForPush(event: LivePipDismissForPushEvent) {
        dismissLiveCarrierForPushNotification()
    }

    private fun dismissLiveCarrierForPushNotification() {
        // Dismisses only when in PiP or when a PiP or floating carrier shows this live.
        val willDismiss = shouldDismissForPushNotification()
        Log.w(
            "RB_PUSH_ENTRY",
            "ActivityMatchLiveDetailBasketball.onLivePipDismissForPush willDismiss=$willDismiss inPip=${isInPictureInPictureMode} liveId=${viewModel.liveId}"
        )
        if (!willDismiss) return
        Log.d("RB_PUSH_PIP", "ActivityMatchLiveDetailBasketball: dismiss for push liveId=${viewModel.liveId}")
        finishLiveRoomAfterSystemPipClosed("push_notification")
    }

    private fun shouldDismissForPushNotification(): Boolean {
        if (isFinishing || isDestroyed) return false
        if (isInPictureInPictureMode) return true
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        val currentLiveId = viewModel.liveId.trim()
        val carrierLiveId = snapshot.liveId?.trim().orEmpty()
        // An empty id on either side counts as a match.
        val liveMatches = currentLiveId.isEmpty() || carrierLiveId.isEmpty() || currentLiveId == carrierLiveId
        val carrierVisible = snapshot.state == LiveVideoStreamFlowManager.State.PictureInPicture ||
                snapshot.state == LiveVideoStreamFlowManager.State.FloatingWindow ||
                snapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture ||
                snapshot.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow
        return liveMatches && carrierVisible
    }

    private fun registerStreamCarrierTakeoverReceiverIfNeeded() {
        if (streamCarrierTakeoverReceiverRegistered) return
        try {
            val filter = LiveStreamCarrierTakeoverSignal.intentFilter()
            // From Android 13 the receiver is registered not-exported, so only this app's
            // broadcasts reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(streamCarrierTakeoverReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                registerReceiver(streamCarrierTakeoverReceiver, filter)
            }
            streamCarrierTakeoverReceiverRegistered = true
            Log.d(TAG, "registerStreamCarrierTakeoverReceiverIfNeeded: registered owner=${streamFlowOwnerId}")
        } catch (e: Exception) {
            Log.w(TAG, "registerStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        }
    }

    private fun unregisterStreamCarrierTakeoverReceiverIfNeeded() {
        // The flag is cleared in finally, so a second call does nothing even after a failure.
        if (!streamCarrierTakeoverReceiverRegistered) return
        try {
            unregisterReceiver(streamCarrierTakeoverReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "unregisterStreamCarrierTakeoverReceiverIfNeeded: already unregistered", e)
        } catch (e: Exception) {
            Log.w(TAG, "unregisterStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        } finally {
            streamCarrierTakeoverReceiverRegistered = false
        }
    }

    private fun handleExternalStreamCarrierTakeover(payload: LiveStreamCarrierTakeoverSignal.Payload) {
        // Broadcasts naming this page as next owner, and broadcasts during the landscape handoff,
        // are ignored.
        if (payload.nextOwner == streamFlowOwnerId) return
        if (shouldIgnoreStreamCarrierTakeoverFinish()) {
            Log.d(
                TAG,
                "handleExternalStreamCarrierTakeover: skip, landscape transition active reason=${payload.reason}"
            )
            return
        }
        val currentLiveId = viewModel.liveId.trim()
        // A broadcast for another live stops this page only when stopAnyExistingCarrier is set.
        if (!payload.stopAnyExistingCarrier && currentLiveId.isNotEmpty() && currentLiveId != payload.targetLiveId) {
            Log.d(
                TAG,
                "handleExternalStreamCarrierTakeover: skip current=$currentLiveId target=${payload.targetLiveId} reason=${payload.reason}"
            )
            return
        }
        // isSameLive decides whether the shared player is kept for the new owner.
        val isSameLive = currentLiveId.isNotEmpty() && currentLiveId == payload.targetLiveId
        Log.w(
            TAG,
            "handleExternalStreamCarrierTakeover: stop carrier current=$currentLiveId target=${payload.targetLiveId} nextOwner=${payload.nextOwner} reason=${payload.reason}"
        )
        stopAndFinishForCarrierTakeover(isSameLive, "ActivityMatchLiveDetailBasketball.handleExternalStreamCarrierTakeover")
    }

    /**
     * The landscape window or a pending refresh after landscape means the handoff is still in
     * progress.
     */
    private fun shouldIgnoreStreamCarrierTakeoverFinish(): Boolean =
        isLandscapeTransitionActive() || shouldRefreshLiveInfoAfterLandscape

    /**
     * Also ignores events that name this page as next owner or move into landscape.
     */
    private fun shouldIgnoreStreamCarrierTakeoverEvent(event: LiveStreamCarrierTakeoverEvent): Boolean =
        shouldIgnoreStreamCarrierTakeoverFinish() ||
            event.nextOwner == streamFlowOwnerId ||
            event.toState == "MainContainerLandscape"

    private fun stopAndFinishForCarrierTakeover(isSameLive: Boolean, source: String) {
        // Clears restore state and stops the session loops first. In PiP the player is released
        // right away and onDestroy is told to release again despite the PiP flag.
        LivePipRestoreStore.clear(this)
        isFinishingAfterStreamCarrierTakeover = true
        enteringPipForRouteLeave = false
        clearPendingNavigationAfterPip()
        try {
            viewModel.stopHeartbeat()
            viewModel.stopSSE()
        } catch (e: Exception) {
            Log.w(TAG, "$source: stop business loop failed", e)
        }
        if (isInPictureInPictureMode) {
            // PiP 中先同步释放播放器再 finish
            Log.d(TAG, "$source: PiP 中同步释放旧播放器并关闭当前承载页")
            releasePlayerOnDestroyAfterPipCarrierTakeover = true
            try {
                binding.superPlayerView.stopPlay()
                binding.superPlayerView.detachSharedPlayer()
                binding.superPlayerView.resetPlayer()
            } catch (e: Exception) {
                Log.w(TAG, "$source: release PiP player failed", e)
            }
            // The shared player is released only when this page still controlled the stream and
            // the new carrier plays another live.
            if (
                LiveVideoStreamFlowManager.deactivateForOwner(
                    targetLiveId = viewModel.liveId,
                    ownerKey = streamFlowOwnerId,
                    transitionReason = "$source:pip"
                ) && !isSameLive
            ) {
                LivePlayerManager.releaseSharedPlayer()
            }
            finish()
            return
        }
        try {
            binding.superPlayerView.stopPlay()
            binding.superPlayerView.detachSharedPlayer()
            binding.superPlayerView.resetPlayer()
        } catch (e: Exception) {
            Log.w(TAG, "$source: release player failed", e)
        }
        if (
            LiveVideoStreamFlowManager.deactivateForOwner(
                targetLiveId = viewModel.liveId,
                ownerKey = streamFlowOwnerId,
                transitionReason = source
            ) && !isSameLive
        ) {
            LivePlayerManager.releaseSharedPlayer()
        }
        finish()
    }

    override fun getStatusBarColor(): Int = 0

    override fun getSoftinputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun getStatusBarAppearanceColor(): Int = 0

    override fun getNavigationBarAppearanceColor(): Int = 0

    override fun useDarkStatusBarIcons(): Boolean = true

    override fun getFitsSystemWindows(): Boolean = false

    override fun getFitsIme(): Boolean = false

    override fun registerEventBus(): Boolean = true


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStreamCarrierTakeover(event: LiveStreamCarrierTakeoverEvent) {
        val currentOwnerId = streamFlowOwnerId
        // Acts only when this page was the previous owner.
        if (event.previousOwner != currentOwnerId) return
        if (shouldIgnoreStreamCarrierTakeoverEvent(event)) {
            Log.d(
                "ActivityMatchLiveDetailBB",
                "onLiveStreamCarrierTakeover: ignored during landscape handoff event=$event"
            )
            return
        }
        val eventLiveId = event.liveId.trim()
        val currentLiveId = viewModel.liveId.trim()
        // A matching live lets the shared player survive for the new carrier.
        val shouldStopPlayback = eventLiveId.isNotEmpty() &&
            currentLiveId.isNotEmpty() &&
            eventLiveId == currentLiveId
        Log.d("ActivityMatchLiveDetailBB", "onLiveStreamCarrierTakeover: $event")
        stopAndFinishForCarrierTakeover(
            isSameLive = shouldStopPlayback,
            source = "ActivityMatchLiveDetailBasketball.onLiveStreamCarrierTakeover"
        )
    }

    override fun onResume() {
        super.onResume()
        // PiP-collapsed UI is restored first, before any layout is recomputed.
        ensureMainContainerUiRestoredIfNeeded("onResume")
        restoreMatchLiveDetailPortraitSystemBars()
        // 记下进入时是否从横屏返回，后面会清掉该标记
        val shouldRefreshLiveInfoAfterLandscape = this.shouldRefreshLiveInfoAfterLandscape
        // Uses the captured copy, since the field is cleared below.
        if (shouldRefreshLiveInfoAfterLandscape) {
            restorePortraitLayoutAfterLandscape()
        }
        // The landscape page may have left a cast request for this live; it is presented at the
        // end of resume.
        if (ActivityLiveLandscape.consumePendingMatchDetailCastForLive(viewModel.liveId)) {
            shouldPresentLiveCastSheetAfterLandscape = true
        }
        // The flag is cleared here and the room reloaded; later code in this method reads the
        // captured copy.
        if (this.shouldRefreshLiveInfoAfterLandscape) {
            this.shouldRefreshLiveInfoAfterLandscape = false
            refreshLiveInfoAfterLandscape()
        }
        // A placeholder left from an ended cast resumes local playback.
        if (!isDlnaCasting && !isDlnaCastActive && didHidePlayerViewForDlnaPlaceholder) {
            resumeManagedStreamFlowIfNeededAfterDlnaCast()
        }
        applyTopHeaderHeight()
        // The first call handles a PiP expand decided within the 300 ms window, the second a
        // restore flag or PiP state without a pending decision; it is skipped when the first
        // restored.
        val restoredFromPip =
            resolvePendingSystemPipExitAsResume("onResume") || restoreMainContainerFromPictureInPictureIfNeeded("onResume")
        if (restoredFromPip) {
            enteringPipForRouteLeave = false
        }
        // 非 PiP 恢复：横屏返回时恢复主容器播放，否则恢复本页播放器渲染
        if (!restoredFromPip && shouldRefreshLiveInfoAfterLandscape) {
            resumeMainContainerAfterLandscapeIfNeeded()
        } else if (!restoredFromPip && viewModel.liveId.isNotEmpty() && binding.superPlayerView.visibility == View.VISIBLE) {
            binding.superPlayerView.onResume()
        }
        
        // 后台切回：已加入或正在加入 IM 群组时刷新聊天会话
        if (viewModel.liveGroupId.isNotEmpty() && (hasJoinedIMGroup || isJoiningIMGroup)) {
            // After a background return the chat session refreshes when the group is joined or
            // being joined.
            talkFragment?.refreshTalkSessionIfNeeded(true)
        }

        // 聊天tab可见时请求安全区 + 处理待弹出的商品面板
        binding.vpMain.post {
            val currentPos = binding.vpMain.currentItem
            Log.d("TalkLayout", "[ActivityMatchLiveDetailBasketball.onResume.post] currentItem=$currentPos, vpMain.height=${binding.vpMain.height}")
            if (currentPos == 2) {
                binding.root.requestApplyInsetsWhenAttached()
                talkFragment?.refreshTopProductsPopupOnTabVisible()
            }
        }

        // The final refreshes run after any restore, so they see the settled state; pending
        // navigation runs last.
        updateLandscapeButtonVisibility()
        maybePresentLiveCastDeviceSheetAfterLandscape()
        schedulePendingLiveEntryRetryIfNeeded()
        consumePendingNavigationAfterPortraitReady(restoredFromPip)
    }

    /**
     * 横屏返回竖屏后恢复主容器播放：仅在直播中（liveRoomStatus=1）且未投屏、页面未结束时生效。
     */
    private fun resumeMainContainerAfterLandscapeIfNeeded() {
        // Skipped while finishing or casting.
        if (isFinishing || isDestroyed || isDlnaCasting || isDlnaCastActive) {
            Log.d("ActivityMatchLiveDetailBB", "resumeMainContainerAfterLandscapeIfNeeded: skip status=${currentLiveInfo?.liveRoomStatus} dlna=$isDlnaCasting/$isDlnaCastActive")
            return
        }
        if (currentLiveInfo?.liveRoomStatus == "1") {
            val restored = resumePortraitBannerPlaybackAfterLandscape("resumeMainContainerAfterLandscapeIfNeeded")
            Log.d("ActivityMatchLiveDetailBB", "resumeMainContainerAfterLandscapeIfNeeded: restored=$restored liveId=${viewModel.liveId}")
            // A resume is also scheduled, since the immediate attempt may run before the player is
            // ready.
            schedulePortraitBannerPlaybackResumeIfNeeded("resumeMainContainerAfterLandscapeIfNeeded")
        } else {
            Log.d("ActivityMatchLiveDetailBB", "resumeMainContainerAfterLandscapeIfNeeded: skip status=${currentLiveInfo?.liveRoomStatus} dlna=$isDlnaCasting/$isDlnaCastActive")
        }
    }

    /**
     * 画中画、路由离开进入画中画、自定义浮窗活跃或横竖屏切换时保持播放，
     * 其余情况暂停本页播放器。
     */
    override fun onPause() {
        super.onPause()
        // PiP, a route-leave PiP or a retained float keep playing.
        if (isInPictureMode || enteringPipForRouteLeave || MatchLiveCustomFloatHelper.shouldRetainPlaybackInPause(viewModel.liveId)) {
            Log.d("ActivityMatchLiveDetailBB", "onPause: PiP/自定义浮窗活跃，保持播放")
            return
        }
        // During the landscape handoff the shared player belongs to the landscape page, so it is
        // not paused.
        if (isLandscapeTransitionActive() || shouldRefreshLiveInfoAfterLandscape) {
            Log.d("ActivityMatchLiveDetailBB", "onPause: 横竖屏切换中，保持共享播放器状态")
            return
        }
        // 本页有直播且播放器可见时暂停播放器
        if (viewModel.liveId.isNotEmpty() && binding.superPlayerView.visibility == View.VISIBLE) {
            // Pauses only when this page has a live and the player is visible.
            binding.superPlayerView.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Retries are always cancelled; onResume schedules them again.
        cancelPendingLiveEntryRetry()
        if (MatchLiveCustomFloatHelper.shouldRetainPlaybackInPause(viewModel.liveId)) {
            Log.d("ActivityMatchLiveDetailBB", "onStop: 自定义浮窗活跃，跳过后台清理")
            return
        }
        if (isLandscapeTransitionActive() || shouldRefreshLiveInfoAfterLandscape) {
            Log.d("ActivityMatchLiveDetailBB", "onStop: 横竖屏切换中，跳过后台清理")
            return
        }
        // A PiP exit still pending when the page stops means the window was closed, so the page
        // finishes if it still owns the stream.
        if (pendingSystemPipExitDecision && !isInPictureMode && !enteringPipForRouteLeave) {
            if (isCurrentLiveStreamFlowOwner()) {
                finishLiveRoomAfterSystemPipClosed("onStop_afterSystemPipExit")
            } else {
                pendingSystemPipExitDecision = false
                shouldRestoreMainContainerAfterPip = false
            }
            return
        }
        // 非画中画时进入后台：停止 SSE 与心跳
        if (!isInPictureMode && !enteringPipForRouteLeave) {
            // Outside PiP, background stops SSE and heartbeat.
            viewModel.stopSSE()
            viewModel.stopHeartbeat()
            // 仅在播放中时重置播放器
            if (binding.superPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
                binding.superPlayerView.resetPlayer()
            }
        }
    }

    override fun onDestroy() {
        Log.d("ActivityMatchLiveDetailBB", "onDestroy 入口 liveId=${viewModel.liveId}")
        // Unregistered first, so no takeover broadcast arrives during teardown.
        unregisterStreamCarrierTakeoverReceiverIfNeeded()
        // 浮窗活跃，或当前直播已交给浮窗 / 画中画载体时，走精简的收尾流程
        val flowSnapshot = LiveVideoStreamFlowManager.snapshot()
        val floatActive = LiveFloatingWindowManager.isFloatingOrPendingForLive(viewModel.liveId)
        // Keep the player when the flow manager shows this live carried by a float or PiP.
        val snapshotNeedsKeep = (flowSnapshot.liveId == viewModel.liveId) &&
            (flowSnapshot.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow ||
                flowSnapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture)
        // The float path leaves the player untouched and only gives up ownership; the PiP-carrier
        // path releases it. Both skip the rest of the clean-up.
        if (floatActive || snapshotNeedsKeep) {
            if (floatActive) {
                // 浮窗活跃：不碰播放器，只放弃本页对推流的占用
                Log.d("ActivityMatchLiveDetailBB", "onDestroy: 浮窗活跃，不碰播放器 (snapshot=$flowSnapshot)")
                LiveVideoStreamFlowManager.deactivateForOwner(
                    viewModel.liveId,
                    streamFlowOwnerId,
                    "ActivityMatchLiveDetailBasketball.onDestroy:floatActive"
                )
            } else {
                Log.d("ActivityMatchLiveDetailBB", "onDestroy: live moving to external carrier ($flowSnapshot), releasing player")
                try {
                    binding.superPlayerView.stopPlay()
                    binding.superPlayerView.detachSharedPlayer()
                    binding.superPlayerView.resetPlayer()
                } catch (e: Exception) {
                    Log.w("ActivityMatchLiveDetailBB", "onDestroy: release player failed", e)
                }
                if (LiveVideoStreamFlowManager.deactivateForOwner(
                        viewModel.liveId,
                        streamFlowOwnerId,
                        "ActivityMatchLiveDetailBasketball.onDestroy:pipDismissed"
                    )
                ) {
                    LivePlayerManager.releaseSharedPlayer()
                }
            }
            LiveGiftEffectReplayTracker.clearLive(viewModel.liveId)
            isDestroyingActivity = true
            super.onDestroy()
            return
        }
        // 非浮窗场景：正常清理 binding 资源
        isDestroyingActivity = true
        LiveGiftEffectReplayTracker.clearLive(viewModel.liveId)
        cancelPendingLiveEntryRetry()
        cancelLiveChromeAutoHide()
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        LivePipRestoreStore.clear(this)
        // 非画中画且非被其他载体接管而退出时停止投屏
        if (!isInPictureMode && !isFinishingAfterStreamCarrierTakeover) {
            // Casts stop only on a normal exit, not in PiP or after a takeover.
            stopDlnaCastIfNeeded(reason = "finish", resumeLocalPlayback = false)
        }
        
        try {
            pendingLiveOverlayHelper?.destroy()
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "释放待开播预约区失败: ${e.message}", e)
        }
        pendingLiveOverlayHelper = null

        // Captured before the branches: in PiP or after a takeover, only the PiP-takeover case
        // stops the session and player here.
        val shouldStopPlayerForPipCarrierTakeover =
            releasePlayerOnDestroyAfterPipCarrierTakeover
        if (!isInPictureMode && !isFinishingAfterStreamCarrierTakeover) {
            try {
                LiveBusinessSessionManager.stopSession(true)
            } catch (e: Exception) {
                Log.e("ActivityMatchLiveDetailBB", "停止比赛详情直播会话失败: ${e.message}", e)
            }
            // 停止并释放本页播放器；仅当 deactivateForOwner 返回 true 时才释放共享播放器
            binding.superPlayerView.stopPlay()
            binding.superPlayerView.detachSharedPlayer()
            binding.superPlayerView.resetPlayer()
            if (LiveVideoStreamFlowManager.deactivateForOwner(
                    viewModel.liveId,
                    streamFlowOwnerId,
                    "ActivityMatchLiveDetailBasketball.onDestroy"
                )
            ) {
                LivePlayerManager.releaseSharedPlayer()
            }
        } else if (shouldStopPlayerForPipCarrierTakeover) {
            try {
                LiveBusinessSessionManager.stopSession(true)
            } catch (e: Exception) {
                Log.e("ActivityMatchLiveDetailBB", "停止比赛详情直播会话失败: ${e.message}", e)
            }
            // 画中画被其他载体接管后退出：同样释放播放器
            binding.superPlayerView.stopPlay()
            binding.superPlayerView.detachSharedPlayer()
            binding.superPlayerView.resetPlayer()
            if (LiveVideoStreamFlowManager.deactivateForOwner(
                    viewModel.liveId,
                    streamFlowOwnerId,
                    "ActivityMatchLiveDetailBasketball.onDestroy:pipCarrierTakeover"
                )
            ) {
                LivePlayerManager.releaseSharedPlayer()
            }
        }
        if (viewModel.liveId.isNotEmpty() && (shouldStopPlayerForPipCarrierTakeover || (!isInPictureMode && !isFinishingAfterStreamCarrierTakeover))) {
            baseLaunch {
            }
        }
        // Popups and the gift animation are closed with their failures ignored.
        try {
            talkFragment?.hideTopProductsPanel()
            PopTopUpShopCar.dismissCurrentPopup()
        } catch (_: Exception) {}
        try {
            binding.svg.stopAnimation(true)
        } catch (_: Exception) {}
        // The model is torn down last, before super.onDestroy.
        try {
            viewModel.destory()
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "ViewModel destroy failed: ${e.message}")
        }
        super.onDestroy()
    }
}

/**
 * Basketball match live detail activity: header and video area layout, portrait banner
 * playback resume after landscape, and the live game list selection dialog.
 */
class ActivityMatchLiveDetailBasketball : ActivityMatchLiveDetailRoom<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding, BasketballMatchVo>() {
    /**
     * Each override forwards to the generated binding, model or match bean member of the same
     * name.
     */
    override val ActivityMatchLiveDetailBasketballBinding.superPlayerView get() = this.superPlayerView
    override val ActivityMatchLiveDetailBasketballBinding.vpMain get() = this.vpMain
    override val ActivityMatchLiveDetailBasketballBinding.appbarLayout get() = this.appbarLayout
    override val ActivityMatchLiveDetailBasketballBinding.tabRecommendPlan get() = this.tabRecommendPlan
    override val ActivityMatchLiveDetailBasketballBinding.imageView13 get() = this.imageView13
    override val ActivityMatchLiveDetailBasketballBinding.toolbar get() = this.toolbar
    override val ActivityMatchLiveDetailBasketballBinding.svg get() = this.svg
    override val ActivityMatchLiveDetailBasketballBinding.tlBar get() = this.tlBar
    override val ActivityMatchLiveDetailBasketballBinding.btnLandscape get() = this.btnLandscape
    override val ActivityMatchLiveDetailBasketballBinding.btnCast get() = this.btnCast
    override val ActivityMatchLiveDetailBasketballBinding.viewTopChromeGradient get() = this.viewTopChromeGradient
    override val ActivityMatchLiveDetailBasketballBinding.viewLiveBottomChromeGradient get() = this.viewLiveBottomChromeGradient
    override val ActivityMatchLiveDetailBasketballBinding.llFloatingActionButtons get() = this.llFloatingActionButtons
    override val ActivityMatchLiveDetailBasketballBinding.liveIndicatorButton get() = this.liveIndicatorButton
    override val ActivityMatchLiveDetailBasketballBinding.viewLiveChromeTouchOverlay get() = this.viewLiveChromeTouchOverlay
    override val ActivityMatchLiveDetailBasketballBinding.flDlnaCastingPlaceholder get() = this.flDlnaCastingPlaceholder
    override val ActivityMatchLiveDetailBasketballBinding.constraintLayout4 get() = this.constraintLayout4
    override val ActivityMatchLiveDetailBasketballBinding.cardView6 get() = this.cardView6
    override val ActivityMatchLiveDetailBasketballBinding.cardView61 get() = this.cardView61
    override val ActivityMatchLiveDetailBasketballBinding.matchTitleBarCompose get() = this.matchTitleBarCompose
    override val ActivityMatchLiveDetailBasketballBinding.cl1 get() = this.cl1
    override var ModelActivityMatchLiveDetailBasketball.id get() = this.id; set(value) { this.id = value }
    override var ModelActivityMatchLiveDetailBasketball.type get() = this.type; set(value) { this.type = value }
    override var ModelActivityMatchLiveDetailBasketball.jumpToChat get() = this.jumpToChat; set(value) { this.jumpToChat = value }
    override var ModelActivityMatchLiveDetailBasketball.liveId get() = this.liveId; set(value) { this.liveId = value }
    override var ModelActivityMatchLiveDetailBasketball.liveGroupId get() = this.liveGroupId; set(value) { this.liveGroupId = value }
    override var ModelActivityMatchLiveDetailBasketball.liveGameList get() = this.liveGameList; set(value) { this.liveGameList = value }
    override val ModelActivityMatchLiveDetailBasketball.showLive get() = this.showLive
    override val ModelActivityMatchLiveDetailBasketball.showLiveIndicator get() = this.showLiveIndicator
    override val ModelActivityMatchLiveDetailBasketball.chooseFragment get() = this.chooseFragment
    override val ModelActivityMatchLiveDetailBasketball.matchDetail get() = this.matchDetail
    override fun ModelActivityMatchLiveDetailBasketball.collection() = this.collection()
    override fun ModelActivityMatchLiveDetailBasketball.triggerFragmentLoad(position: Int) = this.triggerFragmentLoad(position)
    override fun ModelActivityMatchLiveDetailBasketball.preloadGiftList() = this.preloadGiftList()
    override fun ModelActivityMatchLiveDetailBasketball.startHeartbeat() = this.startHeartbeat()
    override fun ModelActivityMatchLiveDetailBasketball.stopHeartbeat() = this.stopHeartbeat()
    override fun ModelActivityMatchLiveDetailBasketball.stopSSE() = this.stopSSE()
    override val BasketballMatchVo.homeTeamId get() = this.homeTeamId
    override val BasketballMatchVo.awayTeamId get() = this.awayTeamId
    override val BasketballMatchVo.competitionName get() = this.competitionName
    override val BasketballMatchVo.matchTimeFormat get() = this.matchTimeFormat
    override val BasketballMatchVo.collectFlag get() = this.collectFlag

    /**
     * Team badges open the basketball team page.
     */
    override val teamDetailActivity = ActivityBasketballTeamDetail::class.java

    /**
     * Five tabs; the third one is the one the base addresses as index 2.
     */
    override fun roomTabs(): List<String> {
        val tabs = mutableListOf("方案", "直播", "聊天", "统计")
        tabs.add("数据")
        return tabs
    }

    /**
     * Views shifted by the status-bar offset in applyHeaderForegroundStatusOffset.
     */
    override fun headerForegroundViews(): List<View> = listOf(
            binding.cardView6,
            binding.cardView61,
            binding.textView123,
            binding.textView122,
            binding.textView124,
            binding.textView125,
            binding.textView35,
            binding.textView131
    )

    /**
     * Stored as the target in LivePipRestoreStore records for this room.
     */
    override val pipRestoreTarget = "match_basketball"
    /**
     * The banner resume callbacks forward to functions of this activity with matching names.
     */
    override fun keepScreenOnForBannerResume(enabled: Boolean) = resumePortraitBannerKeepScreenOn(enabled)
    override fun setRenderModeForBannerResume() = resumePortraitBannerSetRenderMode()
    override fun showShellForBannerResume() = resumePortraitBannerShowShell()
    override fun isBannerHealthyForResume() = resumePortraitBannerIsHealthy()
    override fun isBannerHealthyForSchedule() = schedulePortraitBannerIsHealthy()
    /**
     * Room-specific steps pass this activity to helper objects and functions and invoke them.
     */
    override suspend fun switchToSelectedLive(item: LiveGameListItem) = LiveGameListSelectJoinCheck(item, this)()
    override val onLiveGameListCancel: () -> Unit = LiveGameListSelectDialogNoop
    override suspend fun connectCastDevice(device: RemoteDevice, playUrl: String, deviceName: String) = connectDlnaCast(device, playUrl, deviceName)
    override fun onCastStarted() = onDlnaCastStarted()
    override fun onCastFailed(error: Exception) = onDlnaCastFailed(error)
    override suspend fun stopCurrentCast() = StopDlnaCastAction()()
    override fun shouldPrepareChatTabForEntry(scope: CoroutineScope, liveInfo: LiveRoomInfoV2, liveId: String, groupId: String) =
        PrepareChatTabCheck(this, liveInfo, liveId, groupId)(scope)
    override fun shouldEnterImForEntry(scope: CoroutineScope, liveId: String, groupId: String) = EnterImCheck(this, liveId, groupId)(scope)
    override fun onLiveRoomEntered(scope: CoroutineScope, liveId: String, groupId: String, liveInfo: LiveRoomInfoV2, result: LiveIMManager.IMResult) =
        PlayAfterLiveRoomEntry(this, liveId, groupId, liveInfo, result)(scope)
    override fun pipPreDrawListener(playerView: SuperPlayerView, source: String, didRequestPip: Ref.BooleanRef) =
        PipPreDrawListener(playerView, source, didRequestPip, this)
    override suspend fun requestFollowToggle(liveId: String) = ToggleFollowRequest(liveId, this)()
    override suspend fun reloadLiveInfoAfterLandscape(liveId: String) = refreshLiveInfoAfterLandscape(liveId)
    override suspend fun leaveImForDisabledLiveArea() = performDisableLiveAreaNow()
    /**
     * A null chat fragment reference drops the danmu.
     */
    override fun addSyncedDanmu(content: String) {
        viewModel.chatFragmentRef?.addSyncedDanmu(content)
    }

    override fun getBallType(): Int = 1
}
