package com.kh.redball.views.matchLiveDetail.basketball

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.PathInterpolator
import androidx.lifecycle.Lifecycle
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.hasLivingLiveInGameList
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball

class ActivityMatchLiveDetailBasketball :
    MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost {

    internal var currentLiveInfo: LiveRoomInfoV2? = null
    private var enteringPipForRouteLeave = false
    private var hasReceivedEndLiveIm = false
    private var hasShownLiveEndedDialog = false
    private var isDestroyingActivity = false
    private var isInPictureMode = false
    internal var hasJoinedIMGroup = false
    private var isJoiningIMGroup = false
    private var joiningIMGroupLiveId = ""
    private var joiningIMGroupId = ""
    private var pendingLiveEntryRetryRunnable: Runnable? = null
    private var pendingLiveEntryRetryToken = 0
    private var isLiveChromeHidden = false
    private var liveChromeAutoHideRunnable: Runnable? = null
    private var shouldAutoHideLiveChromeAfterReady = false
    /**
     * Control points (0, 0) and (0.58, 1) give an ease-out curve.
     */
    private val liveChromeInterpolator = PathInterpolator(0f, 0f, 0.58f, 1f)
    private val pendingLiveEntryRetryHandler = Handler(Looper.getMainLooper())
    private val liveChromeAutoHideHandler = Handler(Looper.getMainLooper())

    override fun handleLiveSystemStatus(type: String) {
        when (type.trim()) {
            "start_live" -> {
                hasReceivedEndLiveIm = false
                hasShownLiveEndedDialog = false
                loadLiveInfoAndPlay()
            }

            "pause_live" -> {
                Log.d("ActivityMatchLiveDetailBB", "handleLiveSystemStatus: pause_live")
                resetJoiningIMGroup()
                // Pause keeps hasJoinedIMGroup, unlike end_live, and only marks the room "2" and
                // stops playback.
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
                hasReceivedEndLiveIm = true
                hasJoinedIMGroup = false
                resetJoiningIMGroup()
                currentLiveInfo?.liveRoomStatus = "3"
                // The game list is updated before showLiveIndicator is recomputed from it below.
                markCurrentLiveEndedInGameList()
                syncChatAvailabilityFromCurrentLiveInfo()
                applyDefaultPresentationStoppingPlayback(stopPlayback = true)
                viewModel.showLiveIndicator.set(hasLivingLiveInGameList(viewModel.liveGameList))
            }
        }
    }

    override fun onLiveIMGroupJoinSuccess(groupId: String) {
        val normalizedGroupId = groupId.trim()
        // Callbacks can arrive for a group left earlier. Only the group matching
        // viewModel.liveGroupId, compared after trimming, is acted on.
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
        // Playback starts only when the room is PLAYING, the stream is not being cast over DLNA,
        // and a play URL exists.
        if (businessState(liveRoomInfo) == LiveRoomBusinessState.PLAYING &&
            LiveVideoStreamFlowManager.snapshot().carrier != LiveVideoStreamFlowManager.Carrier.DlnaCast &&
            !liveRoomInfo.playUrl.isNullOrBlank()
        ) {
            startPlay(liveRoomInfo.playUrl)
            // Prefer the auth user's visit session, fall back to the room's one
            val visitSessionId = liveRoomInfo.authUser?.visitSessionId ?: liveRoomInfo.visitSessionId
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
        // A failure report for a group the IM manager still counts as joined leaves the joined and
        // chat state unchanged.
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
        // Removing the callback alone is not enough. The token bump below also invalidates a
        // runnable that has already started.
        pendingLiveEntryRetryRunnable?.let(pendingLiveEntryRetryHandler::removeCallbacks)
        pendingLiveEntryRetryRunnable = null
        pendingLiveEntryRetryToken++
    }

    private fun isJoinStatusAllowedToEnterLiveRoom(joinStatus: String?): Boolean {
        // A null or blank joinStatus becomes "" and is not allowed. Only "ok" and "mute" may
        // enter.
        val normalizedStatus = joinStatus?.trim().orEmpty()
        return normalizedStatus == "ok" || normalizedStatus == "mute"
    }

    internal fun schedulePendingLiveEntryRetryIfNeeded() {
        val liveRoomInfo = currentLiveInfo ?: return
        // Retries are only for status "0" rooms whose entry is still waiting. Any other status
        // drops a pending retry.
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
        // This returns without cancelling. A retry that is already posted stays queued and repeats
        // its own lifecycle check when it runs.
        if (viewModel.liveId.isBlank() ||
            isFinishing ||
            isDestroyed ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            return
        }
        // At most one retry is pending at a time. Repeated calls while one is queued do nothing.
        if (pendingLiveEntryRetryRunnable != null) {
            return
        }

        // Pre-increment gives this runnable a token that no earlier runnable holds. Any later
        // cancel makes the two differ.
        val token = ++pendingLiveEntryRetryToken
        pendingLiveEntryRetryRunnable = Runnable {
            // The token is checked because cancelPendingLiveEntryRetry() increments it. A runnable
            // that was already dequeued, or that removeCallbacks missed, therefore exits instead
            // of reloading.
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
            // The room state may have changed during the delay, so the checks made when scheduling
            // are repeated here against the latest currentLiveInfo.
            val currentLiveInfo = currentLiveInfo ?: return@Runnable
            if (currentLiveInfo.liveRoomStatus != "0" || hasJoinedIMGroup || isJoiningIMGroup) {
                return@Runnable
            }
            loadLiveInfoAndPlay()
        }.also {
            pendingLiveEntryRetryHandler.postDelayed(it, LIVE_ENTRY_RETRY_DELAY_MS)
        }
    }

    private fun canShowLiveChrome(): Boolean {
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
        cancelLiveChromeAutoHide()
        shouldAutoHideLiveChromeAfterReady = true
        isLiveChromeHidden = false
        applyLiveChromeVisibility()
    }

    private fun requestLiveChromeAutoHideAfterPlaybackReady() {
        // The flag is consumed once, so only the first playback-ready event after preparation
        // schedules an auto-hide.
        if (!shouldAutoHideLiveChromeAfterReady || !canShowLiveChrome()) {
            return
        }
        shouldAutoHideLiveChromeAfterReady = false
        cancelLiveChromeAutoHide()
        val runnable = Runnable {
            // Conditions are checked again after the delay, because a toggle or a state change may
            // have happened meanwhile.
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
        if (!canShowLiveChrome()) {
            return
        }
        cancelLiveChromeAutoHide()
        // A manual toggle clears the pending auto-hide, so a later playback-ready event will not
        // override the user's choice.
        shouldAutoHideLiveChromeAfterReady = false
        isLiveChromeHidden = !isLiveChromeHidden
        applyLiveChromeVisibility()
    }

    private fun applyLiveChromeVisibility() {
        // Views are left untouched during teardown or picture-in-picture, where the chrome layout
        // does not apply.
        if (isDestroyingActivity ||
            isDestroyed ||
            lifecycle.currentState == Lifecycle.State.DESTROYED ||
            isInPictureMode ||
            enteringPipForRouteLeave
        ) {
            return
        }
        updateLiveChromeGradientBounds()
        // Chrome is only hidden while canShowLiveChrome() holds. If the room leaves status "1" or
        // the live view is switched off, the chrome comes back even if isLiveChromeHidden is still
        // true.
        val shouldHide = canShowLiveChrome() && isLiveChromeHidden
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
        // Cancelling first stops a pending hide's end action from later setting the view GONE
        // after it has been asked to show.
        view.animate().cancel()
        val hideOffset = if (translate) getLiveChromeHideDistance(view, hideTowardsTop) else 0f
        if (shouldHide) {
            if (view.visibility != View.VISIBLE) {
                view.alpha = 1f
                view.translationY = 0f
                view.visibility = View.GONE
                return
            }
            // With no distance to slide, a translating view is hidden at once rather than
            // animating in place.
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
            // A view that is not shown is first placed at its hidden offset or alpha, so the
            // animation below brings it in.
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
            // The view is already at rest in its shown state, so no animation is started.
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

    private companion object {
        private const val LIVE_ENTRY_RETRY_DELAY_MS = 3_000L

        private const val LIVE_CHROME_ANIMATION_DURATION_MS = 220L
        private const val LIVE_CHROME_AUTO_HIDE_DELAY_MS = 3_000L
    }
}
