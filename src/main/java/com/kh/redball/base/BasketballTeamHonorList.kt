/*
 * Loads a team's honor list by team id. A null parsed body and any exception both reach the caller
 * as null, so the two cases cannot be told apart.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballTeamHonorVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballTeamHonorList(teamId: Long): List<BasketballTeamHonorVo>? {
    try {
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/honor/$teamId")
            .toAwait(
                BaseRxHttp.wrapResponseParser<List<BasketballTeamHonorVo>>(
                    typeOf<List<BasketballTeamHonorVo>>().javaType
                )
            ).await()
        return response
    } catch (e: Exception) {
        // The error is logged and swallowed here instead of rethrown, unlike the team detail call,
        // so callers must handle null.
        Log.e("[BASKETBALL_TEAM_HONOR_V2]", "获取球队荣誉失败: ${e.message}", e)
        return null
    }
}
