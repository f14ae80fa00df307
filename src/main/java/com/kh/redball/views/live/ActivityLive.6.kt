package com.kh.redball.views.live

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.addNewTaskWhenLeavingLivePipTask
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.jupnp.support.model.TransportState

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    /** DLNA 推流生命周期内的本地播放接管标记。 */
    private var isDlnaCasting = false
    private var isDlnaCastActive = false
    private var pendingDlnaDeviceName: String? = null
    private var dlnaCastMonitorJob: Job? = null

    // PiP state
    private var isInPictureMode = false
    private var enteringPipFromLeaveHint = false
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null

    /**
     * 在 DLNA 推送期间每 2 秒查询一次外部播放端状态。
     * 状态为 STOPPED / NO_MEDIA_PRESENT、查询结果为空或连续 3 次查询失败时，结束投屏并恢复本地播放。
     */
    private fun startDlnaCastMonitor() {
        // Cancel any earlier monitor so only one polling loop runs for the current cast.
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = baseLaunch {
            var consecutiveUnknownCount = 0
            while (isDlnaCasting && !isFinishing && !isDestroyed) {
                delay(2_000)
                // Re-check after the wait, because stopDlnaCastIfNeeded may clear the flag during
                // the 2 second delay.
                if (!isDlnaCasting) break
                val currentState = try {
                    JupnpDlnaManager.getCurrentCastTransportState()
                } catch (error: Exception) {
                    consecutiveUnknownCount += 1
                    Log.w("ActivityLive", "startDlnaCastMonitor: query transport state failed count=$consecutiveUnknownCount", error)
                    // After the third failure in a row, the failure is treated as a null state,
                    // which ends the cast. Earlier failures skip the rest of the iteration and try
                    // again.
                    if (consecutiveUnknownCount >= 3) {
                        null
                    } else {
                        continue
                    }
                }
                // Reached only after a successful query, so only consecutive failures count toward
                // the limit of 3.
                consecutiveUnknownCount = 0
                // A query that returns null ends the cast at once, without the retry allowance
                // given to thrown errors.
                if (currentState == null || currentState == TransportState.STOPPED || currentState == TransportState.NO_MEDIA_PRESENT) {
                    // Stopping the cast and resuming local playback touch views, so they run on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        handleExternalDlnaPlaybackEnded(currentState)
                    }
                    return@baseLaunch
                }
            }
        }
    }

    private fun stopDlnaCastMonitor() {
        dlnaCastMonitorJob?.cancel()
        dlnaCastMonitorJob = null
    }

    /**
     * 当外部播放端结束播放（或状态不可用）时，退出 DLNA 并恢复本地播放。
     */
    private fun handleExternalDlnaPlaybackEnded(transportState: TransportState?) {
        // Returns early if the cast was already stopped, so a late monitor result does not stop or
        // resume twice.
        if (!isDlnaCasting) return
        val stateLabel = transportState?.name ?: "unavailable"
        Log.d("ActivityLive", "handleExternalDlnaPlaybackEnded: transportState=$stateLabel")
        stopDlnaCastIfNeeded(reason = "external_player_closed", resumeLocalPlayback = true)
    }

    /**
     * DLNA 启动后暂停本地主容器与 PiP 播放流程。
     */
    private fun suspendManagedStreamFlowForDlnaCastIfNeeded() {
        // Clear pending PiP requests so that a pause during casting does not enter system PiP.
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip(reason = "dlna_cast_start")
        // Each player call has its own try block, so resetPlayer still runs when stopPlay throws.
        try {
            binding.surfaceView.stopPlay()
        } catch (error: Exception) {
            Log.w("ActivityLive", "suspendManagedStreamFlowForDlnaCastIfNeeded: stopPlay failed", error)
        }
        try {
            binding.surfaceView.resetPlayer()
        } catch (error: Exception) {
            Log.w("ActivityLive", "suspendManagedStreamFlowForDlnaCastIfNeeded: resetPlayer failed", error)
        }
        Log.d("ActivityLive", "DLNA cast started, local main/PiP playback flow suspended")
    }

    /**
     * 退出 DLNA 后恢复本地主容器播放流程；仅在本房间仍在播放、页面可见且有播放地址时自动接回。
     */
    private fun resumeManagedStreamFlowIfNeededAfterDlnaCast() {
        updateFloatingActionButtonsVisibility()
        // Local playback resumes only when all of these hold. Otherwise only the floating buttons
        // are refreshed.
        val shouldResumePlayback = !isFinishing &&
            !isDestroyed &&
            !isDlnaCasting &&
            isCurrentLiveRoomPlaying() &&
            !isInPictureInPictureMode &&
            !isInPictureMode &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            !viewModel.beanLive.get()?.playUrl.isNullOrEmpty()
        if (shouldResumePlayback) {
            restartLivePlayback()
            Log.d("ActivityLive", "DLNA cast ended, local playback flow resumed in main container")
        }
    }

    /**
     * 停止当前 DLNA 并清理状态；按需恢复本地播放流程。
     */
    private fun stopDlnaCastIfNeeded(reason: String, resumeLocalPlayback: Boolean) {
        // With no cast state to clear, the buttons are still refreshed, and local playback is
        // resumed if requested.
        if (!hasDlnaCastState()) {
            if (resumeLocalPlayback) {
                resumeManagedStreamFlowIfNeededAfterDlnaCast()
            } else {
                updateFloatingActionButtonsVisibility()
            }
            return
        }
        stopDlnaCastMonitor()
        Log.d(
            "ActivityLive",
            "stopDlnaCastIfNeeded: reason=$reason device=${pendingDlnaDeviceName.orEmpty()} active=$isDlnaCastActive"
        )
        // Flags are cleared before the asynchronous stop. This makes the monitor loop exit and
        // lets the !isDlnaCasting check in the resume step pass.
        isDlnaCasting = false
        isDlnaCastActive = false
        pendingDlnaDeviceName = null
        updateFloatingActionButtonsVisibility()
        // The remote stop runs off the calling path. If it fails, the error is only logged and
        // does not prevent resuming local playback.
        baseLaunch {
            try {
                JupnpDlnaManager.withSession(this@ActivityLive) {
                    JupnpDlnaManager.stopCurrentCast()
                }
            } catch (error: Exception) {
                Log.w("ActivityLive", "stopDlnaCastIfNeeded: stopCurrentCast failed", error)
            }
            // Resuming waits until stopCurrentCast has returned or thrown.
            if (resumeLocalPlayback) {
                withContext(Dispatchers.Main) {
                    resumeManagedStreamFlowIfNeededAfterDlnaCast()
                }
            }
        }
    }

    /**
     * All four launch overrides run the same ordered chain. If any routing or intercept step
     * returns true, it consumes the launch and the super call is skipped. In-app navigation is
     * marked before the custom float check, and the new-task flag is added before the non-Harmony
     * PiP check.
     */
    override fun startActivity(intent: Intent?) {
        Log.d("ActivityLive", "startActivity(1): target=${intent?.component?.className}")
        Log.d(
            "RB_PIP_NON_HM",
            "startActivity(1): inPip=${isInPictureInPictureMode} isInPictureMode=${isInPictureMode} target=${intent?.component?.className}"
        )
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivity(1)")) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = null,
                requestCode = null,
                source = "startActivity(1)"
            )
        ) {
            return
        }
        intent?.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, null)) {
            return
        }
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        Log.d("ActivityLive", "startActivity(2): target=${intent?.component?.className}")
        Log.d(
            "RB_PIP_NON_HM",
            "startActivity(2): inPip=${isInPictureInPictureMode} isInPictureMode=${isInPictureMode} target=${intent?.component?.className}"
        )
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivity(2)", options)) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = options,
                requestCode = null,
                source = "startActivity(2)"
            )
        ) {
            return
        }
        intent?.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, options)) {
            return
        }
        super.startActivity(intent, options)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        Log.d("ActivityLive", "startActivityForResult(1): target=${intent.component?.className} requestCode=$requestCode")
        // The requestCode is passed to every step so that an intercepted launch still carries it.
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult(1)", requestCode = requestCode)) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = null,
                requestCode = requestCode,
                source = "startActivityForResult(1)"
            )
        ) {
            return
        }
        intent.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, null, requestCode)) {
            return
        }
        super.startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        Log.d("ActivityLive", "startActivityForResult(2): target=${intent.component?.className} requestCode=$requestCode")
        if (routeStartActivityOutsidePipIfNeeded(intent, "startActivityForResult(2)", options, requestCode)) {
            return
        }
        MatchLiveCustomFloatHelper.markInAppNavigationIfNeeded(this, intent, shouldPreferCustomInAppFloat())
        markInAppNavigationIfNeeded(intent)
        if (interceptNavigationForCustomFloat(
                intent = intent,
                options = options,
                requestCode = requestCode,
                source = "startActivityForResult(2)"
            )
        ) {
            return
        }
        intent.addNewTaskWhenLeavingLivePipTask()
        if (interceptStartActivityForNonHarmonyPip(intent, options, requestCode)) {
            return
        }
        super.startActivityForResult(intent, requestCode, options)
    }
}
