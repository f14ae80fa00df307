/*
 * Error handler that logs, with the stack trace, a failure to set up the pinned product during a
 * live.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log

internal object PreparePlayingUiErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
            Log.e("ModelActivityLiveCps", "初始化直播中置顶产品失败: ${error.message}",error)
        }
}
