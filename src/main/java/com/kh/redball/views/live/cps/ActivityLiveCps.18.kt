package com.kh.redball.views.live.cps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MBaseApplication
import com.kh.redball.base.live.view.TUIBarrageSendView
import com.kh.redball.data.BeanExitLive
import com.kh.redball.data.BeanImGiftMessageV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LiveBusinessSessionManager
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LivePlayerManager
import com.kh.redball.utils.LiveStreamCarrierTakeoverSignal
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.expert.widget.AdManager
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveIMManager
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.ZanCooldownController
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.cyvaro.baselibrary.base.baseLaunch
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class ActivityLiveCps :
    MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private lateinit var liveId: String

    /**
     * Set once the surface or shared player has been released. It is checked by every release
     * path.
     */
    private var hasReleasedPlayer: Boolean = false

    private var advancedMessageListener: V2TIMAdvancedMsgListener? = null
    private var groupListener: V2TIMGroupListener? = null
    private var streamCarrierTakeoverReceiverRegistered: Boolean = false

    private var adContainer: FrameLayout? = null
    private var adHeartbeatJob: Job? = null
    private var adVisibilityJob: Job? = null
    private var isAdVisibilityControlStarted: Boolean = false
    private var liveRoomAdManager: AdManager? = null
    private var liveRoomAdCodeId: String? = null
    private var isLiveRoomAdConfigFetching: Boolean = false

    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null

    private lateinit var imStatusListener: LiveIMManager.IMStatusListener

    private var isInPictureMode = false

    /**
     * PiP state flags. They are read and cleared across the leave hint, the pause and the takeover
     * handling.
     */
    private var pendingSystemPipReason: String? = null
    private var pendingSystemPipOnNextPause: Boolean = false
    private var enteringPipFromLeaveHint: Boolean = false
    private var skipSystemPipOnNextLeaveHint: Boolean = false
    private var suppressSystemPipUntilDestroy: Boolean = false
    /**
     * Posted on the main handler and removed in onDestroy.
     */
    private var pipExitRebindRunnable: Runnable? = null

    private var zanCooldownController: ZanCooldownController? = null

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val streamCarrierTakeoverReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            // Only the takeover action is handled. Any other intent is dropped before parsing.
            if (intent?.action != LiveStreamCarrierTakeoverSignal.ACTION) return
            handleExternalStreamCarrierTakeover(LiveStreamCarrierTakeoverSignal.parse(intent))
        }
    }

    /**
     * The finally block resets the flag even when unregistering throws, so a second call does
     * nothing. unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    private fun unregisterStreamCarrierTakeoverReceiverIfNeeded() {
        if (!streamCarrierTakeoverReceiverRegistered) return
        try {
            unregisterReceiver(streamCarrierTakeoverReceiver)
        } catch (e: IllegalArgumentException) {
            Log.w(
                "RB_PIP",
                "unregisterStreamCarrierTakeoverReceiverIfNeeded: already unregistered",
                e
            )
        } catch (e: Exception) {
            Log.w(
                "RB_PIP",
                "unregisterStreamCarrierTakeoverReceiverIfNeeded: failed",
                e
            )
        } finally {
            streamCarrierTakeoverReceiverRegistered = false
        }
    }

    private fun handleExternalStreamCarrierTakeover(
        payload: LiveStreamCarrierTakeoverSignal.Payload
    ) {
        // A broadcast naming this page's own stream owner as the next owner is ignored, so a page
        // never tears itself down over its own takeover.
        if (payload.nextOwner == streamFlowOwnerId) return

        // The activity id is preferred and the view model's id is used when it is blank. Both are
        // trimmed, so whitespace-only ids count as empty.
        val currentLiveId = liveId.trim().ifEmpty {
            viewModel.liveId.trim()
        }
        // A takeover of the same room is a handoff. The shared player survives it and only this
        // page's surface is released.
        val isSameTarget = currentLiveId.isNotEmpty() && currentLiveId == payload.targetLiveId

        // Without stopAnyExistingCarrier, only a carrier of the same room is stopped; a page with
        // a different room keeps playing. An empty current id never skips, so a page whose room id
        // is unknown is always stopped.
        if (!payload.stopAnyExistingCarrier &&
            currentLiveId.isNotEmpty() &&
            currentLiveId != payload.targetLiveId
        ) {
            Log.d(
                "RB_PIP",
                "handleExternalStreamCarrierTakeover: skip current=$currentLiveId target=${payload.targetLiveId} reason=${payload.reason}"
            )
            return
        }

        Log.w(
            "RB_PIP",
            "handleExternalStreamCarrierTakeover: stop old carrier current=$currentLiveId " +
                    "target=${payload.targetLiveId} nextOwner=${payload.nextOwner} " +
                    "reason=${payload.reason} sentAt=${payload.sentAt}"
        )

        // Once another carrier takes over, this page must not enter system PiP while it finishes.
        // These flags cancel any pending or leave-hint PiP and block it until destroy.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        enteringPipFromLeaveHint = false

        clearPendingNavigationAfterPip("external_stream_carrier_takeover")

        try {
            stopDlnaCastIfNeeded(
                reason = "external_stream_carrier_takeover",
                resumeLocalPlayback = false
            )
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop dlna failed", e)
        }

        try {
            viewModel.stopHeartbeat(cancelJoinJob = true)
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: stop heartbeat failed", e)
        }

        try {
            LiveRoomImSessionRepository.removeListeners(
                advancedListener = advancedMessageListener,
                groupListener = groupListener,
                tag = "ActivityLiveCps.externalStreamCarrierTakeover"
            )
        } catch (e: Exception) {
            Log.w("RB_PIP", "handleExternalStreamCarrierTakeover: remove im listeners failed", e)
        }

        // Both branches clear the restore state, release and finish. In PiP this happens at once
        // so the old window does not keep the player.
        val isInPipNow = isInPictureInPictureMode()

        if (isInPipNow) {
            Log.d(
                "RB_PIP",
                "handleExternalStreamCarrierTakeover: PiP 中同步释放旧播放器并关闭当前承载页"
            )
            LivePipRestoreStore.clear(this)
            releasePlayerForExternalStreamCarrierTakeover(
                currentLiveId = currentLiveId,
                isHandoff = isSameTarget
            )
            finish()
            return
        }

        LivePipRestoreStore.clear(this)
        releasePlayerForExternalStreamCarrierTakeover(
            currentLiveId = currentLiveId,
            isHandoff = isSameTarget
        )
        finish()
    }

    private fun releasePlayerForExternalStreamCarrierTakeover(
        currentLiveId: String,
        isHandoff: Boolean
    ) {
        // This is a one-shot guard shared with executeReleasePlayerIfNeeded and onDestroy, so the
        // player is released at most once per page.
        if (hasReleasedPlayer) return
        hasReleasedPlayer = true

        val targetLiveId = currentLiveId.ifEmpty {
            liveId.trim()
        }

        // deactivateForOwner decides whether the shared player may be destroyed. With no room id
        // there is nothing to deactivate, so the result is false and the shared player is only
        // detached, never destroyed.
        val shouldReleaseSharedPlayer =
            if (targetLiveId.isNotEmpty()) {
                LiveVideoStreamFlowManager.deactivateForOwner(
                    liveId = targetLiveId,
                    ownerId = streamFlowOwnerId,
                    reason = "ActivityLiveCps.externalStreamCarrierTakeover"
                )
            } else {
                false
            }

        // Each step has its own try, so a failing stop or detach does not skip the later reset and
        // release. The order is stop, detach, reset, release.
        try {
            binding.surfaceView.stopPlay()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: stopPlay failed", e)
        }

        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: detach failed", e)
        }

        try {
            binding.surfaceView.resetPlayer()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: resetPlayer failed", e)
        }

        try {
            binding.surfaceView.release()
        } catch (e: Exception) {
            Log.w("RB_PIP", "releasePlayerForExternalStreamCarrierTakeover: release failed", e)
        }

        /*
         * 同一直播间切换到其他承载方式时只解绑 Surface，不 destroy 共享 Player 实例。
         */
        if (!shouldReleaseSharedPlayer || isHandoff) {
            return
        }

        LivePlayerManager.releaseSharedPlayer()
    }

    private fun executeReleasePlayerIfNeeded() {
        if (hasReleasedPlayer) return

        // While a floating window holds or is about to hold this room, it owns the player, and
        // releasing here would cut its playback. The one exception is a pending float in the
        // :live_pip process that is not yet showing. It cannot attach to a main-process page, so
        // it is closed and the release goes on.
        if (LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)) {
            val floatShowing = LiveFloatingWindowManager.isFloatingVisible()
            val hasPendingFloat = LiveFloatingWindowManager.hasPendingFloatState()
            val processNow = MBaseApplication.isLivePipProcessNow
            if (hasPendingFloat && !floatShowing && processNow) {
                Log.w(
                    "RB_PIP",
                    "executeReleasePlayerIfNeeded: :live_pip 下 pending 小窗无法挂到主进程页面，结束挂起并停止播放 liveId=$liveId"
                )
                LiveFloatingWindowManager.closeFloatingAndStopPlayback()
            } else {
                Log.d(
                    "RB_PIP",
                    "executeReleasePlayerIfNeeded: 小窗接管中，跳过播放器释放 liveId=$liveId"
                )
                return
            }
        }

        // The flag is set only after the floating check, so a skipped call leaves a later call
        // free to release.
        hasReleasedPlayer = true

        val shouldReleaseSharedPlayer =
            LiveVideoStreamFlowManager.deactivateForOwner(
                liveId = liveId,
                ownerId = streamFlowOwnerId,
                reason = "executeReleasePlayerIfNeeded"
            )

        try {
            binding.surfaceView.stopPlay()
        } catch (e: Exception) {

        }
        try {
            binding.surfaceView.detachSharedPlayer()
        } catch (e: Exception) {

        }
        try {
            binding.surfaceView.resetPlayer()
        } catch (e: Exception) {

        }
        try {
            binding.surfaceView.release()
        } catch (e: Exception) {

        }

        if (!shouldReleaseSharedPlayer) {
            return
        }

        LivePlayerManager.releaseSharedPlayer()
    }

    override fun finish() {
        stopDlnaCastIfNeeded(reason = "finish", resumeLocalPlayback = false)
        // In PiP the page keeps its player on finish, so release is left to onDestroy.
        if (!isInPictureInPictureMode() && !isInPictureMode) {
            executeReleasePlayerIfNeeded()
        }
        super.finish()
    }

    override fun onDestroy() {
        android.util.Log.d("RB_PIP", "[DEBUG] onDestroy 入口 liveId=$liveId isFinishing=$isFinishing")

        // A pending rebind after PiP exit must not run against a destroyed page.
        pipExitRebindRunnable?.let { handler.removeCallbacks(it) }

        val flow = LiveVideoStreamFlowManager.snapshot()
        val floatingOwnsThisRoom = LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
        // The flow counts as owning this room only when it plays the same room in a floating or
        // PiP carrier.
        val flowOwnsThisRoom =
            flow.liveId == liveId &&
                    (
                            flow.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow ||
                                    flow.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture
                            )

        // When a floating window or PiP carrier owns this room, cleanup stops here. The business
        // session, the exit event and the IM listener removal below are skipped, so the room stays
        // live for the external carrier. Only this page's surface is let go.
        if (floatingOwnsThisRoom || flowOwnsThisRoom) {
            Log.d(
                "RB_PIP",
                "onDestroy: live moving to external carrier ($flow), releasing player"
            )

            if (!hasReleasedPlayer) {
                hasReleasedPlayer = true

                try {
                    binding.surfaceView.stopPlay()
                } catch (_: Exception) {
                }

                try {
                    binding.surfaceView.detachSharedPlayer()
                } catch (_: Exception) {
                }

                try {
                    binding.surfaceView.resetPlayer()
                } catch (_: Exception) {
                }

                try {
                    binding.surfaceView.release()
                } catch (_: Exception) {
                }

                // The surface is detached before ownership is dropped, so a shared player that is
                // destroyed is no longer bound to this view.
                val shouldRelease =
                    LiveVideoStreamFlowManager.deactivateForOwner(
                        liveId = liveId,
                        ownerId = streamFlowOwnerId,
                        reason = "ActivityLiveCps.onDestroy:pipDismissed"
                    )

                if (shouldRelease) {
                    LivePlayerManager.releaseSharedPlayer()
                }
            }

            LiveIMManager.getInstance().removeStatusListener(imStatusListener)
            unregisterStreamCarrierTakeoverReceiverIfNeeded()
            super.onDestroy()
            return
        }

        LiveIMManager.getInstance().removeStatusListener(imStatusListener)
        // The PiP block lasts only until destroy, so it is cleared here.
        suppressSystemPipUntilDestroy = false

        stopDlnaCastMonitor()

        try {
            hidePendingReservationOverlayInternal()
        } catch (_: Exception) {
        }

        unregisterStreamCarrierTakeoverReceiverIfNeeded()

        super.onDestroy()
        viewModel.removeLiveCounterListener()

        try {
            LiveBusinessSessionManager.stopSession(notifyServer = true)
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "停止直播业务会话失败: ${e.message}", e)
        }

        // The exit event is posted before the player is released.
        EventBus.getDefault().post(BeanExitLive(liveId))

        executeReleasePlayerIfNeeded()

        TUIBarrageSendView.clearSavedInputText()
        LiveRoomImSessionRepository.removeListeners(
            advancedListener = advancedMessageListener,
            groupListener = groupListener,
            tag = "ActivityLiveCps.onDestroy"
        )

        advancedMessageListener = null
        groupListener = null
        baseLaunch {
        }

        try {
            stopZanCooldown()
        } catch (e: Exception) {
        }

        try {
            clearAllGiftDisplays()
        } catch (e: Exception) {
        }

        try {
            adHeartbeatJob?.cancel()
            adVisibilityJob?.cancel()
            isAdVisibilityControlStarted = false
            liveRoomAdCodeId = null
            isLiveRoomAdConfigFetching = false
            liveRoomAdManager?.destroy()
            liveRoomAdManager = null
            adContainer = null
        } catch (e: Exception) {
        }

        try {
            // Passing null removes every pending callback and message of this main-thread handler.
            handler.removeCallbacksAndMessages(null)
            zanCooldownController?.release()
            zanCooldownController = null
        } catch (e: Exception) {
        }

        try {
            clearAllGiftResources()
        } catch (e: Exception) {
            android.util.Log.e("ActivityLiveCps", "清理V2礼物资源失败: ${e.message}")
        }

        try {
            adHeartbeatJob?.cancel()
            adHeartbeatJob = null
            adVisibilityJob?.cancel()
            adVisibilityJob = null
        } catch (e: Exception) {
        }

        try {
            viewModel.talkListV2.clear()
            viewModel.inRoomStack.clear()
        } catch (e: Exception) {
        }

        try {
            currentShopCarPopup?.dismiss()
            currentShopCarPopup = null
            currentGiftPopup?.dismiss()
            currentGiftPopup = null
            hideInlineTopProductsPanel()
        } catch (e: Exception) {
        }

        try {
            PopTopUpShopCar.dismissCurrentPopup()
        } catch (e: Exception) {
        }
    }

    /**
     * Each item is removed in its own try, so one failed removal does not leave the others on
     * screen. The waiting queue is emptied as well, so no queued gift is shown after teardown.
     */
    private fun clearAllGiftDisplays() {
        try {
            giftDisplayListV2.forEach { item ->
                try {
                    item.runnable?.let { r -> item.handler?.removeCallbacks(r) }
                    item.handler = null
                    item.runnable = null
                    binding.llSendGift.removeView(item.view)
                } catch (e: Exception) {
                }
            }
            giftDisplayListV2.clear()
            waitingGiftQueueV2.clear()
        } catch (e: Exception) {
        }
    }
    private val giftDisplayListV2 = mutableListOf<GiftDisplayItemV2>()
    private val waitingGiftQueueV2 = mutableListOf<BeanImGiftMessageV2>()
}
