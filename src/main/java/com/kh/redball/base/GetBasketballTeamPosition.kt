/*
 * Loads a basketball team's position entries for a set of seasons from the V2 backend on the IO
 * dispatcher. A null body or any Exception gives an empty list.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamPositionVo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun MyNetworkV2.Companion.getBasketballTeamPosition(
    teamId: Long,
    seasonIdList: List<Long>
): List<TeamPositionVo> {
    return withContext(Dispatchers.IO) {
        try {
            // The season ids are sent as one comma-joined parameter, so [3, 7] goes out as "3,7".
            RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/position")
                .add("teamId", teamId)
                .add("seasonIdList",
                    seasonIdList.joinToString(","))
                .toAwait(BaseRxHttp.wrapResponseParser<List<TeamPositionVo>>(typeOf<List<TeamPositionVo>>().javaType))
                .await() ?: emptyList()
        } catch (e: Exception) {
            Log.e("[BASKETBALL_TEAM_POSITION_V2]", e.message.toString(), e)
            emptyList()
        }
    }
}
