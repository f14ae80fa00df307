/*
 * Fetches the scope list for one season's team statistics, taking seasonId in the URL path, and
 * returns null after logging if the request or parsing throws.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.SeasonScopeVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 *（篮球）赛季球队统计赛季范围
 * @param seasonId 赛季ID
 * @return 赛季球队统计赛季范围
 */
suspend fun getBasketballSeasonTeamScope(seasonId: Long): List<SeasonScopeVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/team/scope/$seasonId")
            .toAwait<List<SeasonScopeVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_SEASON_TEAM_SCOPE_V2]", "获取球队榜赛季范围失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
