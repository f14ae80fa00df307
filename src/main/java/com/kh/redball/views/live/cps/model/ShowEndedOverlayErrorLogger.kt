/*
 * Error callback that logs the message and full stack trace when showing the ended-live overlay
 * fails.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log

/**
 * 显示结束覆盖层异常回调
 */
internal object ShowEndedOverlayErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e("ModelActivityLiveCps", "showEndedOverlayWithDetailFallback 异常: ${throwable.message}", throwable)
    }
}
