/*
 * Binds a push registration ID by putting it in the URL path of a JSON POST and returning the
 * server's Boolean result.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 绑定推送注册ID
 * @param registrationId 推送注册ID
 * @return 绑定是否成功
 */
suspend fun bindPushRegistrationId(registrationId: String): Boolean {
    try {
        val await = RxHttp.postJson("${MyNetworkV2.BASE_URL}resource/push/reg/bind/$registrationId").toAwait<Boolean>()
        return await.await()
    } catch (e: Exception) {
        Log.e("[PUSH_REG_BIND_V2]", "绑定推送注册ID失败: ${e.message}", e)
        // Rethrown after logging, so the caller has to handle the failure.
        throw e
    }
}
