/*
 * Tracks whether the app is visible by counting started activities through lifecycle callbacks,
 * with a fallback query of running processes. init must run first to store the context and
 * register the callbacks. Before that, the count stays zero and isInForeground returns false.
 */
package com.kh.redball.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

object AppVisibilityTracker : Application.ActivityLifecycleCallbacks {
    private val startedCount = AtomicInteger(0)

    @Volatile
    private var appContext: Context? = null

    fun init(application: Application) {
        appContext = application.applicationContext
        application.registerActivityLifecycleCallbacks(this)
    }

    fun isInForeground(): Boolean {
        // When no activity is started, the app still counts as visible if any process whose name
        // begins with the package name is foreground or visible. This includes processes with
        // suffixed names.
        if (startedCount.get() > 0) return true
        val context = appContext ?: return false
        return try {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
            val packageName = context.packageName
            manager.runningAppProcesses?.any { process ->
                process.processName.startsWith(packageName) &&
                    (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                        process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
            } == true
        } catch (_: Exception) {
            false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        startedCount.incrementAndGet()
    }

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) {
        // This compare-and-set loop decrements but clamps at zero, so a stop without a counted
        // start never drives the count negative.
        while (true) {
            val current = startedCount.get()
            if (startedCount.compareAndSet(current, (current - 1).coerceAtLeast(0))) {
                return
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
