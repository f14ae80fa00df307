package com.kh.redball.views.live.cps

import android.content.Intent
import android.os.Build
import android.util.Log
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.consumeLivePipAuthBootstrapFromIntent
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.push.PushNotificationClickTracker
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.views.expert.ActivityExpertHome
import com.kh.redball.views.home.ActivityPlanDetail
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveLandscapePendingNavigationEvents
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.LiveRoomSessionCoordinator
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.mine.ActivityRecharge
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.baseStartActivity

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var enteringPipFromLeaveHint = false
    private var groupListener: V2TIMGroupListener? = null
    internal var isDlnaCasting = false
    private var isInPictureMode = false
    @Volatile
    private var isLiveRoomErrorOverlayActive = false
    private var justExitedSystemPip = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var wasMinimized = false
    private var liveId: String = ""

    // ==================== 生命周期方法 ====================

    private fun restartLivePlayback() {
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 入口 liveId=${liveId} isInPip=${isInPictureInPictureMode} isFinishing=${isFinishing} isDestroyed=${isDestroyed}")
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] restartLivePlayback 跳过: casting active")
            return
        }
        // Stop and reset are in separate try blocks, so a failure in stopPlay still lets
        // resetPlayer run.
        try {
            // ✅ 先停止之前的播放器
            binding.surfaceView.stopPlay()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback stopPlay 完成")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback stopPlay 异常: ${e.message}", e)
        }
        try {
            // ✅ 重置播放器，以便重新绑定视频输出
            binding.surfaceView.resetPlayer()
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback resetPlayer 完成")
        } catch (e: Exception) {
            Log.d("RB_PIP", "[PiP] restartLivePlayback resetPlayer 异常: ${e.message}", e)
        }
        // ✅ 使用 ViewModel 中的最新数据（beanLive）重新启动播放
        val live = viewModel.beanLive.get()
        // With no cached live data, playback is not started here. Only a detail fetch is
        // triggered.
        if (live == null) {
            // 兜底：如果本地数据为空，再触发一次详情获取
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback: beanLive 为空，改为拉取详情并等待回调后启动播放")
            viewModel.getLiveInfo(true)
            return
        }
        // Playback restarts only when the room is in a playable live state.
        if (!isCurrentLiveRoomPlaying()) {
            Log.d("RB_PIP", "[DEBUG] restartLivePlayback 跳过: 当前不是可播放直播态 status=${live.liveRoomStatus} error=$isLiveRoomErrorOverlayActive")
            return
        }
        Log.d("RB_PIP", "[DEBUG] restartLivePlayback 调用 startPlay() 前 beanLive=${live.playUrl?.take(50)}...")
        startPlay()
        Log.d("RB_PIP", "[PiP] restartLivePlayback 结束 startPlay 已调用")
    }

    override fun onPause() {
        Log.d(
            "RB_PIP",
            "[DEBUG] onPause 入口 liveId=$liveId isInPictureInPictureMode=$isInPictureInPictureMode " +
                "enteringPipFromLeaveHint=$enteringPipFromLeaveHint justExitedSystemPip=$justExitedSystemPip activity.isInPictureInPictureMode=${isInPictureInPictureMode}"
        )
        if (pendingSystemPipOnNextPause && !isInPictureInPictureMode && !isInPictureMode) {
            val reason = pendingSystemPipReason ?: "unknown"
            // Both pending fields are cleared before the attempt, so one in-app jump triggers at
            // most one auto-PiP (plus the single delayed retry below).
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            Log.d(
                "RB_PIP_NON_HM",
                "onPause: 命中应用内跳转自动PiP，开始 enter reason=$reason"
            )
            // Set before the attempt so the flag already reads as entering while tryEnterSystemPip
            // runs. It is then overwritten with the real result, so the block after super.onPause
            // pauses playback if the attempt failed.
            enteringPipFromLeaveHint = true
            val enterOk = tryEnterSystemPip("onPause:$reason")
            enteringPipFromLeaveHint = enterOk
            Log.d("RB_PIP_NON_HM", "onPause: 应用内跳转自动PiP结果 enterOk=$enterOk")
            if (!enterOk) {
                // One retry after 120 ms. By then this pause has already paused the player and
                // removed the IM listeners, because enteringPipFromLeaveHint was false.
                binding.root.postDelayed(
                    {
                        if (isFinishing || isDestroyed || isInPictureInPictureMode || isInPictureMode) {
                            Log.d(
                                "RB_PIP_NON_HM",
                                "onPause: 延迟重试跳过 isFinishing=$isFinishing isDestroyed=$isDestroyed isInPip=$isInPictureInPictureMode isInPictureMode=$isInPictureMode"
                            )
                            return@postDelayed
                        }
                        Log.d("RB_PIP_NON_HM", "onPause: 120ms 延迟重试 enterPiP reason=$reason")
                        val retryOk = tryEnterSystemPip("onPauseRetry:$reason")
                        enteringPipFromLeaveHint = retryOk
                        Log.d("RB_PIP_NON_HM", "onPause: 延迟重试结果 retryOk=$retryOk")
                    },
                    120L,
                )
            }
        }
        // The auto-PiP request above is issued before the base pause handling runs.
        super.onPause()
        
        // ✅ 关键：检查系统画中画状态，确保正确处理生命周期
        // 如果进入或处于画中画模式，不要调用 onPause
        // 如果真正进入后台（非画中画），则调用 onPause 暂停播放器
        if (isDlnaCasting) {
            Log.d("RB_PIP", "[DLNA] onPause: casting active, local playback already suspended")
        } else if (!isInPictureInPictureMode && !enteringPipFromLeaveHint) {
            // 真正进入后台，暂停SurfaceView，清理IM监听器
            Log.d("RB_PIP", "[PiP] onPause: 真正进入后台，调用 surfaceView.onPause() 并移除IM监听器 [DEBUG]")
            LiveRoomImSessionRepository.removeListeners(
                advancedMessageListener,
                groupListener,
                "ActivityLiveCps.onPause"
            )
            binding.surfaceView.onPause()
        } else {
            Log.d("RB_PIP", "[PiP] onPause: 画中画或即将进入画中画，跳过 surfaceView.onPause() [DEBUG]")
        }
        Log.d("RB_PIP", "[DEBUG] onPause 结束")
        
    }

    override fun onStop() {
        Log.d("RB_PIP", "[DEBUG] onStop 入口 liveId=$liveId justExitedSystemPip=$justExitedSystemPip isFinishing=$isFinishing isDestroyed=$isDestroyed")
        super.onStop()
        
        // 检测PiP真实关闭：用户关闭了系统画中画小窗（不是点击放大回到全屏）
        if (justExitedSystemPip) {
            Log.d("RB_PIP", "[PiP] onStop: 检测到用户已关闭画中画小窗(未展开回全屏)，结束直播间并清除恢复栈 liveId=$liveId")
            // Reset before finishing so a later onStop does not repeat the close handling.
            justExitedSystemPip = false
            LivePipRestoreStore.clear(this)
            // ✅ 真正结束直播间页面
            if (!isFinishing && !isDestroyed) {
                Log.d("RB_PIP", "[DEBUG] onStop 执行 finish()")
                finish()
            } else {
                Log.d("RB_PIP", "[DEBUG] onStop 未执行 finish: isFinishing=$isFinishing isDestroyed=$isDestroyed")
            }
        } else if (!isFinishing && !isDestroyed && !isInPictureInPictureMode && !isInPictureMode
            && (enteringPipFromLeaveHint || pendingNavigationAfterPipIntent != null)
        ) {
            val pipState = enteringPipFromLeaveHint
            val pendingNav = pendingNavigationAfterPipIntent?.component?.className
            Log.w(
                "RB_PIP",
                "[PiP] onStop: PiP 请求未落地（enteringPip=$pipState pendingNav=$pendingNav），兜底暂停播放器并清理 liveId=$liveId"
            )
            enteringPipFromLeaveHint = false
            clearPendingNavigationAfterPip("onStop_pip_orphan")
            // ✅ 走 SurfaceView 封装的生命周期方法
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
        if (isFinishing || isDestroyed) {
            return
        }
        if (intent == null) {
            return
        }
        LiveFloatingWindowManager.dismissActiveFloatBeforeOpeningLiveRoom(
            from = "ActivityLiveCps.onNewIntent",
            activity = this
        )
        PushNotificationClickTracker.logIfPushClick(
            tag = "ActivityLiveCps",
            from = "onNewIntent",
            activity = this,
            intent = intent
        )
        Log.d(
            "RB_PIP_NON_HM",
            "onNewIntent(state): taskId=${taskId} isTaskRoot=${isTaskRoot} inPip=${isInPictureInPictureMode} " +
                "incomingTarget=${intent.component?.className} incomingFlags=${intent.flags} liveId=${this.liveId}"
        )
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_NEW_INTENT taskId=${taskId} flags=${intent.flags} hasEnter=${intent.getBooleanExtra("extra_enter_pip", false)} ts=${intent.getLongExtra("extra_pip_trigger_ts", 0L)} liveId=${intent.getStringExtra("liveId")}"
        )
        // Later getIntent() calls, including the pending-navigation handling, see this intent's
        // extras.
        setIntent(intent)

        consumeLivePipAuthBootstrapFromIntent(intent)
        // ✅ 处理画中画请求：如果 intent 中包含画中画标志，立即进入画中画模式
        if (processPipTransitionIntent(intent, "onNewIntent")) {
            return
        }
        handleForcedLiveCarrierTakeover(intent, "onNewIntent")

        // ✅ 如果 intent 中带有 extra，更新 liveId（同一个页面实例复用时）
        val newLiveId = intent.getStringExtra("liveId")?.trim()
        if (LiveRoomSessionCoordinator.shouldSwitchRoom(liveId, newLiveId)) {
            Log.d("RB_PIP", "onNewIntent: 检测到新直播间 newLiveId=$newLiveId 与当前 liveId=$liveId 不同，停止当前播放并切换")
            // The non-null assertion relies on shouldSwitchRoom returning true only when newLiveId
            // is non-null.
            prepareForLiveRoomSwitch(liveId, newLiveId!!, "onNewIntent")
            restorePortraitMainContainerViewBounds("onNewIntent:switch_live")

            // 先显示切场遮罩
            showLiveSwitchMask(newLiveId)
            
            // 更新 liveId
            this.liveId = newLiveId
            // The new id is set on the view model before getLiveInfo, so the fetch targets the new
            // room.
            viewModel.setLiveId(this.liveId)

            // 重新拉起新直播间信息
            viewModel.getLiveInfo(true)
        }
        
    }

    /**
     * 处理 Intent 中的进入画中画指令。
     * @return true 表示已进入或已处于系统画中画，调用方应直接返回。
     */
    private fun processPipTransitionIntent(intent: Intent, source: String): Boolean {
        val hasEnterPip = intent.getBooleanExtra("extra_enter_pip", false)
        val triggerTs = intent.getLongExtra("extra_pip_trigger_ts", 0L)
        Log.d(
            "RB_PIP_PROBE",
            "LIVE_PROCESS_INTENT source=$source taskId=${taskId} hasEnter=$hasEnterPip ts=$triggerTs inPip=${isInPictureInPictureMode} liveId=$liveId"
        )
        Log.d("RB_PIP", "$source: isInPip=${isInPictureInPictureMode} isInPictureModeFlag=$isInPictureMode justExitedSystemPip=$justExitedSystemPip wasMinimized=$wasMinimized intentHasEnterPip=$hasEnterPip liveId=$liveId")
        if (!hasEnterPip) {
            // ✅ intent 里没有画中画标志，返回 false
            Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 无 PiP 相关 extra，返回 false")
            return false
        }

        // Casting drops both PiP extras and returns false, so the caller continues with normal
        // intent handling.
        if (isDlnaCasting) {
            intent.removeExtra("extra_enter_pip")
            intent.removeExtra("extra_pip_trigger_ts")
            setIntent(intent)
            Log.d("RB_PIP_NON_HM", "processPipTransitionIntent($source): DLNA casting active, drop PiP transition extras")
            return false
        }

        // A repeated enter request while already in PiP returns true, so the caller treats the
        // intent as consumed.
        if (isInPictureInPictureMode && hasEnterPip) {
            // 已经在画中画模式，收到重复的画中画请求，忽略
            intent.removeExtra("extra_enter_pip")
            setIntent(intent)
            Log.d("RB_PIP", "$source: 已在系统PiP，清理重复 PiP 指令并跳过")
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_ALREADY_IN_PIP source=$source")
            return true
        }

        if (hasEnterPip) {
            val now = System.currentTimeMillis()
            // A missing timestamp (0) gives an age of Long.MAX_VALUE, so the request counts as
            // expired. Only requests 0 to 2500 ms old are honoured. A timestamp ahead of the local
            // clock gives a negative age and is dropped too. For example, triggerTs = now - 3000
            // gives ageMs = 3000, so the request is ignored.
            val ageMs = if (triggerTs > 0L) now - triggerTs else Long.MAX_VALUE
            if (ageMs !in 0L..2500L) {
                // 指令过期则忽略，不自动进入 PiP
                intent.removeExtra("extra_enter_pip")
                intent.removeExtra("extra_pip_trigger_ts")
                setIntent(intent)
                Log.d("RB_PIP", "$source: PiP 指令已过期，忽略本次 enter 请求 triggerTs=$triggerTs ageMs=$ageMs")
                Log.d("RB_PIP_PROBE", "LIVE_PROCESS_SKIP_EXPIRED source=$source ageMs=$ageMs ts=$triggerTs")
                return false
            }
            Log.d("RB_PIP", "$source: 命中 EXTRA_ENTER_PIP_CPS 分支, 即将进入系统PiP")
            // Extras are removed before entering, so a later read of the same intent cannot
            // trigger PiP again.
            intent.removeExtra("extra_enter_pip")
            intent.removeExtra("extra_pip_trigger_ts")
            val ok = tryEnterSystemPip("processIntent:$source")
            Log.d("RB_PIP_PROBE", "LIVE_ENTER_PIP_RESULT source=$source api=${Build.VERSION.SDK_INT} enterOk=$ok")
            setIntent(intent)
            return ok
        } else {
            // 非 PiP 指令
            setIntent(intent)
            Log.d("RB_PIP_PROBE", "LIVE_PROCESS_NO_ENTER source=$source")
        }
        Log.d("RB_PIP", "[DEBUG] processPipTransitionIntent 返回 false")
        return false
    }

    private fun consumePendingNavigationAfterPortraitReady(restoredFromPip: Boolean = false) {
        // Posted to run after the current UI pass. The guard skips it if the activity has finished
        // or been destroyed since.
        binding.root.post {
            if (isFinishing || isDestroyed) {
                return@post
            }
            // When restoring from PiP, pending navigation extras are discarded without navigating.
            if (restoredFromPip) {
                intent?.let { clearPendingNavigationExtras(it) }
                return@post
            }
            // A queued landscape navigation event for this room takes priority over intent extras.
            // The extras are cleared so they do not fire afterwards.
            val event = LiveLandscapePendingNavigationEvents.consumeFor(
                ActivityLiveCps::class.java,
                liveId
            )
            if (event != null) {
                intent?.let { clearPendingNavigationExtras(it) }
                handlePendingNavigation(event.navType, event.payload, event.liveId)
                return@post
            }
            intent?.let { handlePendingNavigation(it) }
        }
    }

    private fun handlePendingNavigation(intent: Intent) {
        // Without pending_nav nothing happens, and the extras are left untouched.
        val navType = intent.getStringExtra("pending_nav") ?: return
        val id = intent.getStringExtra("pending_id")
        val pendingLiveId = intent.getStringExtra("liveId")?.trim().orEmpty()
        // Extras are cleared before navigating so the same navigation runs at most once.
        clearPendingNavigationExtras(intent)
        handlePendingNavigation(navType, id, pendingLiveId)
    }

    private fun handlePendingNavigation(navType: String, id: String?, pendingLiveId: String?) {
        // Unknown nav types are ignored. The expert and plan targets need a non-null id.
        when (navType) {
            "nav_cast" -> presentLiveCastDeviceSheet()
            "nav_recharge" -> baseStartActivity(ActivityRecharge::class.java)
            "nav_expert_home" -> {
                if (id == null) return
                baseStartActivity(
                    ActivityExpertHome::class.java,
                    mapOf("expertId" to id, "jump" to 0)
                )
            }

            "nav_plan" -> {
                if (id == null) return
                baseStartActivity(
                    ActivityPlanDetail::class.java,
                    mapOf("solutionId" to id, "liveId" to pendingLiveId)
                )
            }
        }
    }

    private fun clearPendingNavigationExtras(intent: Intent) {
        intent.removeExtra("pending_nav")
        intent.removeExtra("pending_id")
        setIntent(intent)
    }
}
