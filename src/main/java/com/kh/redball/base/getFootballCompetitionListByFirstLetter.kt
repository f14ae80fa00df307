/*
 * Fetches the competition filter list for one first letter, sent as the firstLetter query
 * parameter, and returns null rather than throwing on failure.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FilterCompetitionVo
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getFootballCompetitionListByFirstLetter(firstLetter: String): List<FilterCompetitionVo>? {
    return try {
        val list = RxHttp.get("${MyNetworkV2.BASE_URL}football/competition/list")
            .add("firstLetter", firstLetter)
            .toAwait<List<FilterCompetitionVo>>()
            .await()
        list
    } catch (e: Exception) {
        Log.e("[FOOTBALL_COMPETITION_LIST_V2]", "获取全部赛事筛选列表失败: ${e.message}", e)
        e.printStackTrace()
        // A null result carries no cause; the cause is only in the log.
        null
    }
}
