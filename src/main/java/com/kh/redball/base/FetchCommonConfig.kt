/*
 * Fetches a named common config entry with a GET on the IO dispatcher, sending the name as a query
 * parameter. Any failure is logged and then rethrown.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取公共配置信息
 * 使用 RxHttp 协程 API
 */
suspend fun MyNetworkV2.Companion.getCommonConfig(name: String): BeanConfig =
    withContext(Dispatchers.IO) {
        try {

            // 使用协程方式发送请求
            val result =
                RxHttp.get("${BASE_URL}common/name").add("name", name).toAwait<BeanConfig>().await()
            result
        } catch (e: Exception) {
            Log.e("[GET_COMMON_CONFIG_V2]", "获取配置失败: ${e.message}", e)
            throw e // 异常上抛给调用方
        }
    }
