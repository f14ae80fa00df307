package com.cyvaro.baselibrary.base

import android.app.Application

/**
 * The application the library's helpers read through INSTANCE (preferences, resources, system
 * services). It also keeps BaseActivityStackManager up to date for every activity of the process.
 */
open class BaseApplication : Application() {

    companion object {
        lateinit var INSTANCE: BaseApplication
    }

    override fun onCreate() {
        // Set before anything else runs, so start-up work in subclasses can already use it.
        INSTANCE = this
        super.onCreate()
        registerActivityLifecycleCallbacks(BaseActivityStackManager)
    }
}
