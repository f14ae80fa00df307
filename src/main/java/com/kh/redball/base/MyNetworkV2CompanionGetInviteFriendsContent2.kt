/*
 * Fetches the invite-friends rule text with a GET request and returns the unwrapped string, or
 * null if the request or parsing fails.
 */
package com.kh.redball.base

import android.util.Log
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取邀请好友规则
 * 接口：GET /system/config/content/invite_friends
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getInviteFriendsContent(): String? {
    // Exceptions are logged and become null, so callers must read null as failure and not as empty
    // rules.
    return try {
        val response = RxHttp.get("${BASE_URL}system/config/content/invite_friends")
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .await()
        response
    } catch (e: Exception) {
        Log.e("[INVITE_FRIENDS_RULE_V2]", "获取邀请好友规则失败: ${e.message}", e)
        null
    }
}
