/*
 * Loads the first business cooperation record through a GET on the IO dispatcher. Unlike the
 * nullable fetchers, it returns the parsed object or rethrows, so callers need their own
 * try/catch.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanBusinessCooperationV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取商务合作信息
 * 使用 RxHttp 协程 API
 */
suspend fun MyNetworkV2.Companion.getBusinessCooperation(): BeanBusinessCooperationV2 =
    withContext(Dispatchers.IO) {
        try {
            // 使用协程方式发送请求
            val result = RxHttp.get("${BASE_URL}system/business/cooperation/find/first")
                .toAwait<BeanBusinessCooperationV2>()
                .await()
            result
        } catch (e: Exception) {
            // The throwable is not passed to Log.e, so the stack trace shows only where the caller
            // catches it.
            Log.e("[BUSINESS_COOPERATION_V2]", "获取商务合作信息失败: ${e.message}")
            throw e // 异常上抛给调用方
        }
    }
