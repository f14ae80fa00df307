package com.kh.redball.views.matchLiveDetail.basketball

import android.util.Log
import android.view.View
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityMatchLiveDetailBasketballBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.matchLiveDetail.LiveDetailTalkHost
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.kh.redball.views.matchLiveDetail.basketball.model.ModelActivityMatchLiveDetailBasketball
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.support.model.TransportState

// Basketball live-detail activity: loads live room details and starts playback,
// and handles starting a DLNA cast and monitoring its transport state.
class ActivityMatchLiveDetailBasketball :
    MBaseActivity<ModelActivityMatchLiveDetailBasketball, ActivityMatchLiveDetailBasketballBinding>(),
    LiveDetailTalkHost,
    LiveCastDeviceSheet.Host,
    LocalGiftEffectHost,
    LiveRoomGiftComboHost {

    companion object {
        private const val TAG = "ActivityMatchLiveDetailBB"
    }

    private var currentLiveInfo: LiveRoomInfoV2? = null
    private var pendingDlnaDeviceName: String? = null
    private var isDlnaCasting = false
    private var isDlnaCastActive = false
    private var dlnaCastMonitorJob: Job? = null
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    private var hasJoinedIMGroup: Boolean = false
    private var shouldFinishActivityOnJoinStatusBlocked: Boolean = false

    private fun loadLiveInfoAndPlay() {
        // No room id means no request and no UI change.
        if (viewModel.liveId.isEmpty()) return
        baseLaunch {
            try {
                val liveInfo = MyNetworkV2.getLiveDetail(viewModel.liveId)
                if (liveInfo != null) {
                    // Reset on every fresh detail load so chat availability is recomputed as not
                    // yet joined to the IM group.
                    hasJoinedIMGroup = false
                    runOnUiThread { syncChatAvailabilityFromCurrentLiveInfo() }

                    val joinStatus = liveInfo.joinStatus
                    // When the join status is blocked the flow stops here, before currentLiveInfo
                    // is replaced, so the previous room info stays in place.
                    val shouldReturn = executeHandleJoinStatusBlocked(joinStatus, shouldFinishActivityOnJoinStatusBlocked)
                    if (shouldReturn) return@baseLaunch

                    // Assigned before the UI block below so the second
                    // syncChatAvailabilityFromCurrentLiveInfo call sees this room.
                    currentLiveInfo = liveInfo
                    runOnUiThread {
                        syncLiveGroupIdFromLiveInfo(liveInfo)
                        syncChatAvailabilityFromCurrentLiveInfo()
                        refreshMatchDetailTopBar()
                        refreshPipAspectRatioFromLiveInfo("loadLiveInfoAndPlay")
                    }

                    Log.d(TAG, "获取直播详情成功，playUrl: ${liveInfo.playUrl}, liveRoomStatus: ${liveInfo.liveRoomStatus}, liveScreen: ${liveInfo.liveScreen}")
                    Log.d(TAG, "直播详情完整信息 - liveRoomId: ${liveInfo.liveRoomId}, title: ${liveInfo.title}, expertId: ${liveInfo.expertId}")

                    // Null or whitespace status becomes empty and falls into the else branch, the
                    // default presentation.
                    val roomStatus = liveInfo.liveRoomStatus?.trim().orEmpty()
                    // Runs after currentLiveInfo and the top bar are updated, so a room that may
                    // not be entered still shows its details but gets no playback.
                    if (!isJoinStatusAllowedToEnterLiveRoom(joinStatus)) {
                        runOnUiThread { applyDefaultPresentationStoppingPlayback(stopPlayback = true) }
                        Log.d(TAG, "joinStatus 不允许进入直播间，使用默认展示 joinStatus=$joinStatus")
                        return@baseLaunch
                    }

                    // "0" shows the pending overlay and schedules an entry retry, "1" shows the
                    // live player, and any other value shows the default presentation.
                    // startPlayAfterLiveRoomEntry is called in every branch.
                    when (roomStatus) {
                        "0" -> {
                            runOnUiThread { enterPendingLiveState() }
                            startPlayAfterLiveRoomEntry(liveInfo)
                            runOnUiThread { schedulePendingLiveEntryRetryIfNeeded() }
                        }

                        "1" -> {
                            runOnUiThread {
                                pendingLiveOverlayHelper?.hide()
                                setPlayerAreaFixedHeight()
                                viewModel.showLive.set(true)
                                binding.superPlayerView.visibility = View.VISIBLE
                                binding.imageView13.visibility = View.GONE
                                binding.constraintLayout4.setBackgroundColor(getColor(android.R.color.black))
                                binding.superPlayerView.setBackgroundColor(getColor(android.R.color.black))
                                // A heartbeat failure is only logged, so playback below still
                                // starts.
                                try {
                                    viewModel.startHeartbeat()
                                } catch (e: Exception) {
                                    Log.e(TAG, "启动比赛详情心跳失败: ${e.message}", e)
                                }
                                // In this branch playback starts on the UI thread, after the
                                // player views are made visible.
                                startPlayAfterLiveRoomEntry(liveInfo)
                                updateLandscapeButtonVisibility()
                            }
                        }

                        else -> {
                            runOnUiThread { applyDefaultPresentationStoppingPlayback(stopPlayback = true) }
                            startPlayAfterLiveRoomEntry(liveInfo)
                        }
                    }
                } else {
                    // A null detail is only logged, and no toast is shown.
                    Log.e(TAG, "获取直播详情失败：返回null")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                runOnUiThread {
                    showToastShort("获取直播详情失败: ${e.message}")
                }
            }
        }
    }

    private fun beginDlnaCast(selectedDevice: RemoteDevice, playUrl: String, deviceName: String) {
        // The stream flow manager refuses when another owner holds this live stream. Nothing below
        // runs then, and the cast state stays unchanged.
        if (!LiveVideoStreamFlowManager.beginDlnaCast(
                viewModel.liveId,
                streamFlowOwnerId,
                "ActivityMatchLiveDetailBasketball.beginDlnaCast"
            )
        ) {
            showToastShort("当前直播正在其他位置播放")
            return
        }

        // Set before connecting, so hasDlnaCastState is already true while the device session is
        // opening. isDlnaCastActive stays false until the started callback sets it.
        pendingDlnaDeviceName = deviceName
        isDlnaCasting = true
        isDlnaCastActive = false
        // Stops any monitor left from an earlier cast before a new one starts.
        stopDlnaCastMonitor()
        suspendManagedStreamFlowForDlnaCastIfNeeded()
        updateLandscapeButtonVisibility()

        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityMatchLiveDetailBasketball) {
                    castDeviceSessionBlock(selectedDevice, playUrl, deviceName)
                }
                // Start and failure callbacks touch views, so they are switched to Main.
                withContext(Dispatchers.Main) {
                    onDlnaCastStarted(
                        DlnaCastHost(
                            tag = TAG,
                            context = this@ActivityMatchLiveDetailBasketball,
                            hasCastState = { hasDlnaCastState() },
                            dismissCastDialog = ::dismissCastDeviceDialog,
                            updateGlassState = ::applyGlassUiState,
                            updateLandscapeButtonVisibility = ::updateLandscapeButtonVisibility,
                            startMonitor = ::startDlnaCastMonitor,
                            setCasting = { isDlnaCasting = it },
                            setActive = { isDlnaCastActive = it }
                        )
                    )
                }
            } catch (e: Exception) {
                Log.w(TAG, "startLiveCast: connect DLNA device failed", e)
                withContext(Dispatchers.Main) {
                    onDlnaCastFailed(
                        DlnaCastFailHost(
                            tag = TAG,
                            context = this@ActivityMatchLiveDetailBasketball,
                            isFinishing = { isFinishing },
                            isDestroyed = { isDestroyed },
                            applyGlassState = ::applyGlassUiState
                        ),
                        e
                    )
                }
            }
        }
    }

    private fun hasDlnaCastState(): Boolean {
        // True while connecting (pending device name or casting flag), not only once the cast is
        // active.
        return isDlnaCasting || isDlnaCastActive || !pendingDlnaDeviceName.isNullOrBlank()
    }

    // Polls the cast transport state every 2 seconds; stops when playback ends
    // or after 3 consecutive failed queries.
    internal fun startDlnaCastMonitor() {
        // Cancelling first keeps a single poller per activity.
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = baseLaunch {
            var consecutiveErrors = 0
            while (isDlnaCasting && !isFinishing && !isDestroyed) {
                // The delay comes before the query, so the first poll happens 2 seconds after the
                // monitor starts.
                delay(2_000)
                // The cast may have been stopped during the delay. Checking again avoids querying
                // a closed session.
                if (!isDlnaCasting) break
                val transportState = try {
                    // A successful query resets the count. Fail, fail, success, fail leaves the
                    // count at 1, not 3.
                    JupnpDlnaManager.getCurrentCastTransportState().also { consecutiveErrors = 0 }
                } catch (e: Exception) {
                    consecutiveErrors++
                    Log.w(TAG, "startDlnaCastMonitor: query transport state failed count=$consecutiveErrors", e)
                    // Only the third failure in a row ends the cast. It is handled like a stop,
                    // with no transport state.
                    if (consecutiveErrors >= 3) {
                        withContext(Dispatchers.Main) {
                            dlnaCastStopHandler(
                                DlnaCastStopHost(
                                    tag = TAG,
                                    context = this@ActivityMatchLiveDetailBasketball,
                                    isCasting = { isDlnaCasting },
                                    setCasting = { isDlnaCasting = it },
                                    setActive = { isDlnaCastActive = it },
                                    setPendingDeviceName = { pendingDlnaDeviceName = it },
                                    syncGlassButtonState = { clearBottomGlassSelected ->
                                        showLiveFloatingToolbarButtons(clearBottomGlassSelected = clearBottomGlassSelected)
                                    },
                                    updateLandscapeButtonVisibility = ::updateLandscapeButtonVisibility,
                                    updateGlassState = ::applyGlassUiState,
                                    showToast = ::showToastShort,
                                    resumeManagedStreamFlowAfterDlnaCast = { ownerId ->
                                        LiveVideoStreamFlowManager.resumeAfterDlnaCast(liveId = viewModel.liveId, ownerId = ownerId)
                                    },
                                    ownerId = streamFlowOwnerId,
                                    getMediaPlayerPlaying = { mediaPlayer.isPlaying },
                                    startTextureViewPlay = { startTextureViewPlay() },
                                    transportState = null
                                )
                            )
                        }
                        // The stop handler has already run, so polling must end here rather than
                        // repeat it.
                        break
                    }
                    // A failed query skips the state check below, because there is no state to
                    // test.
                    continue
                }
                // A null state counts as ended. Any other state, such as PLAYING or
                // PAUSED_PLAYBACK, keeps polling.
                if (transportState == null || transportState == TransportState.STOPPED || transportState == TransportState.NO_MEDIA_PRESENT) {
                    withContext(Dispatchers.Main) {
                        dlnaCastStopHandler(
                            DlnaCastStopHost(
                                tag = TAG,
                                context = this@ActivityMatchLiveDetailBasketball,
                                isCasting = { isDlnaCasting },
                                setCasting = { isDlnaCasting = it },
                                setActive = { isDlnaCastActive = it },
                                setPendingDeviceName = { pendingDlnaDeviceName = it },
                                syncGlassButtonState = { clearBottomGlassSelected ->
                                    showLiveFloatingToolbarButtons(clearBottomGlassSelected = clearBottomGlassSelected)
                                },
                                updateLandscapeButtonVisibility = ::updateLandscapeButtonVisibility,
                                updateGlassState = ::applyGlassUiState,
                                showToast = ::showToastShort,
                                resumeManagedStreamFlowAfterDlnaCast = { ownerId ->
                                    LiveVideoStreamFlowManager.resumeAfterDlnaCast(liveId = viewModel.liveId, ownerId = ownerId)
                                },
                                ownerId = streamFlowOwnerId,
                                getMediaPlayerPlaying = { mediaPlayer.isPlaying },
                                startTextureViewPlay = { startTextureViewPlay() },
                                transportState = transportState
                            )
                        )
                    }
                    // The monitor job ends after one stop.
                    break
                }
            }
        }
    }

}
