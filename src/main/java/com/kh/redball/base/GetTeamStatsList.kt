/*
 * Fetches team stats for one season and one stats item by GET, sending both as query parameters,
 * and returns the parsed list or null after logging any exception.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.TeamStatsVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// 获取球队统计列表接口 V2
@OptIn(ExperimentalStdlibApi::class)
suspend fun getTeamStatsList(seasonId: Long, statsItemId: String): List<TeamStatsVo>? {
    return try {
        // Unlike the item list call, the season id goes in the query string here, not in the path.
        RxHttp.get("${MyNetworkV2.BASE_URL}football/team/stats")
            .add("seasonId", seasonId)
            .add("statsItemId", statsItemId)
            .toAwait(BaseRxHttp.wrapResponseParser<List<TeamStatsVo>>(typeOf<List<TeamStatsVo>>().javaType)).await()
    } catch (e: Exception) {
        Log.e("[TEAM_STATS_V2]", "获取球队统计列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
