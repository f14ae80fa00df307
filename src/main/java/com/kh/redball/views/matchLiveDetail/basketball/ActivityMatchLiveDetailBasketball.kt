package com.kh.redball.views.matchLiveDetail.basketball

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.util.Log
import android.view.MotionEvent
import android.view.Window
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.LiveRoomComboGiftPayload
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.pops.PopFanClub
import com.kh.redball.push.PushNotificationClickTracker
import com.kh.redball.push.PushPipRouteHelper
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LiveRoomForceCloseSignal
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveLandscapePendingNavigationEvents
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.matchLiveDetail.restoreMatchLiveDetailPortraitSystemBars
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.kh.redball.views.mine.ActivityRecharge
import com.cyvaro.baselibrary.base.baseCloseSoftKeyboard
import com.cyvaro.baselibrary.base.baseStartActivity
import kotlinx.coroutines.Job

class ActivityMatchLiveDetailBasketball : MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost {

    private companion object {
        const val DLNA_CAST_STATE_FAILURE_THRESHOLD = 3
        const val DLNA_CAST_STATE_POLL_INTERVAL_MS = 2000L
        const val LIVE_CHROME_AUTO_HIDE_DELAY_MS = 3000L
        const val LIVE_CHROME_ANIMATION_DURATION_MS = 220L
    }

    private var popFanClub: PopFanClub? = null

    private var currentLiveInfo: LiveRoomInfoV2? = null
    private var hasJoinedIMGroup = false
    private var isJoiningIMGroup = false
    private var joiningIMGroupLiveId: String = ""
    private var joiningIMGroupId: String = ""
    private var hasReceivedEndLiveIm = false
    private var hasReceivedOnPlaying = false
    private var hasShownLiveEndedDialog = false
    private var shouldFinishActivityOnJoinStatusBlocked = false
    private var pendingTabContentLoadPosition: Int = -1
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null

    private var pendingDlnaDeviceName: String? = null
    private var isDlnaCasting = false
    private var isDlnaCastActive = false
    private var didHidePlayerViewForDlnaPlaceholder = false
    private var dlnaCastMonitorJob: Job? = null

    private var shouldPresentLiveCastSheetAfterLandscape = false
    private var shouldRefreshLiveInfoAfterLandscape = false
    private var shouldRestoreMainContainerAfterPip = false

    private var suppressPipOnUserLeaveHintOnce = false
    private var skipSystemPipOnNextLeaveHint = false
    private var skipLauncherRestorePendingOnPipEnter = false
    private var isInPictureMode = false
    private var isLaunchingPendingNavigationAfterPip = false
    private var isDestroyingActivity = false
    private var enteringPipForRouteLeave = false
    private var pendingRouteLeaveSource: String? = null
    private var landscapeTransitionUntilMs = 0L
    private var pendingSystemPipExitDecision = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationLaunchOutsidePipRunnable: Runnable? = null
    private var pendingNavigationPipWaitAttempts: Int = 0
    private var prePipAppBarHeight: Int? = null
    private var prePipToolbarHeight: Int? = null

    private var onPlayStartAtMillis: Long = 0L
    private var onPlayingAtMillis: Long = 0L
    private var onPlayEndAtMillis: Long = 0L

    lateinit var fragment: List<Fragment>

    var talkFragment: FragmentMatchLiveDetailTalk? = null

    private val TAG_LIVE_END = "RB_MATCH_LIVE_END_BASKETBALL"
    private val LIVE_END_DIALOG_MESSAGE = "本次直播已结束"

    /**
     * identityHashCode makes the id differ between live instances of this activity, so each one
     * claims and releases playback separately.
     */
    private val streamFlowOwnerId: String by lazy {
        "ActivityMatchLiveDetailBasketball@${System.identityHashCode(this)}"
    }

    private var isFinishingAfterStreamCarrierTakeover = false
    private var releasePlayerOnDestroyAfterPipCarrierTakeover = false
    private var streamCarrierTakeoverReceiverRegistered = false
    private val streamCarrierTakeoverReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that the signal parser rejects are ignored.
            val payload = LiveStreamCarrierTakeoverSignal.parse(intent) ?: return
            handleExternalStreamCarrierTakeover(payload)
        }
    }

    /**
     * Only a press that starts outside the focused EditText's visible area dismisses the keyboard
     * and drops focus. The event is still passed to super, so the tapped view also receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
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
        // Sent before anything else in onCreate, so other live rooms are told to close before this
        // screen is built.
        LiveRoomForceCloseSignal.send(this, "enter_match_detail_basketball")
        // Window features must be requested before any content is added, so this stays ahead of
        // super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val changeBounds = TransitionSet()
        changeBounds.addTransition(ChangeBounds())
        changeBounds.addTransition(ChangeTransform())
        changeBounds.addTransition(ChangeImageTransform())
        changeBounds.duration = 400
        // The same 400 ms set is used for both enter and return, so shared elements animate the
        // same way in each direction.
        window.sharedElementEnterTransition = changeBounds
        window.sharedElementReturnTransition = changeBounds
        restoreMatchLiveDetailPortraitSystemBars(this)
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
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
        // Only the lengths of the push extras are logged, never their contents.
        val jMessageExtra = intent.getStringExtra("JMessageExtra")?.trim().orEmpty()
        val jPushPayload = intent.getStringExtra("push_payload_json").orEmpty().trim()
        if (jMessageExtra.isNotEmpty() || jPushPayload.isNotEmpty()) {
            PushPipRouteHelper.logContext(
                stage = "ActivityMatchLiveDetailBasketball.onNewIntent.pushExtras",
                activity = this,
                reason = "jMessageLen=" + jMessageExtra.length + ",pushPayloadLen=" + jPushPayload.length
            )
        }
        // Stored first so anything that later reads intent sees the new extras.
        setIntent(intent)
        handleForcedLiveCarrierTakeover(intent = intent, source = "onNewIntent")
        // The flag is removed and the intent stored again, so a later re-read of intent does not
        // repeat the restore.
        if (intent.getBooleanExtra("extra_resume_from_pip_bridge", false)) {
            intent.removeExtra("extra_resume_from_pip_bridge")
            setIntent(intent)
            binding.root.post {
                if (isFinishing || isDestroyed) return@post
                shouldRestoreMainContainerAfterPip = true
                // Fallback chain: settle a pending system PiP exit first, then try a PiP restore,
                // and only if both return false force the main UI back.
                if (!resolvePendingSystemPipExitAsResume("onNewIntent:pipBridge") &&
                    !restoreMainContainerFromPictureInPictureIfNeeded("onNewIntent:pipBridge")) {
                    ensureMainContainerUiRestoredIfNeeded("onNewIntent:pipBridge")
                }
            }
        }
        binding.root.post {
            if (isFinishing || isDestroyed) return@post
            // With no IM group yet there is no talk session to refresh.
            if (viewModel.liveGroupId.isNotEmpty()) {
                talkFragment?.refreshTalkSessionIfNeeded(forceRefresh = true)
            }
        }
    }

    /**
     * Runs only when the force flag is set. If no live id can be found in the extra or the view
     * model, it returns with the flag still on the intent.
     */
    private fun handleForcedLiveCarrierTakeover(intent: Intent?, source: String) {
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
        // The flag is cleared before signalling, so one intent triggers at most one takeover.
        intent.removeExtra("extra_force_live_carrier_takeover")
        setIntent(intent)
        Log.w(
            "ActivityMatchLiveDetailBB",
            "handleForcedLiveCarrierTakeover($source): targetLiveId=$targetLiveId owner=$streamFlowOwnerId fromLivePipRoute=${
                intent.getBooleanExtra("extra_from_live_pip_route", false)
            }"
        )
        // Other holders are told to give up the stream first, then this instance claims
        // main-container playback under its own owner id.
        LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
            context = this,
            liveId = targetLiveId,
            nextOwnerId = streamFlowOwnerId,
            source = "ActivityMatchLiveDetailBasketball.$source.forceCarrierTakeover"
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            liveId = targetLiveId,
            ownerId = streamFlowOwnerId,
            source = "ActivityMatchLiveDetailBasketball.$source.forceCarrierTakeover"
        )
    }

    private fun handlePendingNavigation(intent: Intent) {
        val nav = intent.getStringExtra("pending_nav") ?: return
        val pendingId = intent.getStringExtra("pending_id")
        // Extras are removed and the intent stored before navigating, so a later read of the same
        // intent cannot open the target a second time.
        intent.removeExtra("pending_nav")
        intent.removeExtra("pending_id")
        setIntent(intent)
        handlePendingNavigation(nav = nav, pendingId = pendingId)
    }

    private fun handlePendingNavigation(nav: String, pendingId: String?) {
        // VIP, expert home and plan need a pendingId and do nothing when it is null. Cast and
        // recharge ignore it. Unknown nav values are ignored.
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
        val targetIntent = intent ?: return
        val hasPendingNavigationExtras =
            targetIntent.hasExtra("pending_nav") || targetIntent.hasExtra("pending_id")
        // Returns early so setIntent is not called when there is nothing to clear.
        if (!hasPendingNavigationExtras) return

        targetIntent.removeExtra("pending_nav")
        targetIntent.removeExtra("pending_id")
        setIntent(targetIntent)
    }

    private fun consumePendingNavigationAfterPortraitReady(restoredFromPip: Boolean = false) {
        // Posted so navigation waits until the portrait layout has been applied. It is skipped if
        // the activity is finishing or destroyed by then.
        binding.root.post {
            if (isFinishing || isDestroyed) return@post

            // After returning from PiP, stale pending extras are discarded without navigating.
            if (restoredFromPip) {
                clearPendingNavigationExtrasFromIntent()
                return@post
            }

            val pendingEvent = LiveLandscapePendingNavigationEvents.consumeFor(
                targetActivity = ActivityMatchLiveDetailBasketball::class.java,
                liveId = viewModel.liveId
            )
            // A pending event recorded in landscape takes priority over intent extras. The extras
            // are then cleared so they cannot fire later.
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

    private var matchTitleBarUseLightContent: Boolean = true

    private val liveChromeAutoHideHandler = Handler(Looper.getMainLooper())
    private var liveChromeAutoHideRunnable: Runnable? = null
    private var isLiveChromeHidden = false
    private var shouldAutoHideLiveChromeAfterReady = false
    /**
     * Cubic-bezier ease-out curve (0, 0, 0.58, 1): starts fast and slows into the end position.
     */
    private val liveChromeInterpolator = PathInterpolator(0f, 0f, 0.58f, 1f)

    private val pendingLiveEntryRetryHandler = Handler(Looper.getMainLooper())
    private var pendingLiveEntryRetryRunnable: Runnable? = null
    private var pendingLiveEntryRetryToken: Int = 0

    private val pipFalseGracePeriodMs = 600L
    private var lastPipEnteredAtMs = 0L
    private val pipNavigationHandler = Handler(Looper.getMainLooper())
    private val launchPendingNavigationAfterPipRunnable = Runnable {
        // Re-checked when the runnable runs: it launches only if a navigation is still pending and
        // the activity is still in picture-in-picture.
        if (pendingNavigationAfterPipIntent != null && isInPictureInPictureMode) {
            launchPendingNavigationAfterPipIfNeeded()
        }
    }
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
        // Blank URLs and effects that arrive while the activity is finishing or destroyed are
        // dropped.
        if (giftEffectUrl.isBlank() || isFinishing || isDestroyed) {
            return
        }
        playGiftEffectAnimationV2(giftEffectUrl)
    }

    override fun playLocalGiftEffect(bizId: String, giftEffectUrl: String) {
        // Marked before playing, so the tracker already has this bizId when a replay of the same
        // gift arrives. A non-numeric bizId is passed as null.
        LiveGiftEffectReplayTracker.markLocallyPlayed(
            liveId = viewModel.liveId,
            bizId = bizId.toLongOrNull()
        )
        playGiftEffect(giftEffectUrl)
    }

    override fun showLiveRoomComboGift(payload: LiveRoomComboGiftPayload) {
        // The lookup result is cached in talkFragment. If no talk fragment exists, the combo gift
        // is dropped.
        val liveTalkFragment = talkFragment ?: findTalkFragment(supportFragmentManager.fragments).also {
            talkFragment = it
        }
        liveTalkFragment?.showLiveRoomComboGift(payload)
    }

    /**
     * Depth-first search that checks each fragment before its children and returns the first match
     * in list order, or null if none is found.
     */
    private fun findTalkFragment(fragments: List<Fragment>): FragmentMatchLiveDetailTalk? {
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

}
