/*
 * Fetches one page of expert solutions for the given match IDs, always limited to football, and
 * returns null on failure.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanRecommendSolutionV2
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 获取收藏球队相关方案 - V2网络层实现
 * 
 * @param matchIds 比赛ID列表
 * @param pageNum 页码
 * @param pageSize 每页条数
 * @return 分页响应对象
 */
internal suspend fun footballTeamCollectRelatedSolutionRequest(
    matchIds: List<String>,
    pageNum: Int,
    pageSize: Int
): BasePageResponse<BeanRecommendSolutionV2>? {
    return try {
        // Unlike the football/team paths above, this hits the expert solution endpoint, so the
        // sport is pinned by the matchType parameter.
        RxHttp.get(MyNetworkV2.BASE_URL + "expert/app/solution/match-list")
            .add("matchIds", matchIds.joinToString(","))
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("matchType", "football")
            .toAwait<BasePageResponse<BeanRecommendSolutionV2>>()
            .await()
    } catch (e: Exception) {
        // A failure is logged and printed, then reported to callers only as null.
        Log.e("[FOOTBALL_TEAM_COLLECT_RELATED_SOLUTION_V2]", "获取收藏球队相关方案失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
