/*
 * Fetches one team's most recent match with a suspending GET, yielding null on a null result or
 * any failure.
 */
package com.kh.redball.base

import com.kh.redball.data.FootballMatchVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取球队最近一场比赛 (使用RxHttp)
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getTeamRecentOneMatch(teamId: Long): FootballMatchVo? {
    return try {
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/team/recentOneMatch/$teamId")
            .toAwait(BaseRxHttp.wrapResponseParser<FootballMatchVo>(typeOf<FootballMatchVo>().javaType))
            .await()
        response
    } catch (e: Exception) {
        // Exceptions are dropped unlogged, so null cannot distinguish a failure from an empty
        // result.
        null
    }
}
