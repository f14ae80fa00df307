/*
 * Returns a team's match years, checking a per-team cache in MyNetworkV2 before making the
 * request. The cache lookup, the request and the store all run under the caller's mutex. Callers
 * that share one mutex therefore run one at a time, and a second caller for the same team reads
 * the cached list instead of fetching it again.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.TeamMatchYearVo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballTeamMatchYear(
    mutex: Mutex,
    teamId: Long
): List<TeamMatchYearVo>? {
    try {
        mutex.withLock {
            val cachedResult = MyNetworkV2.TEAM_MATCH_YEAR_CACHE[teamId]
            if (cachedResult != null) {
                return cachedResult
            }
            val response = RxHttp.get(MyNetworkV2.BASE_URL + "basketball/team/matchYear/$teamId")
                .toAwait(
                    BaseRxHttp.wrapResponseParser<List<TeamMatchYearVo>>(
                        typeOf<List<TeamMatchYearVo>>().javaType
                    )
                ).await()
            // Null responses are not cached, so a later call for that team sends the request
            // again.
            if (response != null) {
                MyNetworkV2.TEAM_MATCH_YEAR_CACHE[teamId] = response
            }
            return response
        }
    } catch (e: Exception) {
        Log.e("[BASKETBALL_TEAM_MATCH_YEAR_V2]", "获取篮球球队比赛年份失败: ${e.message}", e)
        e.printStackTrace()
        return null
    }
}
