/*
 * Fetches the end-of-live indicators for one live session with a GET whose path ends in the
 * liveId.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.LiveSimpleIndicatorV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取直播结束指标
 */
class LiveSimpleIndicatorRequest(private val liveId: String) {
    suspend operator fun invoke(): LiveSimpleIndicatorV2? {
        return try {
            val url = "${MyNetworkV2.BASE_URL}expert/app/live/indicator/${liveId}"
            RxHttp.get(url).toAwait<LiveSimpleIndicatorV2>().await()
        } catch (e: Exception) {
            Log.e("MyNetworkV2", "[getLiveSimpleIndicator] 获取直播结束指标失败: ${e.message}", e)
            // Rethrown after logging, so the caller gets the original exception and must handle
            // it.
            throw e
        }
    }
}
