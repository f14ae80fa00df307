package com.kh.redball.utils

import android.app.Activity
import android.util.Log
import android.view.View
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.matchLiveDetail.restoreLiveDetailPortraitPlayerBounds
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 横屏收起后，竖屏 Banner 播放恢复。
 */
object MatchLivePortraitBannerPlayback {
    private const val TAG = "MatchLivePortraitBanner"
    private val retryGeneration = AtomicInteger(0)

    /**
     * 横屏 Activity 关闭后，由主容器重新接管直播流并恢复播放；成功返回 true。
     */
    fun resumeBannerPlaybackAfterLandscape(
        activity: Activity,
        superPlayerView: SuperPlayerView,
        liveId: String,
        playUrl: String,
        streamFlowOwnerId: String,
        logTag: String,
        setKeepScreenOn: (Boolean) -> Unit,
        renderModeSetup: () -> Unit,
        showLiveUi: () -> Unit,
        skipIfHealthy: () -> Boolean = { false }
    ): Boolean {
        val id = liveId.trim()
        val url = playUrl.trim()
        if (id.isEmpty() || url.isEmpty()) {
            Log.d(TAG, "[$logTag] resumeBannerPlaybackAfterLandscape: empty liveId/playUrl")
            return false
        }
        if (shouldDeferPortraitBannerResume(id, logTag)) {
            return false
        }

        showLiveUi()
        superPlayerView.restoreLiveDetailPortraitPlayerBounds(activity)
        renderModeSetup()

        if (skipIfHealthy()) {
            setKeepScreenOn(true)
            superPlayerView.onResume()
            Log.d(TAG, "[$logTag] resumeBannerPlaybackAfterLandscape: already healthy, skip restart")
            return true
        }

        LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
            activity,
            id,
            streamFlowOwnerId,
            "$logTag.resumeBannerAfterLandscape"
        )
        LiveVideoStreamFlowManager.claimMainContainerPlayback(
            id,
            streamFlowOwnerId,
            "$logTag.resumeBannerAfterLandscape"
        )
        if (!LiveVideoStreamFlowManager.canStartMainContainerPlayback(id, streamFlowOwnerId)) {
            Log.w(
                TAG,
                "[$logTag] resumeBannerPlaybackAfterLandscape: blocked snapshot=${LiveVideoStreamFlowManager.snapshot()}"
            )
            return false
        }
        setKeepScreenOn(true)

        return try {
            val sharedPlayer = LivePlayerManager.getSharedPlayer(activity)
            try {
                superPlayerView.stopPlay()
                superPlayerView.detachSharedPlayer()
                superPlayerView.resetPlayer()
            } catch (e: Exception) {
                Log.w(TAG, "[$logTag] resumeBannerPlaybackAfterLandscape: reset before restart failed", e)
            }
            superPlayerView.attachSharedPlayer(sharedPlayer)
            superPlayerView.onResume()
            val model = SuperPlayerModel().apply { this.url = url }
            LiveVideoStreamFlowManager.enterMainContainer(
                id,
                streamFlowOwnerId,
                "$logTag.resumeBannerAfterLandscape_restart"
            )
            superPlayerView.playWithModelNeedLicence(model)
            superPlayerView.post { superPlayerView.resetVideoRenderViewLayout() }
            Log.d(
                TAG,
                "[$logTag] resumeBannerPlaybackAfterLandscape: restarted liveId=$id snapshot=${LiveVideoStreamFlowManager.snapshot()}"
            )
            true
        } catch (e: Exception) {
            Log.e(TAG, "[$logTag] resumeBannerPlaybackAfterLandscape: restart failed ${e.message}", e)
            false
        }
    }

    fun scheduleBannerPlaybackResumeIfNeeded(
        anchorView: View,
        logTag: String,
        isHealthy: () -> Boolean,
        action: () -> Boolean
    ) {
        val generation = retryGeneration.get()
        val cancelled = AtomicBoolean(false)
        listOf(400L, 1_200L, 2_400L).forEach { delayMs ->
            anchorView.postDelayed({
                if (retryGeneration.get() != generation || cancelled.get()) return@postDelayed
                if (isHealthy()) {
                    cancelled.set(true)
                    Log.d(TAG, "[$logTag] scheduleBannerPlaybackResumeIfNeeded: healthy at delay=${delayMs}ms")
                    return@postDelayed
                }
                val restored = action()
                Log.d(TAG, "[$logTag] scheduleBannerPlaybackResumeIfNeeded: delay=${delayMs}ms restored=$restored")
                if (restored && isHealthy()) {
                    cancelled.set(true)
                    retryGeneration.incrementAndGet()
                }
            }, delayMs)
        }
    }

    fun cancelScheduledBannerPlaybackRetries() {
        retryGeneration.incrementAndGet()
    }

    private fun shouldDeferPortraitBannerResume(
        liveId: String,
        logTag: String
    ): Boolean {
        val id = liveId.trim()
        if (id.isEmpty()) return false
        if (!ActivityLiveLandscape.isMatchDetailLandscapeSessionActive(id)) return false
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        if (snapshot.liveId != id) return false
        if (snapshot.state != LiveVideoStreamFlowManager.State.MainContainerLandscape) {
            Log.d(
                TAG,
                "[$logTag] resumeBannerPlaybackAfterLandscape: landscape session flag stale, flow=${snapshot.state}"
            )
            return false
        }
        Log.d(TAG, "[$logTag] resumeBannerPlaybackAfterLandscape: defer, landscape still owns stream")
        return true
    }
}
