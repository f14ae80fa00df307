/*
 * Fetches per-player statistics for one team in one match, filtered by a key-data type. It never
 * throws outward: a null body or any exception yields an empty list.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchPlayerStatsVo
import kotlin.collections.emptyList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchStatsPlayerStats(
    matchId: Long,
    teamId: Long,
    keyDataFilterType: String
): List<com.kh.redball.data.MatchPlayerStatsVo> {
    return try {
        // The function has no optional arguments, so all three parameters are always sent.
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/stats/playerStats")
            .add("matchId", matchId)
            .add("teamId", teamId)
            .add("keyDataFilterType", keyDataFilterType)
            .toAwait(BaseRxHttp.wrapResponseParser<List<MatchPlayerStatsVo>>(typeOf<List<MatchPlayerStatsVo>>().javaType))
            .await()
            ?: emptyList()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_PLAYER_STATS_V2]", "获取比赛球队球员关键数据失败: ${e.message}", e)
        e.printStackTrace()
        // An empty result therefore means either no player rows or a failed request, and the
        // caller cannot tell which.
        emptyList()
    }
}
