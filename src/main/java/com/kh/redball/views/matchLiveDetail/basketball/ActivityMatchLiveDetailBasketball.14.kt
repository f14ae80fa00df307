package com.kh.redball.views.matchLiveDetail.basketball

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.kh.redball.R
import com.kh.redball.base.LiveDanmuSyncEvent
import com.kh.redball.base.LiveForcedExitEvent
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LiveStreamCarrierTakeoverEvent
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.data.hasLivingLiveInGameList
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.push.LivePipDismissForPushEvent
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.setLiveFullscreenActionIcon
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityMatchLiveDetailBasketball :
    MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost
{
    companion object {
        private const val TAG = "ActivityMatchLiveDetailBB"
    }

    private val TAG_LIVE_END: String = "LiveRoomEnd"
    private var talkFragment: FragmentMatchLiveDetailTalk? = null
    /** 当前直播间信息 */
    private var currentLiveInfo: LiveRoomInfoV2? = null
    /** 是否已展示直播结束弹窗 */
    private var hasShownLiveEndedDialog = false
    /** 标记 Activity 正在销毁，用于跳过 UI 刷新 */
    private var isDestroyingActivity = false

    /** 加入状态被阻断的弹窗消失时是否自动 finish */
    private var shouldFinishActivityOnJoinStatusBlocked = false
    /** 当前直播是否处于 DLNA 投屏中 */
    private var isDlnaCasting = false
    /** 当前是否已因 DLNA 占位而隐藏播放器 */
    private var didHidePlayerViewForDlnaPlaceholder = false
    /** 系统画中画是否退出时只需要恢复主容器展示，而不是关闭当前页 */
    private var shouldRestoreMainContainerAfterPip = false
    /** 系统画中画退出时需要决定：关闭本页，还是仅收起小窗 */
    private var pendingSystemPipExitDecision = false
    /** 是否已加入 IM 群组 */
    private var hasJoinedIMGroup = false
    /** 待显示的直播浮层助手 */
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    private var enteringPipForRouteLeave = false
    private var shouldPresentLiveCastSheetAfterLandscape = false
    private var shouldRefreshLiveInfoAfterLandscape = false
    private var streamCarrierTakeoverReceiverRegistered = false
    private var isFinishingAfterStreamCarrierTakeover = false
    private var releasePlayerOnDestroyAfterPipCarrierTakeover = false
    private val streamCarrierTakeoverReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val payload = LiveStreamCarrierTakeoverSignal.Payload.fromIntent(intent) ?: return
            handleExternalStreamCarrierTakeover(payload)
        }
    }

    // Stops playback for the current live and clears DLNA, PiP and pending-navigation state, while
    // leaving the live id and the shared player in place.
    private fun stopManagedVideoPlaybackForCurrentLive(source: String, cancelPendingRetry: Boolean = true) {
        val roomId = viewModel.liveId.trim()
        if (cancelPendingRetry) cancelPendingLiveEntryRetry()
        stopDlnaCastIfNeeded(reason = source, resumeLocalPlayback = false)
        pendingSystemPipExitDecision = false
        shouldRestoreMainContainerAfterPip = false
        enteringPipForRouteLeave = false
        clearPendingNavigationAfterPip()
        // A failing player call is logged and swallowed so the stream flow entry and the PiP
        // restore record are still cleared.
        try {
            binding.superPlayerView.stopPlay()
            binding.superPlayerView.detachSharedPlayer()
            binding.superPlayerView.resetPlayer()
        } catch (e: Exception) {
            Log.w(TAG, "stopManagedVideoPlaybackForCurrentLive($source): stop player failed", e)
        }
        // With no room id there is no flow entry to clear.
        if (roomId.isNotEmpty()) {
            LiveVideoStreamFlowManager.clearLive(
                liveId = roomId,
                reason = "ActivityMatchLiveDetailBasketball.stopManagedVideoPlaybackForCurrentLive:$source"
            )
        }
        LivePipRestoreStore.clear(this)
    }

    private fun performDisableLiveAreaNow(message: String) {
        showToastShort(message)
        Log.w(TAG_LIVE_END, "performDisableLiveAreaNow message=$message liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} showLive=${viewModel.showLive.get()} superVis=${binding.superPlayerView.visibility} bannerVis=${binding.imageView13.visibility} hasShownDialog=$hasShownLiveEndedDialog t=${System.currentTimeMillis()}")

        // 强制关闭直播区域时，取消“禁入后自动 finish”逻辑
        shouldFinishActivityOnJoinStatusBlocked = false

        stopManagedVideoPlaybackForCurrentLive("disable_live_area")
        // Release the shared player only when this page still owned the stream flow; if another
        // owner has taken it, releasing here would stop that owner's playback.
        if (LiveVideoStreamFlowManager.deactivateForOwner(viewModel.liveId, getStreamFlowOwnerId(), "performDisableLiveAreaNow")) {
            LivePlayerManager.releaseSharedPlayer()
        }
        // 清理待显示浮层助手
        try {
            // A failing overlay destroy must not stop the remaining teardown.
            pendingLiveOverlayHelper?.destroy()
        } catch (e: Exception) {
        }
        pendingLiveOverlayHelper = null
        currentLiveInfo = null
        hasJoinedIMGroup = false
        resetJoiningIMGroup()
        // The live and group ids are cleared only after the stop, clearLive and deactivateForOwner
        // calls above, because those calls read viewModel.liveId.
        viewModel.liveId = ""
        viewModel.liveGroupId = ""
        talkFragment?.updateLiveGroupId("")
        baseLaunch { LiveApiRepository.stopWatchLive() }
        viewModel.stopHeartbeat()
        viewModel.showLive.set(false)
        binding.superPlayerView.visibility = View.GONE
        binding.imageView13.visibility = View.VISIBLE
        // The live indicator now depends only on whether the game list still contains a living
        // live.
        viewModel.showLiveIndicator.set(hasLivingLiveInGameList(viewModel.liveGameList))
        updateLandscapeButtonVisibility()
    }

    private fun updateLandscapeButtonVisibility() {
        // After destruction the views must not be touched.
        if (isDestroyingActivity || isDestroyed || lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val isLiveStatus1 = currentLiveInfo?.liveRoomStatus == "1"
        val allowsLandscapeMode = ActivityLiveLandscape.liveStreamAllowsLandscapeMode(currentLiveInfo)
        val liveStreamAllowsLiveCast = ActivityLiveLandscape.liveStreamAllowsLiveCast(currentLiveInfo)
        val isLivePlaying = viewModel.showLive.get() == true
        val showCastButton =
            isLiveStatus1 && isLivePlaying && liveStreamAllowsLiveCast && !isDlnaCasting
        val showFullscreenButton =
            isLiveStatus1 && isLivePlaying && (isDlnaCasting || allowsLandscapeMode)
        updateDlnaCastingPlaceholderVisibility(isLiveStatus1 && isLivePlaying)
        binding.btnCast.visibility = if (showCastButton) View.VISIBLE else View.GONE
        binding.btnCast.contentDescription = getString(R.string.live_cast_button_desc)
        binding.btnLandscape.visibility = if (showFullscreenButton) View.VISIBLE else View.GONE
        binding.btnLandscape.contentDescription = getString(
            if (isDlnaCasting) R.string.live_cast_stop_button_desc else R.string.live_cast_landscape_button_desc
        )
        setLiveFullscreenActionIcon(
            binding.btnLandscape,
            isDlnaCasting,
            binding.btnLandscape.contentDescription?.toString()
        )
        updateToolbarActionButton()
        updateLiveChromeGradientBounds()
        applyLiveChromeVisibility()
    }

    private fun updateDlnaCastingPlaceholderVisibility(isLivePlaying: Boolean) {
        val shouldShowPlaceholder = isDlnaCasting && isLivePlaying
        binding.flDlnaCastingPlaceholder.visibility =
            if (shouldShowPlaceholder) View.VISIBLE else View.GONE
        if (shouldShowPlaceholder) {
            // INVISIBLE keeps the player's layout space behind the placeholder; it is written only
            // when it differs.
            if (binding.superPlayerView.visibility != View.INVISIBLE) {
                binding.superPlayerView.visibility = View.INVISIBLE
            }
            // Marks that the placeholder hid the player, so only a player hidden here is shown
            // again, and only while showLive is still true.
            didHidePlayerViewForDlnaPlaceholder = true
        } else if (didHidePlayerViewForDlnaPlaceholder) {
            didHidePlayerViewForDlnaPlaceholder = false
            if (!isFinishing && !isDestroyed && viewModel.showLive.get() == true) {
                binding.superPlayerView.visibility = View.VISIBLE
            }
        }
    }

    private fun maybePresentLiveCastDeviceSheetAfterLandscape() {
        if (!shouldPresentLiveCastSheetAfterLandscape || isFinishing || isDestroyed) return
        if (!canStartLiveCast()) return
        // The flag is cleared before posting so repeated calls queue at most one sheet; the posted
        // block checks again because the page may close or casting may become unavailable before
        // it runs.
        shouldPresentLiveCastSheetAfterLandscape = false
        binding.root.post {
            if (!isFinishing && !isDestroyed && canStartLiveCast()) {
                presentLiveCastDeviceSheet()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeDanmuSynced(event: LiveDanmuSyncEvent) {
        viewModel.chatFragmentRef?.addSyncedDanmu(event.content)
        // The sticky event is removed once handled so it is not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeForcedExit(event: LiveForcedExitEvent) {
        // The sticky event is consumed even when this page is closing, so it cannot reach a later
        // subscriber.
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        val eventLiveId = event.liveId.trim()
        val currentLiveId = viewModel.liveId.trim()
        // Only an event for a different, known live is dropped; an empty id on either side is
        // handled as the current live.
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
        // In picture-in-picture this page itself is the small window, so it always closes.
        if (isInPictureInPictureMode) return true
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        val currentLiveId = viewModel.liveId.trim()
        val carrierLiveId = snapshot.liveId?.trim().orEmpty()
        // An empty id on either side counts as a match, so an unknown carrier live still closes
        // this page.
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
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // RECEIVER_NOT_EXPORTED keeps other apps from delivering takeover broadcasts to
                // this receiver.
                registerReceiver(streamCarrierTakeoverReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                registerReceiver(streamCarrierTakeoverReceiver, filter)
            }
            // Set only after a successful registration, so a failed attempt is retried on the next
            // call.
            streamCarrierTakeoverReceiverRegistered = true
            Log.d(TAG, "registerStreamCarrierTakeoverReceiverIfNeeded: registered owner=${getStreamFlowOwnerId()}")
        } catch (e: Exception) {
            Log.w(TAG, "registerStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        }
    }

    private fun unregisterStreamCarrierTakeoverReceiverIfNeeded() {
        if (!streamCarrierTakeoverReceiverRegistered) return
        try {
            unregisterReceiver(streamCarrierTakeoverReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "unregisterStreamCarrierTakeoverReceiverIfNeeded: already unregistered", e)
        } catch (e: Exception) {
            Log.w(TAG, "unregisterStreamCarrierTakeoverReceiverIfNeeded: failed", e)
        } finally {
            // Reset even when unregistering fails, so no later call unregisters again.
            streamCarrierTakeoverReceiverRegistered = false
        }
    }

    private fun handleExternalStreamCarrierTakeover(payload: LiveStreamCarrierTakeoverSignal.Payload) {
        // Broadcasts naming this page as the next owner are its own takeover and must not close
        // it.
        if (payload.nextOwner == getStreamFlowOwnerId()) return
        // A landscape transition or a pending refresh after landscape moves the stream on purpose,
        // so it must not finish this page.
        if (shouldIgnoreStreamCarrierTakeoverFinish()) {
            Log.d(
                TAG,
                "handleExternalStreamCarrierTakeover: skip, landscape transition active reason=${payload.reason}"
            )
            return
        }
        val currentLiveId = viewModel.liveId.trim()
        // Unless stopAnyExistingCarrier forces it, a takeover for a different live leaves this
        // page running; an empty current id always counts as a match.
        if (!payload.stopAnyExistingCarrier && currentLiveId.isNotEmpty() && currentLiveId != payload.targetLiveId) {
            Log.d(
                TAG,
                "handleExternalStreamCarrierTakeover: skip current=$currentLiveId target=${payload.targetLiveId} reason=${payload.reason}"
            )
            return
        }
        // For the same live the shared player is deactivated but not released, so the next owner
        // keeps the same player.
        val isSameLive = currentLiveId.isNotEmpty() && currentLiveId == payload.targetLiveId
        Log.w(
            TAG,
            "handleExternalStreamCarrierTakeover: stop carrier current=$currentLiveId target=${payload.targetLiveId} nextOwner=${payload.nextOwner} reason=${payload.reason}"
        )
        stopAndFinishForCarrierTakeover(isSameLive, "ActivityMatchLiveDetailBasketball.handleExternalStreamCarrierTakeover")
    }

    private fun shouldIgnoreStreamCarrierTakeoverFinish(): Boolean =
        isLandscapeTransitionActive() || shouldRefreshLiveInfoAfterLandscape

    private fun shouldIgnoreStreamCarrierTakeoverEvent(event: LiveStreamCarrierTakeoverEvent): Boolean =
        shouldIgnoreStreamCarrierTakeoverFinish() ||
            event.nextOwner == getStreamFlowOwnerId() ||
            event.toState == "MainContainerLandscape"

    private fun stopAndFinishForCarrierTakeover(isSameLive: Boolean, source: String) {
        // The restore record is cleared first so this page cannot be restored after another
        // carrier has taken over.
        LivePipRestoreStore.clear(this)
        isFinishingAfterStreamCarrierTakeover = true
        enteringPipForRouteLeave = false
        clearPendingNavigationAfterPip()
        // A failure stopping heartbeat or SSE must not block releasing the player and finishing.
        try {
            viewModel.stopHeartbeat()
            viewModel.stopSSE()
        } catch (e: Exception) {
            Log.w(TAG, "$source: stop business loop failed", e)
        }
        if (isInPictureInPictureMode) {
            // PiP 中先同步释放播放器再 finish
            Log.d(TAG, "$source: PiP 中同步释放旧播放器并关闭当前承载页")
            // Records that the PiP player was released during a carrier takeover, before finish()
            // starts destruction.
            releasePlayerOnDestroyAfterPipCarrierTakeover = true
            try {
                binding.superPlayerView.stopPlay()
                binding.superPlayerView.detachSharedPlayer()
                binding.superPlayerView.resetPlayer()
            } catch (e: Exception) {
                Log.w(TAG, "$source: release PiP player failed", e)
            }
            if (
                LiveVideoStreamFlowManager.deactivateForOwner(
                    liveId = viewModel.liveId,
                    ownerId = getStreamFlowOwnerId(),
                    reason = "$source:pip"
                ) && !isSameLive
            ) {
                LivePlayerManager.releaseSharedPlayer()
            }
            // Finish right away in PiP; the non-PiP path below is not run.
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
                liveId = viewModel.liveId,
                ownerId = getStreamFlowOwnerId(),
                reason = source
            ) && !isSameLive
        ) {
            LivePlayerManager.releaseSharedPlayer()
        }
        finish()
    }
}
