/*
 * Singleton error callback that logs a LiveCounter data failure with only the throwable's message
 * and no stack trace.
 */
package com.kh.redball.views.live.model

import android.util.Log

/**
 * getLiveCounterData 异常回调。
 */
internal object LiveCounterErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ModelActivityLive", "获取LiveCounter数据异常: ${error.message}")
    }
}
