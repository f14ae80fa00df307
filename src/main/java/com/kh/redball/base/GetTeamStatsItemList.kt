/*
 * Fetches the team stats items for one season with a GET that puts the season id in the path and
 * awaits the parsed list; any exception is logged and turned into a null result.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.TeamStatsItemVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// 获取球队统计项列表接口 V2
@OptIn(ExperimentalStdlibApi::class)
suspend fun getTeamStatsItemList(seasonId: Long): List<TeamStatsItemVo>? {
    return try {
        // typeOf with javaType passes the full generic List type to the parser, which erasure
        // would otherwise lose; javaType is why the opt-in is needed.
        RxHttp.get("${MyNetworkV2.BASE_URL}football/team/stats/item/$seasonId")
            .toAwait(BaseRxHttp.wrapResponseParser<List<TeamStatsItemVo>>(typeOf<List<TeamStatsItemVo>>().javaType)).await()
    } catch (e: Exception) {
        Log.e("[TEAM_STATS_ITEM_V2]", "获取球队统计项列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
