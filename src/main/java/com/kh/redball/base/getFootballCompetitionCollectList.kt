/*
 * Requests one page of collected football competitions, sending the page number and size as query
 * parameters, and yields null on any failure.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballCompetitionVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getFootballCompetitionCollectList(pageNum: Int, pageSize: Int): BasePageResponse<FootballCompetitionVo>? {
    return try {
        // The path is appended directly after BASE_URL, so the base must end with a slash for the
        // URL to resolve.
        val result = RxHttp.get("${MyNetworkV2.BASE_URL}football/competition/collect/collect/list")
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait<BasePageResponse<FootballCompetitionVo>>()
            .await()
        result
    } catch (e: Exception) {
        Log.e("[FOOTBALL_COMPETITION_COLLECT_LIST_V2]", "获取足球收藏赛事列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
