/*
 * Sends a form DELETE to the member log-off endpoint and ignores the body; it returns true on
 * completion, otherwise it logs and rethrows the failure.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 注销账号接口 - OkHttp协程实现
 * 接口：DELETE /member/member/log-off
 */
suspend fun logOffMember(): Boolean {
    try {
        RxHttp.deleteForm("${MyNetworkV2.BASE_URL}member/member/log-off")
            .toAwait<Any>()
            .await()

        // It never returns false, because errors reach the caller only as the rethrown exception.
        return true
    } catch (e: Exception) {
        Log.e("[MEMBER_LOG_OFF_V2]", "注销账号失败: ${e.message}", e)
        throw e
    }
}
