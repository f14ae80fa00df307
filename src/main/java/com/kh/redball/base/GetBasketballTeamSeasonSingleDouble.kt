/*
 * Loads a team's per-season singleDouble entries for the given seasons from the V2 backend on the
 * IO dispatcher.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamSeasonSingleDoubleVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun MyNetworkV2.Companion.getBasketballTeamSeasonSingleDouble(
    teamId: Long,
    seasonIdList: List<Long>
): List<TeamSeasonSingleDoubleVo> {
    return withContext(Dispatchers.IO) {
        try {
            // The season ids go as one comma-joined parameter, so [1, 2] becomes "1,2".
            RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/season/singleDouble")
                .add("teamId", teamId)
                .add("seasonIdList",
                    seasonIdList.joinToString(","))
                .toAwait(BaseRxHttp.wrapResponseParser<List<TeamSeasonSingleDoubleVo>>(typeOf<List<TeamSeasonSingleDoubleVo>>().javaType))
                .await() ?: emptyList()
        } catch (e: Exception) {
            Log.e("[BASKETBALL_TEAM_SEASON_SINGLE_DOUBLE_V2]", e.message.toString(), e)
            // A null parsed body and any Exception both end in an empty list, the second after
            // logging. Callers therefore handle neither null nor errors.
            emptyList()
        }
    }
}
