package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.matchLiveDetail.FragmentMatchLiveDetailTalk
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jupnp.support.model.TransportState

class ActivityMatchLiveDetailBasketball :
    MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost {

    private val TAG_LIVE_END = "ActivityMatchLiveDetailBB"

    private var talkFragment: FragmentMatchLiveDetailTalk? = null

    private var currentLiveInfo: LiveRoomInfoV2? = null

    /**
     * 设置播放器渲染模式为铺满屏幕
     * 使用 FULL_FILL_SCREEN 模式，填充整个容器
     */
    private fun setPlayerRenderModeFullFillScreen() {
        setPlayerRenderMode(0, "FULL_FILL_SCREEN")
    }

    private fun setPlayerRenderModeToAdjustResolution() {
        setPlayerRenderMode(1, "ADJUST_RESOLUTION")
    }

    // ========== DLNA投屏相关成员变量 ==========
    // 是否正在投屏
    private var isDlnaCasting = false
    // 是否已激活投屏模式
    private var isDlnaCastActive = false
    // 投屏设备名称
    private var pendingDlnaDeviceName: String? = null

    private var dlnaCastMonitorJob: Job? = null

    private var isInPictureMode = false

    private var onPlayStartAtMillis: Long = 0L

    private fun stopDlnaCastMonitor() {
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = null
    }

    private fun handleExternalDlnaPlaybackEnded(transportState: TransportState?) {
        // An end event that arrives after casting has already stopped is ignored, so local
        // playback is not started twice.
        if (!isDlnaCasting) {
            return
        }
        val transportStateName = transportState?.name ?: "unavailable"
        Log.d("ActivityMatchLiveDetailBB", "handleExternalDlnaPlaybackEnded: transportState=$transportStateName")
        stopDlnaCastIfNeeded("external_player_closed", resumeLocalPlayback = true)
    }

    private fun suspendManagedStreamFlowForDlnaCastIfNeeded() {
        // Each call has its own try, so a failing stopPlay does not skip resetPlayer.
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

    private fun resumeManagedStreamFlowIfNeededAfterDlnaCast() {
        updateLandscapeButtonVisibility()
        // Local playback must not restart while a cast is still running or after the activity is
        // finishing or destroyed.
        if (isFinishing || isDestroyed || isDlnaCasting) {
            return
        }
        val liveInfo = currentLiveInfo ?: return
        // Resumes only for a room whose status is "1" and only while the activity is at least
        // STARTED. In the background nothing restarts.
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
        // With no cast state there is no session to stop, but the local stream or the landscape
        // button still gets refreshed. This lets the method be called repeatedly without side
        // effects on the receiver.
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
        // Cast flags are cleared before the async stop runs. The resume step returns early while
        // isDlnaCasting is true, and any repeated call now takes the early path above.
        isDlnaCasting = false
        isDlnaCastActive = false
        pendingDlnaDeviceName = null
        updateLandscapeButtonVisibility()
        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityMatchLiveDetailBasketball) {
                    stopCurrentCastSession()
                }
            } catch (e: Exception) {
                Log.w("ActivityMatchLiveDetailBB", "stopDlnaCastIfNeeded: stopCurrentCast failed", e)
            }
            // Local playback resumes even when stopping the remote session threw, because that
            // exception is caught and only logged.
            if (resumeLocalPlayback) {
                withContext(Dispatchers.Main) {
                    resumeManagedStreamFlowIfNeededAfterDlnaCast()
                }
            }
        }
    }

    private fun syncLiveGroupIdFromLiveInfo(liveInfo: LiveRoomInfoV2) {
        val liveGroupId = liveInfo.liveGroupId?.trim().orEmpty()
        // A blank or unchanged id is skipped, so the talk fragment is only updated on a real
        // change.
        if (liveGroupId.isEmpty() || liveGroupId == viewModel.liveGroupId) {
            return
        }
        viewModel.liveGroupId = liveGroupId
        talkFragment?.updateLiveGroupId(liveGroupId)
    }

    private fun liveInfoWithCurrentGroupFallback(liveInfo: LiveRoomInfoV2): LiveRoomInfoV2 {
        // A non-blank incoming id is kept as is, untrimmed. Trimming happens later at the caller.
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
        val liveId = viewModel.liveId.trim()
        val enrichedLiveInfo = liveInfoWithCurrentGroupFallback(liveInfo)
        val groupId = enrichedLiveInfo.liveGroupId?.trim().orEmpty()
        // IM entry needs both ids. The group id may come from the viewModel fallback, and a blank
        // one aborts.
        if (liveId.isEmpty() || groupId.isEmpty()) {
            Log.w(
                "ActivityMatchLiveDetailBB",
                "startPlayAfterLiveRoomEntry: missing liveId/groupId liveId=$liveId groupId=$groupId"
            )
            return
        }
        // The join is marked before the coroutine starts, so the checks below already see this
        // liveId and groupId.
        markJoiningIMGroup(liveId, groupId)
        baseLaunch {
            val shouldPrepareChatTab = withContext(Dispatchers.Main) {
                isChatTabPreparationNeeded(
                    host = this@ActivityMatchLiveDetailBasketball,
                    liveInfo = enrichedLiveInfo,
                    liveId = liveId,
                    liveGroupId = groupId
                )
            }
            if (shouldPrepareChatTab) {
                // The entry check is repeated after the 50 ms pause because host state may have
                // changed meanwhile. All checks and the result handling run on Main, while the
                // session call does not.
                delay(50)
                val shouldEnterIM = withContext(Dispatchers.Main) {
                    isIMEntryAllowed(
                        host = this@ActivityMatchLiveDetailBasketball,
                        liveId = liveId,
                        liveGroupId = groupId
                    )
                }
                if (!shouldEnterIM) {
                    return@baseLaunch
                }
                val result = LiveRoomImSessionRepository.enterLiveRoomSession(
                    context = this@ActivityMatchLiveDetailBasketball,
                    liveInfo = enrichedLiveInfo,
                    source = "ActivityMatchLiveDetailBasketball.startPlayAfterLiveRoomEntry",
                    forceIfSameGroup = false
                )
                withContext(Dispatchers.Main) {
                    applyIMEntryResult(
                        host = this@ActivityMatchLiveDetailBasketball,
                        liveId = liveId,
                        liveGroupId = groupId,
                        liveInfo = enrichedLiveInfo,
                        result = result
                    )
                }
            }
        }
    }

    private fun startPlay(playUrl: String?) {
        // A null or empty URL shows the "empty" toast. A whitespace-only URL passes here and shows
        // the "invalid" toast after trimming.
        if (!playUrl.isNullOrEmpty()) {
            val normalizedPlayUrl = playUrl.trim()
            if (normalizedPlayUrl.isEmpty()) {
                showToastShort("播放地址无效")
                return
            }
            if (shouldDeferPortraitBannerStartPlay("startPlay")) {
                return
            }
            try {
                setPlayerRenderModeToAdjustResolution()
                // The start time is recorded before the ownership check, so it is updated even
                // when playback is skipped below.
                onPlayStartAtMillis = System.currentTimeMillis()
                prepareLiveChromeAutoHideForPlayback()
                Log.d(
                    TAG_LIVE_END,
                    "startPlay liveId=${viewModel.liveId} currentRoomStatus=${currentLiveInfo?.liveRoomStatus} playUrlPrefix=${normalizedPlayUrl.take(40)} t=$onPlayStartAtMillis"
                )
                // 非画中画时由竖屏主容器接管视频流
                if (!isInPictureMode && !isInPictureInPictureMode) {
                    LiveStreamCarrierTakeoverSignal.sendMainContainerTakeover(
                        this,
                        viewModel.liveId,
                        getStreamFlowOwnerId(),
                        "ActivityMatchLiveDetailBasketball.startPlay"
                    )
                    LiveVideoStreamFlowManager.claimMainContainerPlayback(
                        viewModel.liveId,
                        getStreamFlowOwnerId(),
                        "ActivityMatchLiveDetailBasketball.startPlay_claimMain"
                    )
                }
                if (!LiveVideoStreamFlowManager.canStartMainContainerPlayback(
                        viewModel.liveId,
                        getStreamFlowOwnerId()
                    )
                ) {
                    Log.w(
                        "ActivityMatchLiveDetailBB",
                        "startPlay: 视频流不在竖屏主容器承载，跳过播放 snapshot=${LiveVideoStreamFlowManager.snapshot()}"
                    )
                    return
                }
                val sharedPlayer = LivePlayerManager.getSharedPlayer(this)
                binding.superPlayerView.attachSharedPlayer(sharedPlayer)
                val playerModel = SuperPlayerModel()
                playerModel.url = normalizedPlayUrl
                // The main container is entered only after ownership is confirmed and the shared
                // player is attached, just before play starts.
                LiveVideoStreamFlowManager.enterMainContainer(
                    viewModel.liveId,
                    getStreamFlowOwnerId(),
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
    private fun setKeepScreenOnForLivePlayback(keepOn: Boolean) {
        try {
            if (keepOn) {
                // window may be null, and then the flag change is silently skipped.
                window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            Log.w("ActivityMatchLiveDetailBB", "setKeepScreenOnForLivePlayback失败: ${e.message}", e)
        }
    }
}
