package com.kh.redball.views.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.databinding.Observable
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.BeanExitLive
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveRoomForceCloseSignal
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var liveId: String = ""
    private var isAdVisibilityControlStarted = false // 是否已启动广告可见性控制
    private var liveInfoInitTalkCallback: Observable.OnPropertyChangedCallback? = null
    private var liveForceCloseReceiverRegistered = false
    private var adContainer: FrameLayout? = null
    private var adHeartbeatJob: Job? = null
    private var adVisibilityJob: Job? = null
    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    private var enteringPipFromLeaveHint = false
    private var groupListener: V2TIMGroupListener? = null
    private var hasReleasedPlayer = false
    private var isInPictureMode = false
    private var isLiveRoomAdConfigFetching = false
    private var liveRoomAdCodeId: String? = null
    private var liveRoomAdManager: AdManager? = null
    private var pendingSystemPipOnNextPause = false
    private var pendingSystemPipReason: String? = null
    private var pipExitRebindRunnable: Runnable? = null
    private var skipSystemPipOnNextLeaveHint = false
    private var suppressSystemPipUntilDestroy = false
    private var zanCooldownController: ZanCooldownController? = null

    private val imStatusListener = object : LiveIMManager.IMStatusListener {
    }

    private val liveForceCloseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                val payload = LiveRoomForceCloseSignal.fromIntent(intent)
                if (payload == null) {
                    Log.d("RB_PIP", "liveForceCloseReceiver: ignored unrelated broadcast")
                    return
                }
                // Reacts only when the broadcast targets this room, as decided by
                // shouldCloseCurrentRoom. Other rooms' close signals are logged and dropped.
                if (!LiveRoomForceCloseSignal.shouldCloseCurrentRoom(liveId, payload.liveId)) {
                    Log.d("RB_PIP", "liveForceCloseReceiver: skip current=$liveId target=${payload.liveId} reason=${payload.reason}")
                    return
                }

                // The field may still be blank if the room id only lives in the view model, so
                // that is used as a fallback for the exit event.
                val activeLiveId = liveId.trim().ifEmpty { viewModel.liveId.trim() }
                Log.w(
                    "RB_PIP",
                    "liveForceCloseReceiver: close active live room current=$activeLiveId reason=${payload.reason}"
                )

                PipWakelockManager.keepScreenOn(window, reason = "forceCloseRoom:${payload.reason}")
                clearPendingNavigationAfterPip("live_force_close_receiver")
                stopDlnaCastIfNeeded("live_force_close_receiver", false)
                // These flags stop the activity from entering system picture-in-picture while it
                // finishes. Once set, only onDestroy resets suppressSystemPipUntilDestroy.
                suppressSystemPipUntilDestroy = true
                skipSystemPipOnNextLeaveHint = true
                pendingSystemPipOnNextPause = false
                pendingSystemPipReason = null
                enteringPipFromLeaveHint = false
                hidePendingReservationOverlayInternal()

                try { viewModel.stopHeartbeat(true) } catch (e: Exception) {
                    Log.w("RB_PIP", "liveForceCloseReceiver: stop heartbeat failed reason=${payload.reason}", e)
                }
                // Each teardown step is wrapped on its own so that one failing step does not stop
                // the rest of the close sequence.
                runCatching { viewModel.removeLiveCounterListener() }
                runCatching { viewModel.talkListV2.clear() }
                runCatching {
                    LiveRoomImSessionRepository.removeListeners(
                        advancedMessageListener = advancedMessageListener,
                        groupListener = groupListener,
                        reason = "ActivityLive.forceCloseRoom"
                    )
                }

                LiveFloatingWindowManager.closeFloatingAndStopPlayback()
                runCatching { LiveBusinessSessionManager.stopSession(true) }
                runCatching { EventBus.getDefault().post(BeanExitLive(activeLiveId)) }

                try { PopTopUpShopCar.dismissCurrentPopup() } catch (_: Exception) {}
                try {
                    currentShopCarPopup?.dismiss()
                    currentShopCarPopup = null
                    currentGiftPopup?.dismiss()
                    currentGiftPopup = null
                    hideInlineTopProductsPanel()
                } catch (_: Exception) {}

                // Releases here, before finish(). hasReleasedPlayer makes the later calls from
                // finish() and onDestroy() no-ops.
                executeReleasePlayerIfNeeded()

                // Skips navigation when the activity is already going away, so the main page is
                // not started twice.
                if (!isFinishing && !isDestroyed) {
                    val intent = Intent(this@ActivityLive, MainActivityMe::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivityMe instance and
                    // removes the activities above it, instead of stacking a new copy.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    finish()
                }
            } catch (e: Exception) {
                Log.w("RB_PIP", "liveForceCloseReceiver handle failed", e)
            }
        }
    }

    private fun registerLiveForceCloseReceiverIfNeeded() {
        // Guard against double registration. The flag is set only after registerReceiver succeeds.
        if (liveForceCloseReceiverRegistered) return
        try {
            val filter = LiveRoomForceCloseSignal.intentFilter()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ the export flag must be given. NOT_EXPORTED keeps broadcasts from
                // other apps from reaching this receiver.
                registerReceiver(liveForceCloseReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                @Suppress("DEPRECATION")
                registerReceiver(liveForceCloseReceiver, filter)
            }
            liveForceCloseReceiverRegistered = true
        } catch (e: Exception) {
            Log.w("RB_PIP", "registerLiveForceCloseReceiverIfNeeded: failed", e)
        }
    }

    private fun unregisterLiveForceCloseReceiverIfNeeded() {
        if (!liveForceCloseReceiverRegistered) return
        try {
            unregisterReceiver(liveForceCloseReceiver)
        } catch (e: IllegalArgumentException) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. This is treated as already done.
            Log.w("RB_PIP", "unregisterLiveForceCloseReceiverIfNeeded: already unregistered", e)
        } catch (e: Exception) {
            Log.w("RB_PIP", "unregisterLiveForceCloseReceiverIfNeeded: failed", e)
        } finally {
            // Cleared even on failure, so a later register call is not blocked by a stale true.
            liveForceCloseReceiverRegistered = false
        }
    }

    private fun handleExternalStreamCarrierTakeover(payload: LiveStreamCarrierTakeoverSignal.Payload) {
        // Ignores a takeover that this activity announced itself.
        if (payload.nextOwner == getStreamFlowOwnerId()) return
        val currentId = liveId.trim().ifEmpty { viewModel.liveId.trim() }
        // True when the new owner plays the same room. It is passed on as isHandoff so the shared
        // player survives for that owner.
        val liveIdMatched = currentId.isNotEmpty() && currentId == payload.targetLiveId
        // A signal for another room is skipped unless stopAnyExistingCarrier is set. With no known
        // room id the takeover always proceeds.
        if (!payload.stopAnyExistingCarrier && currentId.isNotEmpty() && currentId != payload.targetLiveId) {
            Log.d(
                "RB_PIP",
                "handleExternalStreamCarrierTakeover: skip current=$currentId target=${payload.targetLiveId} reason=${payload.reason}"
            )
            return
        }

        Log.w(
            "RB_PIP",
            "handleExternalStreamCarrierTakeover: stop old carrier current=$currentId target=${payload.targetLiveId} nextOwner=${payload.nextOwner} reason=${payload.reason} sentAt=${payload.sentAt}"
        )
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false
        clearPendingNavigationAfterPip("external_stream_carrier_takeover")
        try {
            stopDlnaCastIfNeeded("external_stream_carrier_takeover", false)
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop dlna failed", e)
        }
        try { viewModel.stopHeartbeat(true) } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop heartbeat failed", e)
        }
        try {
            LiveRoomImSessionRepository.removeListeners(
                advancedMessageListener = advancedMessageListener,
                groupListener = groupListener,
                reason = "ActivityLive.externalStreamCarrierTakeover"
            )
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: remove im listeners failed", e)
        }

        if (isInPictureInPictureMode) {
            Log.d("RB_PIP", "handleExternalStreamCarrierTakeover: PiP 中同步释放旧播放器并关闭当前承载页")
            // Drops the saved PiP restore state so this page is not brought back after it has been
            // taken over.
            LivePipRestoreStore.clear(this)
            releasePlayerForExternalStreamCarrierTakeover(currentId, liveIdMatched)
            finish()
            return
        }

        LivePipRestoreStore.clear(this)
        releasePlayerForExternalStreamCarrierTakeover(currentId, liveIdMatched)
        finish()
    }

    private fun releasePlayerForExternalStreamCarrierTakeover(currentLiveId: String, isHandoff: Boolean) {
        if (hasReleasedPlayer) return
        // Set before the release steps, so a partial failure below is never retried by
        // executeReleasePlayerIfNeeded.
        hasReleasedPlayer = true
        val liveKey = currentLiveId.ifEmpty { liveId.trim() }
        // With no room id nothing is deactivated, so the shared player is left alone.
        val deactivated = if (liveKey.isNotEmpty()) {
            LiveVideoStreamFlowManager.deactivateForOwner(
                liveId = liveKey,
                ownerId = getStreamFlowOwnerId(),
                reason = "ActivityLive.externalStreamCarrierTakeover"
            )
        } else {
            false
        }
        try { binding.surfaceView.stopPlay() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: stopPlay failed", e)
        }
        try { binding.surfaceView.detachSharedPlayer() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: detach failed", e)
        }
        try { binding.surfaceView.resetPlayer() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: resetPlayer failed", e)
        }
        try { binding.surfaceView.release() } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: release failed", e)
        }
        // The shared player is released only if this owner was the active one, and the takeover is
        // not a handoff of the same room.
        if (deactivated && !isHandoff) {
            LivePlayerManager.releaseSharedPlayer()
        }
    }

    private fun executeReleasePlayerIfNeeded() {
        if (hasReleasedPlayer) return
        // While the floating window holds this room it owns playback and release is skipped. The
        // exception is a pending float inside the :live_pip process, which cannot attach to a
        // main-process page, so playback is stopped and release continues.
        if (LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)) {
            if (LiveFloatingWindowManager.hasPendingFloatState() &&
                !LiveFloatingWindowManager.isFloatingVisible() &&
                MBaseApplication.isLivePipProcessNow()
            ) {
                Log.w(
                    "RB_PIP",
                    "executeReleasePlayerIfNeeded: :live_pip 下 pending 小窗无法挂到主进程页面，结束挂起并停止播放 liveId=$liveId"
                )
                LiveFloatingWindowManager.closeFloatingAndStopPlayback()
            } else {
                Log.d("RB_PIP", "executeReleasePlayerIfNeeded: 小窗接管中，跳过播放器释放 liveId=$liveId")
                return
            }
        }
        // Set only after the floating check, so a call skipped for the floating window can still
        // release on a later call.
        hasReleasedPlayer = true
        val deactivated = LiveVideoStreamFlowManager.deactivateForOwner(
            liveId = liveId,
            ownerId = getStreamFlowOwnerId(),
            reason = "executeReleasePlayerIfNeeded"
        )
        try { binding.surfaceView.stopPlay() } catch (_: Exception) {}
        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (_: Exception) {}
        try {
            binding.surfaceView.resetPlayer()
        } catch (_: Exception) {}
        try { binding.surfaceView.release() } catch (_: Exception) {}
        // deactivateForOwner returns true only for the current owner. This keeps the shared player
        // alive when another carrier has taken the stream.
        if (deactivated) {
            LivePlayerManager.releaseSharedPlayer()
        }
    }

    override fun finish() {
        stopDlnaCastIfNeeded(reason = "finish", resumeLocalPlayback = false)
        
        // 只有在非画中画模式下才主动停止播放器并清理资源
        if (!isInPictureInPictureMode && !isInPictureMode) {
            executeReleasePlayerIfNeeded()
        }
        super.finish()
    }

    override fun onDestroy() {
        Log.d("RB_PIP", "[DEBUG] onDestroy 入口 liveId=$liveId isFinishing=$isFinishing")
        // The PiP-exit rebind must not run against a destroyed activity.
        pipExitRebindRunnable?.let { handler.removeCallbacks(it) }
        // If the floating window or PiP is carrying this room, only listeners and receivers are
        // removed. The session, player and IM listeners stay with the new carrier.
        val snapshot = LiveVideoStreamFlowManager.snapshot()
        // 小窗或画中画承接当前直播时，只解除监听，不清理直播会话
        if (LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId) ||
            (snapshot.liveId == liveId && (
                snapshot.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow ||
                    snapshot.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture
                ))
        ) {
            Log.d("RB_PIP", "onDestroy: live moving to external carrier ($snapshot), skipping session cleanup")
            LiveIMManager.getInstance().removeStatusListener(imStatusListener)
            unregisterStreamCarrierTakeoverReceiverIfNeeded()
            unregisterLiveForceCloseReceiverIfNeeded()
            super.onDestroy()
            return
        }
        LiveIMManager.getInstance().removeStatusListener(imStatusListener)
        // Resets the PiP suppression set by force close or takeover.
        suppressSystemPipUntilDestroy = false
        stopDlnaCastMonitor()
        try {
            hidePendingReservationOverlayInternal()
        } catch (_: Exception) {}
        unregisterStreamCarrierTakeoverReceiverIfNeeded()
        unregisterLiveForceCloseReceiverIfNeeded()
        liveInfoInitTalkCallback?.let {
            viewModel.beanLive.removeOnPropertyChangedCallback(it)
        }
        liveInfoInitTalkCallback = null
        super.onDestroy()
        
        // 移除直播计数监听
        viewModel.removeLiveCounterListener()
        
        // 兜底：确保全局直播业务会话被停止
        try {
            LiveBusinessSessionManager.stopSession(true)
        } catch (e: Exception) {
            Log.e("ActivityLive", "停止直播业务会话失败: ${e.message}", e)
        }
        // The exit event uses the field, which may be blank when only the view model held the id.
        EventBus.getDefault().post(BeanExitLive(liveId))
        
        // 兜底释放播放器资源
        executeReleasePlayerIfNeeded()
        
        // 清理TUIBarrageSendView静态缓存内容
        TUIBarrageSendView.clearSavedInputText()
        
        // 移除 IM 监听器
        LiveRoomImSessionRepository.removeListeners(
            advancedMessageListener = advancedMessageListener,
            groupListener = groupListener,
            reason = "ActivityLive.onDestroy"
        )
        advancedMessageListener = null
        groupListener = null
        
        baseLaunch {
        }

        // ===== 清理点赞冷却逻辑 =====
        try {
            stopZanCooldown()
        } catch (_: Exception) {}

        // ===== 清理并移除礼物控件 =====
        try {
            clearAllGiftDisplays()
        } catch (_: Exception) {}

        // ===== 清理广告管理器 =====
        try {
            adHeartbeatJob?.cancel()
            adVisibilityJob?.cancel()
            isAdVisibilityControlStarted = false
            liveRoomAdCodeId = null
            isLiveRoomAdConfigFetching = false
            liveRoomAdManager?.destroy()
            liveRoomAdManager = null
            adContainer = null
        } catch (_: Exception) {}

        // ===== 清理定时器 =====
        try {
            // Drops every pending post on the main-thread handler. Gift items use their own
            // handlers, which clearAllGiftDisplays clears.
            handler.removeCallbacksAndMessages(null)
            zanCooldownController?.release()
            zanCooldownController = null
        } catch (_: Exception) {}

        // ===== 释放V2礼物相关资源 =====
        try {
            clearAllGiftResources()
        } catch (e: Exception) {
            Log.e("ActivityLive", "清理V2礼物资源失败: ${e.message}")
        }

        // ===== 清理定时器引用 =====
        try {
            // Job.cancel is idempotent. This block also releases the job references.
            adHeartbeatJob?.cancel()
            adHeartbeatJob = null
            adVisibilityJob?.cancel()
            adVisibilityJob = null
        } catch (_: Exception) {}

        // ===== 清理房间消息与进房列表 =====
        try {
            viewModel.talkListV2.clear()
            viewModel.inRoomStack.clear()
        } catch (_: Exception) {}

        try {
            currentShopCarPopup?.dismiss()
            currentShopCarPopup = null
            currentGiftPopup?.dismiss()
            currentGiftPopup = null
            hideInlineTopProductsPanel()
        } catch (_: Exception) {}

        try { PopTopUpShopCar.dismissCurrentPopup() } catch (_: Exception) {}
    }

    private fun clearAllGiftDisplays() {
        try {
            for (item in giftDisplayListV2) {
                try {
                    val runnable = item.runnable
                    if (runnable != null) {
                        // Pending removal callbacks are cancelled before the view is detached, so
                        // they never touch a removed view.
                        item.handler?.removeCallbacks(runnable)
                    }
                    item.handler = null
                    item.runnable = null
                    binding.llSendGift.removeView(item.view)
                } catch (_: Exception) {}
            }
            // Queued gifts are dropped together with the shown ones, so nothing is displayed after
            // teardown.
            giftDisplayListV2.clear()
            waitingGiftQueueV2.clear()
        } catch (_: Exception) {}
    }

    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
}
