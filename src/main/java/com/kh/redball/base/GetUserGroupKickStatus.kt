/*
 * Asks the server for group kick status entries, optionally narrowed to one IM group, and returns
 * the parsed list; failures are logged and reported as null rather than thrown.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.UserGroupKickStatusItemV2

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getUserGroupKickStatus(
    imGroupId: String?
): List<UserGroupKickStatusItemV2>? {
    return try {
        val req = RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/group/user-group-status/kick")
        // A null or empty imGroupId adds no parameter, so the query carries no imGroupId key at
        // all.
        if (!imGroupId.isNullOrEmpty()) req.add("imGroupId", imGroupId)
        req.toAwait(BaseRxHttp.wrapResponseParser<List<UserGroupKickStatusItemV2>>(typeOf<List<UserGroupKickStatusItemV2>>().javaType)).await()
    } catch (e: Exception) {
        Log.e("[USER_GROUP_KICK_STATUS_V2]", "获取用户群踢出状态失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
