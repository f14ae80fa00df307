/*
 * Fetches recent head-to-head results for a match as a MatchClashHistoryVo. The query string is
 * built by hand from the constructor values and sent as a GET through RxHttp, whose awaited result
 * is the parsed body. Failures are logged and mapped to null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchClashHistoryVo
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取对阵最近战况（V2）
 */
internal class BasketballMatchRecentClashHistoryRequest(
    private val matchId: Long,
    private val teamId: Long,
    private val isSameHomeAway: Boolean?,
    private val isHalf: Boolean?,
    private val isSameCompetition: Boolean?,
    private val matches: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): MatchClashHistoryVo? {
        return try {
            val url = MyNetworkV2.BASE_URL + "basketball/match/data/clash/recent/history"
            val params =
                buildList {
                    add("matchId=$matchId")
                    add("teamId=$teamId")
                    // A null flag is left out of the query entirely rather than sent as false, so
                    // only non-null choices reach the server.
                    isSameHomeAway?.let { add("isSameHomeAway=$it") }
                    isHalf?.let { add("isHalf=$it") }
                    isSameCompetition?.let { add("isSameCompetition=$it") }
                    add("matches=$matches")
                }
            // For example, matchId=5, teamId=7, isHalf=true, matches=10 and the other flags null
            // give url?matchId=5&teamId=7&isHalf=true&matches=10; values are inserted without URL
            // encoding.
            val fullUrl = if (params.isEmpty()) url else "$url?${params.joinToString("&")}"

            val response =
                RxHttp.get(fullUrl)
                    .toAwait(BaseRxHttp.wrapResponseParser<MatchClashHistoryVo>(typeOf<MatchClashHistoryVo>().javaType))
                    .await()

            response
        } catch (e: Exception) {
            Log.e("[BASKETBALL_MATCH_RECENT_CLASH_V2]", "获取近期战况失败: ${e.message}", e)
            e.printStackTrace()
            null
        }
    }
}
