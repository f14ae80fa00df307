/*
 * Fetches half-time/full-time win-loss statistics for one basketball match, building the query
 * string by hand and returning null when the request or parsing throws.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchHalfAllWonLossVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getBasketballMatchHalfAllWonLoss(
    matchId: Long,
    isSameHomeAway: Boolean? = null,
    isSameCompetition: Boolean? = null,
    matches: Int
): MatchHalfAllWonLossVo? {
    return try {
        val url = "${MyNetworkV2.BASE_URL}basketball/match/data/half_all/won_loss"
        val params = mutableListOf<String>()
        params.add("matchId=$matchId")
        // Filters left null are dropped from the query, so the server sees only the flags the
        // caller set; for example, matchId=7, isSameCompetition=false and matches=10 give
        // ?matchId=7&isSameCompetition=false&matches=10.
        if (isSameHomeAway != null) params.add("isSameHomeAway=$isSameHomeAway")
        if (isSameCompetition != null) params.add("isSameCompetition=$isSameCompetition")
        params.add("matches=$matches")
        val fullUrl = if (params.isNotEmpty()) "$url?${params.joinToString("&")}" else url
        RxHttp.get(fullUrl)
            .toAwait<MatchHalfAllWonLossVo>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_HALF_ALL_WON_LOSS_V2]", "获取半全场胜负统计失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
