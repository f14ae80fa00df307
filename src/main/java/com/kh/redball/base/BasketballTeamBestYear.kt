/*
 * Fetches a basketball team's best-year list, with the team id in the URL path; failures are
 * logged and return null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamBestYearVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 篮球球队最佳年份列表
 * URL: basketball/team/bestYear/{teamId}
 */
internal suspend fun getBasketballTeamBestYear(teamId: Long): List<TeamBestYearVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/team/bestYear/$teamId")
            .toAwait<List<TeamBestYearVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_BEST_YEAR_V2]", "获取球队最佳年份失败: ${e.message}", e)
        e.printStackTrace()
        // Returning null rather than an empty list leaves callers to handle the error case.
        null
    }
}
