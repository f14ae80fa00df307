/*
 * Fetches app download settings with a GET on the IO dispatcher. Any failure is logged with its
 * trace, and the call returns null rather than throwing.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanDownloadSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取下载设置
 * 使用 RxHttp 协程 API
 */
suspend fun MyNetworkV2.Companion.getDownloadSettings(): BeanDownloadSettings? =
    withContext(Dispatchers.IO) {
        try {

            val result = RxHttp.get("${BASE_URL}system/app/download/settings/info")
                .toAwait<BeanDownloadSettings>()
                .await()
            result
        } catch (e: Exception) {
            Log.e("[DOWNLOAD_SETTINGS]", "获取下载设置失败: ${e.message}", e)
            // A network error and a parse error both give null, so callers cannot tell them apart.
            null
        }
    }
