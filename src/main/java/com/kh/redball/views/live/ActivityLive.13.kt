package com.kh.redball.views.live

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig

/**
 * Live room screen that handles PiP entry and exit, DLNA casting, the shared player surface and IM
 * listeners across lifecycle changes.
 */
class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost, LocalGiftEffectHost {

    var liveId: String? = null
        private set

    private var shouldRestartAfterLandscape = false
    private var isLaunchingLandscape = false
    private var isLaunchingPendingNavigationAfterPip = false

    private var isInPictureMode = false


    /**
     * Bound to the main looper, so every posted or delayed block here runs on the UI thread and
     * may touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null
    private var pendingTopProductsRestore: List<BeanLiveTopProductV2>? = null
    private var isFirstResume = true
    /**
     * Volatile because it may be written off the main thread. While it is true, onResume skips the
     * server refresh and ensureImListenersRegistered does nothing.
     */
    @Volatile
    private var forceRestartImSessionOnNextInit = false
    private val imStatusListener = ImStatusListener()
    internal var isDlnaCasting = false
    private var justExitedSystemPip = false
    private var enteringPipFromLeaveHint = false
    private var skipSystemPipOnNextLeaveHint = false
    private var suppressAutoPipForNextStartActivity = false
    private var pendingNavigationAfterPipIntent: Intent? = null


    override fun onResume() {
        super.onResume()
        restorePortraitLiveSystemBars()
        ensureMemberDetailMatchesLoginUser()
        Log.d(
            "RB_PIP",
            "[DEBUG] onResume 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isInPictureInPictureMode=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode ${surfaceRenderStateLog("onResume_entry")}"
        )
        val carrierSnap = LiveVideoStreamFlowManager.snapshot()
        Log.d("RB_PIP", "[DEBUG] onResume snapshot: carrier=${carrierSnap.carrier} state=${carrierSnap.state} liveId=${carrierSnap.liveId}")
        // The stream is only reclaimed when fully in the foreground, not casting, and the
        // manager's snapshot belongs to this liveId. A stream held for a different room is left
        // alone.
        if (!isInPictureInPictureMode && !isDlnaCasting && carrierSnap.liveId == liveId) {
            if (carrierSnap.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture) {
                Log.d("RB_PIP_DUP", "onResume [branch_A]: 视频流仍在PiP载体，将调用 restoreLiveRoomAfterSystemPipExpanded")
                Log.d("RB_PIP", "onResume: 发现视频流仍留在 PiP 载体但 Activity 已回正，执行恢复 [branch_A]")
                restoreLiveRoomAfterSystemPipExpanded("onResume_handoff")
            } else if (carrierSnap.state == LiveVideoStreamFlowManager.State.Idle) {
                Log.d("RB_PIP", "onResume: 发现视频流处于 Idle，尝试恢复播放 [branch_A_idle]")
                if (isCurrentLiveRoomPlaying()) {
                    restartLivePlayback()
                }
            } else {
                Log.d("RB_PIP", "onResume: snapshot carrier=${carrierSnap.carrier} state=${carrierSnap.state} 不走恢复 [branch_A_skip]")
            }
        } else {
            Log.d("RB_PIP", "onResume: snapshot不匹配 isPip=${isInPictureInPictureMode} isDlna=$isDlnaCasting snapLiveId=${carrierSnap.liveId} curLiveId=$liveId [branch_A_skip]")
        }
        Log.d(
            "RB_PIP_NON_HM",
            "onResume(state): taskId=${taskId} isTaskRoot=${isTaskRoot} inPip=${isInPictureInPictureMode} pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId"
        )
        Log.d("RB_PIP_PROBE", "LIVE_RESUME taskId=${taskId} isInPip=${isInPictureInPictureMode()} hasEnter=${intent.getBooleanExtra("extra_enter_pip", false)} ts=${intent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=$liveId")
        // When the intent triggers a PiP transition, the rest of onResume is skipped, including
        // clearing the PiP flags and the restore store below.
        if (processPipTransitionIntent(intent, "onResume")) {
            Log.d("RB_PIP", "[DEBUG] onResume processPipTransitionIntent 返回 true，直接 return")
            return
        }
        if (isDlnaCasting) {
            updateFloatingActionButtonsVisibility()
        }
        restorePortraitMainContainerViewBounds("onResume")
        normalizeLiveHeaderPresentation()
        if (justExitedSystemPip && !isInPictureInPictureMode()) {
            Log.d("RB_PIP", "[DEBUG] onResume 进入「刚退出 PiP」分支: 布局恢复+重设 PiP 参数 [branch_B_justExitedPip]")
            restoreLiveRoomAfterSystemPipExpanded("onResume")
        } else {
            Log.d("RB_PIP", "[DEBUG] onResume 跳过 justExitedSystemPip 分支: justExitedSystemPip=$justExitedSystemPip isInPip=${isInPictureInPictureMode()} [branch_B_skip]")
        }
        // PiP bookkeeping and the stored restore state are cleared only once back in the normal
        // window and not casting. During DLNA casting they persist.
        if (!isInPictureInPictureMode() && !isDlnaCasting) {
            LivePipRestoreStore.clear(this)
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = false
            suppressAutoPipForNextStartActivity = false
        }
        viewModel.refreshUserInfo()
        // Read once and reset, so the landscape return is handled on a single resume only.
        val returningFromLandscape = isLaunchingLandscape
        isLaunchingLandscape = false
        if (returningFromLandscape) {
            LiveVideoStreamFlowManager.clearLive(liveId, reason = "returningFromLandscape")
        }
        // The pending list is nulled before posting, so the popup is re-shown at most once. The
        // posted block checks again because the activity may finish or enter picture mode before
        // it runs.
        if (returningFromLandscape && pendingTopProductsRestore != null && pendingTopProductsRestore!!.isNotEmpty()) {
            val restore = pendingTopProductsRestore!!
            pendingTopProductsRestore = null
            handler.post {
                if (isFinishing || isDestroyed || isInPictureMode) return@post
                showTopProductsPopupV2(restore)
                Log.d("ActivityLive", "竖屏恢复：已重新显示推荐方案弹窗")
            }
        }
        // One-shot flag: it is consumed here, so getLiveInfo(false) runs once per landscape
        // return.
        val pendingRestartAfterLandscape = shouldRestartAfterLandscape
        shouldRestartAfterLandscape = false
        // The server status refresh is skipped on the first resume, in either PiP state, after a
        // landscape return (getLiveInfo below reloads instead) and while a forced IM restart is
        // pending.
        val skipServerStatusRefresh =
            isFirstResume && (isInPictureInPictureMode() || isInPictureMode)

        if (!skipServerStatusRefresh &&
            !isInPictureInPictureMode() &&
            !isInPictureMode &&
            !pendingRestartAfterLandscape &&
            !isFirstResume &&
            !forceRestartImSessionOnNextInit
        ) {
            viewModel.refreshLiveRoomStatusFromServerForForeground()
        }
        // Cleared only after the refresh decision above, which depends on it.
        isFirstResume = false
        if (pendingRestartAfterLandscape) {
            viewModel.getLiveInfo(false)
        }
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onResume: casting active, skip local playback restore")
        } else if (!isInPictureInPictureMode()) {
            if (!returningFromLandscape && !pendingRestartAfterLandscape) {
                if (isCurrentLiveRoomPlaying()) {
                    Log.d("RB_PIP", "[DEBUG] onResume: postDelayed surfaceView.onResume 100ms [branch_C_delayed] ${surfaceRenderStateLog("second_onResume_before")}")
                    // Deferred by 100 ms. The state is checked again when the block runs because
                    // the activity can finish or enter PiP in the meantime.
                    handler.postDelayed({
                        if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
                            Log.d("RB_PIP", "[DEBUG] onResume: 延迟 surfaceView.onResume 跳过")
                            return@postDelayed
                        }
                        binding.surfaceView.onResume()
                        Log.d("RB_PIP", "[DEBUG] onResume: 延迟 surfaceView.onResume 完成 ${surfaceRenderStateLog("second_onResume_after")}")
                    }, 100L)
                } else {
                    Log.d("RB_PIP", "[DEBUG] onResume: 不走播放恢复 returningFromLandscape=$returningFromLandscape shouldRestart=$pendingRestartAfterLandscape isPlaying=${isCurrentLiveRoomPlaying()} [branch_C_skip]")
                }
            } else if (isCurrentLiveRoomPlaying()) {
                Log.d("RB_PIP", "[DEBUG] onResume: 从横屏返回，执行 startPlay [branch_C_startPlay] ${surfaceRenderStateLog("second_startPlay")}")
                startPlay()
            }
        } else {
            Log.d("RB_PIP", "[PiP] onResume: 当前仍在画中画，跳过 startPlay/onResume 播放器")
        }
        consumePendingNavigationAfterPortraitReady()
        val groupId = viewModel.beanLive.get()?.liveGroupId.orEmpty()
        if (MyNetworkV2.isImConnected() && groupId.isNotEmpty()) {
            Log.d(
                "RB_PIP_DUP",
                "onResume: 检查监听器状态 wasInPictureMode=$isInPictureMode isInPictureMode=${this.isInPictureMode} justExitedSystemPip=$justExitedSystemPip advancedListener=${advancedMessageListener != null} groupListener=${groupListener != null}"
            )
            // In picture mode the listeners are not re-added. Outside it, both are registered
            // again for the current group.
            if (!isInPictureMode) {
                Log.d("ActivityLive", "从后台返回，重新添加IM监听器")
                advancedMessageListener?.let {
                    LiveRoomImSessionRepository.addAdvancedMessageListener(it, "ActivityLive.onResume")
                }
                groupListener?.let {
                    if (groupId.isNotEmpty()) {
                        try {
                            LiveRoomImSessionRepository.addGroupListener(it, "ActivityLive.onResume")
                        } catch (e: Exception) {
                            Log.e("ActivityLive", "onResume 注册 groupListener 失败: ${e.message}")
                        }
                    }
                }
            } else {
                Log.d("ActivityLive", "从画中画模式返回，IM监听器已经活跃")
            }
        }
        Log.d("RB_PIP", "[DEBUG] onResume 结束 liveId=$liveId")
    }

    /**
     * 补注册 IM 监听器；监听器尚未创建时重新 loadTalk。
     */
    private fun ensureImListenersRegistered(owner: String) {
        if (isFinishing || isDestroyed) return
        // While a forced IM restart is pending, nothing is re-registered here; that restart owns
        // listener setup.
        if (forceRestartImSessionOnNextInit) return
        val groupId = viewModel.beanLive.get()?.liveGroupId?.trim().orEmpty()
        if (groupId.isEmpty()) return
        // Failures to add the status listener are swallowed so that message and group listener
        // registration still runs.
        try {
            LiveIMManager.getInstance().addStatusListener(imStatusListener)
        } catch (e: Exception) {
        }
        // If either listener is missing, loadTalk rebuilds the session rather than registering
        // only one of the pair.
        if (advancedMessageListener == null || groupListener == null) {
            loadTalk()
            return
        }
        try {
            LiveRoomImSessionRepository.addAdvancedMessageListener(
                advancedMessageListener!!,
                "ActivityLive.$owner"
            )
        } catch (e: Exception) {
        }
        try {
            LiveRoomImSessionRepository.addGroupListener(
                groupListener!!,
                "ActivityLive.$owner"
            )
        } catch (e: Exception) {
        }
    }

    /** 生成 surfaceView 渲染状态的调试日志文本。 */
    private fun surfaceRenderStateLog(tag: String): String {
        val sv = binding.surfaceView
        return "surfaceView: isShown=${sv.isShown} vis=${sv.visibility} hasWindowFocus=${sv.hasWindowFocus()} isAttachedToWindow=${sv.isAttachedToWindow} width=${sv.width} height=${sv.height} alpha=${sv.alpha} rotation=${sv.rotation} scaleX=${sv.scaleX} scaleY=${sv.scaleY}"
    }

    /**
     * Holds at most one pending rebind, so later calls can cancel it.
     */
    private var pipExitRebindRunnable: Runnable? = null

    /**
     * 退出画中画后恢复布局。
     */
    private fun recoverLayoutAfterPipExit() {
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: activity 已结束/销毁，不再恢复布局")
            return
        }
        Log.d(
            "RB_PIP",
            "[PiP] recoverLayoutAfterPipExit: 开始 liveId=$liveId isInPip=${isInPictureInPictureMode()} ${surfaceRenderStateLog("recoverLayoutAfterPipExit_entry")}"
        )
        // Any failure while restoring is logged and swallowed, so a partial layout restore never
        // crashes the resume path.
        try {
            restoreUiAfterVideoOnlyPictureInPicture("recoverLayoutAfterPipExit")

            binding.root.requestLayout()
            binding.clOut.requestLayout()

            normalizeLiveHeaderPresentation()
            binding.surfaceView.requestLayout()
            updateFloatingActionButtonsVisibility()

            Log.d(
                "RB_PIP",
                "[PiP] recoverLayoutAfterPipExit: 布局恢复完成 ${surfaceRenderStateLog("after_recover")}"
            )
        } catch (e: Exception) {
            Log.e("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 恢复失败", e)
        }
    }

    /**
     * 退出画中画后延迟重新绑定共享播放器。
     */
    private fun scheduleSharedPlayerRebindAfterPipExit(source: String) {
        if (isFinishing || isDestroyed) return

        // Cancels any rebind still waiting, so several calls within 180 ms collapse into one
        // rebind that runs 180 ms after the last call.
        pipExitRebindRunnable?.let { handler.removeCallbacks(it) }
        pipExitRebindRunnable = Runnable {
            // Cleared as soon as it runs, so a later schedule call does not try to remove a
            // runnable that has already started.
            pipExitRebindRunnable = null

            // All conditions are re-read at run time, since PiP, casting or playback may have
            // changed during the 180 ms delay.
            if (isFinishing || isDestroyed || isInPictureInPictureMode() || isInPictureMode) return@Runnable
            if (isDlnaCasting) return@Runnable
            if (!isCurrentLiveRoomPlaying()) return@Runnable

            try {
                val sharedPlayer = LivePlayerManager.getSharedPlayer(this@ActivityLive)
                // Detaches before attaching, so the surface is bound again to the current shared
                // player instance.
                binding.surfaceView.detachSharedPlayer()
                binding.surfaceView.attachSharedPlayer(sharedPlayer)
                preparePortraitMainContainerPlayerHost("scheduleSharedPlayerRebindAfterPipExit:$source")
                binding.surfaceView.requestLayout()
                binding.surfaceView.onResume()
                Log.d(
                    "RB_PIP",
                    "[PiP] $source: rebindSharedPlayer done ${surfaceRenderStateLog("rebindSharedPlayer")}"
                )
            } catch (e: Exception) {
                Log.e("RB_PIP", "[PiP] $source: rebindSharedPlayer failed: ${e.message}", e)
            }
        }.also { handler.postDelayed(it, 180L) }
    }

    /**
     * 设置播放器渲染模式：优先通过反射设置直播播放器，失败时回退到全局配置。
     */
    private fun setPlayerRenderMode(renderMode: Int) {
        // Reaches the private mSuperPlayer and then mLivePlayer fields by reflection. It returns
        // only when setRenderMode was invoked. A null field, a missing field or a failed call
        // falls through to the global fallback below.
        try {
            val superPlayerField = binding.surfaceView.javaClass.getDeclaredField("mSuperPlayer")
            superPlayerField.isAccessible = true
            val superPlayer = superPlayerField.get(binding.surfaceView)
            if (superPlayer != null) {
                val livePlayerField = superPlayer.javaClass.getDeclaredField("mLivePlayer")
                livePlayerField.isAccessible = true
                val livePlayer = livePlayerField.get(superPlayer)
                if (livePlayer != null) {
                    val method = livePlayer.javaClass.getMethod("setRenderMode", Int::class.javaPrimitiveType)
                    method.invoke(livePlayer, renderMode)
                    Log.d("RB_PIP", "setPlayerRenderMode(reflect): renderMode=$renderMode ${surfaceRenderStateLog("setPlayerRenderMode")}")
                    return
                }
            }
        } catch (e: Exception) {
            Log.d("RB_PIP", "setPlayerRenderMode 反射失败，回退全局配置: ${e.message}")
        }

        try {
            // SuperPlayerGlobalConfig is a process-wide singleton, so this fallback also changes
            // the render mode seen by anything else that reads that config.
            SuperPlayerGlobalConfig.getInstance().renderMode = renderMode
            binding.surfaceView.setLiveRenderMode(renderMode)
            Log.d("RB_PIP", "setPlayerRenderMode(fallback): renderMode=$renderMode ${surfaceRenderStateLog("setPlayerRenderMode")}")
        } catch (e: Exception) {
            Log.e("ActivityLive", "setPlayerRenderMode failed: ${e.message}", e)
        }
    }

}
