package com.kh.redball.views.live

import android.util.Log
import android.util.Rational
import android.view.View
import com.kh.redball.R
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.dlna.JupnpDlnaManager
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.showToastShort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost, LocalGiftEffectHost {
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null
    private var liveId: String? = null
    var isDlnaCasting = false
    var isDlnaCastActive = false
    var pendingDlnaDeviceName: String? = null

    private fun prepareUiForVideoOnlyPictureInPicture(source: String) {
        // Nothing runs on a finishing or destroyed activity, since the views and popups may
        // already be torn down.
        if (isFinishing || isDestroyed) return
        Log.d("RB_PIP", "[PiP] prepareUiForVideoOnlyPictureInPicture source=$source liveId=$liveId")

        // Keep the existing player surface visible; only hide UI overlays and chat interactions.
        setPlayerRenderMode(0)
        binding.surfaceView.visibility = View.VISIBLE
        binding.flLiveSwitchMask.visibility = View.GONE
        binding.debugBackgroundView.visibility = View.GONE
        binding.flDlnaCastingPlaceholder.baseHide()
        binding.clOut.baseHide()
        setLiveJetpackTitleBarVisible(false)
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.imageView38.baseHide()
        binding.llInRoom.baseHide()
        binding.clGg.baseHide()
        binding.rcTalk.baseHide()
        binding.giftPanel.baseHide()
        binding.circularProgress.baseHide()
        binding.svg.stopAnimation(true)
        binding.svg.baseHide()
        binding.llVisitor.baseHide()
        binding.constraintLayout2.baseHide()
        binding.linearLayout21.baseHide()
        binding.viewBottomInputScrim.baseHide()
        binding.containerInlineEmojiPicker.baseHide()
        binding.flLikeTouchArea.baseHide()
        binding.alZan.baseHide()
        binding.llNotStart.baseHide()
        binding.llPause.baseHide()
        binding.llEnd.baseHide()
        binding.llEnd2.baseHide()
        clearPendingLiveOverlayHelperForPip()
        // Popups are dismissed and their references cleared so no stale instance survives the PiP
        // switch.
        currentShopCarPopup?.dismiss()
        currentShopCarPopup = null
        currentGiftPopup?.dismiss()
        currentGiftPopup = null
        hideInlineTopProductsPanel()
        PopTopUpShopCar.dismissCurrentPopup()
        hideLiveRoomAd()
    }


    private fun restoreUiAfterVideoOnlyPictureInPicture(source: String) {
        if (isFinishing || isDestroyed) return
        Log.d("RB_PIP", "[PiP] restoreUiAfterVideoOnlyPictureInPicture source=$source liveId=$liveId")
        preparePortraitMainContainerPlayerHost("restoreUiAfterVideoOnlyPictureInPicture:$source")
        setPlayerRenderMode(0)
        val liveInfo = viewModel.beanLive.get()
        val businessState = liveInfo?.businessState()
        // Only PLAYING brings the player surface back. Any other state, including missing live
        // info, gets the non-playing components.
        if (businessState == LiveRoomBusinessState.PLAYING) {
            binding.surfaceView.visibility = View.VISIBLE
            showPlayingLiveRoomInteractiveComponents()
        } else {
            showNonPlayingLiveRoomComponents()
        }
        updateDebugBackground()
        updateFloatingActionButtonsVisibility()
    }

    /**
     * 当前直播是否处于可通过画中画继续观看的状态。
     * 仅在直播状态为“正在直播”且视频流可用时，才允许进入 PiP。
     */
    private fun isLiveOngoingForPip(): Boolean {
        val liveInfo = viewModel.beanLive.get()
        val status = liveInfo?.businessState()
        val hasPlayUrl = !liveInfo?.playUrl.isNullOrEmpty()
        // Both conditions are required: a room that is playing without a play URL, or with no live
        // info at all, cannot enter PiP.
        val isOngoing = isCurrentLiveRoomPlaying() && hasPlayUrl
        Log.d(
            "RB_PIP",
            "[PiP] isLiveOngoingForPip=$isOngoing status=$status playUrlOk=$hasPlayUrl liveId=$liveId"
        )
        return isOngoing
    }

    private fun currentLivePipAspectRatio(): Rational {
        return ActivityLiveLandscape.livePipAspectRatio(viewModel.beanLive.get())
    }

    fun refreshLivePipAspectRatioFromLiveInfo(source: String) {
        // setPictureInPictureParams exists only from API 26, so older devices return early.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return
        val liveInfo = viewModel.beanLive.get()
        val ratio = currentLivePipAspectRatio()
        // Failures are logged and swallowed so a PiP params error never interrupts the caller.
        try {
            setPictureInPictureParams(buildLivePictureInPictureParams(source))
            Log.d(
                "RB_PIP_NON_HM",
                "refreshLivePipAspectRatioFromLiveInfo($source): liveScreen=${liveInfo?.liveScreen ?: ""} aspectRatio=${ratio.numerator}:${ratio.denominator}"
            )
        } catch (t: Exception) {
            Log.w(
                "RB_PIP_NON_HM",
                "refreshLivePipAspectRatioFromLiveInfo($source): setPictureInPictureParams 异常 liveScreen=${liveInfo?.liveScreen ?: ""}",
                t
            )
        }
    }

    override fun canStartLiveCast(): Boolean {
        val liveInfo = viewModel.beanLive.get()
        return isCurrentLiveRoomPlaying() &&
            ActivityLiveLandscape.liveStreamAllowsLiveCast(liveInfo)
    }

    override fun liveCastUnavailableMessageResId(): Int {
        val liveInfo = viewModel.beanLive.get()
        // "Not playing" takes precedence over "stream not castable". When both checks pass, the
        // fallback is still the "only live" message.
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

    override fun startLiveCast(device: org.jupnp.model.meta.RemoteDevice, deviceName: String) {
        // This repeats the check from presentLiveCastDeviceSheet, because the live state can
        // change while the device sheet is open.
        if (!canStartLiveCast()) {
            showToastShort(getString(liveCastUnavailableMessageResId()))
            return
        }
        // The URL is trimmed, so a whitespace-only playUrl counts as empty and gets the "not
        // supported" message.
        val playUrl = viewModel.beanLive.get()?.playUrl?.trim().orEmpty()
        if (playUrl.isEmpty()) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }
        beginDlnaCast(device = device, playUrl = playUrl, deviceName = deviceName)
    }

    private fun beginDlnaCast(
        device: org.jupnp.model.meta.RemoteDevice,
        playUrl: String,
        deviceName: String
    ) {
        // The flow manager may refuse the cast; in that case no cast flags change and only a toast
        // is shown.
        if (!LiveVideoStreamFlowManager.beginDlnaCast(
                liveId,
                getStreamFlowOwnerId(),
                "beginDlnaCast"
            )
        ) {
            showToastShort(getString(R.string.live_cast_sheet_status_not_supported))
            return
        }

        // The cast starts in the "casting but not yet active" state; isDlnaCastActive is reset so
        // a flag from an earlier cast does not carry over before this device confirms.
        pendingDlnaDeviceName = deviceName
        isDlnaCasting = true
        isDlnaCastActive = false
        stopDlnaCastMonitor()
        suspendManagedStreamFlowForDlnaCastIfNeeded()
        updateFloatingActionButtonsVisibility()

        baseLaunch {
            try {
                // Connect and play run in one session. If connecting throws, playMedia is skipped
                // and the catch below reports the failure.
                JupnpDlnaManager.withSession(this@ActivityLive) {
                    requireConnectedService().connectToDevice(device)
                    requireConnectedService().playMedia(playUrl, deviceName)
                }
                // Both outcome callbacks are switched to the main thread because they update
                // views.
                withContext(Dispatchers.Main) {
                    onDlnaCastConnected()
                }
            } catch (error: Exception) {
                Log.w("ActivityLive", "startLiveCast: connect DLNA device failed", error)
                withContext(Dispatchers.Main) {
                    onDlnaCastFailed(error)
                }
            }
        }
    }

    private fun hasDlnaCastState(): Boolean {
        // Any one of these counts as cast state. A blank pending device name does not.
        return isDlnaCasting || isDlnaCastActive || !pendingDlnaDeviceName.isNullOrBlank()
    }


}
