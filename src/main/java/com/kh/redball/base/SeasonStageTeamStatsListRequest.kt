/*
 * Calls the same path shape as seasonStageListRequest, with the season ID in the path, but decodes
 * the body as a list of TeamStatsItemVo. Any exception is logged and turned into null.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.TeamStatsItemVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取赛季阶段列表请求
 * GET football/season/stage/{seasonId}
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun seasonStageTeamStatsListRequest(seasonId: Long): List<TeamStatsItemVo>? {
    return try {
        val url = "${MyNetworkV2.BASE_URL}football/season/stage/$seasonId"
        // typeOf passes the list's element type to the parser, so each item is decoded as
        // TeamStatsItemVo.
        val response = RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<List<TeamStatsItemVo>>(typeOf<List<TeamStatsItemVo>>().javaType))
            .await()
        
        response
    } catch (e: Exception) {
        Log.e("[SEASON_STAGE_V2]", "获取赛季阶段列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
