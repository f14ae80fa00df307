/*
 * Fetches the global gift list with no cache and no null fallback. The parsed list is returned as
 * is, and any failure is logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanLiveGiftV2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 【getLiveGiftList】获取直播间礼物列表（全局礼物列表）
 * 接口路径: GET /expert/app/live/all-gift-list
 *
 * @return List<BeanLiveGiftV2> 礼物列表
 * @throws Exception 网络错误
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveGiftList(): List<BeanLiveGiftV2> {
    return try {
        val url = "${MyNetworkV2.BASE_URL}expert/app/live/all-gift-list"
        // typeOf keeps the element type, so the parser receives the full generic List type rather
        // than a bare List.
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<List<BeanLiveGiftV2>>(typeOf<List<BeanLiveGiftV2>>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[LIVE_GIFT_LIST_V2]", "获取直播间礼物列表失败: ${e.message}", e)
        throw e
    }
}
