/*
 * Lists the competitions that match both a category and a country, sending both ids as query
 * parameters of one GET request; any exception is logged and turned into null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FilterCompetitionVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getFootballCompetitionListByCategoryAndCountry(categoryId: Long, countryId: Long): List<FilterCompetitionVo>? {
    return try {
        val list = RxHttp.get("${MyNetworkV2.BASE_URL}football/competition/country")
            .add("categoryId", categoryId)
            .add("countryId", countryId)
            .toAwait<List<FilterCompetitionVo>>()
            .await()
        list
    } catch (e: Exception) {
        Log.e("[FOOTBALL_COMPETITION_LIST_V2]", "获取分类下国家下的赛事列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
