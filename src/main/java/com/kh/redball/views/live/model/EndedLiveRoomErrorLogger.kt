/*
 * Function object that logs, with the stored reason and the full throwable, a failure to leave the
 * IM group after a live ends.
 */
package com.kh.redball.views.live.model

import android.util.Log

/**
 * handleEndedLiveRoomWithoutLeavingPage 退出 IM 群异常回调。
 */
internal class EndedLiveRoomErrorLogger(
    private val reason: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(
            "ModelActivityLive",
            "直播结束退出IM群异常 reason=$reason msg=${error.message}",
            error
        )
    }
}
