package com.kh.redball.views.live

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.consumeLivePipAuthBootstrapFromIntent
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.push.PushNotificationClickTracker
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private var groupListener: V2TIMGroupListener? = null
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var isInPictureMode = false
    private var wasMinimized = false
    private var enteringPipFromLeaveHint = false
    private var justExitedSystemPip = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    @Volatile
    private var isLiveRoomErrorOverlayActive = false
    internal var isDlnaCasting = false
    private var liveId: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private var autoPipRetryRunnable: Runnable? = null
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null

    /**
     * 把播放器宿主恢复为竖屏主容器的全屏承载状态，并重置渲染模式与布局。
     */
    private fun preparePortraitMainContainerPlayerHost(source: String) {
        // Failures are logged and not rethrown, so callers carry on even if the host is only
        // partly restored.
        try {
            val before = SuperPlayerGlobalConfig.getInstance().renderMode
            // The global render mode is reset before the view is rebuilt, so the view-level reset
            // below agrees with it.
            SuperPlayerGlobalConfig.getInstance().renderMode = 0
            val t0 = System.currentTimeMillis()
            restorePortraitMainContainerViewBounds("preparePortraitMainContainerPlayerHost:$source")
            binding.surfaceView.visibility = View.VISIBLE
            binding.surfaceView.resetVideoRenderViewLayout()
            binding.surfaceView.setLiveRenderMode(0)
            binding.surfaceView.requestLayout()
            Log.d(
                "RB_PIP",
                "[DEBUG] preparePortraitMainContainerPlayerHost: " +
                    "source=$source liveId=$liveId beforeRenderMode=$before " +
                    "renderMode=${SuperPlayerGlobalConfig.getInstance().renderMode} " +
                    "耗时=${System.currentTimeMillis() - t0}ms ${surfaceRenderStateLog("preparePortraitMainContainerPlayerHost")}",
            )
        } catch (e: Exception) {
            Log.e("ActivityLive", "preparePortraitMainContainerPlayerHost failed: ${e.message}", e)
        }
    }

    private fun restorePortraitMainContainerViewBounds(source: String) {
        // Nothing is touched once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        val player = binding.surfaceView
        // Pending animations and transforms are cleared so the new bounds are not drawn scaled,
        // moved or rotated.
        player.clearAnimation()
        player.animate().cancel()
        player.scaleX = 1f
        player.scaleY = 1f
        player.translationX = 0f
        player.translationY = 0f
        player.rotation = 0f
        player.setPadding(0, 0, 0, 0)

        val lp = player.layoutParams
        when (lp) {
            is androidx.constraintlayout.widget.ConstraintLayout.LayoutParams -> {
                // In ConstraintLayout a size of 0 means match constraints, so the four PARENT_ID
                // edges make the view fill the parent.
                lp.width = 0
                lp.height = 0
                lp.leftToLeft = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.rightToRight = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                // Cross-edge links are cleared so leftover constraints from another placement
                // cannot pull the view out of full size.
                lp.leftToRight = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.rightToLeft = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.topToBottom = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.bottomToTop = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.startToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.endToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
                lp.startToEnd = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.endToStart = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
                lp.leftMargin = 0
                lp.rightMargin = 0
                lp.topMargin = 0
                lp.bottomMargin = 0
                player.layoutParams = lp
            }

            is ViewGroup.MarginLayoutParams -> {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.leftMargin = 0
                lp.rightMargin = 0
                lp.topMargin = 0
                lp.bottomMargin = 0
                player.layoutParams = lp
            }
        }
        player.requestLayout()
        binding.flLiveSwitchMask.requestLayout()
        binding.debugBackgroundView.requestLayout()
        binding.root.requestLayout()
        Log.d("ActivityLive", "restorePortraitMainContainerViewBounds: source=$source liveId=$liveId")
    }

    /** 停止并重置播放器后，重新启动一次直播播放。 */
    private fun restartLivePlayback() {
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 入口 liveId=$liveId isInPip=${isInPictureInPictureMode} isFinishing=$isFinishing isDestroyed=$isDestroyed ${surfaceRenderStateLog("restartLivePlayback_entry")}")
        // While casting, local playback is never restarted.
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] restartLivePlayback 跳过: casting active")
            return
        }
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback: stopPlay 前 globalConfig.renderMode=${SuperPlayerGlobalConfig.getInstance().renderMode} ${surfaceRenderStateLog("before_stopPlay")}")
        // stopPlay and resetPlayer are guarded separately, so a failing stop still lets the reset
        // run.
        try {
            binding.surfaceView.stopPlay()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback stopPlay 完成 ${surfaceRenderStateLog("after_stopPlay")}")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback stopPlay 异常: ${e.message}", e)
        }
        try {
            binding.surfaceView.resetPlayer()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback resetPlayer 完成 ${surfaceRenderStateLog("after_resetPlayer")}")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback resetPlayer 异常: ${e.message}", e)
        }
        val info = viewModel.beanLive.get()
        // With no room data, only a detail fetch is started here; playback is not started by this
        // call.
        if (info == null) {
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback: beanLive 为空，改为拉取详情并等待回调后启动播放")
            viewModel.getLiveInfo(true)
            return
        }
        // Playback is started only for a playable room state, never while the error overlay is
        // active.
        if (!isCurrentLiveRoomPlaying()) {
            Log.d(
                "RB_PIP",
                "[DEBUG] restartLivePlayback 跳过: 当前不是可播放直播态 status=${info.liveRoomStatus} error=${isLiveRoomErrorOverlayActive}",
            )
            return
        }
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 调用 startPlay() 前 beanLive=${info.playUrl?.take(50)}... ${surfaceRenderStateLog("before_startPlay")}")
        startPlay()
        Log.d("RB_PIP", "[PiP] restartLivePlayback 结束 startPlay 已调用 ${surfaceRenderStateLog("after_startPlay")}")
    }

    override fun onPause() {
        Log.d("RB_PIP", "[DEBUG] onPause 入口 liveId=$liveId isInPictureInPictureMode=$isInPictureInPictureMode enteringPipFromLeaveHint=$enteringPipFromLeaveHint justExitedSystemPip=$justExitedSystemPip activity.isInPictureInPictureMode=${isInPictureInPictureMode}")
        if (pendingSystemPipOnNextPause && !isInPictureInPictureMode && !isInPictureMode) {
            val reason = pendingSystemPipReason ?: "unknown"
            // This request is one-shot: it is cleared before the attempt, so a later pause does
            // not trigger it again, whatever the result.
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            Log.d("RB_PIP_NON_HM", "onPause: 命中应用内跳转自动PiP，开始 enter reason=$reason")
            enteringPipFromLeaveHint = true
            // The flag is true while tryEnterSystemPip runs, then holds its result.
            enteringPipFromLeaveHint = tryEnterSystemPip("onPause:$reason")
            Log.d("RB_PIP_NON_HM", "onPause: 应用内跳转自动PiP结果 enterOk=$enteringPipFromLeaveHint")
            if (!enteringPipFromLeaveHint) {
                // Only one retry is ever pending; an earlier one is cancelled before a new one is
                // posted.
                autoPipRetryRunnable?.let { handler.removeCallbacks(it) }
                val retry = Runnable {
                    // The state may change in the 120 ms gap, so the retry checks again before
                    // entering.
                    if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
                        Log.d(
                            "RB_PIP_NON_HM",
                            "onPause: 延迟重试跳过 isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=$isInPictureInPictureMode isInPictureMode=$isInPictureMode",
                        )
                        return@Runnable
                    }
                    Log.d("RB_PIP_NON_HM", "onPause: 120ms 延迟重试 enterPiP reason=$reason")
                    val retryOk = tryEnterSystemPip("onPauseRetry:$reason")
                    enteringPipFromLeaveHint = retryOk
                    Log.d("RB_PIP_NON_HM", "onPause: 延迟重试结果 retryOk=$retryOk")
                }
                autoPipRetryRunnable = retry
                handler.postDelayed(retry, 120L)
            }
        }
        super.onPause()
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onPause: casting active, local playback already suspended")
        } else if (isInPictureInPictureMode || enteringPipFromLeaveHint) {
            Log.d("RB_PIP", "[PiP] onPause: 画中画或即将进入画中画，跳过 surfaceView.onPause() [DEBUG]")
        } else {
            Log.d("RB_PIP", "[PiP] onPause: 真正进入后台，调用 surfaceView.onPause() 并移除IM监听器 [DEBUG]")
            LiveRoomImSessionRepository.removeListeners(
                advancedMessageListener,
                groupListener,
                "ActivityLive.onPause",
            )
            binding.surfaceView.onPause()
        }
        Log.d("RB_PIP", "[DEBUG] onPause 结束")
    }

    override fun onStop() {
        Log.d("RB_PIP", "[DEBUG] onStop 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isFinishing=$isFinishing isDestroyed=$isDestroyed")
        super.onStop()
        // A stop right after leaving system PiP ends the room. The restore store is cleared first,
        // so the room is not brought back later.
        if (justExitedSystemPip) {
            Log.d("RB_PIP", "[PiP] onStop: 检测到用户已关闭画中画小窗(未展开回全屏)，结束直播间并清除恢复栈 liveId=$liveId")
            justExitedSystemPip = false
            LivePipRestoreStore.clear(this)
            if (!isFinishing && !isDestroyed) {
                Log.d("RB_PIP", "[DEBUG] onStop 执行 finish()")
                finish()
            } else {
                Log.d("RB_PIP", "[DEBUG] onStop 未执行 finish: isFinishing=$isFinishing isDestroyed=$isDestroyed")
            }
        } else if (
            !isFinishing &&
            !isDestroyed &&
            !isInPictureInPictureMode &&
            !isInPictureMode &&
            (enteringPipFromLeaveHint || pendingNavigationAfterPipIntent != null)
        ) {
            // A PiP request was made but the activity stopped outside PiP. The player is paused as
            // a fallback, and both pending markers are reset so this branch does not run twice.
            val pendingClass = pendingNavigationAfterPipIntent?.component?.className
            Log.w(
                "RB_PIP",
                "[PiP] onStop: PiP 请求未落地（enteringPip=$enteringPipFromLeaveHint pendingNav=$pendingClass），" +
                    "兜底暂停播放器并清理 liveId=$liveId",
            )
            enteringPipFromLeaveHint = false
            clearPendingNavigationAfterPip("onStop_pip_orphan")
            try {
                binding.surfaceView.onPause()
            } catch (e: Exception) {
                Log.w("RB_PIP", "[PiP] onStop: surfaceView.onPause 异常", e)
            }
        } else {
            Log.d("RB_PIP", "[DEBUG] onStop justExitedSystemPip=false，不 finish")
        }
        Log.d("RB_PIP", "[DEBUG] onStop 结束")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents that arrive while finishing or after destroy are ignored.
        if (isFinishing || isDestroyed) return
        val safeIntent = intent ?: return
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            "ActivityLive.onNewIntent",
            this,
        )
        PushNotificationClickTracker.logIfPushClick(
            "ActivityLive",
            "onNewIntent",
            this,
            safeIntent,
        )
        Log.d(
            "RB_PIP_NON_HM",
            "onNewIntent(state): taskId=$taskId isTaskRoot=$isTaskRoot inPip=$isInPictureInPictureMode " +
                "incomingTarget=${safeIntent.component?.className} incomingFlags=${safeIntent.flags} liveId=$liveId",
        )
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_NEW_INTENT taskId=$taskId flags=${safeIntent.flags} hasEnter=${safeIntent.getBooleanExtra(
                "extra_enter_pip",
                false,
            )} ts=${safeIntent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=${safeIntent.getStringExtra(
                "liveId",
            )}",
        )
        // The intent is stored before any processing, so later getIntent() reads see this one.
        setIntent(safeIntent)
        consumeLivePipAuthBootstrapFromIntent(safeIntent)
        // A true result (already in PiP, or entered now) consumes the intent, so no room switch
        // happens. When entry fails or the command has expired, handling falls through to the room
        // switch check.
        if (processPipTransitionIntent(safeIntent, "onNewIntent")) return
        handleForcedLiveCarrierTakeover(safeIntent, "onNewIntent")
        val newLiveId = safeIntent.getStringExtra("liveId")?.trim()
        if (LiveRoomSessionCoordinator.shouldSwitchRoom(liveId, newLiveId)) {
            Log.d("RB_PIP", "onNewIntent: 检测到新直播间 newLiveId=$newLiveId 与当前 liveId=$liveId 不同，停止当前播放并切换")
            prepareForLiveRoomSwitch(liveId, newLiveId!!, "onNewIntent")
            // Bounds are restored and the mask is shown before the new room loads, so transforms
            // left from the old room are not carried over.
            restorePortraitMainContainerViewBounds("onNewIntent:switch_live")
            showLiveSwitchMask(newLiveId)
            // Both ids are updated before getLiveInfo(true), so the detail request uses the new
            // room.
            liveId = newLiveId
            viewModel.liveId = newLiveId
            viewModel.getLiveInfo(true)
        }
    }

    /**
     * 解析 intent 中的 PiP 进入指令；指令未过期时尝试进入系统 PiP。
     */
    private fun processPipTransitionIntent(incomingIntent: Intent, source: String): Boolean {
        val shouldEnterPip = incomingIntent.getBooleanExtra("extra_enter_pip", false)
        val triggerTs = incomingIntent.getLongExtra("extra_pip_trigger_ts", 0L)
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_PROCESS_INTENT source=$source taskId=$taskId hasEnter=$shouldEnterPip ts=$triggerTs inPip=$isInPictureInPictureMode liveId=$liveId",
        )
        Log.d(
            "RB_PIP",
            "$source: isInPip=$isInPictureInPictureMode isInPictureModeFlag=$isInPictureMode " +
                "justExitedSystemPip=$justExitedSystemPip wasMinimized=$wasMinimized " +
                "intentHasEnterPip=$shouldEnterPip liveId=$liveId",
        )
        if (!shouldEnterPip) {
            Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 无 PiP 相关 extra，返回 false")
            return false
        }
        // DLNA 投屏中丢弃 PiP 转场信号，不进入 PiP。
        if (isDlnaCasting) {
            // The stripped intent is stored back, so a later reread cannot start PiP after casting
            // ends.
            incomingIntent.removeExtra("extra_enter_pip")
            incomingIntent.removeExtra("extra_pip_trigger_ts")
            setIntent(incomingIntent)
            Log.d("RB_PIP_NON_HM", "processPipTransitionIntent($source): DLNA casting active, drop PiP transition extras")
            return false
        }
        // Only extra_enter_pip is removed here; the timestamp stays in the intent.
        if (isInPictureInPictureMode && shouldEnterPip) {
            incomingIntent.removeExtra("extra_enter_pip")
            setIntent(incomingIntent)
            Log.d("RB_PIP", "$source: 已在系统PiP，清理重复 PiP 指令并跳过")
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_ALREADY_IN_PIP source=$source")
            return true
        }
        if (!shouldEnterPip) {
            setIntent(incomingIntent)
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_NO_ENTER source=$source")
            Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 返回 false")
            return false
        }
        val nowTs = System.currentTimeMillis()
        // A missing timestamp (0) becomes Long.MAX_VALUE, so it always counts as expired. A
        // timestamp in the future gives a negative age and is also rejected.
        val ageMs = if (triggerTs > 0L) nowTs - triggerTs else Long.MAX_VALUE
        val pipFreshThresholdMs = 2501L
        // Only ages from 0 to 2500 ms are accepted. For example, a trigger at 1000 is entered at
        // now=3400 (age 2400) and dropped at now=3600 (age 2600).
        if (ageMs in 0 until pipFreshThresholdMs) {
            Log.d("RB_PIP", "$source: 命中 EXTRA_ENTER_PIP 分支, 即将进入系统PiP")
            incomingIntent.removeExtra("extra_enter_pip")
            incomingIntent.removeExtra("extra_pip_trigger_ts")
            val entered = tryEnterSystemPip("processIntent:$source")
            Log.d("RB_PIP_PROBE", "LIVE_ENTER_PIP_RESULT source=$source api=${Build.VERSION.SDK_INT} enterOk=$entered")
            setIntent(incomingIntent)
            return entered
        }
        // Expired commands are stripped as well, so reading getIntent() again cannot replay the
        // request.
        incomingIntent.removeExtra("extra_enter_pip")
        incomingIntent.removeExtra("extra_pip_trigger_ts")
        setIntent(incomingIntent)
        Log.d("RB_PIP", "$source: PiP 指令已过期，忽略本次 enter 请求 triggerTs=$triggerTs ageMs=$ageMs")
        Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_EXPIRED source=$source ageMs=$ageMs ts=$triggerTs")
        return false
    }

}
