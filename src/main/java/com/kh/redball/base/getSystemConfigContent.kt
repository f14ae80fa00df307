/*
 * Fetches a configuration entry's raw content string by its key, which is appended to the URL
 * path, and rethrows any failure after logging it.
 */
package com.kh.redball.base

import android.util.Log
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 根据配置KEY获取系统配置内容（返回原始字符串）
 * GET /system/config/content/{configKey}
 * 注意：返回的是字符串而非对象
 */
suspend fun getSystemConfigContent(configKey: String): String {
    try {
        return RxHttp.get(MyNetworkV2.BASE_URL + "system/config/content/" + configKey)
            .toAwait<String>().await()
    } catch (e: Exception) {
        Log.e("[SYSTEM_CONFIG_V2]", "获取系统配置内容失败: ${e.message}", e)
        throw e
    }
}
