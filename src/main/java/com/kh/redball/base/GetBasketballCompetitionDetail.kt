/*
 * Loads a single basketball competition by id through a suspending GET and returns it, or null
 * after logging when the request or parsing throws.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballCompetitionVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballCompetitionDetail(competitionId: Long): BasketballCompetitionVo? {
    return try {
        // The id goes straight into the path, so competitionId 42 requests
        // basketball/competition/42 under BASE_URL.
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/competition/$competitionId")
            .toAwait(
                BaseRxHttp.wrapResponseParser<BasketballCompetitionVo>(
                    typeOf<BasketballCompetitionVo>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_COMPETITION_DETAIL_V2]", "获取篮球赛事详情失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
