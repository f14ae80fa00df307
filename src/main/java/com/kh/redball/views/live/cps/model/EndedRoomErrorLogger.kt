/*
 * Logs an error raised while leaving the IM group after a live ends, with the stored reason and
 * the stack trace.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log

internal class EndedRoomErrorLogger(
    private val reason: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
                Log.e("ModelActivityLiveCps", "直播结束退出IM群异常 reason=$reason msg=${error.message}", error)
            }
}
