/*
 * Follow-failure callback that logs the message, then prints the stack trace to standard error.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log

/**
 * 处理关注失败
 */
internal object ToggleFollowErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e("ModelActivityLiveCps", "关注操作失败: ${throwable.message}")
        throwable.printStackTrace()
    }
}
