package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log
import android.view.View
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.kh.redball.views.matchLiveDetail.getLiveDetailAppBarHeightPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailHeaderMediaHeightPx
import com.kh.redball.views.matchLiveDetail.getLiveDetailLogicalPortraitWidthPx
import com.kh.redball.views.matchLiveDetail.showMatchLiveEndedDialog
import com.tencent.liteav.demo.superplayer.SuperPlayerView

class ActivityMatchLiveDetailBasketball:
    MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost {

    private val TAG_LIVE_END: String
    private val LIVE_END_DIALOG_MESSAGE: String

    internal var currentLiveInfo: LiveRoomInfoV2? = null
    private var hasShownLiveEndedDialog = false
    /** 是否已收到 end_live IM；未收到时播放结束不弹结束窗 */
    private var hasReceivedEndLiveIm = false
    private var onPlayStartAtMillis: Long = 0L
    private var onPlayingAtMillis: Long = 0L
    private var onPlayEndAtMillis: Long = 0L
    /** 首次收到 onPlaying 时置 true 并记录时间；之后再收到不更新时间戳 */
    private var hasReceivedOnPlaying = false
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    internal fun initLivePlayer() {
        Log.d("ActivityMatchLiveDetailBB", "开始初始化直播播放器，liveId: ${viewModel.liveId}")
        Log.d(
            TAG_LIVE_END,
            "initLivePlayer start liveId=${viewModel.liveId} showLive=${viewModel.showLive.get()} superVis=${binding.superPlayerView.visibility} bannerVis=${binding.imageView13.visibility} t=${System.currentTimeMillis()}"
        )
        // 每次重新拉流前清零状态
        hasShownLiveEndedDialog = false
        // Cleared on every pull, so an end_live IM received for an earlier stream cannot allow the
        // dialog for this one.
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
        // The overlay is made clickable so it takes the touch stream for the chrome toggle, since
        // the player's own gestures are disabled above.
        binding.viewLiveChromeTouchOverlay.isClickable = true
        binding.viewLiveChromeTouchOverlay.isFocusable = true
        binding.viewLiveChromeTouchOverlay.setOnTouchListener(chromeGestureTouchListener)

        // 设置播放器回调
        binding.superPlayerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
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
                // Float-window playback is not supported here; the callback only logs.
                Log.d("ActivityMatchLiveDetailBB", "收到播放器 float 播放回调，已忽略")
            }

            override fun onPlaying() {
                Log.d("ActivityMatchLiveDetailBB", "播放中")
                // Only the first onPlaying of a pull is timed. Later calls still request the
                // chrome auto-hide each time.
                if (!hasReceivedOnPlaying) {
                    hasReceivedOnPlaying = true
                    onPlayingAtMillis = System.currentTimeMillis()
                }
                requestLiveChromeAutoHideAfterPlaybackReady()
                // Deltas print -1 while the reference timestamp is still 0. For example, start at
                // 1000 and end at 4000 gives deltaToStart=3000.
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
                handleLivePlaybackEnded()
            }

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

        // Loading starts only after the callback is registered, so early onPlaying or onPlayEnd
        // events reach it.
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

        // A playback end is not treated as the live ending until the end_live IM has arrived, so a
        // stream that stops on its own does not open the ended dialog.
        if (!hasReceivedEndLiveIm) {
            Log.w(TAG_LIVE_END, "handleLivePlaybackEnded ignore: not received end_live im yet (liveId=${viewModel.liveId})")
            return
        }
        if (hasShownLiveEndedDialog) {
            return
        }
        // The flag is set before the dialog is shown, so repeated onPlayEnd calls open at most one
        // dialog. It stays set even if the activity is finishing and no dialog appears.
        hasShownLiveEndedDialog = true
        // 弹出结束窗，关闭后禁用直播区域
        if (!isFinishing && !isDestroyed) {
            showMatchLiveEndedDialog(this, "提示", LIVE_END_DIALOG_MESSAGE) {
                // The dismiss callback can run after the activity has started finishing, so the
                // state is checked again before the live area is disabled.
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
        try {
            applyTopHeaderHeight()
            Log.d(
                "ActivityMatchLiveDetailBB",
                "头图高度更新完成 width=${getLiveDetailLogicalPortraitWidthPx(this)} mediaHeight=${getLiveDetailHeaderMediaHeightPx(this)} appBarHeight=${getLiveDetailAppBarHeightPx(this)}"
            )
        } catch (e: Exception) {
            // Layout failures are logged and not rethrown, so the screen keeps its previous header
            // height.
            Log.e("ActivityMatchLiveDetailBB", "设置播放区域固定高度失败", e)
        }
    }

    /**
     * 进入待开播状态：停止播放、隐藏播放器并显示头图，同时启动心跳。
     */
    private fun enterPendingLiveState() {
        // cancelPendingRetry is false, so a retry that is already scheduled is kept while pending.
        stopManagedVideoPlaybackForCurrentLive(source = "pending_live", cancelPendingRetry = false)
        pendingLiveOverlayHelper?.hide()
        viewModel.showLive.set(false)
        binding.superPlayerView.visibility = View.GONE
        binding.imageView13.visibility = View.VISIBLE
        // A heartbeat failure is only logged, so the landscape button update below still runs.
        try {
            viewModel.startHeartbeat()
        } catch (e: Exception) {
            Log.e("ActivityMatchLiveDetailBB", "启动比赛详情心跳失败: ${e.message}", e)
        }
        updateLandscapeButtonVisibility()
    }

}
