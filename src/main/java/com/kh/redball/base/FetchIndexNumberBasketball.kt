/*
 * Loads one basketball match's index rows, choosing the endpoint path from indexType and parsing
 * the response as a list of BeanIndexNumber. Any exception is logged and yields an empty list
 * rather than null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanIndexNumber
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// 获取篮球指数列表 V2
@OptIn(ExperimentalStdlibApi::class)
suspend fun getIndexNumberBasketball(
    indexType: Int,
    matchId: Int
): List<BeanIndexNumber>? {
    return try {
        // Types 0, 1 and 2 select eu, asia and bs. Any other value falls back to eu, so indexType
        // 7 with matchId 42 requests basketballMatch/eu/42.
        val path = when (indexType) {
            0 -> "basketballMatch/eu/$matchId"
            1 -> "basketballMatch/asia/$matchId"
            2 -> "basketballMatch/bs/$matchId"
            else -> "basketballMatch/eu/$matchId"
        }

        val request = RxHttp.get(MyNetworkV2.BASE_URL + path)

        request.toAwait(
            BaseRxHttp.wrapResponseParser<List<BeanIndexNumber>>(typeOf<List<BeanIndexNumber>>().javaType)
        ).await()
    } catch (e: Exception) {
        Log.e("[GET_INDEX_NUMBER_BASKETBALL_V2]", "获取篮球指数失败: ${e.message}", e)
        emptyList()
    }
}
