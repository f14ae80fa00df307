/*
 * Lambda value that logs an SSE connection failure with its message and stack trace.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log

internal val SseConnectionErrorLogger = fun(error: Throwable) {
    Log.e("MatchLiveDetail", "[Activity] SSE连接错误: ${error.message}", error)
}
