/*
 * Fetches half-time/full-time win-loss statistics for one match on the IO dispatcher. It returns
 * the parsed MatchHalfAllWonLossVo, or null if any exception is thrown. Only matchId and matches
 * are required, and each nullable flag is sent only when it is set, using the same parameter names
 * as the clash-history request.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.MatchHalfAllWonLossVo

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取半全场胜负（V2）
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getMatchHalfAllWonLoss(
    matchId: Long,
    isSameHomeAway: Boolean? = null,
    isSameCompetition: Boolean? = null,
    matches: Int,
    isBeforeMatch: Boolean? = null
): MatchHalfAllWonLossVo? = withContext(Dispatchers.IO) {
    try {
        var url = "${MyNetworkV2.BASE_URL}football/match/data/half_all/won_loss"
        val params = mutableListOf<String>()
        params.add("matchId=$matchId")
        if (isSameHomeAway != null) params.add("isSameHomeAway=$isSameHomeAway")
        if (isSameCompetition != null) params.add("isSameCompetition=$isSameCompetition")
        params.add("matches=$matches")
        if (isBeforeMatch != null) params.add("isBeforeMatch=$isBeforeMatch")
        
        // This is never false, since two pairs are always added. For example, matchId=7, matches=6
        // and isSameHomeAway=false give ?matchId=7&isSameHomeAway=false&matches=6, in the order of
        // the add calls above.
        if (params.isNotEmpty()) {
            url += "?" + params.joinToString("&")
        }
        
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchHalfAllWonLossVo>(typeOf<MatchHalfAllWonLossVo>().javaType))
            .await()
    } catch (e: Exception) {
        // The exception is logged under its own tag and swallowed, so callers cannot tell a
        // network error from a parsing error.
        Log.e("[MATCH_HALF_ALL_WON_LOSS_V2]", "获取半全场胜负统计失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
