/*
 * Closes one group's basketball SSE stream with a GET and returns the server's Boolean.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 关闭篮球SSE连接
 * @param path SSE路径
 * @param group 分组
 * @return 是否关闭成功
 */
suspend fun closeBasketballSSEConnection(
    path: String,
    group: String
): Boolean {
    return try {
        val result = RxHttp.get("${MyNetworkV2.BASE_URL}basketball/$path/sse/close")
            .add("group", group)
            .toAwait<Boolean>()
            .await()
        Log.d("[SSE_CLOSE]", "关闭篮球SSE连接成功: path=$path, group=$group")
        result
    } catch (e: Exception) {
        Log.e("[SSE_CLOSE]", "关闭篮球SSE连接失败: ${e.message}", e)
        // Errors never propagate, so this false looks the same as the server refusing the close.
        false
    }
}
