/*
 * Loads a basketball team's squad by team id from the V2 backend on the IO dispatcher.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballTeamSquadVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun MyNetworkV2.Companion.getBasketballTeamSquad(
    teamId: Long
): BasketballTeamSquadVo? = withContext(Dispatchers.IO) {
    try {
        // The team id is a path segment, so 42 gives "basketball/team/squad/42" after BASE_URL.
        RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/squad/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<BasketballTeamSquadVo>(typeOf<BasketballTeamSquadVo>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_SQUAD_V2]", "获取篮球球队阵容失败: ${e.message}", e)
        e.printStackTrace()
        // Failures are reported as null, the same result as an empty body.
        null
    }
}
