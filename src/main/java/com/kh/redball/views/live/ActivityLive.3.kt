package com.kh.redball.views.live

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.kh.redball.ActivityMain
import com.kh.redball.base.LiveRoomGiftComboHost
import com.kh.redball.base.LocalGiftEffectHost
import com.kh.redball.base.MBaseActivity
import com.kh.redball.base.addNewTaskWhenLeavingLivePipTask
import com.kh.redball.databinding.ActivityLiveBinding
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.model.ModelActivityLive
import com.kh.redball.views.matchLiveDetail.ActivityMatchLivePipReturnBridge

class ActivityLive : MBaseActivity<ModelActivityLive, ActivityLiveBinding>(), LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {
    private var liveId: String = ""
    private var isInPictureMode: Boolean = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var isLaunchingPendingNavigationAfterPip: Boolean = false
    private var pendingNavigationPipWaitAttempts: Int = 0
    private var suppressAutoPipForNextStartActivity: Boolean = false

    companion object

    private fun shouldRouteIntentOutsidePip(intent: Intent): Boolean {
        return LiveRoomRouteCoordinator.shouldRouteOutsidePip(
            sourceIntent = intent,
            isInPictureMode = isInPictureInPictureMode || isInPictureMode
        )
    }

    /**
     * 从根页 PiP 发起跳转时，始终“离开 PiP 组件所在任务”重建目标页，避免 Activity 级 PiP 误触发。
     */
    private fun routeStartActivityOutsidePipIfNeeded(
        intent: Intent,
        source: String,
        options: Bundle? = null,
        requestCode: Int? = null
    ): Boolean {
        if (!shouldRouteIntentOutsidePip(intent)) return false
        // Works on a copy so the caller's intent is left untouched when the bridge carries it.
        val jumpIntent = Intent(intent)
        return try {
            Log.d(
                "RB_PIP_NON_HM",
                "$source: 当前处于PiP，跳转经桥页改道到PiP外 target=${jumpIntent.component?.className} flags=${jumpIntent.flags}"
            )
            launchPendingNavigationOutsideSystemPip(jumpIntent, options, requestCode)
            Log.d(
                "RB_PIP_NON_HM",
                "$source: PiP改道已发起 taskId=$taskId isTaskRoot=$isTaskRoot inPip=$isInPictureInPictureMode pendingNav=${pendingNavigationAfterPipIntent?.component?.className}"
            )
            // true tells the caller the launch is handled; false, including after an exception,
            // leaves the caller to start normally.
            true
        } catch (e: Exception) {
            Log.e("RB_PIP_NON_HM", "$source: PiP改道跳转失败，回退默认 startActivity", e)
            false
        }
    }

    private fun launchPendingNavigationAfterPipIfNeeded() {
        // When the in-app float is preferred, system PiP is not expected, so no polling is
        // started.
        if (shouldPreferCustomInAppFloat()) {
            return
        }
        // Blocks re-entry while the 220 ms delayed launch below is pending; the flag is cleared in
        // its finally block, so a thrown launch cannot leave it stuck.
        if (isLaunchingPendingNavigationAfterPip) return
        if (!isInPictureInPictureMode) {
            pendingNavigationPipWaitAttempts += 1
            // 最长约 2.4s 仍未进入 PiP 则放弃等待，直接经桥页跳转
            if (pendingNavigationPipWaitAttempts > 20) {
                // With nothing pending there is nothing to launch, so polling stops here.
                val fallbackIntent = pendingNavigationAfterPipIntent ?: return
                val fallbackOptions = pendingNavigationAfterPipOptions
                val fallbackRequestCode = pendingNavigationAfterPipRequestCode
                // Cleared before launching for the same reason as the normal path: a repeated call
                // must not replay the intent.
                pendingNavigationAfterPipIntent = null
                pendingNavigationAfterPipOptions = null
                pendingNavigationAfterPipRequestCode = null
                pendingNavigationPipWaitAttempts = 0
                Log.w(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: PiP 等待超时，改经桥页跳转 target=${fallbackIntent.component?.className}"
                )
                launchPendingNavigationOutsideSystemPip(fallbackIntent, fallbackOptions, fallbackRequestCode)
                return
            }
            // Polls every 120 ms; 20 misses give the roughly 2.4 s limit above.
            binding.root.postDelayed({
                launchPendingNavigationAfterPipIfNeeded()
            }, 120)
            return
        }
        // Resets the counter so the next wait gets its full 20 polls.
        pendingNavigationPipWaitAttempts = 0
        // 二次确认，避免状态抖动
        if (!isInPictureInPictureMode && !isInPictureMode) return
        val intent = pendingNavigationAfterPipIntent ?: return
        val options = pendingNavigationAfterPipOptions
        val requestCode = pendingNavigationAfterPipRequestCode
        // The pending navigation is taken and cleared before the delayed launch, so a later poll
        // finds nothing and cannot start the same target twice.
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationAfterPipRequestCode = null
        isLaunchingPendingNavigationAfterPip = true
        suppressAutoPipForNextStartActivity = true
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationAfterPipIfNeeded: 开始PiP外跳转 target=${intent.component?.className} inPip=${isInPictureInPictureMode} taskId=$taskId isTaskRoot=$isTaskRoot"
        )
        binding.root.postDelayed({
            try {
                launchPendingNavigationOutsideSystemPip(intent, options, requestCode)
                Log.d(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: 跳转完成 target=${intent.component?.className} currentTaskId=$taskId inPip=$isInPictureInPictureMode"
                )
            } catch (e: Exception) {
                Log.e("RB_PIP_NON_HM", "launchPendingNavigationAfterPipIfNeeded: 跳转异常", e)
            } finally {
                isLaunchingPendingNavigationAfterPip = false
            }
        }, 220)
    }

    private fun launchPendingNavigationOutsideSystemPip(intent: Intent, options: Bundle?, requestCode: Int?) {
        // requestCode is only logged: the bridge is started with plain startActivity, so no result
        // ever comes back to this activity, and options travel inside the bridge intent instead of
        // being applied here.
        if (requestCode != null) {
            Log.w(
                "RB_PIP_NON_HM",
                "launchPendingNavigationOutsideSystemPip: requestCode=$requestCode 将按普通 startActivity 改道，避免目标页进入 PiP"
            )
        }
        val bridge = ActivityMatchLivePipReturnBridge.createLaunchIntent(
                context = this,
                targetIntent = intent,
                options = options,
                sourceTaskId = taskId,
                sourceActivityClass = ActivityLive::class.java,
                currentPlayDirection = 0,
                currentPlayPage = -1,
                sourceLiveId = liveId,
                sourceLiveGroupId = viewModel.beanLive.get()?.liveGroupId ?: "",
                returnTargetIntent = Intent(this, ActivityLive::class.java).apply {
                    // The return intent reuses an existing ActivityLive instance when one exists
                    // and carries the current liveId.
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )
                    putExtra("liveId", liveId)
                }
            )
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationOutsideSystemPip: bridge target=${intent.component?.className} sourceTask=$taskId"
        )
        // Calls super, so any startActivity override in this class is bypassed and the bridge
        // launch is not routed a second time.
        super.startActivity(bridge, null)
    }

    private fun launchNavigationOutsideIntercept(intent: Intent, options: Bundle?, requestCode: Int?) {
        // Options and requestCode are forwarded unchanged, again through super to bypass any
        // override here.
        addNewTaskWhenLeavingLivePipTask(intent)
        if (requestCode != null) {
            if (options != null) {
                super.startActivityForResult(intent, requestCode, options)
            } else {
                super.startActivityForResult(intent, requestCode)
            }
            return
        }
        if (options != null) {
            super.startActivity(intent, options)
        } else {
            super.startActivity(intent)
        }
    }

    /**
     * 将 [ActivityMain] 所在任务移到前台；未找到或出错时返回 false。
     */
    private fun bringMainTaskToFront(source: String): Boolean {
        return try {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val appTasks = am.appTasks ?: return false
            val mainClass = ActivityMain::class.java.name
            // A task counts as the main task if ActivityMain is its base intent, base activity or
            // top activity; the first match wins.
            val mainTask = appTasks.firstOrNull { task ->
                // 单个任务信息读取失败时跳过该任务
                try {
                    val info = task.taskInfo
                    val baseClass = info.baseIntent?.component?.className.orEmpty()
                    val baseActivityClass = info.baseActivity?.className.orEmpty()
                    val topClass = info.topActivity?.className.orEmpty()
                    baseClass == mainClass || baseActivityClass == mainClass || topClass == mainClass
                } catch (e: Throwable) {
                    false
                }
            } ?: return false
            Log.d(
                "RB_PIP_NON_HM",
                "$source: moveToFront mainTask baseIntent=${mainTask.taskInfo.baseIntent?.component?.className} baseActivity=${mainTask.taskInfo.baseActivity?.className} topActivity=${mainTask.taskInfo.topActivity?.className}"
            )
            // Throws are caught below, so any failure here yields false.
            mainTask.moveToFront()
            true
        } catch (e: Throwable) {
            Log.w("RB_PIP_NON_HM", "$source: bringMainTaskToFront failed", e)
            false
        }
    }

    /**
     * 已有应用内悬浮窗，或系统 PiP 不可用（含 AppOps 拒绝）时，优先走应用内小窗。
     */
    private fun shouldPreferCustomInAppFloat(): Boolean {
        // An existing or pending float wins even when system PiP would work, so two small windows
        // are never started from here.
        if (isCustomFloatActive()) return true
        return !isSystemPictureInPictureViable()
    }

    /** 本进程 [LiveFloatingWindowManager] 已有窗，或仅待恢复态，或浮窗与当前直播间 id 匹配。 */
    private fun isCustomFloatActive(): Boolean {
        return LiveFloatingWindowManager.isFloatingVisible()
                || LiveFloatingWindowManager.hasPendingFloatState()
                || LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
    }

    /** 系统未声明 PiP，或 Android O+ 上 AppOps 禁止画中画时，不应走 enterPictureInPictureMode，应优先悬浮层。 */
    private fun isSystemPictureInPictureViable(): Boolean {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
        // Below O only the feature check applies; AppOps is consulted only on O and later.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || isPipAllowedByAppOps()
    }

    private fun showFloatingWindowPermissionHintAfterFloatFailure() {
        MatchLiveCustomFloatHelper.showFloatingWindowPermissionHintAfterFloatFailure(this)
    }

    private fun schedulePermissionHintIfCustomFloatNotVisible(source: String) {
        // A blank or whitespace-only liveId never schedules a hint.
        if (liveId.trim().isEmpty()) return
        // With overlay permission already granted no hint is needed.
        if (LiveFloatingWindowManager.canDrawOverlays(this)) return
        MatchLiveCustomFloatHelper.schedulePermissionHintIfCustomFloatNotVisible(this, liveId, source)
    }

    /**
     * 隐藏连击礼物后展示应用内悬浮窗，失败时按需提示悬浮窗权限。
     */
    private fun showCustomInAppFloat(source: String): Boolean {
        if (isFinishing || isDestroyed) return false
        hideLiveRoomComboGift(restoreTopProducts = false)
        val showOk = LiveFloatingWindowManager.show(
                activity = this,
                playerView = binding.surfaceView,
                liveId = liveId
            )
        Log.d("RB_PIP", "showCustomInAppFloat($source): showOk=$showOk liveId=$liveId")
        // Shown without overlay permission schedules a delayed hint; a failed show gets an
        // immediate hint only when the helper asks for one.
        if (showOk && !LiveFloatingWindowManager.canDrawOverlays(this)) {
            schedulePermissionHintIfCustomFloatNotVisible(source)
        } else if (!showOk && MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            showFloatingWindowPermissionHintAfterFloatFailure()
        }
        return showOk
    }

    private fun handleExitWithCustomFloatBack(source: String, backIntent: Intent): Boolean {
        if (!shouldPreferCustomInAppFloat()) return false
        // Any navigation waiting for PiP is dropped, since the page is leaving.
        clearPendingNavigationAfterPip("exit:$source")
        if (showCustomInAppFloat("handleExit:$source")) {
            closeLivePageAfterFloatFallback("handleExit:$source")
            return true
        }
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            // The extra is added only on this failure path, for the page that backIntent opens.
            backIntent.putExtra("extra_show_live_float_overlay_permission_hint", true)
        }
        // backIntent is started only when this page is the task root and the main task could not
        // be brought forward; otherwise finishing reveals what lies beneath.
        if (isTaskRoot && !bringMainTaskToFront("handleExit:custom_float:$source")) {
            startActivity(backIntent)
        }
        finish()
        // Returns true even when the float failed, because the exit has been carried out.
        return true
    }

    /**
     * 系统 PiP 不可用或进入失败时改走悬浮窗。
     * 流程：展示悬浮 -> 关闭直播页。
     */
    private fun fallbackToCustomFloatingOnPipFailure(source: String): Boolean {
        if (isFinishing || isDestroyed) {
            Log.w("RB_PIP_NON_HM", "fallbackToCustomFloatingOnPipFailure($source): activity 已结束/销毁")
            return false
        }
        hideLiveRoomComboGift(restoreTopProducts = false)
        val showOk = LiveFloatingWindowManager.show(
                activity = this,
                playerView = binding.surfaceView,
                liveId = liveId
            )
        Log.w("RB_PIP_NON_HM", "fallbackToCustomFloatingOnPipFailure($source): showOk=$showOk liveId=$liveId")
        if (showOk) {
            schedulePermissionHintIfCustomFloatNotVisible("fallbackToCustomFloatingOnPipFailure:$source")
            closeLivePageAfterFloatFallback(source)
            return true
        }
        showPipEnterFailedDebugDialog("$source -> float_fallback_failed")
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            showFloatingWindowPermissionHintAfterFloatFailure()
        }
        return false
    }

    private fun shouldMinimizeTaskAfterCustomFloatFallback(source: String): Boolean {
        // Only the exact source "onUserLeaveHint" can minimize the task.
        if (source != "onUserLeaveHint") return false
        val canDrawOverlays = LiveFloatingWindowManager.canDrawOverlays(this)
        val floatingVisible = LiveFloatingWindowManager.isFloatingVisible()
        return canDrawOverlays || floatingVisible
    }
}
