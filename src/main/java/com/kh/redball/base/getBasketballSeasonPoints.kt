/*
 * Loads a season's standings table for a scope, optionally narrowed to one conference, through a
 * suspending GET; any exception is logged and yields null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballSeasonTableVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getBasketballSeasonPoints(seasonId: Long, scope: Int, conference: Int?): List<BasketballSeasonTableVo>? {
    return try {
        val req = RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/points")
            .add("seasonId", seasonId)
            .add("scope", scope)
        // When conference is null it is left out, so the request carries only seasonId and scope.
        if (conference != null) {
            req.add("conference", conference)
        }
        req.toAwait<List<BasketballSeasonTableVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_SEASON_POINTS_V2]", "获取篮球赛季阶段积分/排名失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
