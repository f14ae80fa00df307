package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanRecommendSolutionV2
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 方案搜索列表（按 searchKey 匹配）
 * GET /expert/app/solution/search-list
 * @param searchKey 搜索关键字
 * @param pageNum 页码
 * @param pageSize 每页数量
 * @param type 筛选类别（可选）
 * @param tag 筛选标签（可选）
 */
suspend fun getSolutionSearchList(
    searchKey: String,
    pageNum: Int,
    pageSize: Int,
    type: String? = null,
    tag: String? = null
): BasePageResponse<BeanRecommendSolutionV2> {
    // Never throws: a null body and any exception both return an empty page with code -1.
    try {
        val req = RxHttp.get(MyNetworkV2.BASE_URL + "expert/app/solution/search-list")
            .add("searchKey", searchKey)
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
        // Optional filters are added only when non-null, so absent ones are omitted from the
        // query.
        if (type != null) req.add("type", type)
        if (tag != null) req.add("tag", tag)
        val resp = req.toAwait<BasePageResponse<BeanRecommendSolutionV2>>().await()
        return resp ?: run {
            Log.e("[SOLUTION_SEARCH_LIST_V2]", "方案搜索列表响应为null")
            // Failure is an empty page too, so callers must check code to tell failure from empty
            // results.
            BasePageResponse(rows = emptyList(), total = 0, code = -1, msg = "网络请求失败: 响应为null", empty = true)
        }
    } catch (e: Exception) {
        Log.e("[SOLUTION_SEARCH_LIST_V2]", "获取方案搜索列表失败: ${e.message}", e)
        return BasePageResponse(rows = emptyList(), total = 0, code = -1, msg = "网络请求失败: ${e.message}", empty = true)
    }
}
