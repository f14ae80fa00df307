/*
 * Fetches one page of solutions related to a given solution and turns every failure into a
 * returned value rather than a thrown one. A null response or any exception yields an empty page
 * built with -1 and a message that begins "网络请求失败".
 */
package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanRecommendSolutionV2
import com.cyvaro.douniu.base.BasePageResponse

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 方案相关推荐列表
 * GET expert/app/solution/relevance-list/{solutionId}?pageNum=x&pageSize=y
 *
 * @param solutionId 方案ID
 * @param pageNum 当前页码
 * @param pageSize 每页显示记录数
 * @return 分页数据包装类，data 为 [BeanRecommendSolutionV2]
 */
suspend fun getRelevanceListBySolutionId(
    solutionId: String,
    pageNum: Int,
    pageSize: Int,
): BasePageResponse<BeanRecommendSolutionV2> {
    return try {
        // solutionId goes into the path, while pageNum and pageSize are sent as query parameters.
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/solution/relevance-list/$solutionId")
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait<BasePageResponse<BeanRecommendSolutionV2>>()
            .await()

        // A null body is handled like a failure, so callers always receive a non-null page.
        response ?: run {
            Log.e("[SOLUTION_RELEVANCE_LIST_V2]", "方案相关推荐列表响应为null")
            BasePageResponse(0, emptyList(), -1, "网络请求失败: 响应为null", true)
        }
    } catch (e: Exception) {
        Log.e("[SOLUTION_RELEVANCE_LIST_V2]", "获取方案相关推荐列表失败: ${e.message}", e)
        // The exception's message is copied into the returned text.
        BasePageResponse(0, emptyList(), -1, "网络请求失败: ${e.message}", true)
    }
}
