/*
 * Answers any uncaught exception by restarting the app process with ProcessPhoenix, ignoring the
 * thread and throwable.
 */
package com.cyvaro.baselibrary.base

import android.app.Application
import com.jakewharton.processphoenix.ProcessPhoenix

class CrashHandler(var app: Application) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        ProcessPhoenix.triggerRebirth(BaseApplication.INSTANCE)
    }
}
