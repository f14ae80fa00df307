package com.kh.redball.views.live.cps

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
import com.kh.redball.databinding.ActivityLiveCpsBinding
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.MatchLiveCustomFloatHelper
import com.kh.redball.views.live.LiveCastDeviceSheet
import com.kh.redball.views.live.cps.model.ModelActivityLiveCps
import com.kh.redball.views.matchLiveDetail.ActivityMatchLivePipReturnBridge

class ActivityLiveCps : MBaseActivity<ModelActivityLiveCps, ActivityLiveCpsBinding>(),
    LiveCastDeviceSheet.Host, LiveRoomGiftComboHost, LocalGiftEffectHost {

    companion object

    private var liveId: String = ""
    private var pendingSystemPipOnNextPause: Boolean = false
    private var pendingSystemPipReason: String? = null
    private var isInPictureMode: Boolean = false
    private var pendingNavigationAfterPipIntent: Intent? = null
    private var pendingNavigationAfterPipOptions: Bundle? = null
    private var pendingNavigationAfterPipRequestCode: Int? = null
    private var pendingNavigationPipWaitAttempts: Int = 0
    private var enteringPipFromLeaveHint: Boolean = false
    private var isLaunchingPendingNavigationAfterPip: Boolean = false
    private var suppressAutoPipForNextStartActivity: Boolean = false
    private var skipSystemPipOnNextLeaveHint: Boolean = false
    private var suppressSystemPipUntilDestroy: Boolean = false

    /**
     * 需要改道时，经桥页 [ActivityMatchLivePipReturnBridge] 把跳转发到 PiP 外；
     * 返回 true 表示已改道，false 表示调用方应按默认方式 startActivity。
     */
    private fun routeStartActivityOutsidePipIfNeeded(
        intent: Intent,
        source: String,
        options: Bundle? = null,
        requestCode: Int? = null
    ): Boolean {
        if (!shouldRouteIntentOutsidePip(intent)) {
            return false
        }
        // Works on a copy so the caller's Intent is left as given, even if the bridge path fails
        // and the caller falls back to its own launch.
        val routedIntent = Intent(intent)
        return try {
            Log.d(
                "RB_PIP_NON_HM",
                "$source: 当前处于PiP，跳转经桥页改道到PiP外 target=${routedIntent.component?.className} flags=${routedIntent.flags}"
            )
            launchPendingNavigationOutsideSystemPip(routedIntent, options, requestCode)
            Log.d(
                "RB_PIP_NON_HM",
                "$source: PiP改道已发起 taskId=$taskId isTaskRoot=$isTaskRoot inPip=${isInPictureInPictureMode} pendingNav=${pendingNavigationAfterPipIntent?.component?.className}"
            )
            true
        } catch (e: Exception) {
            // Any exception makes this return false, so the caller goes ahead with its default
            // startActivity instead of losing the navigation.
            Log.e("RB_PIP_NON_HM", "$source: PiP改道跳转失败，回退默认 startActivity", e)
            false
        }
    }

    private fun launchPendingNavigationAfterPipIfNeeded() {
        if (shouldPreferCustomInAppFloat()) {
            return
        }
        // Re-entry guard: a launch is already posted and the pending fields are cleared, so a
        // second pass has nothing to launch.
        if (isLaunchingPendingNavigationAfterPip) return
        // Polls until the system reports PiP mode. After at most 20 retries 120 ms apart (about
        // 2.4 s), it stops waiting and launches through the bridge anyway.
        if (!isInPictureInPictureMode) {
            pendingNavigationPipWaitAttempts += 1
            if (pendingNavigationPipWaitAttempts <= 20) {
                binding.root.postDelayed(
                    { launchPendingNavigationAfterPipIfNeeded() },
                    120
                )
            } else {
                // If no navigation is pending, polling stops and the attempt counter is left as it
                // is.
                val targetIntent = pendingNavigationAfterPipIntent ?: return
                val targetOptions = pendingNavigationAfterPipOptions
                val targetRequestCode = pendingNavigationAfterPipRequestCode
                // Pending state is cleared before launching so a later call cannot launch the same
                // target twice.
                pendingNavigationAfterPipIntent = null
                pendingNavigationAfterPipOptions = null
                pendingNavigationAfterPipRequestCode = null
                pendingNavigationPipWaitAttempts = 0
                Log.w(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: PiP 等待超时，改经桥页跳转 target=${targetIntent.component?.className}"
                )
                launchPendingNavigationOutsideSystemPip(targetIntent, targetOptions, targetRequestCode)
            }
            return
        }
        // The counter resets once PiP is confirmed, so the next wait gets the full 20 retries.
        pendingNavigationPipWaitAttempts = 0
        if (!isInPictureInPictureMode && !isInPictureMode) return
        val targetIntent = pendingNavigationAfterPipIntent ?: return
        val targetOptions = pendingNavigationAfterPipOptions
        val targetRequestCode = pendingNavigationAfterPipRequestCode
        pendingNavigationAfterPipIntent = null
        pendingNavigationAfterPipOptions = null
        pendingNavigationAfterPipRequestCode = null
        // Both flags are set before the 220 ms delay, so other callbacks in that window already
        // see a launch in progress.
        isLaunchingPendingNavigationAfterPip = true
        suppressAutoPipForNextStartActivity = true
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationAfterPipIfNeeded: 开始PiP外跳转 target=${targetIntent.component?.className} inPip=$isInPictureInPictureMode taskId=$taskId isTaskRoot=$isTaskRoot"
        )
        binding.root.postDelayed({
            try {
                launchPendingNavigationOutsideSystemPip(targetIntent, targetOptions, targetRequestCode)
                Log.d(
                    "RB_PIP_NON_HM",
                    "launchPendingNavigationAfterPipIfNeeded: 跳转完成 target=${targetIntent.component?.className} currentTaskId=$taskId inPip=$isInPictureInPictureMode"
                )
            } catch (e: Exception) {
                Log.e("RB_PIP_NON_HM", "launchPendingNavigationAfterPipIfNeeded: 跳转异常", e)
            } finally {
                // Cleared in finally so a failed launch does not block later pending navigations.
                isLaunchingPendingNavigationAfterPip = false
            }
        }, 220)
    }

    /** 经桥页启动目标页，并附带返回本直播页的 Intent。 */
    private fun launchPendingNavigationOutsideSystemPip(
        targetIntent: Intent,
        options: Bundle?,
        requestCode: Int?
    ) {
        // requestCode is only logged. The bridge is started with plain startActivity, so no result
        // comes back to this page for that code.
        if (requestCode != null) {
            Log.w(
                "RB_PIP_NON_HM",
                "launchPendingNavigationOutsideSystemPip: requestCode=$requestCode 将按普通 startActivity 改道，避免目标页进入 PiP"
            )
        }
        // Intent the bridge uses to return to this page. It carries liveId so the same live room
        // is reopened.
        val returnBridgeIntent = Intent(this, ActivityLiveCps::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("liveId", liveId)
        }
        val bridgeIntent = ActivityMatchLivePipReturnBridge.createLaunchIntent(
            this,
            targetIntent,
            options,
            taskId,
            ActivityLiveCps::class.java,
            0,
            -1,
            liveId,
            viewModel.beanLive.get()?.liveGroupId ?: "",
            returnBridgeIntent
        )
        Log.d(
            "RB_PIP_NON_HM",
            "launchPendingNavigationOutsideSystemPip: bridge target=${targetIntent.component?.className} sourceTask=$taskId"
        )
        // Calls super directly with null options; the caller's options travel inside the bridge
        // intent instead.
        super.startActivity(bridgeIntent, null)
    }

    /**
     * 不经拦截直接跳转：离开直播 PiP 任务时补 NEW_TASK 标记；
     * requestCode 非 null 时走 startActivityForResult，否则走 startActivity。
     */
    private fun launchNavigationOutsideIntercept(
        intent: Intent,
        options: Bundle?,
        requestCode: Int?
    ) {
        // NEW_TASK is added before either branch, so results and plain launches behave the same
        // way.
        addNewTaskWhenLeavingLivePipTask(intent)
        if (requestCode != null) {
            if (options != null) super.startActivityForResult(intent, requestCode, options)
            else super.startActivityForResult(intent, requestCode)
        } else {
            if (options != null) super.startActivity(intent, options)
            else super.startActivity(intent)
        }
    }

    /**
     * 将本 App 主任务移到前台：按组件名匹配 [ActivityMain] 所在任务并调用
     * [ActivityManager.AppTask.moveToFront]；未找到时返回 false。
     */
    private fun bringMainTaskToFront(source: String): Boolean {
        // Any failure is logged and reported as false. The `return false` lines inside exit the
        // whole function.
        return runCatching {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val appTasks = am.appTasks ?: return false
            val rootClassName = ActivityMain::class.java.name
            for (task in appTasks) {
                // An error reading one task counts as no match, so the remaining tasks are still
                // checked.
                val matches = runCatching {
                    val info = task.taskInfo
                    val base = info.baseIntent?.component?.className.orEmpty()
                    val bActivity = info.baseActivity?.className.orEmpty()
                    val top = info.topActivity?.className.orEmpty()
                    // A task matches if ActivityMain is its base intent, base activity or top
                    // activity. The first match is moved to front.
                    base == rootClassName || bActivity == rootClassName || top == rootClassName
                }.getOrDefault(false)
                if (matches) {
                    Log.d(
                        "RB_PIP_NON_HM",
                        "$source: moveToFront mainTask baseIntent=${task.taskInfo.baseIntent?.component?.className} baseActivity=${task.taskInfo.baseActivity?.className} topActivity=${task.taskInfo.topActivity?.className}"
                    )
                    task.moveToFront()
                    return true
                }
            }
            false
        }.getOrElse { throwable ->
            Log.w("RB_PIP_NON_HM", "$source: bringMainTaskToFront failed", throwable)
            false
        }
    }

    /**
     * The custom in-app float wins when one is already showing or pending, or when system PiP
     * cannot be used.
     */
    private fun shouldPreferCustomInAppFloat(): Boolean {
        if (isCustomFloatActive()) {
            return true
        }
        return !isSystemPictureInPictureViable()
    }

    private fun isCustomFloatActive(): Boolean {
        return LiveFloatingWindowManager.isFloatingVisible() ||
            LiveFloatingWindowManager.hasPendingFloatState() ||
            LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)
    }

    private fun isSystemPictureInPictureViable(): Boolean {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return false
        }
        // The AppOps check runs only on O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isPipAllowedByAppOps()) {
            return false
        }
        return true
    }

    private fun showFloatingWindowPermissionHintAfterFloatFailure() {
        MatchLiveCustomFloatHelper.showFloatingWindowPermissionHintAfterFloatFailure(this)
    }

    private fun schedulePermissionHintIfCustomFloatNotVisible(source: String) {
        // A blank liveId never schedules a hint.
        if (liveId.trim().isEmpty()) {
            return
        }
        // If overlays can already be drawn, there is nothing to ask for.
        if (LiveFloatingWindowManager.canDrawOverlays(this)) {
            return
        }
        MatchLiveCustomFloatHelper.schedulePermissionHintIfCustomFloatNotVisible(this, liveId, source)
    }

    private fun showCustomInAppFloat(source: String): Boolean {
        if (isFinishing || isDestroyed) return false
        hideLiveRoomComboGift(false)
        val showOk = LiveFloatingWindowManager.show(this, binding.surfaceView, liveId)
        Log.d("RB_PIP", "showCustomInAppFloat($source): showOk=$showOk liveId=$liveId")
        // A float shown without overlay permission gets a delayed hint. A failed float gets the
        // hint at once, but only when the helper asks for it.
        if (showOk && !LiveFloatingWindowManager.canDrawOverlays(this)) {
            schedulePermissionHintIfCustomFloatNotVisible(source)
        } else if (!showOk && MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            showFloatingWindowPermissionHintAfterFloatFailure()
        }
        return showOk
    }

    /**
     * Returns false only when system PiP is preferred. Otherwise the page always finishes and this
     * returns true.
     */
    private fun handleExitWithCustomFloatBack(source: String, backIntent: Intent): Boolean {
        if (!shouldPreferCustomInAppFloat()) {
            return false
        }
        // Any pending post-PiP navigation is dropped so it does not fire after the float takes
        // over.
        clearPendingNavigationAfterPip("exit:$source")
        if (showCustomInAppFloat("handleExit:$source")) {
            closeLivePageAfterFloatFallback("handleExit:$source")
            return true
        }
        if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
            backIntent.putExtra("extra_show_live_float_overlay_permission_hint", true)
        }
        // backIntent is started only when this page is the task root and no main task could be
        // brought forward. Otherwise finishing reveals the screen beneath.
        if (isTaskRoot && !bringMainTaskToFront("handleExit:custom_float:$source")) {
            startActivity(backIntent)
        }
        finish()
        return true
    }

    /**
     * The page is closed only when the float was shown; on failure it stays open and false is
     * returned.
     */
    private fun fallbackToCustomFloatingOnPipFailure(source: String): Boolean {
        if (isFinishing || isDestroyed) {
            Log.w("RB_PIP_NON_HM", "fallbackToCustomFloatingOnPipFailure($source): activity 已结束/销毁")
            return false
        }
        hideLiveRoomComboGift(false)
        val showOk = LiveFloatingWindowManager.show(this, binding.surfaceView, liveId)
        Log.w(
            "RB_PIP_NON_HM",
            "fallbackToCustomFloatingOnPipFailure($source): showOk=$showOk liveId=$liveId"
        )
        if (showOk) {
            schedulePermissionHintIfCustomFloatNotVisible(
                "fallbackToCustomFloatingOnPipFailure:$source"
            )
            closeLivePageAfterFloatFallback(source)
        } else {
            showPipEnterFailedDebugDialog("$source -> float_fallback_failed")
            if (MatchLiveCustomFloatHelper.shouldPromptOverlayPermissionForCustomFloat(this)) {
                showFloatingWindowPermissionHintAfterFloatFailure()
            }
        }
        return showOk
    }

    private fun shouldMinimizeTaskAfterCustomFloatFallback(source: String): Boolean {
        // Minimizing applies only to the onUserLeaveHint source, and only if overlays are allowed
        // or the float is already visible.
        if (source != "onUserLeaveHint") {
            return false
        }
        val canDrawOverlays = LiveFloatingWindowManager.canDrawOverlays(this)
        val floatingVisible = LiveFloatingWindowManager.isFloatingVisible()
        return canDrawOverlays || floatingVisible
    }

    /**
     * 小窗失败兜底：
     * - 若是用户 Home/多任务 leave-hint（可绘制悬浮窗或悬浮窗已显示），优先“退到后台”，不把直播间切回前台；
     * - 其余场景：启动待跳转的目标页（如有），否则回到主页，然后关闭当前页。
     */
    private fun closeLivePageAfterFloatFallback(source: String) {
        val shouldMinimizeInsteadOfShowLiveRoom = shouldMinimizeTaskAfterCustomFloatFallback(source)
        if (shouldMinimizeInsteadOfShowLiveRoom) {
            // Home-leave 进入悬浮窗后，不再把当前直播间切回；
            // 需要用户通过桌面悬浮窗主动返回。
            // 这里取消待触发的系统 PiP。
            pendingSystemPipOnNextPause = false
            pendingSystemPipReason = null
            clearPendingNavigationAfterPip("float_fallback_minimize:$source")
            enteringPipFromLeaveHint = false
            // Posted so moveTaskToBack runs after the current callback, and only if the page is
            // still alive.
            binding.root.post {
                if (!isFinishing && !isDestroyed) {
                    Log.w(
                        "RB_PIP_NON_HM",
                        "closeLivePageAfterFloatFallback($source): 退后台降级浮窗，moveTaskToBack=${
                            moveTaskToBack(true)
                        }"
                    )
                }
            }
            return
        }

        // Both the target and its options must be read before clearPendingNavigationAfterPip below
        // clears the pending fields; reordering would launch nothing.
        val targetIntent = pendingNavigationAfterPipIntent?.let { Intent(it) }
        val targetOptions = pendingNavigationAfterPipOptions
        // Set before finishing so closing this page cannot start system PiP again, here or on the
        // next leave hint.
        suppressSystemPipUntilDestroy = true
        skipSystemPipOnNextLeaveHint = true
        pendingSystemPipOnNextPause = false
        pendingSystemPipReason = null
        clearPendingNavigationAfterPip("float_fallback_close:$source")
        suppressAutoPipForNextStartActivity = true
        var targetLaunched = false
        if (targetIntent != null) {
            try {
                // NEW_TASK is needed because the launch goes through the application context, not
                // this activity.
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val appContext = applicationContext
                if (targetOptions != null) {
                    appContext.startActivity(targetIntent, targetOptions)
                } else {
                    appContext.startActivity(targetIntent)
                }
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 已启动目标页 target=${targetIntent.component?.className}"
                )
                targetLaunched = true
            } catch (e: Exception) {
                Log.w(
                    "RB_PIP_NON_HM",
                    "closeLivePageAfterFloatFallback($source): 启动目标页失败",
                    e
                )
            }
        }
        // Falls back to ActivityMain only when no target was launched and this page is the task
        // root with no main task to bring forward.
        if (!targetLaunched && isTaskRoot && !bringMainTaskToFront("float_fallback_close:$source")) {
            startActivity(
                Intent(this, ActivityMain::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("selected_tab_index", 2)
                }
            )
        }
        Log.w(
            "RB_PIP_NON_HM",
            "closeLivePageAfterFloatFallback($source): 浮窗已接管播放，关闭当前直播详情页"
        )
        // HUAWEI 机型上关闭页面时同时移除任务
        if (Build.MANUFACTURER.equals("HUAWEI",true)) {
            // finishAndRemoveTask also removes the task from recents, not just this activity.
            finishAndRemoveTask()
        } else {
            finish()
        }
    }

}
