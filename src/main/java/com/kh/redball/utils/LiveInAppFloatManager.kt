/*
 * Keeps one in-app floating video view for a single live stream, attaching it on top of whichever
 * Activity resumes and removing it when that Activity pauses. show records the live ID and source
 * page, then asks LiveVideoStreamFlowManager to enter the floating-window state, and only on
 * success binds the shared player and attaches. Every attach re-reads the flow state and dismisses
 * the float if the carrier or live ID no longer match. Tapping the view relaunches the recorded
 * source page, while its close button also stops the session, leaves IM and releases the shared
 * player. lifecycleCallbacks must be registered for attaching and detaching to follow the
 * foreground Activity.
 */
package com.kh.redball.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kh.redball.views.live.LiveInAppFloatView
import com.kh.redball.views.live.LiveRoomImSessionRepository
import com.kh.redball.views.live.LiveRoomRouteCoordinator
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 应用内悬浮窗管理器（小窗 / 画中画）
 *
 * 播放器通过 [LivePlayerManager] 单例获取，浮窗和 Activity 共享同一个 Player。
 */
object LiveInAppFloatManager {

    private const val TAG = "LiveInAppFloat"
    /**
     * Passed as ownerKey on both the enter and the leave call, so both transitions carry the same
     * owner.
     */
    private const val OWNER_ID = "LiveInAppFloatManager"

    /** 当前浮窗视图 */
    private var floatView: LiveInAppFloatView? = null

    /** 当前显示中的直播 ID（切换到其他直播时先关闭旧浮窗） */
    private var activeLiveId: String? = null

    /** 当前前台 Activity（用于挂载浮窗和恢复直播页） */
    private var currentActivity: WeakReference<Activity>? = null

    /** 最近一次进入浮窗的直播来源页 */
    private var sourceActivityClassName: String? = null

    /** 最近一次进入浮窗的来源页 Intent extras */
    private var sourceIntentExtras: Bundle? = null

    /**
     * Runs on the main dispatcher; SupervisorJob keeps one failed cleanup launch from cancelling
     * the scope for later ones.
     */
    private val managerScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /** 观察生命周期的 Callback（在 Application 中注册） */
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // Recorded on every resume, even with no float showing, so restoreActivity has an
            // Activity to start from later.
            currentActivity = WeakReference(activity)
            if (isShowing()) {
                attachToActivity(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Compared with the tracked Activity so a late pause of a no-longer-current Activity
            // does not pull the float off the new one.
            if (currentActivity?.get() == activity) {
                detachFromCurrentActivity()
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() == activity) {
                currentActivity = null
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * 显示浮窗。播放器通过 [LivePlayerManager] 获取。
     *
     * @param activity 当前 Activity
     * @param liveId 直播 ID
     */
    fun show(activity: Activity, liveId: String) {
        Log.d(TAG, "show: liveId=$liveId from=${activity.javaClass.simpleName}")

        // 如果已经有其他直播在显示，先关闭
        if (activeLiveId != null && activeLiveId != liveId) {
            dismiss()
        }

        activeLiveId = liveId
        sourceActivityClassName = activity.javaClass.name
        // Copied into a new Bundle so later changes to the source Intent do not alter what
        // restoreActivity re-sends; null when there are no extras.
        sourceIntentExtras = activity.intent?.extras?.let { Bundle(it) }

        // 首次显示时创建浮窗视图
        if (floatView == null) {
            // Application context lets the view move between Activities without holding any one of
            // them.
            floatView = createFloatView(activity.applicationContext)
        }

        // Player binding and attaching happen only when the flow manager accepts the move into the
        // floating state.
        if (LiveVideoStreamFlowManager.enterFloatingWindow(
                targetLiveId = liveId,
                ownerKey = OWNER_ID,
                transitionReason = "InAppFloat.show",
            )
        ) {
            // 绑定同一个播放器
            val player = LivePlayerManager.getSharedPlayer(activity)
            floatView?.videoView?.let { videoView ->
                player.setPlayerView(videoView)
                player.resume()
            }

            // 挂载到当前 Activity
            attachToActivity(activity)
        }
    }

    /**
     * 关闭浮窗并退出悬浮窗状态。
     */
    fun dismiss() {
        Log.d(TAG, "dismiss")
        detachFromCurrentActivity()
        // Dropping the view means the next show builds a fresh one.
        floatView = null
        // FloatingWindow is passed as the expected state, so the leave is conditional on the
        // stream still being in it.
        activeLiveId?.let { liveId ->
            LiveVideoStreamFlowManager.leaveIfState(
                targetLiveId = liveId,
                expectedState = LiveVideoStreamFlowManager.State.FloatingWindow,
                ownerKey = OWNER_ID,
                transitionReason = "InAppFloat.dismiss",
            )
        }
        activeLiveId = null
        sourceActivityClassName = null
        sourceIntentExtras = null
    }

    /**
     * 关闭浮窗并结束会话、清理播放器（用于点击关闭按钮时）
     */
    fun dismissWithSessionCleanup() {
        Log.d(TAG, "dismissWithSessionCleanup")
        // The view is removed and the floating state left before the session is stopped.
        dismiss()
        LiveBusinessSessionManager.stopSession(shouldNotifyLeave = true)
        // Inside the coroutine, the IM leave finishes before the shared player is released.
        managerScope.launch {
            LiveRoomImSessionRepository.leaveAndReset(owner = "InAppFloat.cleanup")
            LivePlayerManager.releaseSharedPlayer()
        }
    }

    /**
     * 当前是否在显示浮窗
     */
    fun isShowing(): Boolean = activeLiveId != null

    // ─── 内部方法 ───────────────────────────────────────────────────────────────

    private fun createFloatView(context: Context): LiveInAppFloatView {
        return LiveInAppFloatView(context).apply {
            // The close button takes the full cleanup path, not just dismiss.
            onDismissListener = {
                dismissWithSessionCleanup()
            }
            onClickListener = {
                restoreActivity()
            }
        }
    }

    private fun attachToActivity(activity: Activity) {
        val view = floatView ?: return
        // Re-checked on every attach, including each onActivityResumed.
        val state = LiveVideoStreamFlowManager.snapshot()
        // For example, if the carrier moved off FloatingWindow, or the state now holds another
        // live ID, the float is dismissed instead of reattached.
        if (state.carrier != LiveVideoStreamFlowManager.Carrier.FloatingWindow || state.liveId != activeLiveId) {
            Log.d(
                TAG,
                "attachToActivity: state mismatch, carrier=${state.carrier}, dismiss float window",
            )
            dismiss()
            return
        }

        // The foreground page is already the live room for this stream, so the float is only
        // removed; activeLiveId stays set, so isShowing remains true.
        if (LiveRoomRouteCoordinator.isLiveRoomIntent(activity.intent) &&
            LiveRoomRouteCoordinator.targetLiveId(activity.intent) == activeLiveId
        ) {
            Log.d(TAG, "attachToActivity: skip attaching to target live activity")
            detachFromCurrentActivity()
            return
        }

        // 以 DecorView 作为挂载容器
        val decorView = activity.window.decorView as? ViewGroup ?: return

        // 从旧父视图移除
        (view.parent as? ViewGroup)?.removeView(view)

        // 添加到当前 Activity 的 DecorView 上，置于顶层
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            android.view.Gravity.CENTER,
        )
        // Added as the last DecorView child, so it draws above the Activity content, centered.
        decorView.addView(view, params)
        Log.d(TAG, "attachToActivity: attached to ${activity.javaClass.simpleName}")
    }

    private fun detachFromCurrentActivity() {
        // State fields are untouched, so the float can reattach on the next resume.
        val view = floatView ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        Log.d(TAG, "detachFromCurrentActivity")
    }

    private fun restoreActivity() {
        // Does nothing once the tracked Activity is gone or was never set.
        currentActivity?.get()?.let { activity ->
            val targetLiveId = activeLiveId ?: return
            if (LiveRoomRouteCoordinator.isLiveRoomIntent(activity.intent) &&
                LiveRoomRouteCoordinator.targetLiveId(activity.intent) == targetLiveId
            ) {
                // Already on the target live page, so only the float closes.
                dismiss()
                return
            }
            // Fallback when no source class was recorded.
            val targetClassName = sourceActivityClassName ?: "com.kh.redball.views.live.ActivityLive"
            Log.d(
                TAG,
                "restoreActivity: target=$targetClassName liveId=$targetLiveId",
            )

            val intent = Intent().apply {
                setClassName(activity, targetClassName)
                // REORDER_TO_FRONT brings an existing instance of that class forward instead of
                // stacking a new one.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
                sourceIntentExtras?.let { putExtras(it) }
                // Added after the source extras, so this liveId overrides any value copied from
                // the source Intent.
                putExtra("liveId", targetLiveId)
            }
            activity.startActivity(intent)
            // Dismissed right after starting, which also leaves the floating state.
            dismiss()
        }
    }
}
