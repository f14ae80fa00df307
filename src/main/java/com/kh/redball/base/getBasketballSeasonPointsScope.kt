/*
 * Fetches the standing scopes available for a season, with seasonId in the URL path rather than
 * the query; any exception is logged and yields null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.PointsSeasonScopeVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getBasketballSeasonPointsScope(seasonId: Long): List<PointsSeasonScopeVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/points/scope/$seasonId")
            .toAwait<List<PointsSeasonScopeVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_SEASON_POINTS_SCOPE_V2]", "获取篮球赛季积分阶段列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
