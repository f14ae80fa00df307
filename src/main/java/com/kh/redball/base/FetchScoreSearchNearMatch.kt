package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanNearMatch

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 比分搜索-获取近期赛事列表，type=0为足球，其他为篮球
 * GET footballCompetition/recentMatches/{matchId} 或
 * GET basketballCompetition/recentMatches/{matchId}
 * @param type 体育类型 0=足球 其他=篮球
 * @param matchId 赛事id
 * @return 近期赛事列表，请求失败时返回空列表
 */
suspend fun getScoreSearchNearMatch(type: Int, matchId: Any): List<BeanNearMatch>? {
    return try {
        // Any type other than 0, including unexpected values, takes the basketball path.
        val url = if (type == 0) "footballCompetition/recentMatches/" else "basketballCompetition/recentMatches/"
        // matchId is Any and goes into the path through its string form.
        RxHttp.get("${MyNetworkV2.BASE_URL}${url}${matchId}")
            .toAwait<List<BeanNearMatch>>()
            .await()
    } catch (e: Exception) {
        Log.e("[GET_SCORE_SEARCH_NEAR_MATCH_V2]", "获取比分搜索近期赛事失败: ${e.message}", e)
        // Failure returns an empty list, which callers cannot tell apart from no matches.
        emptyList()
    }
}
