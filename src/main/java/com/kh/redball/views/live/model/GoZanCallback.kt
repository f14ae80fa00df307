/*
 * Like request callback that ignores success and logs failures with the returned message and code.
 */
package com.kh.redball.views.live.model

import android.util.Log
import com.kh.redball.utils.LiveCounter

/**
 * 点赞请求回调，成功时不做处理。
 */
internal class GoZanCallback : LiveCounter.CounterCallback {
    override fun onSuccess(result: Map<String, Long>) {
    }

    override fun onError(code: Int, message: String) {
        Log.e("ModelActivityLive", "点赞失败: $message (code: $code)")
    }
}
