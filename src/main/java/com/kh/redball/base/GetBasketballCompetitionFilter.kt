/*
 * Fetches the competition filter list for a given type as a suspending call, and yields null
 * instead of throwing when anything fails.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FilterCompetitionVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballCompetitionFilter(type: Int): List<FilterCompetitionVo>? {
    return try {
        // The type goes into the path, and typeOf passes the full List<FilterCompetitionVo> type
        // so that list elements parse as that class.
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/competition/filter/$type")
            .toAwait(
                BaseRxHttp.wrapResponseParser<List<FilterCompetitionVo>>(
                    typeOf<List<FilterCompetitionVo>>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_COMPETITION_FILTER_V2]", "获取篮球赛事筛选列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
