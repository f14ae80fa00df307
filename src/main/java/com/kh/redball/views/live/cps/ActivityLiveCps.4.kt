package com.kh.redball.views.live.cps

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.View
import com.kh.redball.ActivityMain
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.pops.PopGift
import com.kh.redball.pops.PopShopCar
import com.kh.redball.pops.PopTopUpShopCar
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.LiveRoomBusinessState
import com.kh.redball.views.live.businessState
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.cyvaro.baselibrary.base.baseHide
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBottonNoCancelButton
import com.cyvaro.baselibrary.base.showToastLong

class ActivityLiveCps
    : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    private var currentGiftPopup: PopGift? = null
    private var currentShopCarPopup: PopShopCar? = null

    private var liveId: String? = null

    private var pendingSystemPipOnNextPause: Boolean = false
    private var pendingSystemPipReason: String? = null
    private var skipSystemPipOnNextLeaveHint = false

    private var suppressAutoPipForNextStartActivity = false

    /** 清除画中画状态、释放播放器并结束页面 */
    private fun performClearLiveAndFinish(source: String) {
        Log.d("RB_PIP", "[PiP] performClearLiveAndFinish source=$source liveId=$liveId")
        // These flags are raised before the player is released and the activity finishes. Any
        // pause or leave-hint callback fired by startActivity or finish then sees suppression, and
        // tryEnterSystemPip returns false.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("clear_and_finish")
        LivePipRestoreStore.clear(this)
        sInAppNavigationCps = false
        executeReleasePlayerIfNeeded()
        // If the activity is already finishing or destroyed, only the PiP state and player are
        // cleared, and no navigation happens.
        if (!isFinishing && !isDestroyed) {
            // A new ActivityMain is started in a new task only when an existing main task cannot
            // be brought to the front.
            if (!bringMainTaskToFront("clear_and_finish")) {
                val main =
                    Intent(this, ActivityMain::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(main)
            }
            // 华为机型结束整个任务
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                finishAndRemoveTask()
            } else {
                finish()
            }
        }
    }

    private var suppressSystemPipUntilDestroy = false

    private fun isPipAllowedByAppOps(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            val appOps = getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return true
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q, the unsafeCheckOpNoThrow variant is used; older versions use the
                // deprecated checkOpNoThrow.
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            }
            // MODE_DEFAULT counts as allowed, just like MODE_ALLOWED. A missing AppOpsManager or
            // any exception also counts as allowed, so only an explicit denial blocks PiP.
            mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "isPipAllowedByAppOps: 检查异常，按允许处理", e)
            true
        }
    }

    private fun openSystemPipSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try {
            val intent =
                Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS").apply {
                    data = Uri.parse("package:$packageName")
                }
            // The flag is raised before startActivity, so it is already set when this activity
            // leaves for the settings page.
            suppressAutoPipForNextStartActivity = true
            startActivity(intent)
            Log.d("RB_PIP_NON_HM", "openSystemPipSettings: 已跳转系统画中画设置页")
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "openSystemPipSettings: 跳转系统画中画设置页失败", e)
        }
    }

    private fun isDebugBuildForPipTip(): Boolean =
        ((this@ActivityLiveCps.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    private fun showPipEnterFailedDebugDialog(source: String) {
        // The failure dialog only appears in debuggable builds, and never while the activity is
        // finishing or destroyed.
        if (!isDebugBuildForPipTip()) return
        if (isFinishing || isDestroyed) return
        baseShowMaterDialogMessageWithSureBottonNoCancelButton(
            "调试提示",
            "直播间已启用画中画，但本次未能成功拉起系统画中画。\n触发来源：$source"
        ) { }
    }

    /**
     * 尝试进入系统画中画，失败时可降级为自定义浮窗
     */
    private fun tryEnterSystemPip(
        source: String,
        allowCloseOnFloatFallback: Boolean = true
    ): Boolean {
        // These checks run in order: DLNA casting, then suppression, then whether the live stream
        // is ongoing. Each one returns false with no float fallback. Only a missing PiP feature or
        // a failed or throwing enter call falls back, and only when allowCloseOnFloatFallback is
        // true.
        if (LiveVideoStreamFlowManager.snapshot().carrier == LiveVideoStreamFlowManager.Carrier.DlnaCast) {
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): DLNA casting active, skip PiP"
            )
            return false
        }
        if (suppressSystemPipUntilDestroy) {
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): suppressSystemPipUntilDestroy=true（用户已选关闭且不画中画），跳过"
            )
            return false
        }
        if (!isLiveOngoingForPip()) {
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 当前不是直播中音视频流，跳过系统PiP"
            )
            return false
        }
        val hasPipFeature =
            this@ActivityLiveCps.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        val appOpsAllowPip = isPipAllowedByAppOps()
        Log.d(
            "RB_PIP_NON_HM",
            "tryEnterSystemPip($source): precheck hasFeature=$hasPipFeature appOpsAllowed=$appOpsAllowPip preferCustomFloat=${shouldPreferCustomInAppFloat()} isFinishing=${this@ActivityLiveCps.isFinishing} isDestroyed=${this@ActivityLiveCps.isDestroyed}"
        )
        if (!hasPipFeature) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 不支持 FEATURE_PICTURE_IN_PICTURE，降级自定义浮窗"
            )
            return if (allowCloseOnFloatFallback) {
                fallbackToCustomFloatingOnPipFailure(source)
            } else {
                false
            }
        }
        // When PiP is denied by the user, a toast is shown and the settings page is opened instead
        // of falling back to the custom float.
        if (!appOpsAllowPip) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 系统设置关闭了本应用画中画权限"
            )
            showToastLong("请在系统设置中开启本应用的画中画权限")
            openSystemPipSettings()
            return false
        }

        var uiPrepared = false
        return try {
            prepareUiForVideoOnlyPictureInPicture("tryEnterSystemPip:$source")
            // This is set only after prepare returns, so the catch block restores the UI only once
            // the overlays have actually been hidden.
            uiPrepared = true
            val pipParams =
                buildLivePictureInPictureParams("tryEnterSystemPip:$source")
            // The same params are set on the activity before entering, so the activity's stored
            // PiP params match the ones used for this entry.
            setPictureInPictureParams(pipParams)
            val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this@ActivityLiveCps.enterPictureInPictureMode(pipParams)
            } else {
                // Before Android O, enterPictureInPictureMode() returns nothing, so success is
                // read back from isInPictureInPictureMode right after the call.
                @Suppress("DEPRECATION")
                this@ActivityLiveCps.enterPictureInPictureMode()
                this@ActivityLiveCps.isInPictureInPictureMode
            }
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): enterPictureInPictureMode=$entered liveId=$liveId"
            )
            if (entered) {
                true
            } else {
                restoreUiAfterVideoOnlyPictureInPicture("tryEnterSystemPip_failed:$source")
                // 界面已恢复，后续异常不再重复恢复
                uiPrepared = false
                Log.w(
                    "RB_PIP_NON_HM",
                    "tryEnterSystemPip($source): 系统PiP调用失败，降级自定义浮窗"
                )
                if (allowCloseOnFloatFallback) {
                    fallbackToCustomFloatingOnPipFailure(source)
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            if (uiPrepared) {
                restoreUiAfterVideoOnlyPictureInPicture("tryEnterSystemPip_exception:$source")
            }
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 系统PiP调用异常，降级自定义浮窗",
                e
            )
            if (allowCloseOnFloatFallback) {
                fallbackToCustomFloatingOnPipFailure(source)
            } else {
                false
            }
        }
    }

    private fun buildLivePictureInPictureParams(source: String): PictureInPictureParams {
        val pipAspect = currentLivePipAspectRatio()
        val builder =
            PictureInPictureParams.Builder().setAspectRatio(pipAspect)
        val sourceRect = Rect()
        // The source rect hint is set only when the surface is actually on screen with a non-empty
        // area; otherwise the system animates without it.
        if (binding.surfaceView.getGlobalVisibleRect(sourceRect) && !sourceRect.isEmpty) {
            builder.setSourceRectHint(sourceRect)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Seamless resize is only available from Android S.
            builder.setSeamlessResizeEnabled(true)
        }
        Log.d(
            "RB_PIP_NON_HM",
            "buildLivePictureInPictureParams($source): sourceRect=$sourceRect aspectRatio=${pipAspect.numerator}:${pipAspect.denominator}"
        )
        return builder.build()
    }

    private fun prepareUiForVideoOnlyPictureInPicture(source: String) {
        if (isFinishing || isDestroyed) return
        Log.d(
            "RB_PIP",
            "[PiP] prepareUiForVideoOnlyPictureInPicture source=$source liveId=$liveId"
        )
        setPlayerRenderMode(0)
        // The surface is forced visible, since it is the only content left in the PiP window.
        // Every overlay, popup and panel below is hidden or dismissed.
        binding.surfaceView.visibility = View.VISIBLE
        binding.flLiveSwitchMask.visibility = View.GONE
        binding.debugBackgroundView.visibility = View.GONE
        binding.flDlnaCastingPlaceholder.baseHide()
        binding.clOut.baseHide()
        setLiveJetpackTitleBarVisible(false)
        binding.btnCast.baseHide()
        binding.btnLandscape.baseHide()
        binding.imageView38.baseHide()
        binding.llSendGift.baseHide()
        binding.llInRoom.baseHide()
        binding.clGg.baseHide()
        binding.rcTalk.baseHide()
        binding.giftPanel.baseHide()
        binding.circularProgress.baseHide()
        binding.svg.stopAnimation(true)
        binding.svg.baseHide()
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
        // Popup references are nulled after dismissal, so a later dismissal does not act on a
        // popup that is already gone.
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
        Log.d(
            "RB_PIP",
            "[PiP] restoreUiAfterVideoOnlyPictureInPicture source=$source liveId=$liveId"
        )
        setPlayerRenderMode(0)
        // The UI is restored according to the room state. The surface and interactive components
        // are shown only when the state is PLAYING; otherwise the non-playing components are
        // shown.
        if (viewModel.beanLive.get()?.businessState() == LiveRoomBusinessState.PLAYING) {
            binding.surfaceView.visibility = View.VISIBLE
            showPlayingLiveRoomInteractiveComponents()
        } else {
            showNonPlayingLiveRoomComponents()
        }
        updateFloatingActionButtonsVisibility()
    }

    private fun isLiveOngoingForPip(): Boolean {
        val beanLive = viewModel.beanLive.get()
        val businessState = beanLive?.businessState()
        // A null beanLive or an empty playUrl gives false here. PiP needs both a playing room and
        // a usable URL.
        val hasPlayUrl = !beanLive?.playUrl.isNullOrEmpty()
        val isValid = isCurrentLiveRoomPlaying() && hasPlayUrl
        Log.d(
            "RB_PIP",
            "[PiP] isLiveOngoingForPip=$isValid status=$businessState playUrlOk=$hasPlayUrl liveId=$liveId"
        )
        return isValid
    }

    private fun currentLivePipAspectRatio(): Rational =
        ActivityLiveLandscape.livePipAspectRatio(viewModel.beanLive.get())
}
