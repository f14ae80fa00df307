/*
 * Fetches upcoming fixtures for a team in the context of a match, sending matchId and teamId as
 * query parameters rather than as path segments.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.MatchClashFutureVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MatchClashFutureRequest(private val matchId: Long, private val teamId: Long) {
    suspend operator fun invoke(): List<MatchClashFutureVo> {
        return try {
            val url = "${MyNetworkV2.BASE_URL}football/match/data/clash/future"
            RxHttp.get(url)
                .add("matchId", matchId)
                .add("teamId", teamId)
                .toAwait<List<MatchClashFutureVo>>()
                .await() ?: emptyList()
        } catch (e: Exception) {
            // Errors are not rethrown here: after logging, callers get an empty list, the same
            // result as a null or empty response.
            Log.e("[MATCH_CLASH_FUTURE_V2]", "获取近期赛程失败: ${e.message}", e)
            e.printStackTrace()
            emptyList()
        }
    }
}
