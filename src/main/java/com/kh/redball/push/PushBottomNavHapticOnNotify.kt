/*
 * Vibrates ActivityMain's bottom navigation bar when a push arrives, subject to four conditions.
 * The user's setting must be on, ActivityMain must be the current, live and resumed activity, and
 * no push vibration may have run within the last 450 ms. The caller's thread only logs a
 * preliminary read of the setting; every decision runs in a Runnable posted to the main looper,
 * where a second read of the setting decides. The debounce timestamp is shared by all callers and
 * guarded by a lock on this object.
 */
package com.kh.redball.push

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.util.Log

import androidx.lifecycle.Lifecycle

import com.kh.redball.ActivityMain
import com.kh.redball.views.setting.PushSettingsLocalStore
import com.cyvaro.baselibrary.base.BaseActivityStackManager

/**
 * 节流与主线程复查见 [tryBottomNavVibrateOnPush] 实现：先在 post 前读一次 [PushSettingsLocalStore] 仅作日志；主线程内再读一次，为准。
 */
object PushBottomNavHapticOnNotify {

    /**
     * Minimum gap between vibrations, measured at main-thread run time. Runs at 1000 ms and 1300
     * ms elapsed vibrate once; a third at 1500 ms vibrates again, since 500 ≥ 450.
     */
    private const val DEBOUNCE_MS = 450L

    /**
     * Elapsed-realtime of the last vibration that actually fired, so skipped pushes do not extend
     * the window. Starting at 0 lets the first push through once the device has been up longer
     * than 450 ms.
     */
    @Volatile
    private var lastHapticElapsedMs: Long = 0L

    /**
     * Builds a pid and process-name label for logs. Android P and later use
     * Application.getProcessName. Older versions search running processes for this pid and fall
     * back to "?" on no match or an exception.
     */
    private fun processTag(ctx: Context): String {
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            try {
                val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                val pid = Process.myPid()
                am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
            } catch (e: Exception) {
                null
            } ?: "?"
        }
        return "pid=${Process.myPid()} process=$name"
    }

    /**
     * Returns at once, so callers get no result. The check and vibration happen later on the main
     * thread, and any exception there is logged rather than thrown.
     */
    fun tryBottomNavVibrateOnPush(context: Context, source: String) {
        // The application context is captured so the posted Runnable does not hold the caller's
        // context.
        val app = context.applicationContext
        // 仅日志；以主线程内复查为准
        val preCheck = PushSettingsLocalStore.isBottomNavVibrateEnabled(app)
        Log.d(
            RB_PUSH_NAV_HAPTIC,
            "tryBottomNavVibrateOnPush source=$source ${processTag(app)} preCheck(preThread)=$preCheck"
        )
        val main = Handler(Looper.getMainLooper())
        main.post {
            try {
                val vibrateEnabledOnMain = PushSettingsLocalStore.isBottomNavVibrateEnabled(app)
                Log.d(
                    RB_PUSH_NAV_HAPTIC,
                    "mainThreadRecheck source=$source vibrateEnabled=$vibrateEnabledOnMain (authoritative before debounce)"
                )
                if (!vibrateEnabledOnMain) {
                    Log.d(RB_PUSH_NAV_HAPTIC, "skip: bottom_nav_vibrate OFF (推送设置-底部导航栏震动)")
                    return@post
                }

                val now = SystemClock.elapsedRealtime()
                // Check and update happen under one lock, so two runnables cannot both pass the
                // gap test against the same old timestamp.
                synchronized(PushBottomNavHapticOnNotify) {
                    if (now - lastHapticElapsedMs < DEBOUNCE_MS) {
                        Log.d(
                            RB_PUSH_NAV_HAPTIC,
                            "skip: debounce ${DEBOUNCE_MS}ms source=$source gap=${now - lastHapticElapsedMs}ms"
                        )
                        return@post
                    }
                    lastHapticElapsedMs = now
                }

                Log.d(RB_PUSH_NAV_HAPTIC, "mainRunnable start source=$source")
                // Only ActivityMain at the top of the stack can vibrate; pushes during any other
                // screen are dropped, not queued.
                val active = BaseActivityStackManager.nowActivity
                val name = active?.javaClass?.simpleName ?: "null"
                Log.d(
                    RB_PUSH_NAV_HAPTIC,
                    "nowActivity=$name stackSize=${BaseActivityStackManager.getStack().size}"
                )
                val am = active as? ActivityMain
                if (am == null) {
                    Log.d(RB_PUSH_NAV_HAPTIC, "skip: nowActivity is not ActivityMain (is $name)")
                    return@post
                }
                if (am.isFinishing) {
                    Log.d(RB_PUSH_NAV_HAPTIC, "skip: ActivityMain.isFinishing=true")
                    return@post
                }
                if (am.isDestroyed) {
                    Log.d(RB_PUSH_NAV_HAPTIC, "skip: ActivityMain.isDestroyed=true")
                    return@post
                }
                val lifecycleState = am.lifecycle.currentState
                Log.d(RB_PUSH_NAV_HAPTIC, "ActivityMain lifecycle=$lifecycleState (need RESUMED)")
                // RESUMED is required, so a push that arrives while the activity is paused or
                // stopped produces no vibration.
                if (!lifecycleState.isAtLeast(Lifecycle.State.RESUMED)) {
                    Log.d(RB_PUSH_NAV_HAPTIC, "skip: lifecycle not RESUMED (e.g. 后台/锁屏/上层有弹窗)")
                    return@post
                }
                Log.d(RB_PUSH_NAV_HAPTIC, "performBottomNavHapticForIncomingPush -> invoke source=$source")
                am.performBottomNavHapticForIncomingPush()
                Log.d(RB_PUSH_NAV_HAPTIC, "performBottomNavHapticForIncomingPush -> done")
            } catch (e: Exception) {
                Log.e(RB_PUSH_NAV_HAPTIC, "tryBottomNavVibrateOnPush error source=$source: ${e.message}", e)
            }
        }
    }
}
