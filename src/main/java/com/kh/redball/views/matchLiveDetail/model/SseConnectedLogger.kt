/*
 * Lambda value that logs a debug line when the SSE connection opens.
 */
package com.kh.redball.views.matchLiveDetail.model

import android.util.Log

internal val SseConnectedLogger = fun() {
    Log.d("MatchLiveDetail", "[Activity] SSE连接已建立")
}
