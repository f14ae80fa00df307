/*
 * Asks the server to unbind one push registration ID, which is trimmed and placed in the URL path,
 * and returns the server's boolean result.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 解绑推送注册ID。
 * POST resource/push/reg/unbind/{registrationId}
 *
 * @param registrationId 推送注册ID
 * @return 是否解绑成功；ID 为空白时返回 false
 */
suspend fun unbindPushRegistrationId(registrationId: String): Boolean {
    return try {
        val trimmedRegistrationId = registrationId.trim()
        // A blank ID returns false without sending a request, while request failures are logged
        // and rethrown.
        if (trimmedRegistrationId.isBlank()) return false
        RxHttp.postJson("${MyNetworkV2.BASE_URL}resource/push/reg/unbind/$trimmedRegistrationId")
            .toAwait<Boolean>()
            .await()
    } catch (e: Exception) {
        Log.e("[PUSH_REG_UNBIND_V2]", "解绑推送注册ID失败: ${e.message}", e)
        throw e
    }
}
