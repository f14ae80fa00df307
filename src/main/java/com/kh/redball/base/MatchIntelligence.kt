/*
 * Fetches intelligence information for one match on the IO dispatcher. It returns the parsed
 * MatchIntelligenceVo, or null if any exception is thrown.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.MatchIntelligenceVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取比赛情报信息（V2接口）
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getMatchIntelligence(
    matchId: Long
): MatchIntelligenceVo? = withContext(Dispatchers.IO) {
    try {
        // The match id is a path segment rather than a query parameter. For example, matchId=42
        // ends the URL with intelligence/42.
        val url = "${MyNetworkV2.BASE_URL}football/match/intelligence/$matchId"
        
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchIntelligenceVo>(typeOf<MatchIntelligenceVo>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[MATCH_INTELLIGENCE_V2]", "获取比赛情报失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
