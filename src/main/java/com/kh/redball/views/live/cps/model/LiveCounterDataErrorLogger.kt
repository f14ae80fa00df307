package com.kh.redball.views.live.cps.model

import android.util.Log

/**
 * Shared error handler that logs only the message of a failed counter data load, without the stack
 * trace.
 */
internal object LiveCounterDataErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
            Log.e("ModelActivityLiveCps", "获取LiveCounter数据异常: ${error.message}")
        }
}
