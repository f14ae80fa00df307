package com.kh.redball.views.live

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback

/**
 * IM callback for a rejoin request that only logs the result, with code and description on error,
 * at debug level.
 */
class RejoinCallback internal constructor() : V2TIMCallback {
    override fun onSuccess() {
        Log.d("ActivityLive", "rejoin 触发成功")
    }

    override fun onError(code: Int, desc: String) {
        Log.d("ActivityLive", "rejoin 结果: code=$code desc=$desc")
    }
}
