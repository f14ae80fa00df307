/*
 * Requests one page of recommended solutions, adding the category and gameplay filters only when
 * they are given. A null body or any Exception becomes a logged fallback page, so callers get a
 * response object instead of a thrown Exception.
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
 * 获取推荐方案列表
 * @param pageNum 页码
 * @param pageSize 每页数量
 * @param category 比赛分类
 * @param gameplay 玩法
 * @return 推荐方案列表数据
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getRecommendSolutionList(
    pageNum: Int,
    pageSize: Int,
    category: String?,
    gameplay: String?
): BasePageResponse<BeanRecommendSolutionV2> {
    return try {
        val rxHttp = RxHttp.get(MyNetworkV2.BASE_URL + "expert/app/solution/recom-list")
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
        
        // 只有当category和gameplay不为null时才添加这些参数
        if (category != null) {
            // Only a null check guards this, so an empty string is still sent as a category
            // parameter. The builder's add is called without reassigning, so the parameter goes on
            // the same request that is sent below.
            rxHttp.add("category", category)
        }
        if (gameplay != null) {
            rxHttp.add("gameplay", gameplay)
        }
        
        // typeOf(...).javaType keeps the BeanRecommendSolutionV2 type argument, which a plain
        // class reference would lose to erasure.
        val response = rxHttp.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<BeanRecommendSolutionV2>>(
                typeOf<BasePageResponse<BeanRecommendSolutionV2>>().javaType
            )
        ).await()
        response ?: run {
            Log.e("[RECOMMEND_SOLUTION_LIST_V2]", "推荐方案列表响应为null")
            BasePageResponse(0, emptyList(), -1, "网络请求失败: 响应为null", true)
        }
    } catch (e: Exception) {
        Log.e("[RECOMMEND_SOLUTION_LIST_V2]", "获取推荐方案列表失败: ${e.message}", e)
        BasePageResponse(0, emptyList(), -1, "网络请求失败: ${e.message}", true)
    }
}
