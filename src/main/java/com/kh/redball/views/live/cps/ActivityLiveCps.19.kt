package com.kh.redball.views.live.cps

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /** 当前直播间 id */
    private var liveId: String? = null
    /** 是否处于 DLNA 投屏模式 */
    internal var isDlnaCasting: Boolean = false
    private var isInPictureMode: Boolean = false
    /** 切换直播源闭幕遮罩状态 */
    private var isLiveSwitchMaskInProgress = false
    private var hasNewPlaybackStartedForMask = false
    private var liveSwitchMaskPendingSeq: Long = 0L
    private var liveSwitchMaskPendingLiveId: String? = null
    private var liveSwitchMaskFallbackRunnable: Runnable? = null
    private var liveSwitchMaskSeq: Long = 0L
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    @Volatile
    private var isLiveRoomErrorOverlayActive = false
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
            liveId = liveId,
            ownerId = streamFlowOwnerId,
            from = "ActivityLiveCps.startPlay",
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            liveId = liveId,
            ownerId = streamFlowOwnerId,
            from = "ActivityLiveCps.startPlay_claimMain",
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
                        liveId = liveId,
                        ownerId = streamFlowOwnerId,
                        from = "ActivityLiveCps.startPlay",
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

}
