/*
 * Like counter callback that does nothing with success results and only logs failures with their
 * code and message.
 */
package com.kh.redball.views.live.cps.model

import android.util.Log
import com.kh.redball.utils.LiveCounter

internal class GoZanCallback : LiveCounter.CounterCallback {
    override fun onSuccess(result: Map<String, Long>) {
    }

    override fun onError(code: Int, message: String) {
            Log.e("ModelActivityLiveCps", "点赞失败: $message (code: $code)")
    }
}
