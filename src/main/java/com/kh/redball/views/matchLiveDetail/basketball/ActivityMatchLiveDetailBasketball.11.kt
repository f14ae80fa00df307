package com.kh.redball.views.matchLiveDetail.basketball

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.applyLiveDetailBottomAnchoredVideoBounds
import com.kh.redball.views.matchLiveDetail.getLiveDetailVideoContentHeightPx
import com.kh.redball.views.matchLiveDetail.setMatchDetailTopBar
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball

class ActivityMatchLiveDetailBasketball : MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost, LiveCastDeviceSheet.Host, LocalGiftEffectHost, LiveRoomGiftComboHost {

    private var currentLiveInfo: LiveRoomInfoV2? = null
    private var isInPictureMode = false
    private var shouldRestoreMainContainerAfterPip = false
    private var lastPipEnteredAtMs = 0L
    private var pipFalseGracePeriodMs = 0L
    private var enteringPipForRouteLeave = false
    private lateinit var pipNavigationHandler: Handler
    private lateinit var launchPendingNavigationAfterPipRunnable: Runnable
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var isLaunchingPendingNavigationAfterPip = false
    private var isFinishingAfterStreamCarrierTakeover = false
    private lateinit var resolveSystemPipExitRunnable: Runnable
    private var pendingSystemPipExitDecision = false
    private var pendingNavigationLaunchOutsidePipRunnable: Runnable? = null
    private var pendingNavigationPipWaitAttempts = 0

    private var isDlnaCastActive = false
    private var isDlnaCasting = false
    private var matchTitleBarUseLightContent = false

    /**
     * 统一刷新篮球直播详情页自绘标题栏。
     *
     * 按钮位是否展示“关闭”由直播房间态决定；收藏 / 关注 / 粉丝团状态则由当前赛事数据、主播信息和鉴权用户共同提供。
     */
    fun refreshMatchDetailTopBar() {
        val matchInfo = viewModel.matchDetail.get()
        val anchorInfo = currentLiveInfo?.anchorInfo
        val authUser = currentLiveInfo?.authUser
        val followingStatus = authUser?.isFollow == true
        // Fans group status falls back from the auth user to the room, then to "0". Blank values
        // count as missing.
        val fansGroupStatus = authUser?.fansGroupStatus?.trim().orEmpty().ifBlank {
            currentLiveInfo?.fansGroupStatus?.trim().orEmpty().ifBlank { "0" }
        }
        // The level name falls back to the level code, then to an empty string.
        val fansGroupLevelName = authUser?.fansGroupLevelName
            ?: authUser?.fansGroupLevelCode
            ?: ""
        val vipLevelCode = authUser?.vipLevelCode?.trim().orEmpty()
        val collected = matchInfo?.collectFlag == 1
        binding.matchTitleBarCompose.setMatchDetailTopBar(
            competitionName = matchInfo?.competitionName.orEmpty(),
            matchTimeText = matchInfo?.getMatchTimeFormat().orEmpty(),
            anchorAvatar = anchorInfo?.anchorAvatar.orEmpty(),
            anchorName = anchorInfo?.anchorName.orEmpty(),
            anchorFansText = anchorInfo?.fansCount?.takeIf { it >= 0 }?.toString().orEmpty(),
            anchorFollowedState = followingStatus,
            anchorFansGroupStatus = fansGroupStatus,
            anchorFansGroupLevelName = fansGroupLevelName,
            anchorVipLevelCode = vipLevelCode,
            collectionActionState = collected,
            showCloseAction = isLiveRoomCloseActionVisible(),
            useLightContent = matchTitleBarUseLightContent,
            onBackClick = { handleRouteLeaveForPip("compose_top_bar_back") },
            onCollectionClick = {
                if (isLiveRoomCloseActionVisible()) {
                    closeLiveRoomFromToolbar()
                } else {
                    viewModel.collection()
                }
            },
            onAnchorAvatarClick = { openAnchorExpertHomeFromToolbar() },
            onFollowClick = { toggleFollowFromToolbar() },
            onFansGroupClick = { openFanClubFromToolbar() },
            onAnchorVipClick = { openAnchorVipFromToolbar() }
        )
    }

    /**
     * 刷新顶部栏，并更新菜单中的关闭 / 收藏按钮。
     */
    private fun updateToolbarActionButton() {
        refreshMatchDetailTopBar()
        val matchInfo = viewModel.matchDetail.get()
        // The top bar is refreshed before this point, so a menu without the collection item still
        // gets an updated top bar.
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
        if (isInPictureInPictureMode) return false
        val snapshotBeforeRestore = LiveVideoStreamFlowManager.snapshot()
        // Restoration runs if the flag was set, or if the stream manager still shows this live in
        // PictureInPicture, whoever owns it.
        val shouldRestoreMainContainer = shouldRestoreMainContainerAfterPip ||
            (
                snapshotBeforeRestore.liveId == viewModel.liveId &&
                    snapshotBeforeRestore.state ==
                    LiveVideoStreamFlowManager.State.PictureInPicture
                )
        if (!shouldRestoreMainContainer) {
            return false
        }
        // The flag is cleared before the playability check, so an unplayable room is not restored
        // again on the next call.
        shouldRestoreMainContainerAfterPip = false
        val roomInfo = currentLiveInfo
        val playUrl = roomInfo?.playUrl?.trim().orEmpty()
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
            // Posted so re-entry runs after the current UI pass. The callee checks again for
            // finishing or PiP because the page may have changed state by then.
            binding.root.post {
                reenterLiveRoomAfterPictureInPictureExpanded(source)
            }
            return true
        }

        // Not playable: the UI is still restored, but the PiP state is left only if it is still
        // PictureInPicture. Returning false lets the caller fall back to
        // ensureMainContainerUiRestoredIfNeeded.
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
        // Ownership needs both the live id and the owner id to match. Another page playing the
        // same live does not count.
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
        // Elapsed time is checked against 0 until the grace period, so a clock that moved
        // backwards (negative elapsed) never counts, and a grace period of 0 disables the check.
        // Example: PiP entered at 10_000 ms with a 500 ms grace period; at 10_300 ms the elapsed
        // time is 300, inside the window, so the callback is ignored while this owner still holds
        // PiP output.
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
        val ownsCurrentLiveVideo =
            snapshot.liveId == viewModel.liveId && snapshot.owner == streamFlowOwnerId
        // If this page no longer owns the video, both flags are cleared and nothing is scheduled,
        // so a later resume will not restore playback.
        if (!ownsCurrentLiveVideo) {
            pendingSystemPipExitDecision = false
            shouldRestoreMainContainerAfterPip =
                false
            return
        }

        // The restore flag is set only when the snapshot is still in PictureInPicture for this
        // live.
        shouldRestoreMainContainerAfterPip =
            snapshot.liveId == viewModel.liveId &&
                    snapshot.state == LiveVideoStreamFlowManager.State.PictureInPicture
        pendingSystemPipExitDecision = true
        clearPendingNavigationAfterPip()
        // Removing before posting keeps one decision in flight. Repeated exit callbacks within 300
        // ms push the decision back instead of running it several times.
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        pipNavigationHandler.postDelayed(resolveSystemPipExitRunnable, 300L)
    }

    /**
     * 页面处于 `RESUMED` 时，把待裁决的画中画退出按“展开 PiP”处理并恢复主容器。
     */
    private fun resolvePendingSystemPipExitAsResume(source: String): Boolean {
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
        // When not yet RESUMED, the decision stays pending for the delayed runnable.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return false
        }
        // The flag is cleared and the delayed runnable cancelled first, so the delayed path cannot
        // also act on this exit.
        pendingSystemPipExitDecision = false
        pipNavigationHandler.removeCallbacks(resolveSystemPipExitRunnable)
        val restored = restoreMainContainerFromPictureInPictureIfNeeded(source)
        if (!restored) {
            ensureMainContainerUiRestoredIfNeeded(source)
        }
        // The saved PiP restore state is dropped only once the page is fully out of PiP.
        if (!isInPictureInPictureMode && !isInPictureMode) {
            LivePipRestoreStore.clear(this)
        }
        return restored
    }

    /**
     * 延迟裁决：已回到 `RESUMED` 则恢复主容器；低于 `STARTED` 则关闭直播页。
     */
    private fun resolvePendingSystemPipExitAfterDelay(source: String) {
        if (!pendingSystemPipExitDecision) {
            return
        }
        // The page is back in PiP, so the exit is dropped. shouldRestoreMainContainerAfterPip is
        // left as it was.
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
        // hadControl decides whether the shared player is released, so a player now held by
        // another owner is left running.
        val hadControl = LiveVideoStreamFlowManager.deactivateForOwner(
            viewModel.liveId,
            streamFlowOwnerId,
            "ActivityMatchLiveDetailBasketball.finishAfterSystemPipClosed:$source"
        )
        LivePipRestoreStore.clear(this)
        // Stop and detach failures are only logged, so the page still finishes.
        try {
            binding.superPlayerView.stopPlay()
            binding.superPlayerView.detachSharedPlayer()
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "finishLiveRoomAfterSystemPipClosed: stopPlay failed", e)
        }
        if (hadControl) {
            LivePlayerManager.releaseSharedPlayer()
        }
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    /**
     * 清理“等待退出 PiP 后继续导航”的待执行任务和待启动的 Intent。
     */
    private fun clearPendingNavigationAfterPip() {
        pipNavigationHandler.removeCallbacks(launchPendingNavigationAfterPipRunnable)
        // This runnable is nullable because it exists only while a launch outside PiP is waiting.
        pendingNavigationLaunchOutsidePipRunnable?.let {
            pipNavigationHandler.removeCallbacks(it)
        }
        pendingNavigationLaunchOutsidePipRunnable = null
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipRequestCode = null
        pendingNavigationAfterPipOptions = null
        // The wait-attempt counter is reset so the next navigation starts counting from zero.
        pendingNavigationPipWaitAttempts = 0
        isLaunchingPendingNavigationAfterPip = false
    }

}
