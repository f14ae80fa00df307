/*
 * Fetches a season's player statistics for one scope and stats item through a suspending GET,
 * yielding the parsed list, or null if any exception is thrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.PlayerStatsVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getBasketballSeasonPlayerScopeStats(seasonId: Long, scope: Int,statsItemId: String): List<PlayerStatsVo>? {
    return try {
        // All three arguments go out as query parameters on a fixed path.
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/player/scope/stats")


            .add("seasonId", seasonId)
            .add("scope", scope)
            .add("statsItemId", statsItemId)

            .toAwait<List<PlayerStatsVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_PLAYER_SCOPE_STATS_V2]", "获取球员统计数据失败: ${e.message}", e)
        e.printStackTrace()
        null // 返回null表示没有数据或接口调用失败
    }
}
