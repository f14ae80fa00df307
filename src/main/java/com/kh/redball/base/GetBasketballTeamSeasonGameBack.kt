/*
 * Loads a team's season game-back summary for a set of seasons from the V2 backend on the IO
 * dispatcher.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamSeasonGameBackVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun MyNetworkV2.Companion.getBasketballTeamSeasonGameBack(
    teamId: Long,
    seasonIdList: List<Long>
): TeamSeasonGameBackVo? {
    return withContext(Dispatchers.IO) {
        try {
            // The season ids are sent comma-joined, so [5, 6] becomes "5,6". A null parsed body is
            // returned as null.
            RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/season/game/back")
                .add("teamId", teamId)
                .add("seasonIdList",
                    seasonIdList.joinToString(","))
                .toAwait(BaseRxHttp.wrapResponseParser<TeamSeasonGameBackVo>(typeOf<TeamSeasonGameBackVo>().javaType))
                .await()
        } catch (e: Exception) {
            Log.e("[BASKETBALL_TEAM_SEASON_GAME_BACK_V2]", e.message.toString(), e)
            // Any Exception is logged and then returned as null, so callers cannot tell a failed
            // request from an empty response.
            null
        }
    }
}
