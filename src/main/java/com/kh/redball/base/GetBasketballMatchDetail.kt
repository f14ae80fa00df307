/*
 * Fetches one basketball match by its id in the path and never returns null. A null parsed body
 * becomes an exception, and every exception is logged, then rethrown to the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球比赛详情
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchDetail(matchId: Long): BasketballMatchVo {
    try {
        // The Elvis throw sits inside the try, so the empty-data case is also logged before it
        // propagates.
        return RxHttp.get(MyNetworkV2.BASE_URL+"basketball/match/$matchId")
            .toAwait(BaseRxHttp.wrapResponseParser<BasketballMatchVo>(typeOf<BasketballMatchVo>().javaType))
            .await() ?: throw Exception("接口返回数据为空")
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_DETAIL_V2]", "获取篮球比赛详情失败: ${e.message}", e)
        e.printStackTrace()
        throw e
    }
}
