/*
 * Requests the head-to-head history for one match, building the query string by hand from the
 * match id, two optional filters and a match count. The response envelope is unwrapped into a
 * MatchClashHistoryVo. Any exception is logged with its stack trace and yields null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchClashHistoryVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.collections.joinToString
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取两队之间历史交锋
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchClashHistory(
    matchId: Long,
    isSameHomeAway: Boolean? = null,
    isHalf: Boolean? = null,
    matches: Int = 6
): MatchClashHistoryVo? {
    return try {
        var url = "${MyNetworkV2.BASE_URL}basketball/match/data/clash/history"
        
        val queryParams = mutableListOf<String>()
        queryParams.add("matchId=$matchId")
        // A null filter is left out of the query entirely rather than being sent as false.
        if (isSameHomeAway != null) {
            queryParams.add("isSameHomeAway=$isSameHomeAway")
        }
        if (isHalf != null) {
            queryParams.add("isHalf=$isHalf")
        }
        queryParams.add("matches=$matches")
        
        if (queryParams.isNotEmpty()) {
            // For example, matchId 9 with only isHalf = true gives
            // ...clash/history?matchId=9&isHalf=true&matches=6; the values are numbers and
            // booleans, so they are joined without encoding.
            url += "?${queryParams.joinToString("&")}"
        }
        
        RxHttp.get(url)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchClashHistoryVo>(typeOf<MatchClashHistoryVo>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_CLASH_HISTORY_V2]", "获取历史交锋失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
