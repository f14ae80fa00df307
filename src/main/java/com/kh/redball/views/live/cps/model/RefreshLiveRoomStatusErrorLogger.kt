/*
 * Error callback that logs the message and stack trace of a foreground live room status refresh
 * failure.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log

/**
 * 刷新直播间状态异常回调
 */
internal object RefreshLiveRoomStatusErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e("ModelActivityLiveCps", "refreshLiveRoomStatusFromServerForForeground 异常: ${throwable.message}", throwable)
    }
}
