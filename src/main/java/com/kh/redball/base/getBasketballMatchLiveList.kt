/*
 * Queries one page of the live basketball match list, adding each filter as a query parameter only
 * when the caller supplies it, and returns null on failure so callers handle errors like missing
 * data.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 查询篮球比赛直播列表数据
 * @param filterType 时间范围筛选（非必填）
 * @param competitionIdList 赛事ID列表（非必填）
 * @param pageNum 当前页（非必填）
 * @param pageSize 每页展示条数（非必填）
 * @return 分页返回对象
 */
suspend fun getBasketballMatchLiveList(
    filterType: String? = null,
    competitionIdList: List<Long>? = null,
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<BasketballMatchVo>? {
    return try {
        val request = RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/live/list")
        
        filterType?.let { request.add("filterType", it) }
        // The ID list is sent as one comma-joined value, so listOf(3L, 12L) becomes
        // competitionIdList=3,12.
        competitionIdList?.let { request.add("competitionIdList", it.joinToString(",")) }
        pageNum?.let { request.add("pageNum", it) }
        pageSize?.let { request.add("pageSize", it) }
        
        request.toAwait<BasePageResponse<BasketballMatchVo>>().await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_LIVE_LIST_V2]", "获取篮球即时比赛列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
