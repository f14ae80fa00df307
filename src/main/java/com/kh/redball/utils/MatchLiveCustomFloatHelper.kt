/*
 * Decides whether a live match page hands playback to the app's own floating window or to system
 * picture-in-picture, shows that window, and falls back to an overlay-permission guide when it
 * fails. The entry points for leaving, going back, navigating and PiP failure all reach
 * showCustomInAppFloat, which calls LiveFloatingWindowManager.show and sends failures into the
 * hint path. That path tries the given Activity, then BaseActivityStackManager.nowActivity, then
 * launches ActivityMain with an extra. If no host can show the dialog yet,
 * pendingOverlayPermissionHint stays set for tryShowPendingOverlayPermissionHintOnResume.
 * inAppNavigation is set by markInAppNavigationIfNeeded and consumed by the next
 * handleOnUserLeaveHint.
 */
package com.kh.redball.utils

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog
import com.kh.redball.ActivityMain
import com.kh.redball.R
import com.kh.redball.base.MBaseApplication
import com.kh.redball.views.live.ActivityLiveLandscape
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.kh.redball.views.matchLiveDetail.ActivityMatchLiveDetail
import com.kh.redball.views.matchLiveDetail.basketball.ActivityMatchLiveDetailBasketball
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import com.cyvaro.baselibrary.base.showToastLong

/**
 * 赛事直播详情页 / 横屏页：应用内小窗判定与降级逻辑。
 */
object MatchLiveCustomFloatHelper {

    private const val TAG = "RB_PIP_MATCH"

    /** 应用内跳转时标记，离开页面时走应用内小窗而非「回首页」流程 */
    @Volatile
    var inAppNavigation = false

    /**
     * Stops a second hint dialog from stacking on the first. It is set inside showNow and cleared
     * by either button and by the dismiss listener. It is volatile because
     * showOverlayPermissionHintDialog may be entered off the main thread.
     */
    @Volatile
    private var overlayHintDialogVisible = false

    /** 无权限且当前 Activity 无法展示弹窗时记录，回到可展示 Activity 后补弹窗。 */
    @Volatile
    private var pendingOverlayPermissionHint: Boolean = false

    /**
     * Both the device feature and, on O and above, the caller's app-ops predicate must pass. Below
     * O the predicate is never invoked.
     */
    fun isSystemPictureInPictureViable(
        context: Context,
        isPipAllowedByAppOps: () -> Boolean,
    ): Boolean {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isPipAllowedByAppOps.invoke()) return false
        return true
    }

    fun isFloatPlaybackPermissionAvailable(context: Context): Boolean {
        // Overlay permission alone is enough. Otherwise availability falls back to system PiP,
        // checked with the default app-ops lookup.
        if (LiveFloatingWindowManager.canDrawOverlays(context)) return true
        return isSystemPictureInPictureViable(context) { defaultPipAllowedByAppOps(context) }
    }

    /** 应用内小窗主要依赖「悬浮窗」权限；系统画中画不可用时仍应做权限引导。 */
    fun shouldPromptOverlayPermissionForCustomFloat(context: Context): Boolean {
        // Only overlay permission counts here, so the guide can appear even on devices where
        // system PiP would work.
        return !LiveFloatingWindowManager.canDrawOverlays(context)
    }

    /**
     * 自研小窗展示失败时的兜底引导（通用权限弹窗）。
     * @return 是否已安排/展示弹窗
     */
    fun showOverlayPermissionHintDialog(
        activity: Activity,
        source: String,
    ): Boolean {
        // With permission already granted, any pending hint is cleared so a later onResume does
        // not show a stale dialog.
        if (!shouldPromptOverlayPermissionForCustomFloat(activity)) {
            pendingOverlayPermissionHint = false
            return false
        }
        // Returning false lets showFloatingWindowPermissionHintAfterFloatFailure try another host.
        // The pending flag lets a resumed Activity show the hint later.
        if (activity.isFinishing || activity.isDestroyed) {
            pendingOverlayPermissionHint = true
            Log.w(TAG, "showOverlayPermissionHintDialog($source): activity 已结束，挂起待展示")
            return false
        }
        if (overlayHintDialogVisible) {
            Log.d(TAG, "showOverlayPermissionHintDialog($source): 弹窗已展示，跳过重复")
            // Returns true for a duplicate so callers treat the hint as handled and do not try
            // further hosts.
            return true
        }
        fun showNow() {
            // Runs after a post, by which time the Activity may have finished. In that case the
            // hint stays pending instead of being lost.
            if (activity.isFinishing || activity.isDestroyed) {
                pendingOverlayPermissionHint = true
                return
            }
            overlayHintDialogVisible = true
            pendingOverlayPermissionHint = false
            Log.w(TAG, "showOverlayPermissionHintDialog($source): 展示 overlay 权限引导 host=${activity::class.java.simpleName}")
            val title = activity.getString(R.string.live_pip_float_failed_title)
            val message = activity.getString(R.string.live_pip_float_failed_message)
            MaterialDialog(activity).show {
                if (title.isNotEmpty()) {
                    title(text = title)
                }
                message(text = message)
                positiveButton(
                    text = Html.fromHtml(
                        "<font color='#F84242'>" +
                            activity.getString(R.string.live_pip_float_failed_action_settings) +
                            "</font>"
                    )
                ) {
                    // The flag is cleared on every way the dialog can close (either button or
                    // dismiss), so the next failure can prompt again.
                    overlayHintDialogVisible = false
                    LiveFloatingWindowManager.openOverlayPermissionSettings(activity)
                }
                negativeButton(
                    text = Html.fromHtml("<font color='#999999'>取消</font>")
                ) {
                    overlayHintDialogVisible = false
                }
                cancelable(true)
                cancelOnTouchOutside(true)
                setOnDismissListener { overlayHintDialogVisible = false }
            }
        }
        // The dialog is always posted to the decor view when a window exists; without one it is
        // shown synchronously. Off the main thread it first hops to the UI thread. The true result
        // therefore means "scheduled", not "visible".
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activity.window?.decorView?.post { showNow() } ?: showNow()
        } else {
            activity.runOnUiThread {
                activity.window?.decorView?.post { showNow() } ?: showNow()
            }
        }
        return true
    }

    fun tryShowPendingOverlayPermissionHintOnResume(activity: Activity, source: String): Boolean {
        // Meant for onResume: it does nothing unless an earlier attempt was deferred or left
        // pending.
        if (!pendingOverlayPermissionHint) return false
        return showOverlayPermissionHintDialog(activity, source)
    }

    internal fun defaultPipAllowedByAppOps(context: Context): Boolean {
        // The check is skipped below O. MODE_DEFAULT counts as allowed, and any exception yields
        // true, so a failing lookup never blocks PiP.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                "android:picture_in_picture",
                android.os.Process.myUid(),
                context.packageName,
            )
            mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_DEFAULT
        } catch (e: Exception) {
            Log.w(TAG, "defaultPipAllowedByAppOps failed", e)
            true
        }
    }

    fun shouldPreferCustomInAppFloat(
        context: Context,
        liveId: String,
        isPipAllowedByAppOps: () -> Boolean,
    ): Boolean {
        // An existing or pending float, for any live, keeps the custom path. Without one, the
        // custom float is preferred only when system PiP is not viable.
        if (LiveFloatingWindowManager.isFloatingVisible ||
            LiveFloatingWindowManager.hasPendingFloatState()
        ) {
            return true
        }
        if (LiveFloatingWindowManager.isFloatingOrPendingForLive(liveId)) {
            return true
        }
        return !isSystemPictureInPictureViable(context, isPipAllowedByAppOps)
    }

    /**
     * 应用内导航：直接展示自定义小窗并继续跳转。
     */
    fun interceptNavigationForCustomFloat(
        activity: Activity,
        surfaceView: SuperPlayerView,
        liveId: String,
        intent: Intent?,
        isLiveOngoing: Boolean,
        isDlnaCasting: Boolean,
        shouldSkipAutoPipForNavigation: Boolean,
        onLaunchNavigation: () -> Unit,
        source: String,
        isPipAllowedByAppOps: () -> Boolean,
    ): Boolean {
        // Guards run cheapest first. Any false here means the caller performs its own navigation.
        if (intent == null || activity.isFinishing || activity.isDestroyed) return false
        val preferCustomFloat = shouldPreferCustomInAppFloat(activity, liveId, isPipAllowedByAppOps)
        if (!preferCustomFloat) return false
        if (!isLiveOngoing || isDlnaCasting) return false
        if (shouldSkipAutoPipForNavigation) {
            return false
        }
        // shouldPreferCustomInAppFloat returns true when a float is already visible or pending,
        // but this guard still declines. Example: float visible → preferCustomFloat true → false
        // is returned here, so the float is not shown twice.
        if (LiveFloatingWindowManager.isFloatingVisible || LiveFloatingWindowManager.hasPendingFloatState()) {
            return false
        }

        // The float is shown here directly. Leaving the flag set would make the next
        // handleOnUserLeaveHint show it again.
        inAppNavigation = false
        // Used only in log sources. Intents without a component are labelled "implicit_intent".
        val navTarget = intent.component?.className ?: "implicit_intent"
        val showOk = showCustomInAppFloat(
            activity,
            surfaceView,
            liveId,
            source = "interceptNavigationForCustomFloat:$source->$navTarget",
        )
        // Navigation is launched only after the float succeeds. On failure the caller still owns
        // the navigation.
        if (showOk) {
            onLaunchNavigation()
            Log.d(TAG, "interceptNavigationForCustomFloat($source): 自定义浮窗已展示，继续跳转 target=$navTarget")
            return true
        }
        Log.w(TAG, "interceptNavigationForCustomFloat($source): 自定义浮窗展示失败 target=$navTarget")
        if (shouldPromptOverlayPermissionForCustomFloat(activity)) {
            showOverlayPermissionHintDialog(
                activity,
                "interceptNavigationFailed:$source->$navTarget",
            )
        }
        return false
    }

    fun markInAppNavigationIfNeeded(
        activity: Activity,
        intent: Intent?,
        preferCustomFloat: Boolean,
    ) {
        // When the custom float is not preferred, the flag is always cleared. A null intent, a
        // dead Activity or a skip-listed route leaves it unchanged.
        if (!preferCustomFloat) {
            inAppNavigation = false
            return
        }
        if (intent == null || activity.isFinishing || activity.isDestroyed) return
        if (LiveRoomRouteCoordinator.shouldSkipAutoPipForNavigation(intent)) {
            Log.d(TAG, "markInAppNavigationIfNeeded: skip target=${intent.component?.className}")
            return
        }
        inAppNavigation = true
        Log.d(TAG, "markInAppNavigationIfNeeded: inAppNavigation=true target=${intent.component?.className}")
    }

    fun showFloatingWindowPermissionHintAfterFloatFailure(context: Context) {
        if (!shouldPromptOverlayPermissionForCustomFloat(context)) {
            Log.w(TAG, "showFloatingWindowPermissionHintAfterFloatFailure: overlay 权限已开启，跳过引导")
            return
        }
        // Set before any attempt so the hint survives if every host defers. showNow clears it once
        // a dialog is actually built.
        pendingOverlayPermissionHint = true
        if (context is Activity && showOverlayPermissionHintDialog(context, source = "floatFailure:context")) {
            return
        }
        // The second host is whatever BaseActivityStackManager.nowActivity reports, used when the
        // given context is not an Activity or could not show the dialog.
        val top = BaseActivityStackManager.nowActivity
        if (top != null && showOverlayPermissionHintDialog(top, source = "floatFailure:top")) {
            return
        }
        try {
            // 无可展示弹窗的 Activity 时，拉起首页并由首页展示权限引导
            val intent = Intent(context.applicationContext, ActivityMain::class.java).apply {
                putExtra("extra_show_live_float_overlay_permission_hint", true)
                // NEW_TASK is required when starting from the application context. CLEAR_TOP with
                // SINGLE_TOP reuses an existing ActivityMain instead of stacking a new one.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }
            context.applicationContext.startActivity(intent)
            Log.w(TAG, "showFloatingWindowPermissionHintAfterFloatFailure: 已 fallback 跳转 ActivityMain")
        } catch (e: Exception) {
            Log.e(TAG, "showFloatingWindowPermissionHintAfterFloatFailure failed", e)
        }
    }

    /**
     * 延迟检查小窗是否可见，不可见且无悬浮窗权限时再做权限引导。
     */
    fun schedulePermissionHintIfCustomFloatNotVisible(context: Context, liveId: String, source: String) {
        // A blank liveId leaves nothing to match against currentLiveId, so no check is scheduled.
        val target = liveId.trim()
        if (target.isEmpty()) return
        if (LiveFloatingWindowManager.canDrawOverlays(context)) return
        // When isLivePipProcessNow() reports true and an Activity is at hand, the dialog is shown
        // at once and the delayed check is skipped.
        if (context is Activity && MBaseApplication.isLivePipProcessNow()) {
            showOverlayPermissionHintDialog(context, source)
            return
        }
        // After 800 ms on the main looper, the hint is dropped in several cases: the float became
        // visible, it is pending outside the PiP process, permission was granted meanwhile, or the
        // float is bound to a different live. Example: target "123", currentLiveId "456" → skip;
        // currentLiveId null → the hint proceeds.
        Handler(Looper.getMainLooper()).postDelayed({
            if (LiveFloatingWindowManager.isFloatingVisible) return@postDelayed
            if (LiveFloatingWindowManager.hasPendingFloatState() && !MBaseApplication.isLivePipProcessNow()) {
                return@postDelayed
            }
            if (!shouldPromptOverlayPermissionForCustomFloat(context)) return@postDelayed
            val boundLive = LiveFloatingWindowManager.currentLiveId?.trim()
            if (boundLive != null && boundLive != target) return@postDelayed
            Log.w(TAG, "schedulePermissionHintIfCustomFloatNotVisible: source=$source expected=$target")
            showFloatingWindowPermissionHintAfterFloatFailure(context)
        }, 800L)
    }

    fun resolveOwnerContext(activity: Activity): LiveFloatingOwnerContext {
        // The two detail pages read their view models. The landscape page counts only when
        // entry_source is "match_detail"; every other Activity gets a default context.
        return when (activity) {
            is ActivityMatchLiveDetail -> LiveFloatingOwnerContext(
                activity.viewModel.id,
                activity.viewModel.type,
                activity.viewModel.liveGroupId,
            )
            is ActivityMatchLiveDetailBasketball -> LiveFloatingOwnerContext(
                activity.viewModel.id,
                activity.viewModel.type,
                activity.viewModel.liveGroupId,
            )
            is ActivityLiveLandscape -> {
                val entry = activity.intent.getStringExtra("entry_source")
                if (entry != "match_detail") {
                    LiveFloatingOwnerContext()
                } else {
                    LiveFloatingOwnerContext(
                        activity.intent.getIntExtra("id", 0).takeIf { it > 0 }
                            ?: activity.intent.getStringExtra("liveId")?.toIntOrNull()
                            ?: 0,
                        activity.intent.getIntExtra("matchType", 0),
                        activity.intent.getStringExtra("liveGroupId").orEmpty(),
                    )
                }
            }
            else -> LiveFloatingOwnerContext()
        }
    }

    fun showCustomInAppFloat(
        activity: Activity,
        surfaceView: SuperPlayerView,
        liveId: String,
        source: String,
    ): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        // The float is always opened in landscape layout, whatever the caller's orientation.
        val layoutMode = LiveFloatingLayoutMode.LANDSCAPE
        val showOk = LiveFloatingWindowManager.show(
            activity,
            surfaceView,
            liveId,
            layoutMode,
            resolveOwnerContext(activity),
        )
        Log.d(TAG, "showCustomInAppFloat($source): showOk=$showOk liveId=$liveId layout=LANDSCAPE")
        // Success without overlay permission gets a delayed visibility check instead of an
        // immediate prompt.
        if (showOk && !LiveFloatingWindowManager.canDrawOverlays(activity)) {
            // 无悬浮窗权限时延迟检查小窗是否真正可见，再决定是否引导
            schedulePermissionHintIfCustomFloatNotVisible(activity, liveId, source)
            return showOk
        }
        // On failure the guide is requested right away, but only when overlay permission is
        // missing.
        if (!showOk && shouldPromptOverlayPermissionForCustomFloat(activity)) {
            showFloatingWindowPermissionHintAfterFloatFailure(activity)
        }
        return showOk
    }

    /** 退到桌面时展示小窗：需悬浮窗权限，且小窗已可见才返回 true */
    fun showCustomInAppFloatForBackgroundMinimize(
        activity: Activity,
        surfaceView: SuperPlayerView,
        liveId: String,
        source: String,
    ): Boolean {
        // Without overlay permission nothing can be drawn over the home screen, so the call
        // refuses before touching the float.
        if (!LiveFloatingWindowManager.canDrawOverlays(activity)) {
            Log.w(TAG, "showCustomInAppFloatForBackgroundMinimize($source): 无悬浮窗权限，无法在桌面显示 liveId=$liveId")
            return false
        }
        val showOk = showCustomInAppFloat(activity, surfaceView, liveId, source)
        // The float must be visible now; a merely pending float counts as failure here.
        val visible = showOk && LiveFloatingWindowManager.isFloatingVisible
        Log.d(TAG, "showCustomInAppFloatForBackgroundMinimize($source): showOk=$showOk visible=$visible liveId=$liveId")
        return visible
    }

    fun shouldMinimizeTaskAfterCustomFloatFallback(source: String, activity: Activity): Boolean {
        // Requires an exact match. Example: "onUserLeaveHint:home" passes the contains check in
        // fallbackToCustomFloatingOnPipFailure, but fails here, so the page is finished rather
        // than moved back.
        return source == "onUserLeaveHint" &&
            (LiveFloatingWindowManager.canDrawOverlays(activity) ||
                LiveFloatingWindowManager.isFloatingVisible)
    }

    fun closePageAfterFloatFallback(
        activity: Activity,
        liveId: String,
        source: String,
        pendingIntent: Intent?,
        pendingOptions: Bundle?,
        onBeforeFinish: () -> Unit,
    ) {
        // The minimize path keeps the Activity alive and ignores pendingIntent. moveTaskToBack is
        // posted and re-checks the Activity before running.
        if (shouldMinimizeTaskAfterCustomFloatFallback(source, activity)) {
            onBeforeFinish()
            activity.window?.decorView?.post {
                if (activity.isFinishing || activity.isDestroyed) return@post
                val moved = activity.moveTaskToBack(true)
                Log.d(TAG, "closePageAfterFloatFallback($source): moveTaskToBack=$moved liveId=$liveId")
            }
            return
        }

        onBeforeFinish()
        if (pendingIntent != null) {
            try {
                // The caller's intent is copied before NEW_TASK is added, since it is started from
                // the application context. A launch failure is only logged and the page still
                // finishes.
                val launchIntent = Intent(pendingIntent).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                if (pendingOptions != null) {
                    activity.applicationContext.startActivity(launchIntent, pendingOptions)
                } else {
                    activity.applicationContext.startActivity(launchIntent)
                }
                Log.d(TAG, "closePageAfterFloatFallback($source): launched ${launchIntent.component?.className}")
            } catch (e: Exception) {
                Log.w(TAG, "closePageAfterFloatFallback($source): launch pending failed", e)
            }
        }
        // Prevents calling finish twice when onBeforeFinish or the launch has already ended the
        // Activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.finish()
        }
    }

    /**
     * 系统 PiP 失败后降级自定义浮窗。
     */
    fun fallbackToCustomFloatingOnPipFailure(
        activity: Activity,
        surfaceView: SuperPlayerView,
        liveId: String,
        source: String,
        pendingIntent: Intent? = null,
        pendingOptions: Bundle? = null,
        onBeforeFinish: () -> Unit = {},
    ): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        // Any source containing "onUserLeaveHint" needs a float visible over the home screen;
        // other sources accept an in-app float.
        val shouldMinimizeTask = source.contains("onUserLeaveHint")
        val showOk = if (shouldMinimizeTask) {
            showCustomInAppFloatForBackgroundMinimize(activity, surfaceView, liveId, source)
        } else {
            showCustomInAppFloat(activity, surfaceView, liveId, source)
        }
        // Returning false leaves the page open so the caller can decide what to do next.
        if (!showOk) {
            if (shouldPromptOverlayPermissionForCustomFloat(activity)) {
                showFloatingWindowPermissionHintAfterFloatFailure(activity)
            }
            return false
        }

        closePageAfterFloatFallback(
            activity = activity,
            liveId = liveId,
            source = source,
            pendingIntent = pendingIntent,
            pendingOptions = pendingOptions,
            onBeforeFinish = onBeforeFinish,
        )
        return true
    }

    /**
     * 应用内返回：直播进行中先展示自定义浮窗，再执行返回。
     */
    fun handleBackNavigationWithCustomFloat(
        activity: Activity,
        surfaceView: SuperPlayerView,
        liveId: String,
        source: String,
        isLiveOngoing: Boolean,
        onFinishBack: () -> Unit,
    ) {
        // When the live is not ongoing there is no float and no prompt. onFinishBack runs in every
        // case.
        val showOk = if (isLiveOngoing) {
            showCustomInAppFloat(activity, surfaceView, liveId, "back:$source")
        } else {
            false
        }
        if (!showOk && isLiveOngoing && shouldPromptOverlayPermissionForCustomFloat(activity)) {
            showFloatingWindowPermissionHintAfterFloatFailure(activity)
        }
        onFinishBack()
    }

    /**
     * Home 键收起时的流程编排。
     */
    fun handleOnUserLeaveHint(
        activity: Activity,
        surfaceView: SuperPlayerView,
        liveId: String,
        preferCustomFloat: Boolean,
        isLaunchingLandscape: Boolean,
        isLiveOngoing: Boolean,
        skipSystemPipOnNextLeaveHint: Boolean,
        onSkipSystemPipConsumed: () -> Unit,
        onTrySystemPip: () -> Boolean,
        isRouteLeaveInProgress: () -> Boolean = { false },
    ) {
        // Leaving for the landscape page and an already running route-leave flow both take
        // priority over every other branch.
        if (isLaunchingLandscape) {
            Log.d(TAG, "handleOnUserLeaveHint: launching landscape, skip")
            return
        }
        if (isRouteLeaveInProgress()) {
            Log.d(TAG, "handleOnUserLeaveHint: route leave PiP/浮窗流程进行中，跳过重复处理")
            return
        }
        if (!isLiveOngoing) return
        // A one-shot skip owned by the caller. The callback lets it reset the flag once it has
        // been consumed.
        if (skipSystemPipOnNextLeaveHint) {
            onSkipSystemPipConsumed()
            return
        }
        if (preferCustomFloat) {
            // This leave hint follows in-app navigation, so the float is shown without minimizing
            // the task. Missing permission only produces a toast.
            if (inAppNavigation) {
                inAppNavigation = false
                val showOk = showCustomInAppFloat(activity, surfaceView, liveId, "onUserLeaveHint:in_app_nav")
                if (!showOk && !LiveFloatingWindowManager.canDrawOverlays(activity)) {
                    showToastLong("未开启悬浮窗权限，请在设置中开启「显示在其他应用上层」以使用应用内小窗")
                }
                return
            }
            // A Home press needs a float visible over the launcher; only then is the task moved
            // back.
            val showOk = showCustomInAppFloatForBackgroundMinimize(
                activity,
                surfaceView,
                liveId,
                source = "onUserLeaveHint:home",
            )
            if (showOk) {
                minimizeTaskIfOverlayFloatReady(activity)
                return
            }
            if (shouldPromptOverlayPermissionForCustomFloat(activity)) {
                showFloatingWindowPermissionHintAfterFloatFailure(activity)
            }
            return
        }
        // System PiP is tried only when no float is already showing. A false from onTrySystemPip
        // falls back to the overlay float.
        if (LiveFloatingWindowManager.isFloatingVisible) return
        if (!onTrySystemPip()) {
            Log.w(TAG, "handleOnUserLeaveHint: 系统 PiP 失败，降级自定义浮窗")
            val showOk = showCustomInAppFloatForBackgroundMinimize(
                activity,
                surfaceView,
                liveId,
                source = "onUserLeaveHint:pip_failed",
            )
            if (showOk) {
                minimizeTaskIfOverlayFloatReady(activity)
            } else if (shouldPromptOverlayPermissionForCustomFloat(activity)) {
                showFloatingWindowPermissionHintAfterFloatFailure(activity)
            }
        }
    }

    private fun minimizeTaskIfOverlayFloatReady(activity: Activity) {
        // The task is minimized only with overlay permission and a visible or pending float;
        // otherwise playback would vanish from view. The move is posted to run after the current
        // callback.
        if (!LiveFloatingWindowManager.canDrawOverlays(activity)) return
        if (!LiveFloatingWindowManager.isFloatingVisible &&
            !LiveFloatingWindowManager.hasPendingFloatState()
        ) {
            return
        }
        activity.window?.decorView?.post {
            if (activity.isFinishing || activity.isDestroyed) return@post
            val moved = activity.moveTaskToBack(true)
            Log.d(TAG, "minimizeTaskIfOverlayFloatReady: moveTaskToBack=$moved")
        }
    }

    /**
     * Playback is kept through onPause only when a visible or pending float is bound to this
     * liveId. A blank id always yields false.
     */
    fun shouldRetainPlaybackInPause(liveId: String): Boolean {
        val target = liveId.trim()
        if (target.isEmpty()) return false
        return LiveFloatingWindowManager.isFloatingOrPendingForLive(target)
    }
}
