/*
 * Fetches the team overview for one basketball match by GET, suspending until the response is
 * parsed; any exception yields null.
 */
package com.kh.redball.base

import com.kh.redball.data.MatchTeamOverviewVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球比赛双方球队概述 (BasketballMatchTeamOverviewCall)
 *
 * @param matchId Long 篮球比赛 ID
 * @return MatchTeamOverviewVo? 比赛双方概述信息对象，失败时为 null
 * @see MyNetworkV2
 */
suspend fun basketballMatchTeamOverviewCall(matchId: Long): MatchTeamOverviewVo? {
    return try {
        // The ID forms the last path segment, so matchId 42 ends the URL in teamOverview/42.
        val postUrl = MyNetworkV2.BASE_URL + "basketball/match/data/teamOverview/" + matchId
        RxHttp.get(postUrl)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchTeamOverviewVo>(typeOf<MatchTeamOverviewVo>().javaType))
            .await()
    } catch (e: Exception) {
        null
    }
}
