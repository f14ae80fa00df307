/*
 * Closes one group's football SSE stream with a GET under the football path and returns the
 * server's Boolean.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 关闭SSE连接
 * @param path SSE路径
 * @param group 分组
 * @return 是否关闭成功
 */
suspend fun closeSSEConnection(
    path: String,
    group: String
): Boolean {
    return try {
        val result = RxHttp.get("${MyNetworkV2.BASE_URL}football/$path/sse/close")
            .add("group", group)
            .toAwait<Boolean>()
            .await()
        Log.d("[SSE_CLOSE]", "关闭SSE连接成功: path=$path, group=$group")
        result
    } catch (e: Exception) {
        // Any exception is logged and becomes false, so callers get no error to handle.
        Log.e("[SSE_CLOSE]", "关闭SSE连接失败: ${e.message}", e)
        false
    }
}
