/*
 * Runs the navigation for a push tap, either at once or after tearing down a live
 * picture-in-picture or floating-window session. Without such a session, navigate runs
 * synchronously on the caller's thread. With one, the code posts a dismiss event, asks for the
 * main task to come forward, and runs navigate on the main looper after a short delay.
 * PushPipRouteHelper also reads isActivePipOrFloatSession for its diagnostics.
 */
package com.kh.redball.push

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.kh.redball.utils.LiveFloatingWindowManager
import com.kh.redball.utils.LivePipRestoreStore
import com.kh.redball.utils.LiveVideoStreamFlowManager
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import com.cyvaro.baselibrary.base.BaseActivityStackManager
import org.greenrobot.eventbus.EventBus

/**
 * 推送点击：若存在 PiP / 小窗，先通知承载页关闭（[LivePipDismissForPushEvent]），再拉起主任务后延迟跳转目标页。
 */
object PushPipDismissHelper {
    const val TAG = PushPipRouteHelper.TAG
    private const val NAVIGATE_DELAY_MS = 120L
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runAfterDismissingPip(
        host: Activity,
        source: String,
        navigate: () -> Unit
    ) {
        Log.w("RB_PUSH_ENTRY", "runAfterDismissingPip enter source=$source host=${host.javaClass.simpleName}")
        PushPipRouteHelper.logContext("$source.beforeNavigate", host)
        if (!isActivePipOrFloatSession()) {
            Log.w("RB_PUSH_ENTRY", "$source: 无活跃 PiP/小窗，直接跳转")
            Log.d(TAG, "$source: 无活跃 PiP/小窗，直接跳转")
            navigate()
            return
        }
        Log.w("RB_PUSH_ENTRY", "$source: 检测到 PiP/小窗，关闭后跳转目标页")
        Log.d(TAG, "$source: 关闭 PiP/小窗，拉起主任务后跳转")
        // The dismiss event goes out before the task switch, and navigate waits 120 ms so the main
        // task can come forward before the target screen is started.
        EventBus.getDefault().post(LivePipDismissForPushEvent())
        LiveRoomRouteCoordinator.bringMainTaskToFront(host, "PushPipDismissHelper:$source")
        mainHandler.postDelayed({
            PushPipRouteHelper.logContext("$source.afterBringMain", host)
            Log.w("RB_PUSH_ENTRY", "$source: 主任务已前台，开始 navigate")
            navigate()
        }, NAVIGATE_DELAY_MS)
    }

    fun isActivePipOrFloatSession(): Boolean {
        // Any one of these signals counts: a visible custom floating window, a pending restore
        // record, a flow state or carrier tied to PiP or the floating window, or a live activity
        // in PiP mode.
        if (LiveFloatingWindowManager.isFloatingVisible) return true
        if (LivePipRestoreStore.getPendingRestore(BaseApplicationBridge.applicationContext()) != null) return true
        val flow = LiveVideoStreamFlowManager.snapshot()
        if (flow.state == LiveVideoStreamFlowManager.State.PictureInPicture ||
            flow.state == LiveVideoStreamFlowManager.State.FloatingWindow ||
            flow.state == LiveVideoStreamFlowManager.State.TransitioningToPiP ||
            flow.carrier == LiveVideoStreamFlowManager.Carrier.PictureInPicture ||
            flow.carrier == LiveVideoStreamFlowManager.Carrier.FloatingWindow
        ) {
            return true
        }
        // If the activity stack cannot be read, the session is treated as absent.
        return runCatching {
            BaseActivityStackManager.getStack().any {
                !it.isFinishing && !it.isDestroyed && it.isInPictureInPictureMode
            }
        }.getOrDefault(false)
    }
}
