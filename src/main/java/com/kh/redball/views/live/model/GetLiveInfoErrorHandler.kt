/*
 * Failure callback for a live info request that records a perf entry tagged with the error
 * message, then logs the error and prints its stack trace.
 */
package com.kh.redball.views.live.model

import android.util.Log
import kotlin.jvm.internal.Ref

/**
 * getLiveInfo 请求失败回调。
 */
internal class GetLiveInfoErrorHandler(
    private val normalizedLiveId: String,
    private val needInit: Boolean,
    private val perfStart: Long,
    private val perfLast: Ref.LongRef
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The perf entry is written before logging and uses the start time and shared LongRef
        // passed in at construction.
        ModelActivityLive.getLiveInfoPerf(
            normalizedLiveId,
            needInit,
            perfStart,
            perfLast,
            "error:${error.message}"
        )
        Log.e("ModelActivityLive", "获取直播信息失败: ${error.message}")
        error.printStackTrace()
    }
}
