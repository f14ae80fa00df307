/*
 * Error handler for the foreground room refresh that only logs the message and stack trace at
 * error level.
 */
package com.kh.redball.views.live.model

import android.util.Log

/** 前台刷新失败。 */
internal object ModelActivityLiveRefreshLiveRoomStatusFromServerForForeground2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ModelActivityLive", "refreshLiveRoomStatusFromServerForForeground 异常: ${error.message}", error)
    }
}
