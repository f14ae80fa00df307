/*
 * Shows text messages as an overlay inside an activity's own window instead of a system toast.
 * showToast checks that the process is in the foreground and picks a host activity that is usable
 * and not in picture-in-picture. Then, on that activity's UI thread, it adds a full-screen layer
 * with a rounded dark label centered on it. Each new message first removes the previous overlay,
 * and each overlay removes itself after 3500 ms for LENGTH_LONG or 2000 ms otherwise.
 */
package com.cyvaro.baselibrary.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

object BaseToastUtil {
    private const val TAG_TOAST_PIP = "RB_TOAST_PIP"
    /**
     * Bound to the main looper, so the delayed removal runs on the UI thread whichever thread
     * called showToast.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The overlay currently attached and its pending removal. Both are read and written only on
     * the main thread, from runOnUiThread or mainHandler.
     */
    private var inAppToastLayer: View? = null
    private var removeInAppToastRunnable: Runnable? = null

    var toast: Toast? = null

    private fun isActivityAvailable(activity: Activity?): Boolean {
        if (activity == null) return false
        if (activity.isFinishing) return false
        if (activity.isDestroyed) return false
        return true
    }

    /**
     * Reports false for null, finishing or destroyed activities. Otherwise it tries the platform
     * flag, then a field named isInPictureMode declared on the activity's own class, and treats
     * any exception as not in PiP.
     */
    private fun isActivityInPip(activity: Activity?): Boolean {
        if (!isActivityAvailable(activity)) return false
        try {
            if (activity!!.isInPictureInPictureMode) return true
        } catch (_: Exception) {
        }
        return try {
            val field = activity!!.javaClass.getDeclaredField("isInPictureMode")
            field.isAccessible = true
            field.getBoolean(activity)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Defaults to true when the service, the process list or the query is unavailable. Messages
     * are therefore suppressed only when the list is read and no entry for this pid has
     * IMPORTANCE_FOREGROUND.
     */
    private fun isProcessForeground(): Boolean {
        return try {
            val am = BaseApplication.INSTANCE.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
                ?: return true
            val processes = am.runningAppProcesses ?: return true
            val pid = Process.myPid()
            processes.any { it.pid == pid && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Prefers nowActivity, then scans a snapshot of the stack from its last element back. It
     * returns the first usable non-PiP activity, or null.
     */
    private fun resolveToastHostActivity(): Activity? {
        val now = BaseActivityStackManager.nowActivity
        if (isActivityAvailable(now) && !isActivityInPip(now)) return now

        val stack = BaseActivityStackManager.stack
        for (activity in stack.toList().asReversed()) {
            if (!isActivityAvailable(activity)) continue
            if (isActivityInPip(activity)) continue
            return activity
        }
        return null
    }

    /**
     * Truncates toward zero: 14 dp at density 2.75 gives 38.5, then 38 px.
     */
    private fun Activity.dp(value: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Cancels the pending removal before detaching, so an old timer cannot remove a newer overlay.
     * Does nothing when no overlay is shown.
     */
    private fun removeInAppToastNow() {
        removeInAppToastRunnable?.let { mainHandler.removeCallbacks(it) }
        removeInAppToastRunnable = null

        inAppToastLayer?.let { layer -> (layer.parent as? ViewGroup)?.removeView(layer) }
        inAppToastLayer = null
    }

    /**
     * Returns false only when neither the content view nor the decor view is a ViewGroup.
     */
    private fun showInAppToast(host: Activity, msg: String, duration: Int): Boolean {
        val root = host.findViewById<View>(android.R.id.content) as? ViewGroup
            ?: (host.window?.decorView as? ViewGroup)
            ?: return false

        // Keeps at most one overlay: the previous message disappears as soon as a new one arrives.
        removeInAppToastNow()

        val layer = FrameLayout(host).apply {
            // Not clickable or focusable, so the full-screen layer does not take taps or focus
            // from the screen below.
            isClickable = false
            isFocusable = false
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        val text = TextView(host).apply {
            setText(msg)
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(host.dp(14), host.dp(10), host.dp(14), host.dp(10))
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = host.dp(8).toFloat()
                setColor(0xCC000000.toInt())
            }
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }

        layer.addView(text)
        root.addView(layer)
        // Moves the layer to the top of root's children, so views added earlier do not cover it.
        layer.bringToFront()
        inAppToastLayer = layer

        val delay = if (duration == Toast.LENGTH_LONG) 3500L else 2000L
        removeInAppToastRunnable = Runnable { removeInAppToastNow() }
        mainHandler.postDelayed(removeInAppToastRunnable!!, delay)
        Log.d(TAG_TOAST_PIP, "showToast via in-app toast-style host=${host.javaClass.simpleName}")
        return true
    }

    private fun describeStack(): String {
        return BaseActivityStackManager.stack.toList().joinToString(prefix = "[", postfix = "]") {
            "${it.javaClass.simpleName}(finish=${it.isFinishing} destroy=${it.isDestroyed} pip=${isActivityInPip(it)})"
        }
    }

    /**
     * The foreground and host checks run on the calling thread. View work happens inside
     * host.runOnUiThread, which runs at once on the UI thread or is posted otherwise.
     */
    fun showToast(msg: String = "", duration: Int = Toast.LENGTH_SHORT) {
        if (!isProcessForeground()) {
            Log.w(TAG_TOAST_PIP, "showToast suppressed: app not foreground, msg=$msg")
            return
        }

        val host = resolveToastHostActivity()
        if (host == null) {
            Log.w(TAG_TOAST_PIP, "showToast suppressed: no suitable host activity, msg=$msg")
            Log.w(
                TAG_TOAST_PIP,
                "showToast debug: stack=${describeStack()} now=${BaseActivityStackManager.nowActivity?.javaClass?.simpleName} " +
                    "nowAvail=${isActivityAvailable(BaseActivityStackManager.nowActivity)} nowPip=${isActivityInPip(BaseActivityStackManager.nowActivity)} " +
                    "process=${Application.getProcessName()} pid=${Process.myPid()} msg=$msg"
            )
            return
        }

        host.runOnUiThread {
            val now = BaseActivityStackManager.nowActivity
            Log.d(
                TAG_TOAST_PIP,
                "showToast host=${host.javaClass.simpleName} hostTask=${host.taskId} hostAvail=${isActivityAvailable(host)} hostInPip=${isActivityInPip(host)} " +
                    "now=${now?.javaClass?.simpleName} nowAvail=${isActivityAvailable(now)} nowPip=${isActivityInPip(now)} " +
                    "process=${Application.getProcessName()} pid=${Process.myPid()} msg=$msg"
            )
            val shown = showInAppToast(host, msg, duration)
            if (shown) {
                Log.d(TAG_TOAST_PIP, "showToast in-app overlay succeed host=${host.javaClass.simpleName}")
            } else {
                // Never fall back to a system toast, to avoid PiP routing.
                Log.w(
                    TAG_TOAST_PIP,
                    "showToast suppressed: in-app layer failed host=${host.javaClass.simpleName}, skip system toast to avoid PiP routing, msg=$msg"
                )
            }
        }
    }
}
