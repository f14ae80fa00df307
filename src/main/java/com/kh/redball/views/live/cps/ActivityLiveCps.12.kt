package com.kh.redball.views.live.cps

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.data.BeanLiveTopProductV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.restorePortraitLiveSystemBars
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    private var isInPictureMode: Boolean = false
    private var isFirstResume = true
    private var shouldRestartAfterLandscape = false

    /**
     * Volatile, so a write from another thread is seen by the next read on the main thread.
     */
    @Volatile
    private var forceRestartImSessionOnNextInit: Boolean = false
    private var enteringPipFromLeaveHint = false
    private var suppressAutoPipForNextStartActivity = false
    private var isLaunchingPendingNavigationAfterPip = false
    private var skipSystemPipOnNextLeaveHint = false
    private var justExitedSystemPip = false
    internal var isDlnaCasting = false

    private var pendingNavigationAfterPipIntent: Intent? = null

    private var isLaunchingLandscape = false

    /**
     * Work posted here runs on the main thread, after the current lifecycle callback returns.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Restores playback, layout and IM listeners when the live room returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        restorePortraitLiveSystemBars(this)
        ensureMemberDetailMatchesLoginUser()

        Log.d("RB_PIP", "[DEBUG] onResume 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isInPictureInPictureMode=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode ")

        // Restore playback state from the process-wide stream flow manager.
        val snap = LiveVideoStreamFlowManager.snapshot()
        Log.d("RB_PIP", "[DEBUG] onResume snapshot: carrier=${snap.carrier} state=${snap.state} liveId=${snap.liveId}")
        // Recovery from the snapshot runs only when the snapshot belongs to this room, the
        // activity is out of PiP and nothing is being cast.
        if (!isInPictureInPictureMode() && !isDlnaCasting && snap.liveId == liveId) {
            when {
                // The carrier is checked before the state, so a stream still held by the PiP
                // player is handed back even if it is idle.
                snap.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture -> {
                    // STREAM still on PiP player but Activity is back in foreground
                    Log.d("RB_PIP_DUP", "onResume [branch_A]: 视频流仍在PiP载体，将调用 restoreLiveRoomAfterSystemPipExpanded")
                    Log.d("RB_PIP", "onResume: 发现视频流仍留在 PiP 载体但 Activity 已回正，执行恢复 [branch_A]")
                    restoreLiveRoomAfterSystemPipExpanded("onResume_handoff")
                }
                snap.state == LiveVideoStreamFlowManager.State.Idle -> {
                    // Stream dropped to idle; need a full playback restart
                    Log.d("RB_PIP", "onResume: 发现视频流处于 Idle，尝试恢复播放 [branch_A_idle]")
                    // An idle stream is restarted only if this room is meant to be playing.
                    if (isCurrentLiveRoomPlaying()) restartLivePlayback()
                }
                else -> {
                    Log.d("RB_PIP", "onResume: snapshot carrier=${snap.carrier} state=${snap.state} 不走恢复 [branch_A_skip]")
                }
            }
        } else {
            Log.d("RB_PIP", "onResume: snapshot不匹配 isPip=${isInPictureInPictureMode()} isDlna=$isDlnaCasting snapLiveId=${snap.liveId} curLiveId=$liveId [branch_A_skip]")
        }

        Log.d("RB_PIP_NON_HM", "onResume(state): taskId=${taskId} isTaskRoot=${isTaskRoot} inPip=${isInPictureInPictureMode()} pendingNav=${pendingNavigationAfterPipIntent?.component?.className} launchingPending=$isLaunchingPendingNavigationAfterPip liveId=$liveId")

        Log.d("RB_PIP_PROBE", "LIVE_RESUME taskId=${taskId} isInPip=${isInPictureInPictureMode()} hasEnter=${intent.getBooleanExtra("extra_enter_pip", false)} ts=${intent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=$liveId")

        // When a PiP transition intent is handled here, the rest of the resume work is skipped.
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
        // PiP bookkeeping is reset only once the activity is fully in the foreground and not
        // casting, so a later leave hint starts from a clean state.
        if (!isInPictureInPictureMode() && !isDlnaCasting) {
            LivePipRestoreStore.clear(this)
            enteringPipFromLeaveHint = false
            skipSystemPipOnNextLeaveHint = false
            suppressAutoPipForNextStartActivity = false
        }

        viewModel.refreshUserInfo()

        // Read the landscape-launch flag and clear it at once, so its effects run on only the
        // first resume after coming back from landscape.
        val returningFromLandscape = isLaunchingLandscape
        isLaunchingLandscape = false
        if (returningFromLandscape) {
            // The stream-flow entry for this room is dropped on return from landscape, so a later
            // snapshot cannot send playback back to an old carrier.
            LiveVideoStreamFlowManager.clearLive(liveId, "returningFromLandscape")
        }

        if (returningFromLandscape) {
            pendingTopProductsRestore?.let { products ->
                if (products.isNotEmpty()) {
                    // The list is captured and the field is cleared before posting, so the popup
                    // is restored at most once.
                    val toRestore = products
                    pendingTopProductsRestore = null
                    handler.post {
                        // This is checked again inside the post, because the activity may have
                        // finished or entered picture mode in the meantime.
                        if (!isFinishing && !isDestroyed && !isInPictureMode) {
                            showTopProductsPopupV2(toRestore)
                            Log.d("ActivityLiveCps", "竖屏恢复：已重新显示推荐方案弹窗")
                        }
                    }
                }
            }
        }

        // Same consume-once rule as above: copy the flag locally and reset it before any branch
        // uses it.
        val needsRestartAfterLandscape = shouldRestartAfterLandscape
        shouldRestartAfterLandscape = false

        if (isFirstResume) {
            isInPictureInPictureMode()
        }
        // Ask the server for room status only on a normal foreground return. It is skipped on the
        // first resume, in either picture mode, after landscape, and when the IM session will be
        // restarted anyway.
        if (!isInPictureInPictureMode() && !isInPictureMode && !needsRestartAfterLandscape && !isFirstResume && !forceRestartImSessionOnNextInit) {
            viewModel.refreshLiveRoomStatusFromServerForForeground()
        }

        // This must be cleared after the refresh check above, or the first resume would also
        // trigger a server refresh.
        isFirstResume = false

        if (needsRestartAfterLandscape) {
            viewModel.getLiveInfo(false)
        }

        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onResume: casting active, skip local playback restore")
        } else if (!isInPictureInPictureMode()) {
            // After landscape the player gets a full startPlay. Otherwise, resuming the surface
            // view is enough.
            if (returningFromLandscape || needsRestartAfterLandscape) {
                val shouldResume = isCurrentLiveRoomPlaying()
                if (shouldResume) {
                    Log.d("RB_PIP", "[DEBUG] onResume: 从横屏返回，执行 startPlay [branch_C_startPlay] ")
                    startPlay()
                }
            } else {
                if (isCurrentLiveRoomPlaying()) {
                    binding.surfaceView.onResume()
                } else {
                    Log.d("RB_PIP", "[DEBUG] onResume: 不走播放恢复 returningFromLandscape=$returningFromLandscape shouldRestart=$needsRestartAfterLandscape isPlaying=${isCurrentLiveRoomPlaying()} [branch_C_skip]")
                }
            }
        } else {
            Log.d("RB_PIP", "[PiP] onResume: 当前仍在画中画，跳过 startPlay/onResume 播放器")
        }
        // Pending navigation runs only after the portrait layout and playback restore above have
        // been scheduled.
        consumePendingNavigationAfterPortraitReady()

        val currentLive = viewModel.beanLive.get()
        val groupId = currentLive?.liveGroupId
        // Listeners can be attached only with a live IM connection and a known group id.
        if (MyNetworkV2.isImConnected() && !groupId.isNullOrEmpty()) {
            val wasInPictureMode = isInPictureMode
            Log.d("RB_PIP_DUP", "onResume: 检查监听器状态 wasInPictureMode=$isInPictureMode isInPictureMode=$isInPictureMode justExitedSystemPip=$justExitedSystemPip advancedListener=${advancedMessageListener != null} groupListener=${groupListener != null}")
            // In picture mode the listeners were never removed, so adding them again would
            // register them twice.
            if (!wasInPictureMode) {
                Log.d("ActivityLiveCps", "从后台返回，重新添加IM监听器")
                advancedMessageListener?.let {
                    LiveRoomImSessionRepository.addAdvancedMessageListener(it, "ActivityLiveCps.onResume")
                }
                groupListener?.let { LiveRoomImSessionRepository.addGroupListener(it, "ActivityLiveCps.onResume") }
            } else {
                Log.d("ActivityLiveCps", "从画中画模式返回，IM监听器已经活跃")
            }
        }
        Log.d("RB_PIP", "[DEBUG] onResume 结束 liveId=$liveId")
    }

    /**
     * 画中画离开后恢复原 UI 布局，并在延迟后重启播放以恢复画面。
     */
    private fun recoverLayoutAfterPipExit() {
        if (isFinishing || isDestroyed) {
            Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: activity 已结束/销毁，不再恢复布局")
            return
        }
        Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 开始 liveId=$liveId isInPip=${isInPictureInPictureMode()}")
        // Deferred to the next main-thread pass so the view tree has left its PiP size before
        // bounds are restored.
        binding.root.post {
            // The activity may finish between scheduling and running, so the guard is repeated
            // here.
            if (isFinishing || isDestroyed) {
                Log.d("RB_PIP", "recoverLayoutAfterPipExit: post 时 activity 已结束/销毁，终止")
                return@post
            }
            try {
                Log.d("RB_PIP", "recoverLayoutAfterPipExit: requestLayout + surfaceView.onResume 前 isInPip=${isInPictureInPictureMode()} isInPictureModeFlag=$isInPictureMode")
                // 将 clOut 内其它子业务控件还原原有显示
                restoreUiAfterVideoOnlyPictureInPicture("recoverLayoutAfterPipExit")
                binding.root.requestLayout()
                binding.clOut.requestLayout()

                normalizeLiveHeaderPresentation()
                binding.surfaceView.requestLayout()

                if (!isInPictureInPictureMode() && !isInPictureMode && isCurrentLiveRoomPlaying()) {
                    binding.surfaceView.onResume()
                }
                updateFloatingActionButtonsVisibility()

                // Re-bind the stream view once the container is back to its in-app bounds.
                binding.root.postDelayed({
                    if (!isFinishing && !isDestroyed && !isInPictureInPictureMode() && !isInPictureMode && isCurrentLiveRoomPlaying()) {
                        Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 延迟 150ms 后执行 restartLivePlayback 以恢复画面")
                        restartLivePlayback()
                    } else {
                        Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 延迟重启被跳过 isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=${isInPictureInPictureMode()} isInPictureMode=$isInPictureMode")
                    }
                }, 150)

                Log.d("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 布局恢复+延迟重启已调度")
            } catch (e: Exception) {
                Log.e("RB_PIP", "[PiP] recoverLayoutAfterPipExit: 恢复失败", e)
            }
        }
    }

    /**
     * 设置播放器渲染模式。
     */
    private fun setPlayerRenderMode(renderMode: Int) {
        try {
            // Both the global config and the view get the same mode, so players created later
            // match this one.
            SuperPlayerGlobalConfig.getInstance().renderMode = renderMode
            binding.surfaceView.setLiveRenderMode(renderMode)
            Log.d("RB_PIP", "setPlayerRenderMode(fallback): renderMode=$renderMode ")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "setPlayerRenderMode failed: ${e.message}", e)
        }
    }

    /**
     * Normalizes the SuperPlayer view back to the in-app portrait host.
     */
    private fun preparePortraitMainContainerPlayerHost(reason: String) {
        try {
            // This is kept in step with the view's render mode set below.
            SuperPlayerGlobalConfig.getInstance().renderMode = 0
            restorePortraitMainContainerViewBounds("preparePortraitMainContainerPlayerHost:$reason")
            binding.surfaceView.visibility = View.VISIBLE
            binding.surfaceView.resetVideoRenderViewLayout()
            binding.surfaceView.setLiveRenderMode(0)
            binding.surfaceView.requestLayout()
            Log.d("ActivityLiveCps", "preparePortraitMainContainerPlayerHost: source=$reason liveId=$liveId")
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "preparePortraitMainContainerPlayerHost failed: ${e.message}", e)
        }
    }

    /**
     * Clears every leftover transform, padding, size, constraint and margin on the player view
     * and forces a reflow of the portrait container.
     */
    private fun restorePortraitMainContainerViewBounds(reason: String) {
        if (isFinishing || isDestroyed) return

        val surfaceView = binding.surfaceView
        // Running animations are cancelled first, so they cannot re-apply scale or translation
        // after the reset below.
        surfaceView.clearAnimation()
        surfaceView.animate().cancel()

        surfaceView.scaleX = 1f
        surfaceView.scaleY = 1f
        surfaceView.translationX = 0f
        surfaceView.translationY = 0f
        surfaceView.rotation = 0f
        surfaceView.setPadding(0, 0, 0, 0)

        // The ConstraintLayout branch must come first because its params are also
        // MarginLayoutParams. Other params types are left untouched.
        when (val layoutParams = surfaceView.layoutParams) {
            is ConstraintLayout.LayoutParams -> {
                // A size of 0 means match constraints, so together with the parent anchors below
                // the view fills its parent.
                layoutParams.width = 0
                layoutParams.height = 0
                layoutParams.apply {
                    // Both left/right and start/end are pinned to the parent, and every
                    // sibling-relative anchor is unset, so no earlier placement survives.
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    leftToRight = ConstraintLayout.LayoutParams.UNSET
                    rightToLeft = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    bottomToTop = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    leftMargin = 0
                    rightMargin = 0
                    topMargin = 0
                    bottomMargin = 0
                }
                // The params are re-assigned so the view picks up the in-place changes.
                surfaceView.layoutParams = layoutParams
            }
            is ViewGroup.MarginLayoutParams -> {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.leftMargin = 0
                layoutParams.rightMargin = 0
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                surfaceView.layoutParams = layoutParams
            }
        }

        // The mask and debug views share the container, so they are reflowed along with the
        // player.
        surfaceView.requestLayout()
        binding.flLiveSwitchMask.requestLayout()
        binding.debugBackgroundView.requestLayout()
        binding.root.requestLayout()
        Log.d("ActivityLiveCps", "restorePortraitMainContainerViewBounds: source=$reason liveId=$liveId")
    }
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: com.tencent.imsdk.v2.V2TIMGroupListener? = null
    private var pendingTopProductsRestore: List<BeanLiveTopProductV2>? = null

}
