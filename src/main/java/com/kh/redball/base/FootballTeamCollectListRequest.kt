/*
 * Requests one page of collected football teams by GET, sending pageNum and pageSize as query
 * parameters, and returns null when the request fails.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballTeamVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取足球收藏球队列表 - V2网络层实现
 * 
 * @param pageNum 页码
 * @param pageSize 每页条数
 * @return 分页响应对象
 */
internal suspend fun footballTeamCollectListRequest(
    pageNum: Int,
    pageSize: Int
): BasePageResponse<FootballTeamVo>? {
    // Null stands for failure here, so callers must null-check before reading the page.
    return try {
        RxHttp.get(MyNetworkV2.BASE_URL + "football/team/collect/list")
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait<BasePageResponse<FootballTeamVo>>()
            .await()
    } catch (e: Exception) {
        Log.e("[FOOTBALL_TEAM_COLLECT_LIST_V2]", "获取足球收藏球队列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
