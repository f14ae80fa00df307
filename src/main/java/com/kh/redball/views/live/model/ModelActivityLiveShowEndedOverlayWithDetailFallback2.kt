/*
 * Failure handler for the detail fallback before the ended overlay; it logs the error message with
 * its stack trace.
 */
package com.kh.redball.views.live.model

import android.util.Log

/** 详情回退失败。 */
internal object ModelActivityLiveShowEndedOverlayWithDetailFallback2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ModelActivityLive", "showEndedOverlayWithDetailFallback 异常: ${error.message}", error)
    }
}
