package com.kh.redball.views.live

import android.view.View
import android.widget.ImageView
import com.kh.redball.R
import com.kh.redball.base.LiveDanmuSyncEvent
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.MyMessage
import com.kh.redball.data.LiveRoomInfoV2
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.views.live.model.ModelActivityLive
import com.kh.redball.views.matchLiveDetail.MatchLivePendingOverlayHelper
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {

    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    internal var isDlnaCasting: Boolean = false
    private var isInPictureMode: Boolean = false // 标记当前是否处于小窗模式
    @Volatile
    private var isLiveRoomErrorOverlayActive: Boolean = false
    private var pendingLiveOverlayHelper: MatchLivePendingOverlayHelper? = null
    /**
     * Written directly here by requestStartPlaybackAfterImJoin and also inside runOnUiThread
     * blocks, so writes must be visible across threads.
     */
    @Volatile
    private var pendingStartPlaybackAfterImJoin: Boolean = false
    private var liveId: String? = null

    /**
     * Depth-first over the whole subtree, setting scale back to 1. Views already at 1 are left
     * unwritten.
     */
    private fun resetScaleRecursively(view: View) {
        if (view.scaleX != 1f) view.scaleX = 1f
        if (view.scaleY != 1f) view.scaleY = 1f
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                resetScaleRecursively(view.getChildAt(i))
            }
        }
    }

    private fun showNonPlayingLiveRoomComponents() {
        // Both the local picture-mode flag and the system PiP state are checked. While either is
        // set, none of the room's views or popups are touched.
        if (isInPictureMode || isInPictureInPictureMode) return

        binding.clOut.baseShow()

        binding.constraintLayout2.baseHide()
        binding.cardView15.baseHide()
        binding.imageView36.baseHide()
        binding.cvLiveInfo.baseHide()
        binding.llVisitor.baseHide()
        binding.imageView38.baseHide()
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.linearLayout21.baseHide()
        binding.viewBottomInputScrim.baseHide()
        hideInlineTalkInput(clearText = true)
        binding.llSendGift.baseHide()
        // The gift bar's offset is reset so it starts from its rest position when shown again.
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
        // Popups are dismissed and their references cleared so no stale window is reused.
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        setLiveJetpackTitleBarVisible(true)
    }

    fun showPlayingLiveRoomComponents(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            // A stale or non-playing room info must not reveal the interactive components.
            if (liveInfo.businessState() != LiveRoomBusinessState.PLAYING) {
                return@runOnUiThread
            }
            isLiveRoomErrorOverlayActive = false
            showPlayingLiveRoomInteractiveComponents()
            hidePendingReservationOverlayInternal()
            // While casting over DLNA the local surface stays hidden.
            if (!isDlnaCasting) {
                binding.surfaceView.visibility = View.VISIBLE
            }
            updateFloatingActionButtonsVisibility()
        }
    }

    fun requestStartPlaybackAfterImJoin(liveInfo: LiveRoomInfoV2) {
        // The flag is raised only for a PLAYING room. Every non-playing overlay and the status
        // overlay clear it, so a late IM join cannot start playback behind an overlay.
        if (liveInfo.businessState() == LiveRoomBusinessState.PLAYING) {
            pendingStartPlaybackAfterImJoin = true
        }
    }

    fun clearPendingStartPlaybackAfterImJoin() {
        pendingStartPlaybackAfterImJoin = false
    }

    fun showPendingReservationOverlay(liveInfo: LiveRoomInfoV2) {
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            pendingStartPlaybackAfterImJoin = false
            isLiveRoomErrorOverlayActive = false
            // A failure in stopPlay is ignored so the overlay below is still shown.
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            showNonPlayingLiveRoomComponents()
            binding.surfaceView.visibility = View.GONE
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.PENDING
            )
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
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.PAUSED
            )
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
            // In picture-in-picture no overlay is drawn. The overlay helper is dropped and the
            // room is finished instead, and this happens before stopPlay and the component hiding
            // below.
            if (isInPictureMode || isInPictureInPictureMode) {
                clearPendingLiveOverlayHelperForPip()
                finishLiveRoomAfterSystemPipClosed("showEndLiveOverlay_in_pip")
                return@runOnUiThread
            }
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            binding.surfaceView.visibility = View.GONE
            // Here the surface is hidden before the components, the reverse of the pending and
            // paused paths.
            showNonPlayingLiveRoomComponents()
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.ENDED,
                endedDurationText = viewModel.endLiveDuration.get(),
                endedViewersText = viewModel.endViewersCount.get()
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
        showLiveRoomSharedStatusOverlay(
            liveInfo = liveInfo,
            title = title,
            message = message,
            markPlaybackError = false
        )
    }

    private fun showLiveRoomErrorOverlay(title: String, message: String) {
        // With no room info loaded, no error overlay is shown.
        val liveInfo = viewModel.beanLive.get() ?: return
        showLiveRoomSharedStatusOverlay(
            liveInfo = liveInfo,
            title = title,
            message = message,
            markPlaybackError = true
        )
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
            // True only through showLiveRoomErrorOverlay. The status-exception path clears it.
            isLiveRoomErrorOverlayActive = markPlaybackError
            // Heartbeat stops with isEnd = false, so this overlay is not reported as the end of
            // the live.
            viewModel.stopHeartbeat(isEnd = false)
            try {
                binding.surfaceView.stopPlay()
            } catch (_: Exception) {
            }
            stopLiveRoomAdForNonPlayingState()
            binding.surfaceView.visibility = View.GONE
            showNonPlayingLiveRoomComponents()
            ensureLiveStatusOverlayHelper()?.show(
                liveInfo = liveInfo,
                mode = MatchLivePendingOverlayHelper.OverlayMode.ERROR,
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
        // The reference is cleared even when hide or destroy throws.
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
        // The surface comes back only if the activity is alive, the room is playing and nothing is
        // casting.
        if (!isFinishing && !isDestroyed && isCurrentLiveRoomPlaying() && !isDlnaCasting) {
            binding.surfaceView.visibility = View.VISIBLE
        }
    }

    private fun updateDebugBackground() {
        val enabled = viewModel.debugLiveBackground.get() ?: false
        // A null debug flag counts as off. The debug background shows only while the room is not
        // playing.
        val shouldShow = enabled && !isCurrentLiveRoomPlaying()
        binding.debugBackgroundView.visibility = if (shouldShow) View.VISIBLE else View.GONE
        android.util.Log.d(
            "RB_PIP",
            "[DEBUG] updateDebugBackground enabled=$enabled isPlaying=${isCurrentLiveRoomPlaying()} vis=${binding.debugBackgroundView.visibility} liveId=$liveId"
        )
    }

    private fun updateFanLevelHeartIcon() {
        try {
            val rootView = binding.root
            val ivFanLevelHeart =
                rootView.findViewById<ImageView>(R.id.iv_fan_level_heart) ?: return

            // 获取粉丝团状态
            val fansGroupStatus = viewModel.fansGroupStatus.get()

            // 根据状态选择对应的图片资源
            val drawableResId = if (fansGroupStatus != null) {
                // Only "2" picks the gray heart, from the drawable folder. "0", "1", any other
                // value and null all use the mipmap heart.
                when (fansGroupStatus) {
                    "0" -> resources.getIdentifier(
                        "ic_fan_level_heart",
                        "mipmap",
                        packageName
                    )

                    "1" -> resources.getIdentifier(
                        "ic_fan_level_heart",
                        "mipmap",
                        packageName
                    )

                    "2" -> resources.getIdentifier(
                        "ic_fan_level_heart_gray",
                        "drawable",
                        packageName
                    )

                    else -> resources.getIdentifier(
                        "ic_fan_level_heart",
                        "mipmap",
                        packageName
                    )
                }
            } else {
                resources.getIdentifier("ic_fan_level_heart", "mipmap", packageName)
            }

            // getIdentifier returns 0 when the resource is missing. The current icon is then left
            // unchanged.
            if (drawableResId != 0) {
                ivFanLevelHeart.setImageResource(drawableResId)
            }
        } catch (e: Exception) {
            // Failures are logged rather than thrown, so the icon update cannot break the caller.
            android.util.Log.e("ActivityLive", "更新粉丝团爱心图标失败: ${e.message}")
        }
    }

    // 监听消息返回信息
    @Deprecated("IM初始化流程已统一到LiveIMManager")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReturn(message: MyMessage) {

        when (message) {
            MyMessage.PROFILE_SET_SUCCESS -> {}

            else -> {

            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLandscapeDanmuSynced(event: LiveDanmuSyncEvent) {
        if (isFinishing || isDestroyed) return
        addMsgData(null, event.content)
        viewModel.updateComment()
        // The event is sticky, so EventBus would hand it to every later registration. Removing it
        // once consumed keeps the same danmu from being added again when this subscriber registers
        // anew.
        EventBus.getDefault().removeStickyEvent(event)
    }

}
