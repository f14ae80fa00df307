/*
 * Loads the push configuration and, unlike the neighbouring fetchers, reports every failure by
 * throwing after logging it.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.ResourcePushConfDataVo
import com.kh.redball.data.ResourcePushConfResponseV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取推送配置
 * GET resource/push/conf/get
 *
 * 失败时记录日志并抛出异常
 */
@Throws(Exception::class)
suspend fun getResourcePushConf(): ResourcePushConfDataVo {
    return try {
        val resp = RxHttp.get("${MyNetworkV2.BASE_URL}resource/push/conf/get")
            .toAwait<ResourcePushConfResponseV2>()
            .await()
        // Only code 200 counts as success, and a 200 response with null data still fails.
        if (resp.code == 200) {
            resp.data ?: throw Exception("接口返回数据为空")
        } else {
            // A null or blank server message falls back to a fixed text.
            throw Exception(resp.msg?.takeIf{ it.isNotBlank() } ?: "获取推送配置失败")
        }
    } catch (e: Exception) {
        Log.e("[RESOURCE_PUSH_CONF_GET]", "获取推送配置失败: ${e.message}", e)
        // Callers must catch this themselves.
        throw e
    }
}
