/*
 * Fetches the products pinned in one live room and returns the parsed object, which may be null,
 * while any failure is logged under its own tag and rethrown.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanLiveTopProductV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取当前直播间置顶产品
 */
class LiveTopProductsRequest(private val liveId: String) {
    suspend operator fun invoke(): BeanLiveTopProductV2? {
        return try {
            val url = "${MyNetworkV2.BASE_URL}expert/app/live/top-products/${liveId}"
            RxHttp.get(url).toAwait<BeanLiveTopProductV2>().await()
        } catch (e: Exception) {
            Log.e("[LIVE_TOP_PRODUCTS_V2]", "获取置顶产品失败: ${e.message}", e)
            throw e
        }
    }
}
