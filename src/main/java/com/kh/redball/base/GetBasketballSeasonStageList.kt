/*
 * Loads the stage list for one basketball season, with the season ID placed in the URL path, and
 * suspends until the body is parsed into a BasketballCompetitionSeasonStageResponseVo.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BasketballCompetitionSeasonStageResponseVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 *（篮球）获取赛季阶段列表
 * @param seasonId 赛季ID
 * @return 赛季阶段列表
 */
suspend fun getBasketballSeasonStageList(seasonId: Long): BasketballCompetitionSeasonStageResponseVo? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/stage/$seasonId")
            .toAwait<BasketballCompetitionSeasonStageResponseVo>()
            .await()
    } catch (e: Exception) {
        // Failures are logged and yield null instead of being thrown.
        Log.e("[BASKETBALL_SEASON_STAGE_V2]", "获取篮球赛季阶段列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
