/*
 * Fetches the stage data for one season, sending the season ID as a seasonId query parameter
 * rather than in the path. It returns the decoded list, or null after logging when any exception
 * is thrown.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.FootballSeasonBestLineupVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取赛季轮次请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun seasonStageRequest(seasonId: Long): List<FootballSeasonBestLineupVo>? {
    return try {
        val url = "${MyNetworkV2.BASE_URL}football/competition/season/stage"
        val response = RxHttp.get(url)
            .add("seasonId", seasonId)
            .toAwait(BaseRxHttp.wrapResponseParser<List<FootballSeasonBestLineupVo>>(typeOf<List<FootballSeasonBestLineupVo>>().javaType))
            .await()
        
        response
    } catch (e: Exception) {
        Log.e("[SEASON_STAGE_V2]", "获取赛季轮次失败: ${e.message}", e)
        e.printStackTrace()
        // A null result here means the request or the decoding threw.
        null
    }
}
