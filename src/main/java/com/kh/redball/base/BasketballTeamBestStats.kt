/*
 * Fetches a team's best statistics for a season, scope and stat item; a null body and any
 * exception both give an empty list.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamBestStatsVo
import kotlin.collections.emptyList
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取球队最佳统计数据
 * URL: /basketball/team/best/stats
 */
internal suspend fun getBasketballTeamBestStats(
    teamId: Long,
    seasonId: Long,
    scope: Int,
    statsItemId: String
): List<TeamBestStatsVo> {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/team/best/stats")
            .add("teamId", teamId)
            .add("seasonId", seasonId)
            .add("scope", scope)
            .add("statsItemId", statsItemId)
            .toAwait<List<TeamBestStatsVo>>()
            .await() ?: emptyList()
    } catch (e: Exception) {
        // The error is only logged, so callers see the same empty list as for a successful empty
        // answer.
        Log.e("[BASKETBALL_TEAM_BEST_STATS_V2]", "获取球队最佳统计数据失败: ${e.message}", e)
        emptyList()
    }
}
