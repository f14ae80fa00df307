/*
 * Looks up matches related to collected teams, sending both ID lists in one GET and returning null
 * if the call fails.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballTeamCollectRelatedMatchVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取足球收藏球队相关比赛 - V2网络层实现
 * 
 * @param teamIdList 球队ID列表
 * @param matchIdList 比赛ID列表
 * @return 球队相关比赛列表
 */
internal suspend fun footballTeamCollectRelatedMatchRequest(
    teamIdList: List<Long>,
    matchIdList: List<Long>
): List<FootballTeamCollectRelatedMatchVo>? {
    return try {
        RxHttp.get(MyNetworkV2.BASE_URL + "football/team/collect/related/match")
            .add("teamIdList", teamIdList.joinToString(","))
            .add("matchIdList", matchIdList.joinToString(","))
            .toAwait<List<FootballTeamCollectRelatedMatchVo>>()
            .await()
    } catch (e: Exception) {
        // The exception is logged and printed, and callers receive null, not the error.
        Log.e("[FOOTBALL_TEAM_COLLECT_RELATED_MATCH_V2]", "获取收藏球队相关比赛失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
