/*
 * Fetches a team's best-stat items for a season and scope, using the same keys as the best-stats
 * request except the item id.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamBestStatsItemVo
import kotlin.collections.emptyList
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取球队最佳统计项
 * URL: /basketball/team/best/statsItem
 */
internal suspend fun getBasketballTeamBestStatsItem(
    teamId: Long,
    seasonId: Long,
    scope: Int
): List<TeamBestStatsItemVo> {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/team/best/statsItem")
            .add("teamId", teamId)
            .add("seasonId", seasonId)
            .add("scope", scope)
            .toAwait<List<TeamBestStatsItemVo>>()
            .await() ?: emptyList()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_BEST_STATS_ITEM_V2]", "获取球队最佳统计项失败: ${e.message}", e)
        // Any exception, including a parse failure, is caught here and gives an empty list.
        emptyList()
    }
}
