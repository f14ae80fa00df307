/*
 * Fetches player injury and suspension information for one basketball match, sending matchId as a
 * query parameter; any exception is logged and turned into null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchPlayerInjuryVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getBasketballMatchPlayerInjury(matchId: Long): MatchPlayerInjuryVo? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/stats/player/injury")
            .add("matchId", matchId)
            .toAwait<MatchPlayerInjuryVo>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_PLAYER_INJURY_V2]", "获取篮球比赛球员伤停失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
