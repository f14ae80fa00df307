/*
 * Fetches lineup details for one match on the IO dispatcher. It returns the parsed
 * FootballMatchLineupDetailVo, or null if any exception is thrown.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.FootballMatchLineupDetailVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取比赛阵容详情（V2接口）
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getMatchLineupDetail(
    matchId: Long
): FootballMatchLineupDetailVo? = withContext(Dispatchers.IO) {
    try {
        // As in the intelligence request, the id goes into the path and no query string is added.
        // For example, matchId=42 ends the URL with detail/42.
        val url = "${MyNetworkV2.BASE_URL}football/match/lineup/detail/$matchId"
        
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<FootballMatchLineupDetailVo>(typeOf<FootballMatchLineupDetailVo>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[MATCH_LINEUP_DETAIL_V2]", "获取比赛阵容详情失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
