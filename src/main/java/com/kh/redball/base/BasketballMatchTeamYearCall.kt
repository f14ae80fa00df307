package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球比赛球队年度赛程 (BasketballMatchTeamYearCall)
 *
 * @param teamId Long 篮球球队 ID
 * @param seasonId String 赛季标识
 * @param homeAwayFlg Int? 主客场标志 (null 时不传)
 * @return List<BasketballMatchVo> 比赛信息列表，失败时为空列表
 * @see MyNetworkV2
 */
suspend fun basketballMatchTeamYearCall(teamId: Long, seasonId: String, homeAwayFlg: Int?): List<BasketballMatchVo> {
    return try {
        val postUrl = MyNetworkV2.BASE_URL + "basketball/match/team/year"
        val request = RxHttp.get(postUrl)
            .add("teamId", teamId)
            .add("seasonId", seasonId)
        // homeAwayFlg is added only when non-null, so a null flag omits the parameter entirely
        // instead of sending an empty value.
        homeAwayFlg?.let {
            request.add("homeAwayFlg", it)
        }
        // A null result becomes an empty list, so callers never receive null.
        request
            .toAwait(BaseRxHttp.wrapResponseParser<List<BasketballMatchVo>>(typeOf<List<BasketballMatchVo>>().javaType))
            .await() ?: emptyList()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_TEAM_YEAR_V2]", "获取篮球球队年度赛程失败: ${e.message}", e)
        // Failures also return an empty list, which callers cannot tell apart from a team with no
        // matches.
        emptyList()
    }
}
