/*
 * Fetches one team's matches for a season by GET and returns an empty list instead of null or a
 * caught exception.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 查询球队年度赛程 - V2网络层实现
 * 
 * @param teamId 球队ID
 * @param seasonId 赛季ID
 * @return 比赛列表
 */
internal suspend fun footballMatchTeamYearRequest(
    teamId: Long,
    seasonId: String
): List<FootballMatchVo> {
    // Because a null body and a failed call both give an empty list, an empty result cannot tell
    // no matches from an error.
    return try {
        RxHttp.get(MyNetworkV2.BASE_URL + "football/match/team/year")
            .add("teamId", teamId)
            .add("seasonId", seasonId)
            .toAwait<List<FootballMatchVo>>()
            .await() ?: emptyList()
    } catch (e: Exception) {
        Log.e("[FOOTBALL_MATCH_TEAM_YEAR_V2]", "获取球队年度赛程失败: ${e.message}", e)
        emptyList()
    }
}
