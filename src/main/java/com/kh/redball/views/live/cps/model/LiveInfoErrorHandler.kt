/*
 * Handles a failed getLiveInfo load by first recording an error timing stage through the perf
 * callback, then logging the message and printing the stack trace.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log
import kotlin.jvm.internal.Ref

internal class LiveInfoErrorHandler(
    private val normalizedLiveId: String,
    private val needInit: Boolean,
    private val perfStart: Long,
    private val perfLast: Ref.LongRef,
    // 记录 getLiveInfo 各阶段耗时
    private val perf: (String, Boolean, Long, Ref.LongRef, String) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // perfLast is passed as the same Ref, so any updates earlier stages made to it are visible
        // here.
        perf(
            normalizedLiveId,
            needInit,
            perfStart,
            perfLast,
            "error:${error.message}"
        )
        Log.e("ModelActivityLiveCps", "获取直播信息失败: ${error.message}")
        error.printStackTrace()
    }
}
