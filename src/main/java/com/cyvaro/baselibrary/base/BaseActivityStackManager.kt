package com.cyvaro.baselibrary.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Every live activity of the process in creation order, and the one the user last saw. Filled by
 * BaseApplication's lifecycle callbacks, so plain activities are held too, not only the base ones.
 */
object BaseActivityStackManager : Application.ActivityLifecycleCallbacks {

    @JvmField
    val stack = Stack<Activity>()

    /**
     * The last created or resumed activity. When it is destroyed, the top of the stack takes over.
     */
    @JvmField
    var nowActivity: Activity? = null

    fun getStack(): Stack<Activity> = stack

    fun getNowActivity(): Activity? = nowActivity

    /**
     * Finishes every activity, newest first, which ends the app's screens.
     */
    fun finishAll() {
        stack.toList().asReversed().forEach {
            if (!it.isFinishing) {
                it.finish()
            }
        }
        stack.clear()
        nowActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        stack.add(activity)
        nowActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        nowActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        stack.remove(activity)
        if (nowActivity === activity) {
            nowActivity = stack.lastOrNull()
        }
    }
}
