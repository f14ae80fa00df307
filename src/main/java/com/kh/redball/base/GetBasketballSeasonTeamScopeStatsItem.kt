/*
 * Fetches the statistic items for one season and scope, sent as the seasonId and scope query
 * parameters, and parses the JSON reply into TeamStatsItemVo objects.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.TeamStatsItemVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 *（篮球）根据赛季和球队范围获取统计项列表
 *
 * @param seasonId 赛季ID
 * @param scope 赛季范围
 * @return 统计项列表
 */
suspend fun getBasketballSeasonTeamScopeStatsItem(seasonId: Long, scope: Int): List<TeamStatsItemVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/team/scope/statsItem")
            .add("seasonId", seasonId)
            .add("scope", scope)
            .toAwait<List<TeamStatsItemVo>>()
            .await()
    } catch (e: Exception) {
        // Errors are logged under this request's own tag and then collapse to a null result.
        Log.e("[BASKETBALL_TEAM_SCOPE_STATS_ITEM_V2]", "获取球队统计项失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
