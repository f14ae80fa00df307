package com.kh.redball.views.matchLiveDetail.basketball

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.kh.redball.base.LiveGiftEffectReplayTracker
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LiveStreamCarrierTakeoverEvent
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.kh.redball.views.matchLiveDetail.requestApplyInsetsWhenAttached
import com.kh.redball.views.matchLiveDetail.restoreMatchLiveDetailPortraitSystemBars
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.cyvaro.baselibrary.base.baseLaunch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityMatchLiveDetailBasketball :
    MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost, LiveCastDeviceSheet.Host, LocalGiftEffectHost, LiveRoomGiftComboHost {

    private companion object {
    }

    internal var currentLiveInfo: LiveRoomInfoV2? = null
    internal var isDlnaCasting: Boolean = false
    internal var isDlnaCastActive: Boolean = false
    internal var hasJoinedIMGroup: Boolean = false
    private var isJoiningIMGroup: Boolean = false
    private var didHidePlayerViewForDlnaPlaceholder: Boolean = false
    private var shouldRestoreMainContainerAfterPip: Boolean = false
    private var pendingSystemPipExitDecision: Boolean = false
    private var enteringPipForRouteLeave: Boolean = false
    private var releasePlayerOnDestroyAfterPipCarrierTakeover: Boolean = false
    private var shouldPresentLiveCastSheetAfterLandscape: Boolean = false
    private var shouldRefreshLiveInfoAfterLandscape: Boolean = false
    private var isInPictureMode = false
    private var isFinishingAfterStreamCarrierTakeover = false
    private var isDestroyingActivity = false
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    private var talkFragment: FragmentMatchLiveDetailTalk? = null
    private val pipNavigationHandler = Handler(Looper.getMainLooper())
    private val resolveSystemPipExitRunnable = Runnable {
        resolvePendingSystemPipExitAsResume("resolveSystemPipExitRunnable")
    }

    override fun getStatusBarColor(): Int = 0

    override fun getSoftinputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun getStatusBarAppearanceColor(): Int = 0

    override fun getNavigationBarAppearanceColor(): Int = 0

    override fun useDarkStatusBarIcons(): Boolean = true

    override fun getFitsSystemWindows(): Boolean = false

    override fun getFitsIme(): Boolean = false

    override fun registerEventBus(): Boolean = true

    override fun getBallType(): Int = 1

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStreamCarrierTakeover(event: LiveStreamCarrierTakeoverEvent) {
        val currentOwnerId = getStreamFlowOwnerId()
        // Only the activity that held the stream flow reacts; takeovers of some other owner's
        // stream are dropped here.
        if (event.previousOwner != currentOwnerId) return
        if (shouldIgnoreStreamCarrierTakeoverEvent(event)) {
            Log.d(
                "ActivityMatchLiveDetailBB",
                "onLiveStreamCarrierTakeover: ignored during landscape handoff event=$event"
            )
            return
        }
        // Ids are trimmed before comparing, and a blank id on either side never counts as the same
        // live, so the finish runs with isSameLive=false.
        val eventLiveId = event.liveId.trim()
        val currentLiveId = viewModel.liveId.trim()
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
        ensureMainContainerUiRestoredIfNeeded("onResume")
        restoreMatchLiveDetailPortraitSystemBars(this)
        // 记下进入时是否从横屏返回，后面会清掉该标记
        val shouldRefreshLiveInfoAfterLandscape = this.shouldRefreshLiveInfoAfterLandscape
        if (shouldRefreshLiveInfoAfterLandscape) {
            restorePortraitLayoutAfterLandscape()
        }
        if (ActivityLiveLandscape.consumePendingMatchDetailCastForLive(viewModel.liveId)) {
            shouldPresentLiveCastSheetAfterLandscape = true
        }
        // The field is re-read and cleared in one place so that refreshLiveInfoAfterLandscape runs
        // once for each return from landscape.
        if (this.shouldRefreshLiveInfoAfterLandscape) {
            this.shouldRefreshLiveInfoAfterLandscape = false
            refreshLiveInfoAfterLandscape()
        }
        if (!isDlnaCasting && !isDlnaCastActive && didHidePlayerViewForDlnaPlaceholder) {
            resumeManagedStreamFlowIfNeededAfterDlnaCast()
        }
        applyTopHeaderHeight()
        // Short-circuit: once a pending system PiP exit resolves as a resume, the main-container
        // PiP restore is not attempted.
        val restoredFromPip =
            resolvePendingSystemPipExitAsResume("onResume") || restoreMainContainerFromPictureInPictureIfNeeded("onResume")
        if (restoredFromPip) {
            // Coming back from PiP ends any route-leave PiP, so a later onPause/onStop no longer
            // keeps playback running for it.
            enteringPipForRouteLeave = false
        }
        // 非 PiP 恢复：横屏返回时恢复主容器播放，否则恢复本页播放器渲染
        if (!restoredFromPip && shouldRefreshLiveInfoAfterLandscape) {
            resumeMainContainerAfterLandscapeIfNeeded()
        } else if (!restoredFromPip && viewModel.liveId.isNotEmpty() && binding.superPlayerView.visibility == View.VISIBLE) {
            // Only the page's own player is resumed, and only when there is a live id and the
            // player view is shown.
            binding.superPlayerView.onResume()
        }
        
        // 后台切回：已加入或正在加入 IM 群组时刷新聊天会话
        if (viewModel.liveGroupId.isNotEmpty() && (hasJoinedIMGroup || isJoiningIMGroup)) {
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

        updateLandscapeButtonVisibility()
        maybePresentLiveCastDeviceSheetAfterLandscape()
        schedulePendingLiveEntryRetryIfNeeded()
        consumePendingNavigationAfterPortraitReady(restoredFromPip)
    }

    /**
     * 横屏返回竖屏后恢复主容器播放：仅在直播中（liveRoomStatus=1）且未投屏、页面未结束时生效。
     */
    private fun resumeMainContainerAfterLandscapeIfNeeded() {
        if (isFinishing || isDestroyed || isDlnaCasting || isDlnaCastActive) {
            Log.d("ActivityMatchLiveDetailBB", "resumeMainContainerAfterLandscapeIfNeeded: skip status=${currentLiveInfo?.liveRoomStatus} dlna=$isDlnaCasting/$isDlnaCastActive")
            return
        }
        if (currentLiveInfo?.liveRoomStatus == "1") {
            val restored = resumePortraitBannerPlaybackAfterLandscape("resumeMainContainerAfterLandscapeIfNeeded")
            Log.d("ActivityMatchLiveDetailBB", "resumeMainContainerAfterLandscapeIfNeeded: restored=$restored liveId=${viewModel.liveId}")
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
        // Checked before the landscape test: PiP, route-leave PiP and an active custom float all
        // keep playback running, so the player is not paused.
        if (isInPictureMode || enteringPipForRouteLeave || MatchLiveCustomFloatHelper.shouldRetainPlaybackInPause(viewModel.liveId)) {
            Log.d("ActivityMatchLiveDetailBB", "onPause: PiP/自定义浮窗活跃，保持播放")
            return
        }
        if (isLandscapeTransitionActive() || shouldRefreshLiveInfoAfterLandscape) {
            Log.d("ActivityMatchLiveDetailBB", "onPause: 横竖屏切换中，保持共享播放器状态")
            return
        }
        // 本页有直播且播放器可见时暂停播放器
        if (viewModel.liveId.isNotEmpty() && binding.superPlayerView.visibility == View.VISIBLE) {
            binding.superPlayerView.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        // The entry retry is cancelled before any early return, so it never fires while stopped,
        // even when a float keeps playing.
        cancelPendingLiveEntryRetry()
        if (MatchLiveCustomFloatHelper.shouldRetainPlaybackInPause(viewModel.liveId)) {
            Log.d("ActivityMatchLiveDetailBB", "onStop: 自定义浮窗活跃，跳过后台清理")
            return
        }
        if (isLandscapeTransitionActive() || shouldRefreshLiveInfoAfterLandscape) {
            Log.d("ActivityMatchLiveDetailBB", "onStop: 横竖屏切换中，跳过后台清理")
            return
        }
        // The system PiP window was closed without the page returning. The owner finishes the live
        // room; a non-owner only drops the pending flags. Either way SSE and heartbeat handling
        // below is skipped.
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
        // Receiver removal comes first so no takeover event reaches a half-destroyed page.
        unregisterStreamCarrierTakeoverReceiverIfNeeded()
        // 浮窗活跃，或当前直播已交给浮窗 / 画中画载体时，走精简的收尾流程
        val flowSnapshot = LiveVideoStreamFlowManager.snapshot()
        val floatActive = LiveFloatingWindowManager.isFloatingOrPendingForLive(viewModel.liveId)
        // A floating or PiP carrier counts only when the snapshot is for this page's live id; a
        // carrier for another live uses the full cleanup.
        val snapshotNeedsKeep = (flowSnapshot.liveId == viewModel.liveId) &&
            (flowSnapshot.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow ||
                flowSnapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture)
        if (floatActive || snapshotNeedsKeep) {
            if (floatActive) {
                // 浮窗活跃：不碰播放器，只放弃本页对推流的占用
                Log.d("ActivityMatchLiveDetailBB", "onDestroy: 浮窗活跃，不碰播放器 (snapshot=$flowSnapshot)")
                LiveVideoStreamFlowManager.deactivateForOwner(
                    viewModel.liveId,
                    getStreamFlowOwnerId(),
                    "ActivityMatchLiveDetailBasketball.onDestroy:floatActive"
                )
            } else {
                Log.d("ActivityMatchLiveDetailBB", "onDestroy: live moving to external carrier ($flowSnapshot), releasing player")
                // A failure while releasing the view is logged and the flow deactivation below
                // still runs.
                try {
                    binding.superPlayerView.stopPlay()
                    binding.superPlayerView.detachSharedPlayer()
                    binding.superPlayerView.resetPlayer()
                } catch (e: Exception) {
                    Log.w("ActivityMatchLiveDetailBB", "onDestroy: release player failed", e)
                }
                // The shared player is released only when deactivateForOwner returns true; on
                // false it is left alone.
                if (LiveVideoStreamFlowManager.deactivateForOwner(
                        viewModel.liveId,
                        getStreamFlowOwnerId(),
                        "ActivityMatchLiveDetailBasketball.onDestroy:pipDismissed"
                    )
                ) {
                    LivePlayerManager.releaseSharedPlayer()
                }
            }
            LiveGiftEffectReplayTracker.clearLive(viewModel.liveId)
            // This early path skips the handler, PiP store, cast, overlay and ViewModel cleanup
            // below and goes straight to super.onDestroy.
            isDestroyingActivity = true
            super.onDestroy()
            return
        }
        // 非浮窗场景：正常清理 binding 资源
        isDestroyingActivity = true
        LiveGiftEffectReplayTracker.clearLive(viewModel.liveId)
        cancelPendingLiveEntryRetry()
        cancelLiveChromeAutoHide()
        // Without this, the main-looper handler could still run the PiP-exit runnable against a
        // destroyed activity.
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        LivePipRestoreStore.clear(this)
        // 非画中画且非被其他载体接管而退出时停止投屏
        if (!isInPictureMode && !isFinishingAfterStreamCarrierTakeover) {
            stopDlnaCastIfNeeded(reason = "finish", resumeLocalPlayback = false)
        }
        
        try {
            pendingLiveOverlayHelper?.destroy()
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "释放待开播预约区失败: ${e.message}", e)
        }
        pendingLiveOverlayHelper = null

        // Read into a local before the branches below, which decide from it whether a PiP takeover
        // still needs the player released.
        val shouldStopPlayerForPipCarrierTakeover =
            releasePlayerOnDestroyAfterPipCarrierTakeover
        // Normal exit: session, page player and stream ownership are all ended. In PiP or after a
        // takeover this is skipped unless the PiP-takeover release flag was set.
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
                    getStreamFlowOwnerId(),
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
                    getStreamFlowOwnerId(),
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
        // Each remaining step has its own try, so a failure in one does not stop the others or
        // super.onDestroy.
        try {
            talkFragment?.hideTopProductsPanel()
            PopTopUpShopCar.dismissCurrentPopup()
        } catch (_: Exception) {}
        try {
            binding.svg.stopAnimation(true)
        } catch (_: Exception) {}
        try {
            viewModel.destory()
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "ViewModel destroy failed: ${e.message}")
        }
        super.onDestroy()
    }

    interface GiftEffectCallback {
        fun playGiftEffect(giftEffectUrl: String)
    }

}
