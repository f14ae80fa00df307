/*
 * Fetches the season single-double list for one basketball season with an HTTP GET, suspending
 * until the JSON reply is parsed into SeasonSingleDoubleVo objects.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.SeasonSingleDoubleVo

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 *（篮球）获取赛季单双列表
 *
 * @param seasonId 赛季ID
 * @param orderByColumn 排序字段
 * @return 赛季单双列表
 */
suspend fun getBasketballSeasonSingleDouble(seasonId: Long, orderByColumn: String?): List<SeasonSingleDoubleVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/season/singleDouble")
            .add("seasonId", seasonId)
            .let { request ->
                if (orderByColumn != null) {
                    request.add("orderByColumn", orderByColumn)
                } else {
                    request
                }
            }
            .toAwait<List<SeasonSingleDoubleVo>>()
            .await()
    } catch (e: Exception) {
        // Callers get null on any failure, never an exception, so they must check for null rather
        // than catch.
        Log.e("[BASKETBALL_SEASON_SINGLE_DOUBLE_V2]", "获取赛季单双列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
