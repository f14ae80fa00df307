package com.kh.redball.views.live

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBotton
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow

/**
 * 直播界面
 */
class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LocalGiftEffectHost, LiveRoomGiftComboHost, LiveCastDeviceSheet.Host {
    internal var isDlnaCasting = false
    private var isInPictureMode = false

    @Volatile
    private var isLiveRoomErrorOverlayActive = false

    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    private var isLiveSwitchMaskInProgress = false
    private var hasNewPlaybackStartedForMask = false
    private var liveSwitchMaskSeq: Long = 0L
    private var liveSwitchMaskPendingSeq: Long = 0L
    private var liveSwitchMaskPendingLiveId: String? = null
    private var liveSwitchMaskFallbackRunnable: Runnable? = null
    /**
     * This handler is bound to the main looper. The mask fallback therefore runs on the UI thread,
     * alongside the mask fields it reads.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var liveId: String = ""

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
                getStreamFlowOwnerId(),
                "ActivityLive.startPlay"
            )
            LiveVideoStreamFlowManager.claimMainContainerPlayback(
                liveId,
                getStreamFlowOwnerId(),
                "ActivityLive.startPlay_claimMain"
            )
            if (!LiveVideoStreamFlowManager.canStartMainContainerPlayback(liveId, getStreamFlowOwnerId())) {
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
            val businessState = businessState(beanLive)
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
                            getStreamFlowOwnerId(),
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

}
