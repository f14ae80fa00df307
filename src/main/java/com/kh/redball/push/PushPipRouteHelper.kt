/*
 * Writes a single debug line describing where a push tap is being routed while PiP or a floating
 * window may be active. The line puts the live activity stack, with task IDs, next to the current
 * foreground activity and the video flow state. Reading the stack or the current activity is
 * wrapped, so a failure becomes text in the log instead of an exception.
 */
package com.kh.redball.push

import android.app.Activity
import android.util.Log
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.cyvaro.baselibrary.base.BaseActivityStackManager

/**
 * PiP / 小窗上推送时的路由诊断：区分「任务栈」与「前台 Activity」。
 */
object PushPipRouteHelper {
    const val TAG = "RB_PUSH_PIP"

    fun logContext(
        source: String,
        host: Activity? = null,
        target: String? = null
    ) {
        val flow = LiveVideoStreamFlowManager.snapshot()
        val pending = LivePipRestoreStore.getPendingRestore(BaseApplicationBridge.applicationContext())
        // Finishing and destroyed activities are dropped, and each remaining entry shows its class
        // name, task ID and PiP mode.
        val stack = runCatching {
            BaseActivityStackManager.getStack()
                .filter { !it.isFinishing && !it.isDestroyed }
                .joinToString(" | ") { activity ->
                    "${activity.javaClass.simpleName}(task=${activity.taskId},pip=${activity.isInPictureInPictureMode})"
                }
        }.getOrElse { "stack_error:${it.message}" }
        val nowActivity = runCatching {
            BaseActivityStackManager.getNowActivity()?.let { activity ->
                "${activity.javaClass.simpleName}(task=${activity.taskId})"
            } ?: "null"
        }.getOrElse { "unavailable" }
        Log.d(
            TAG,
            "$source target=${target ?: "-"} host=${host?.javaClass?.simpleName}(task=${host?.taskId}) " +
                "nowActivity=$nowActivity " +
                "flowState=${flow.state} flowCarrier=${flow.carrier} " +
                "pendingRestoreLiveId=${pending?.liveId} " +
                "customFloat=${LiveFloatingWindowManager.isFloatingVisible} " +
                "pipActive=${PushPipDismissHelper.isActivePipOrFloatSession()} " +
                "stack=[$stack]"
        )
    }
}
