/*
 * Fetches one match's player injury data by match id and returns it parsed. If any exception is
 * thrown while requesting or parsing, it is logged and null is returned.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.MatchPlayerInjuryVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛事球员伤停
 * GET /football/match/data/player/injury?matchId=xxx
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMatchPlayerInjury(matchId: Long): MatchPlayerInjuryVo? {
    try {
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/data/player/injury")
            .add("matchId", matchId)
            .toAwait(BaseRxHttp.wrapResponseParser<MatchPlayerInjuryVo>(typeOf<MatchPlayerInjuryVo>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[MATCH_PLAYER_INJURY_V2]", "获取比赛球员伤停失败: ${e.message}", e)
        e.printStackTrace()
        return null
    }
}
