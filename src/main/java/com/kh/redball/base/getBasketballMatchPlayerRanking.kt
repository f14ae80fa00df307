/*
 * Loads a basketball player ranking list for a team and season from the team stats endpoint,
 * sending the position argument as the server's code parameter.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanPlayerRanking
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取篮球比赛球员榜列表
 * @param teamId 球队ID
 * @param seasonId 赛季ID
 * @param scope 范围
 * @param position 位置代码
 * @return 球员排名数据列表
 */
suspend fun getBasketballMatchPlayerRanking(
    teamId: Any?,
    seasonId: Any?,
    scope: Int,
    position: String
): List<BeanPlayerRanking> {
    try {
        val res = RxHttp.get("${MyNetworkV2.BASE_URL}basketballTeamStats/statsList")
            .add("teamId", teamId)
            .add("seasonId", seasonId)
            .add("scope", scope)
            .add("code", position)
            .toAwait<List<BeanPlayerRanking>>().await()
        return res
    } catch (e: Exception) {
        Log.e("[GET_BASKETBALL_MATCH_PLAYER_RANKING_V2]", "获取篮球球员榜失败: ${e.message}", e)
        // Failures yield an empty list rather than null, so callers cannot tell an error apart
        // from a result with no ranked players.
        return emptyList()
    }
}
