/*
 * Loads one football competition by id, placing the id in the URL path, and returns null when the
 * call fails.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballCompetitionVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getFootballCompetitionDetail(competitionId: Long): FootballCompetitionVo? {
    return try {
        // For example, competitionId 42 requests football/competition/42 under BASE_URL.
        val result = RxHttp.get("${MyNetworkV2.BASE_URL}football/competition/$competitionId")
            .toAwait<FootballCompetitionVo>()
            .await()
        result
    } catch (e: Exception) {
        Log.e("[FOOTBALL_COMPETITION_DETAIL_V2]", "获取赛事详情失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
