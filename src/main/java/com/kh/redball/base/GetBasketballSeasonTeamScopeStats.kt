/*
 * Requests team statistics for one season, scope and statistic item, sent as query parameters, and
 * parses the JSON list into TeamStatsVo objects; any exception is logged and returned as null.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.TeamStatsVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * （篮球）根据赛季和统计项获取球队列表
 *
 * @param seasonId 赛季ID
 * @param scope 赛季范围
 * @param statsItemId 统计项ID
 * @return 球队列表
 */
suspend fun getBasketballSeasonTeamScopeStats(seasonId: Long, scope: Int, statsItemId: String?): List<TeamStatsVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/team/scope/stats")
            .add("seasonId", seasonId)
            .add("scope", scope)
            .add("statsItemId", statsItemId)
            .toAwait<List<TeamStatsVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_SCOPE_STATS_V2]", "获取球队统计数据失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
