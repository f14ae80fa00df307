/*
 * Handles a failed follow request by logging the message and printing the stack trace; it does not
 * change the follow state.
 */
package com.kh.redball.views.live.model

import android.util.Log

/** 关注请求失败。 */
internal object ModelActivityLiveToggleFollow2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ModelActivityLive", "关注操作失败: ${error.message}")
        error.printStackTrace()
    }
}
