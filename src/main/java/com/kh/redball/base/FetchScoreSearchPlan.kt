/*
 * Fetches the solution list for a match and returns an empty list on any exception. Type 0 selects
 * the football path, and any other value selects the basketball path.
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanPlan

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 比分搜索-获取近期方案列表，type=0为足球，其他为篮球
 * GET footballCompetition/solutions/{matchId} 或
 * GET basketballCompetition/solutions/{matchId}
 * @param type 体育类型 0=足球 其他=篮球
 * @param matchId 赛事id
 * @return 近期方案列表，请求失败时返回空列表
 */
suspend fun getScoreSearchPlan(type: Int, matchId: Any): List<BeanPlan>? {
    return try {
        val url = if (type == 0) "footballCompetition/solutions/" else "basketballCompetition/solutions/"
        RxHttp.get("${MyNetworkV2.BASE_URL}${url}${matchId}")
            .add("pageNumber", "1")
            .add("pageSize", "100")
            .toAwait<List<BeanPlan>>()
            .await()
    } catch (e: Exception) {
        Log.e("[GET_SCORE_SEARCH_PLAN_V2]", "获取比分搜索近期方案失败: ${e.message}", e)
        emptyList()
    }
}
