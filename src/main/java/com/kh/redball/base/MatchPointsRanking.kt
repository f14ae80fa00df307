/*
 * Fetches the points ranking for a match as a SeasonPointsRankingVo. matchId goes in the path and
 * no query parameters are sent. Errors are logged and reported as null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.SeasonPointsRankingVo
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取赛事积分排名
 * GET /football/match/data/points/ranking/{matchId}
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMatchPointsRanking(matchId: Long): SeasonPointsRankingVo? {
    try {
        // For example, matchId 42 requests BASE_URL followed by
        // football/match/data/points/ranking/42, so BASE_URL must end with a slash.
        val response = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/data/points/ranking/$matchId")
            .toAwait(BaseRxHttp.wrapResponseParser<SeasonPointsRankingVo>(typeOf<SeasonPointsRankingVo>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[MATCH_POINTS_RANKING_V2]", "获取比赛积分排名失败: ${e.message}", e)
        e.printStackTrace()
        return null
    }
}
