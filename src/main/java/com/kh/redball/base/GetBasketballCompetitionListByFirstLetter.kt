/*
 * Retrieves basketball competition filter entries chosen by a first-letter query parameter,
 * suspends until the response parses, and returns null after logging if it throws.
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
suspend fun getBasketballCompetitionListByFirstLetter(
    firstLetter: String,
): List<FilterCompetitionVo>? {
    return try {
        // firstLetter is sent unchanged, with no trimming or case change, as the firstLetter query
        // value.
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/competition/list")
            .add("firstLetter", firstLetter)
            .toAwait(
                BaseRxHttp.wrapResponseParser<List<FilterCompetitionVo>>(
                    typeOf<List<FilterCompetitionVo>>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_COMPETITION_LIST_V2]", "获取篮球全部赛事筛选列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
