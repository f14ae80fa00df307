/*
 * Fetches a basketball season's won-loss list, with the season id placed in the URL path rather
 * than sent as a query parameter.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.SeasonWonLossVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 篮球赛季胜负列表
 * URL: basketball/season/wonLoss/{seasonId}
 */
internal suspend fun getBasketballSeasonWonLoss(seasonId: Long): List<SeasonWonLossVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/wonLoss/$seasonId")
            .toAwait<List<SeasonWonLossVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_SEASON_WON_LOSS_V2]", "获取赛季胜负列表失败: ${e.message}", e)
        e.printStackTrace()
        // Callers must treat null as a failed request.
        null
    }
}
