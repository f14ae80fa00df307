/*
 * Sends a form PUT to the member check-in endpoint and returns true when it completes; failures
 * are logged and rethrown, so false is never returned.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 会员签到接口 - OkHttp协程实现
 * 接口：PUT /member/member/checkin
 */
suspend fun memberCheckin(): Boolean {
    try {
        RxHttp.putForm("${MyNetworkV2.BASE_URL}member/member/checkin")
            .toAwait<Any>()
            .await()

        return true
    } catch (e: Exception) {
        Log.e("[MEMBER_CHECKIN_V2]", "会员签到失败: ${e.message}", e)
        throw e
    }
}
