package com.kh.redball.views.live.cps

import android.util.Log
import android.view.View
import android.widget.ImageView
import com.kh.redball.base.LiveDanmuSyncEvent
import com.kh.redball.base.LiveForcedExitEvent
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow
import com.cyvaro.baselibrary.base.showToastLong
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    var isDlnaCasting = false
    private var isInPictureMode = false
    
    /**
     * 当前直播间属于错误/状态异常叠层（非下播结束）。
     */
    @Volatile
    private var isLiveRoomErrorOverlayActive = false

    /** 未播/预约/暂停/结束/异常状态叠层。 */
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null

    /** IM 进群未完成时缓存：拉流须在入群成功后再开。 */
    @Volatile
    private var pendingStartPlaybackAfterImJoin = false

    /**
     * 预约 / 未播 / 结束 等叠层状态隐藏的 xml 控件；不在此处隐藏 surfaceView（播放画面由调用方清空）。
     */
    private fun showNonPlayingLiveRoomComponents() {
        // While in picture-in-picture the layout is left as it is. The caller still hides the
        // surface and shows the status overlay afterwards.
        if (isInPictureMode || isInPictureInPictureMode) return

        binding.clOut.baseShow()
        binding.constraintLayout2.baseHide()
        binding.cardView15.baseHide()
        binding.imageView36.baseHide()
        binding.cvLiveInfo.baseHide()
        binding.imageView38.baseHide()
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.linearLayout21.baseHide()
        binding.viewBottomInputScrim.baseHide()
        hideInlineTalkInput(true)
        binding.llSendGift.baseHide()
        binding.llSendGift.translationY = 0f
        binding.llInRoom.baseHide()
        binding.clGg.baseHide()
        binding.rcTalk.baseHide()
        binding.giftPanel.baseHide()
        binding.circularProgress.baseHide()
        binding.svg.baseHide()
        binding.flLikeTouchArea.baseHide()
        binding.alZan.baseHide()
        hideLegacyLiveStatusOverlays()
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        setLiveJetpackTitleBarVisible(true)
    }

    /**
     * 直播中位：恢复竖屏观看主界面（播放画面、弹幕、礼物冒泡等）。
     */
    fun showPlayingLiveRoomComponents(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // Only a room in the PLAYING state restores the playing UI. Any other state leaves the
            // current overlay in place.
            if (businessState(liveInfo) != LiveRoomBusinessState.PLAYING) return@runOnUiThread
            isLiveRoomErrorOverlayActive = false
            showPlayingLiveRoomInteractiveComponents()
            hidePendingReservationOverlayInternal()
            // During DLNA casting the surface stays hidden because the picture plays on the cast
            // device.
            if (!isDlnaCasting) binding.surfaceView.visibility = View.VISIBLE
            updateFloatingActionButtonsVisibility()
        }
    }

    /** 进群成功前暂存：仅直播中状态标记为入群后开始播放 */
    fun requestStartPlaybackAfterImJoin(liveInfo: LiveRoomInfoV2) {
        if (businessState(liveInfo) == LiveRoomBusinessState.PLAYING) {
            // A non-playing state leaves the flag unchanged rather than clearing it. Clearing
            // happens in the overlay methods or through clearPendingStartPlaybackAfterImJoin.
            pendingStartPlaybackAfterImJoin = true
        }
    }

    fun clearPendingStartPlaybackAfterImJoin() {
        pendingStartPlaybackAfterImJoin = false
    }

    fun showPendingReservationOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // The deferred start is dropped so that a later IM join success does not start
            // playback under this overlay.
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            // A failing stopPlay is ignored so that the overlay is still shown.
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            showNonPlayingLiveRoomComponents()
            binding.surfaceView.visibility = View.GONE

            val helper = ensureLiveStatusOverlayHelper()
            helper?.show(liveInfo, MatchLivePendingOverlayHelper.OverlayMode.PENDING)

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    fun showPausedLiveOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            showNonPlayingLiveRoomComponents()
            binding.surfaceView.visibility = View.GONE

            val helper = ensureLiveStatusOverlayHelper()
            helper?.show(liveInfo, MatchLivePendingOverlayHelper.OverlayMode.PAUSED)

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    fun showEndLiveOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            stopLiveRoomAdForNonPlayingState()

            // In picture-in-picture an ended room is closed, not overlaid. The helper is discarded
            // and the activity finishes through the PiP close path, so stopPlay and the overlay
            // below never run on this branch.
            if (isInPictureMode || isInPictureInPictureMode) {
                clearPendingLiveOverlayHelperForPip()
                finishLiveRoomAfterSystemPipClosed(
                    source = "showEndLiveOverlay_in_pip"
                )
                return@runOnUiThread
            }

            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            binding.surfaceView.visibility = View.GONE
            showNonPlayingLiveRoomComponents()

            val helper = ensureLiveStatusOverlayHelper()
            // endLiveDuration and endViewersCount must hold a String or null, or these casts
            // throw.
            helper?.show(
                liveInfo,
                MatchLivePendingOverlayHelper.OverlayMode.ENDED,
                endDuration = viewModel.endLiveDuration.get() as String?,
                endStatVal = viewModel.endViewersCount.get() as String?
            )

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    fun showLiveRoomStatusExceptionOverlay(
        liveInfo: LiveRoomInfoV2,
        title: String = "直播状态异常",
        message: String = "请稍后再试"
    ) {
        showLiveRoomSharedStatusOverlay(liveInfo, title, message, markPlaybackError = false)
    }

    /** 播放异常：与 [showLiveRoomStatusExceptionOverlay] 共用叠层，并标记为播放错误。 */
    private fun showLiveRoomErrorOverlay(title: String, message: String) {
        // With no beanLive loaded, no overlay is shown and playback is not stopped.
        val liveInfo = viewModel.beanLive.get() ?: return
        showLiveRoomSharedStatusOverlay(liveInfo, title, message, markPlaybackError = true)
    }

    private fun showLiveRoomSharedStatusOverlay(
        liveInfo: LiveRoomInfoV2,
        title: String,
        message: String,
        markPlaybackError: Boolean
    ) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            // Only the playback-error path sets this flag; a status exception clears it.
            isLiveRoomErrorOverlayActive = markPlaybackError
            // Of the overlay paths, only this shared status overlay stops the heartbeat. Pending,
            // paused and ended overlays leave it running.
            viewModel.stopHeartbeat(false)
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            binding.surfaceView.visibility = View.GONE
            showNonPlayingLiveRoomComponents()

            val helper = ensureLiveStatusOverlayHelper()
            helper?.show(
                liveInfo,
                MatchLivePendingOverlayHelper.OverlayMode.ERROR,
                errorTitle = title,
                errorMessage = message
            )

            setLiveJetpackTitleBarVisible(true)
            updateFloatingActionButtonsVisibility()
        }
    }

    private fun clearPendingLiveOverlayHelperForPip() {
        try {
            pendingLiveOverlayHelper?.hide()
            pendingLiveOverlayHelper?.destroy()
        } catch (_: Exception) {
        }
        // Nulling the field makes ensureLiveStatusOverlayHelper build a fresh helper the next time
        // an overlay is shown.
        pendingLiveOverlayHelper = null
    }

    fun hidePendingReservationOverlay() {
        runOnUiThread {
            hidePendingReservationOverlayInternal()
        }
    }

    private fun hidePendingReservationOverlayInternal() {
        try {
            pendingLiveOverlayHelper?.hide()
            pendingLiveOverlayHelper?.destroy()
        } catch (_: Exception) {
        }
        pendingLiveOverlayHelper = null
        // The surface comes back only while the room is still playing and not being cast.
        // Otherwise it stays as the overlay methods left it.
        if (!isFinishing && !isDestroyed && isCurrentLiveRoomPlaying() && !isDlnaCasting) {
            binding.surfaceView.visibility = View.VISIBLE
        }
    }

    /**
     * 更新粉丝团爱心图标
     * 根据fansGroupStatus的值显示不同的图标
     */
    private fun updateFanLevelHeartIcon() {
        try {
            val ivFanLevelHeart =
                binding.root.findViewById<ImageView>(com.kh.redball.R.id.iv_fan_level_heart)
            val fansGroupStatus = viewModel.fansGroupStatus.get()
            // 根据fansGroupStatus的值显示对应的图标
            if (ivFanLevelHeart != null) {
                // Only "2" selects the grey heart, from the drawable folder. "0", "1", null and
                // any other value all use the mipmap heart.
                val drawableRes = when (fansGroupStatus) {
                    "0" -> resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
                    "1" -> resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
                    "2" -> resources.getIdentifier("ic_fan_level_heart_gray", "drawable", packageName)
                    else -> resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
                }
                // getIdentifier returns 0 when the resource is missing; the current icon is then
                // kept.
                if (drawableRes != 0) {
                    ivFanLevelHeart.setImageResource(drawableRes)
                }
            }
        } catch (e: Exception) {
            Log.e("ActivityLiveCps", "更新粉丝团爱心图标失败: ${e.message}")
        }
    }


    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onLandscapeDanmuSynced(event: LiveDanmuSyncEvent) {
        // Unlike the forced-exit handler, this returns without removing the sticky event. The
        // danmu stays queued for the next registered subscriber.
        if (isFinishing || isDestroyed) return
        addMsgData(null, event.content)
        viewModel.updateComment()
        // The sticky event is removed only after it has been appended, so a later re-registration
        // does not add the same danmu twice.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onLandscapeForcedExit(event: LiveForcedExitEvent) {
        // The event is removed even when the activity is finishing, so a stale exit cannot close a
        // later room.
        if (isFinishing || isDestroyed) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        val eventLiveId = event.liveId.trim()
        val currentLiveId = viewModel.liveId.trim()
        // An empty id on either side counts as a match, so the forced exit applies. Only two
        // non-empty ids that differ drop the event without a toast or finish.
        if (eventLiveId.isNotEmpty() && currentLiveId.isNotEmpty() && eventLiveId != currentLiveId) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        showToastLong(event.message)
        finish()
        // finish() does not return early, so the sticky event is still removed after finishing.
        EventBus.getDefault().removeStickyEvent(event)
    }


}
