package com.kh.redball.views.live

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.kh.redball.ActivityMain
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.model.ModelActivityLive
import com.cyvaro.baselibrary.base.baseShowMaterDialogMessageWithSureBottonNoCancelButton
import com.cyvaro.baselibrary.base.showToastLong

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(),
    LiveCastDeviceSheet.Host,
    LiveRoomGiftComboHost,
    LocalGiftEffectHost {
    private var suppressSystemPipUntilDestroy: Boolean = false
    private var pendingSystemPipOnNextPause: Boolean = false
    private var pendingSystemPipReason: String? = null
    private var skipSystemPipOnNextLeaveHint: Boolean = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var enteringPipFromLeaveHint: Boolean = false
    private var suppressAutoPipForNextStartActivity: Boolean = false
    private var liveId: String? = null
    private fun closeLivePageAfterFloatFallback(source: String) {
        // The minimize path keeps this activity alive and only drops pending PiP and navigation
        // state. It does not set the suppress flags, so PiP can still trigger later.
        if (shouldMinimizeTaskAfterCustomFloatFallback(source)) {
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("float_fallback_minimize:$source")
            enteringPipFromLeaveHint = false
            binding.root.post {
                // The posted block runs after the current frame, by which time the activity may
                // already be closing.
                if (isFinishing || isDestroyed) return@post
                val moved = moveTaskToBack(true)
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 退后台降级浮窗，moveTaskToBack=$moved"
                )
            }
            return
        }
        // Copy the pending target before clearPendingNavigationAfterPip below clears these fields.
        // Otherwise the navigation target would be lost.
        val targetIntent = pendingNavigationAfterPipIntent?.let { Intent(it) }
        val targetOptions = pendingNavigationAfterPipOptions
        // Setting both flags before finishing stops the leave hint or pause caused by this close
        // from starting system PiP on a page that is being torn down.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("float_fallback_close:$source")

        // Set before any startActivity so launching the target or the main page is not treated as
        // a trigger for automatic PiP.
        suppressAutoPipForNextStartActivity = true
        var navigatedToTarget = false
        if (targetIntent != null) {
            try {
                val launchIntent = Intent(targetIntent).apply {
                    // NEW_TASK is required because the launch goes through applicationContext,
                    // which is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (targetOptions != null) {
                    applicationContext.startActivity(launchIntent, targetOptions)
                } else {
                    applicationContext.startActivity(launchIntent)
                }
                navigatedToTarget = true
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 已启动目标页 target=${launchIntent.component?.className}"
                )
            } catch (e: Exception) {
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 启动目标页失败",
                    e
                )
            }
        }
        if (!navigatedToTarget) {
            // Only when this page is the task root, since finishing it would otherwise leave no
            // screen. If the main task cannot be brought forward, ActivityMain is started instead.
            if (isTaskRoot && !bringMainTaskToFront("float_fallback_close:$source")) {
                val mainIntent = Intent(this, ActivityMain::class.java).apply {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    putExtra("selected_tab_index", 2)
                }
                startActivity(mainIntent)
            }
        }
        Log.w(
            "RB_PIP_NON_HM",
            "closeLivePageAfterFloatFallback($source): 浮窗已接管播放，关闭当前直播详情页"
        )
        // On HUAWEI devices the whole task is also removed from recents. Elsewhere only this
        // activity finishes.
        if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            finishAndRemoveTask()
        } else {
            finish()
        }
    }
    private fun performClearLiveAndFinish(source: String) {
        Log.d("RB_PIP", "[PiP] performClearLiveAndFinish source=$source liveId=$liveId")
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("clear_and_finish")
        // Clearing the restore store stops a later PiP restore from reopening the live room that
        // is being closed here.
        LivePipRestoreStore.clear(this)
        sInAppNavigation = false
        executeReleasePlayerIfNeeded()
        if (!isFinishing && !isDestroyed) {
            if (!bringMainTaskToFront("clear_and_finish")) {
                val intent = Intent(this, ActivityMain::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                finishAndRemoveTask()
            } else {
                finish()
            }
        }
    }
    private fun isPipAllowedByAppOps(): Boolean {
        // Below O there is no PiP app-op to check, so PiP counts as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
                ?: return true
            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appOpsManager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            } else {
                @Suppress("DEPRECATION")
                appOpsManager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    applicationInfo.uid,
                    packageName
                )
            }
            // MODE_DEFAULT counts as allowed, and any exception below also allows. Only an
            // explicit deny or ignore blocks PiP.
            mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "isPipAllowedByAppOps: 检查异常，按允许处理", e)
            true
        }
    }
    private fun openSystemPipSettings() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try {
            val intent = Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS").apply {
                data = Uri.parse("package:$packageName")
            }
            suppressAutoPipForNextStartActivity = true
            startActivity(intent)
            Log.d("RB_PIP_NON_HM", "openSystemPipSettings: 已跳转系统画中画设置页")
        } catch (e: Exception) {
            Log.w("RB_PIP_NON_HM", "openSystemPipSettings: 跳转系统画中画设置页失败", e)
        }
    }
    private fun isDebugBuildForPipTip(): Boolean {
        // A null applicationInfo gives flags 0, which is treated as a non-debuggable build.
        return ((applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }
    private fun showPipEnterFailedDebugDialog(source: String) {
        if (!isDebugBuildForPipTip()) return
        if (isFinishing || isDestroyed) return
        baseShowMaterDialogMessageWithSureBottonNoCancelButton(
            "调试提示",
            "直播间已启用画中画，但本次未能成功拉起系统画中画。\n触发来源：$source",
            {}
        )
    }
    private fun tryEnterSystemPip(source: String, allowCloseOnFloatFallback: Boolean = true): Boolean {
        // While casting over DLNA, the carrier is the remote device, so no local PiP is attempted.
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
        val hasPipFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        val appOpsPipAllowed = isPipAllowedByAppOps()
        Log.d(
            "RB_PIP_NON_HM",
            "tryEnterSystemPip($source): precheck hasFeature=$hasPipFeature appOpsAllowed=$appOpsPipAllowed " +
                "preferCustomFloat=${shouldPreferCustomInAppFloat()} " +
                "isFinishing=$isFinishing isDestroyed=$isDestroyed"
        )
        if (!hasPipFeature) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 不支持 FEATURE_PICTURE_IN_PICTURE，降级自定义浮窗"
            )
            // When the caller disallows closing, a missing PiP feature just returns false and
            // leaves the custom float untouched.
            return if (allowCloseOnFloatFallback) {
                fallbackToCustomFloatingOnPipFailure(source)
            } else {
                false
            }
        }
        // A user-disabled permission does not fall back to the custom float. It sends the user to
        // settings instead, and that launch is kept from triggering auto PiP.
        if (!appOpsPipAllowed) {
            Log.w(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): 系统设置关闭了本应用画中画权限"
            )
            showToastLong("请在系统设置中开启本应用的画中画权限")
            openSystemPipSettings()
            return false
        }
        // Tracks whether the video-only UI was applied, so the catch block restores it only if it
        // was changed, and never twice.
        var enteredVideoOnlyPipUi = false
        return try {
            prepareUiForVideoOnlyPictureInPicture("tryEnterSystemPip:$source")
            enteredVideoOnlyPipUi = true
            val params = buildLivePictureInPictureParams("tryEnterSystemPip:$source")
            setPictureInPictureParams(params)

            val entered = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                enterPictureInPictureMode(params)
            } else {
                // This branch has no boolean result, so the outcome is read back from
                // isInPictureInPictureMode.
                enterPictureInPictureMode()
                isInPictureInPictureMode
            }
            Log.d(
                "RB_PIP_NON_HM",
                "tryEnterSystemPip($source): enterPictureInPictureMode=$entered liveId=$liveId"
            )
            if (entered) {
                true
            } else {
                restoreUiAfterVideoOnlyPictureInPicture("tryEnterSystemPip_failed:$source")
                // Cleared right after restoring, so an exception thrown by the fallback does not
                // restore the UI a second time.
                enteredVideoOnlyPipUi = false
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
            if (enteredVideoOnlyPipUi) {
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
        val aspectRatio = currentLivePipAspectRatio()
        val builder = PictureInPictureParams.Builder()
            .setAspectRatio(aspectRatio)
        val sourceRect = Rect()
        // The hint is set only when the surface is at least partly on screen and its visible rect
        // is non-empty. Otherwise the system picks its own entry animation.
        if (binding.surfaceView.getGlobalVisibleRect(sourceRect) && !sourceRect.isEmpty) {
            builder.setSourceRectHint(sourceRect)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Seamless resize exists only from Android S onward.
            builder.setSeamlessResizeEnabled(true)
        }
        Log.d(
            "RB_PIP_NON_HM",
            "buildLivePictureInPictureParams($source): sourceRect=$sourceRect " +
                "aspectRatio=${aspectRatio.numerator}:${aspectRatio.denominator}"
        )
        return builder.build()
    }
}
