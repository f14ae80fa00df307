/*
 * Requests one page of recommended solutions for a single match, with the match id in the URL path
 * and paging in the query. When the request fails or yields null, it returns a logged fallback
 * page instead of throwing.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanRecommendSolutionV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 根据比赛ID获取推荐方案列表
 * @param matchId 比赛ID
 * @param pageNum 页码
 * @param pageSize 每页数量
 * @param matchType 比赛类型
 * @return 推荐方案列表数据
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getRecommendSolutionListByMatchId(
    matchId: Int,
    pageNum: Int,
    pageSize: Int,
    matchType: String?
): BasePageResponse<BeanRecommendSolutionV2> {
    return try {
        // matchId is appended to the path, so 42 gives BASE_URL +
        // "expert/app/solution/match-list/42", while pageNum and pageSize go in as query
        // parameters.
        val rxHttp = RxHttp.get(MyNetworkV2.BASE_URL + "expert/app/solution/match-list/" + matchId)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
        
        // 只有当matchType不为null且不为空白时才添加这个参数
        if (!matchType.isNullOrBlank()) {
            rxHttp.add("matchType", matchType)
        }
        
        val response = rxHttp.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<BeanRecommendSolutionV2>>(
                typeOf<BasePageResponse<BeanRecommendSolutionV2>>().javaType
            )
        ).await()
        response ?: run {
            Log.e("[SOLUTION_MATCH_LIST_V2]", "比赛推荐方案列表响应为null")
            BasePageResponse(0, emptyList(), -1, "网络请求失败: 响应为null", true)
        }
    } catch (e: Exception) {
        Log.e("[SOLUTION_MATCH_LIST_V2]", "获取比赛推荐方案列表失败: ${e.message}", e)
        // The exception message is folded into the fallback text, so callers learn of failures
        // only through the returned page, not a thrown error.
        BasePageResponse(0, emptyList(), -1, "网络请求失败: ${e.message}", true)
    }
}
