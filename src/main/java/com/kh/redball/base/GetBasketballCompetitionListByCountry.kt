/*
 * Asks the server for basketball competitions that match both a category id and a country id, sent
 * as query parameters, and returns the parsed list or null on any exception.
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
suspend fun getBasketballCompetitionListByCountry(
    categoryId: Long,
    countryId: Long,
): List<FilterCompetitionVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/competition/country")
            .add("categoryId", categoryId)
            .add("countryId", countryId)
            .toAwait(
                BaseRxHttp.wrapResponseParser<List<FilterCompetitionVo>>(
                    typeOf<List<FilterCompetitionVo>>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        // This tag is shared with the first-letter lookup, so only the message text tells the two
        // failures apart.
        Log.e("[BASKETBALL_COMPETITION_LIST_V2]", "获取篮球赛事列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
