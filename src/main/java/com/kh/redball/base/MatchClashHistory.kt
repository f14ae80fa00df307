/*
 * Fetches head-to-head history statistics for one match on the IO dispatcher. It returns the
 * parsed MatchClashHistoryVo, or null when any exception is thrown. The query string is built by
 * hand, and each nullable flag is left out of it when it is null.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.MatchClashHistoryVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取历史交锋统计（V2）
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getMatchClashHistory(
    matchId: Long,
    isSameHomeAway: Boolean? = null,
    isSameCompetition: Boolean? = null,
    matches: Int,
    isBeforeMatch: Boolean? = null
): MatchClashHistoryVo? = withContext(Dispatchers.IO) {
    try {
        var url = "${MyNetworkV2.BASE_URL}football/match/data/clash/history"
        val params = mutableListOf<String>()
        params.add("matchId=$matchId")
        if (isSameHomeAway != null) params.add("isSameHomeAway=$isSameHomeAway")
        if (isSameCompetition != null) params.add("isSameCompetition=$isSameCompetition")
        params.add("matches=$matches")
        if (isBeforeMatch != null) params.add("isBeforeMatch=$isBeforeMatch")
        
        // This is always true here, because matchId and matches are always added. For example,
        // matchId=5, matches=10 and isBeforeMatch=true, with the other flags null, give
        // ?matchId=5&matches=10&isBeforeMatch=true.
        if (params.isNotEmpty()) {
            url += "?" + params.joinToString("&")
        }
        
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchClashHistoryVo>(typeOf<MatchClashHistoryVo>().javaType))
            .await()
    } catch (e: Exception) {
        // The failure is logged under this tag and then swallowed, so callers see only the null
        // result.
        Log.e("[MATCH_CLASH_HISTORY_V2]", "获取历史交锋失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
