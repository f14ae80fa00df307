package com.kh.redball.views.live.cps

import android.os.Build
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.support.model.TransportState

class ActivityLiveCps :
    MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(), LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    private val TAG = "ActivityLiveCps"
    private val TAG_PIP_NON_HM = "RB_PIP_NON_HM"

    private var isInPictureMode = false
    private var pendingSystemPipOnNextPause = false
    private var enteringPipFromLeaveHint = false
    private var pendingSystemPipReason: String? = null
    private var liveId: String? = null

    private var isDlnaCasting: Boolean = false
    private var isDlnaCastActive: Boolean = false
    private var pendingDlnaDeviceName: String? = null
    private var dlnaCastMonitorJob: Job? = null

    fun refreshLivePipAspectRatioFromLiveInfo(source: String) {
        // Picture-in-picture params need API 26; older devices skip this entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val liveInfo = viewModel.beanLive.get()
        val aspectRatio = currentLivePipAspectRatio()
        // Failures are logged and swallowed, so a bad aspect ratio never breaks the caller.
        try {
            setPictureInPictureParams(buildLivePictureInPictureParams(source))
            Log.d(
                TAG_PIP_NON_HM,
                "refreshLivePipAspectRatioFromLiveInfo($source): liveScreen=${liveInfo?.liveScreen.orEmpty()} " +
                    "aspectRatio=${aspectRatio.numerator}:${aspectRatio.denominator}",
            )
        } catch (error: Exception) {
            Log.w(
                TAG_PIP_NON_HM,
                "refreshLivePipAspectRatioFromLiveInfo($source): setPictureInPictureParams 异常 liveScreen=${liveInfo?.liveScreen.orEmpty()}",
                error,
            )
        }
    }

    override fun canStartLiveCast(): Boolean {
        val liveInfo = viewModel.beanLive.get()
        return isCurrentLiveRoomPlaying() && ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo)
    }

    override fun liveCastUnavailableMessageResId(): Int {
        val liveInfo = viewModel.beanLive.get()
        // The first failing check decides the message, so "not live" wins over "not supported".
        return when {
            !isCurrentLiveRoomPlaying() -> R.string.live_cast_sheet_status_only_live
            !ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo) -> R.string.live_cast_sheet_status_not_supported
            else -> R.string.live_cast_sheet_status_only_live
        }
    }

    private fun presentLiveCastDeviceSheet() {
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        LiveCastDeviceSheet.show(this)
    }

    override fun startLiveCast(device: RemoteDevice, deviceName: String) {
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        // A URL that is blank after trimming is rejected as unsupported before any device
        // connection.
        val playUrl = viewModel.beanLive.get()?.playUrl?.trim().orEmpty()
        if (playUrl.isEmpty()) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        beginDlnaCast(device, playUrl, deviceName)
    }

    private fun beginDlnaCast(device: RemoteDevice, playUrl: String, deviceName: String) {
        if (!LiveVideoStreamFlowManager.beginDlnaCast(liveId, getStreamFlowOwnerId(), "beginDlnaCast")) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        pendingDlnaDeviceName = deviceName
        isDlnaCasting = true
        // The cast is marked as casting but not yet active until the connect, URI and play
        // sequence succeeds.
        isDlnaCastActive = false
        // Any monitor from an earlier cast is cancelled before the new cast starts.
        stopDlnaCastMonitor()
        suspendManagedStreamFlowForDlnaCastIfNeeded()
        updateFloatingActionButtonsVisibility()

        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityLiveCps) {
                    JupnpDlnaManager.connect(device)
                    JupnpDlnaManager.setAvTransportUri(
                        currentUri = playUrl,
                        title = deviceName,
                    )
                    JupnpDlnaManager.play()
                }
                withContext(Dispatchers.Main) {
                    onDlnaCastConnected()
                }
            } catch (error: Exception) {
                Log.w(TAG, "startLiveCast: connect DLNA device failed", error)
                withContext(Dispatchers.Main) {
                    onDlnaCastFailed(error)
                }
            }
        }
    }

    private fun hasDlnaCastState(): Boolean {
        // A pending device name alone is enough, so a cast between beginDlnaCast and the connect
        // result is still treated as cast state.
        return isDlnaCasting || isDlnaCastActive || !pendingDlnaDeviceName.isNullOrBlank()
    }

    private fun startDlnaCastMonitor() {
        // Only one monitor runs at a time; starting again replaces the previous job.
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = baseLaunch {
            var consecutiveQueryFailures = 0
            while (isDlnaCasting && !isFinishing && !isDestroyed) {
                delay(2000)
                // The stop path may clear isDlnaCasting during the two-second wait, so the flag is
                // checked again before querying the device.
                if (!isDlnaCasting) break
                val transportState = try {
                    JupnpDlnaManager.getCurrentCastTransportState()
                } catch (error: Exception) {
                    consecutiveQueryFailures++
                    Log.w(TAG, "startDlnaCastMonitor: query transport state failed count=$consecutiveQueryFailures", error)
                    // A single failed query is tolerated; only three failures in a row are treated
                    // as the external player having ended. With a two-second poll, that is about
                    // six seconds of failures.
                    if (consecutiveQueryFailures >= 3) {
                        withContext(Dispatchers.Main) {
                            handleExternalDlnaPlaybackEnded(null)
                        }
                        break
                    }
                    continue
                }
                // Any successful query resets the count, so failures must be consecutive to end
                // the cast.
                consecutiveQueryFailures = 0
                // An unknown state is treated like a finished playback on the external device
                if (transportState == null ||
                    transportState == TransportState.STOPPED ||
                    transportState == TransportState.NO_MEDIA_PRESENT
                ) {
                    withContext(Dispatchers.Main) {
                        handleExternalDlnaPlaybackEnded(transportState)
                    }
                    break
                }
            }
        }
    }

    private fun stopDlnaCastMonitor() {
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = null
    }

    private fun handleExternalDlnaPlaybackEnded(transportState: TransportState?) {
        // This ignores the call if a cast was already stopped by another path after the monitor
        // saw the end state.
        if (!isDlnaCasting) return
        Log.d(TAG, "handleExternalDlnaPlaybackEnded: transportState=${transportState?.name ?: "unavailable"}")
        stopDlnaCastIfNeeded(reason = "external_player_closed", resumeLocalPlayback = true)
    }

    private fun suspendManagedStreamFlowForDlnaCastIfNeeded() {
        // Pending PiP requests are dropped because local playback is stopped for the duration of
        // the cast.
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("dlna_cast_start")
        try {
            binding.surfaceView.stopPlay()
        } catch (error: Exception) {
            Log.w(TAG, "suspendManagedStreamFlowForDlnaCastIfNeeded: stopPlay failed", error)
        }
        // Each player call has its own try, so a failing stopPlay still lets resetPlayer run.
        try {
            binding.surfaceView.resetPlayer()
        } catch (error: Exception) {
            Log.w(TAG, "suspendManagedStreamFlowForDlnaCastIfNeeded: resetPlayer failed", error)
        }
        Log.d(TAG, "DLNA cast started, local main/PiP playback flow suspended")
    }

    private fun resumeManagedStreamFlowIfNeededAfterDlnaCast() {
        // Button visibility is refreshed even when one of the guards below skips restarting
        // playback.
        updateFloatingActionButtonsVisibility()
        if (isFinishing || isDestroyed || isDlnaCasting) return
        if (!isCurrentLiveRoomPlaying()) return
        // Playback is not restarted while the activity is in picture-in-picture mode, by either
        // the system flag or the local flag.
        if (isInPictureInPictureMode || isInPictureMode) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val playUrl = viewModel.beanLive.get()?.playUrl.orEmpty()
        if (playUrl.isEmpty()) return
        restartLivePlayback()
        Log.d(TAG, "DLNA cast ended, local playback flow resumed in main container")
    }

    private fun stopDlnaCastIfNeeded(
        reason: String,
        resumeLocalPlayback: Boolean,
    ) {
        // A cast still connecting counts as well, because hasDlnaCastState is true while only the
        // device name is set.
        val shouldStop = hasDlnaCastState()
        if (!shouldStop) {
            if (resumeLocalPlayback) {
                resumeManagedStreamFlowIfNeededAfterDlnaCast()
            } else {
                updateFloatingActionButtonsVisibility()
            }
            return
        }

        stopDlnaCastMonitor()
        Log.d(
            TAG,
            "stopDlnaCastIfNeeded: reason=$reason device=${pendingDlnaDeviceName.orEmpty()} active=$isDlnaCastActive",
        )
        // The flags are cleared before the asynchronous stop, so the monitor's next check and
        // handleExternalDlnaPlaybackEnded return early instead of stopping twice.
        isDlnaCasting = false
        isDlnaCastActive = false
        pendingDlnaDeviceName = null
        updateFloatingActionButtonsVisibility()
        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityLiveCps) {
                    JupnpDlnaManager.stopCurrentCast()
                }
            } catch (error: Exception) {
                Log.w(TAG, "stopDlnaCastIfNeeded: stopCurrentCast failed", error)
            }
            // Local playback resumes only after the stop attempt finishes, even if it failed, so
            // the device and the local player are not both started from here.
            if (resumeLocalPlayback) {
                withContext(Dispatchers.Main) {
                    resumeManagedStreamFlowIfNeededAfterDlnaCast()
                }
            }
        }
    }

}
