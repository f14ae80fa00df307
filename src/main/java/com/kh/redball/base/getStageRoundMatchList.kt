/*
 * Fetches the fixtures of one season stage, optionally narrowed to a single round, logs every
 * returned match for debugging, and turns any exception into a null result.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取阶段轮次赛程
 * GET /football/match/stage/round/match
 */
suspend fun getStageRoundMatchList(seasonId: Long, stageId: Long, round: Int?): List<FootballMatchVo>? {
    try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/stage/round/match")
            .add("seasonId", seasonId)
            .add("stageId", stageId)
        
        // The round parameter is added only when it is non-null, so a null round leaves it out of
        // the query.
        round?.let { request.add("round", it) }

        val result = request
            .toAwait<List<FootballMatchVo>>()
            .await()
        
        Log.d("[STAGE_ROUND_MATCH_V2]", "获取阶段轮次赛程成功，数量: ${result?.size ?: 0}")
        result?.forEachIndexed { index, match ->
            Log.d("[STAGE_ROUND_MATCH_V2]", "比赛[$index]: matchId=${match.matchId}, homeName=${match.homeName} vs awayName=${match.awayName}, matchTime=${match.matchTimeFormat}")
        }
        return result
    } catch (e: Exception) {
        Log.e("[STAGE_ROUND_MATCH_V2]", "获取阶段轮次赛程失败: ${e.message}", e)
        e.printStackTrace()
        // A null body from await is also returned as null above, so callers get the same value for
        // a failed request and for no data.
        return null
    }
}
