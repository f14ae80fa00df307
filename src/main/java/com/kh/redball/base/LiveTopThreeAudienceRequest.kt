/*
 * Fetches the top three audience entries for one live room; a null body becomes an empty list,
 * while any exception is logged and rethrown to the caller.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanTopThreeAudienceV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取直播间前三观众列表
 */
class LiveTopThreeAudienceRequest(private val liveId: String) {
    suspend operator fun invoke(): List<BeanTopThreeAudienceV2> {
        return try {
            val url = "${MyNetworkV2.BASE_URL}expert/app/live/top-three-audience-list/${liveId}"
            RxHttp.get(url).toAwait<List<BeanTopThreeAudienceV2>>().await() ?: emptyList()
        } catch (e: Exception) {
            Log.e("[LIVE_TOP_THREE_AUDIENCE_V2]", "接口调用失败: ${e.message}", e)
            throw e
        }
    }
}
