/*
 * Merges a page of recommendations into the list. Page 1 replaces the list and later pages append.
 * The more-data and load-over flags are then derived from the server total. A non-200 code rolls
 * the page back instead, so the same page is requested again.
 */
package com.kh.redball.views.home.model

import android.util.Log
import com.kh.redball.data.BeanRecommendSolutionV2
import com.cyvaro.douniu.base.BasePageResponse

@Suppress("UNCHECKED_CAST")
internal fun ModelActivityPlanDetail.recommendSuccess(response: BasePageResponse<BeanRecommendSolutionV2>) {
    if (response.code == 200) {
        if (recommendPage == 1) {
            recommendSolutionListV2.clear()
        }
        val responseData = response.rows
        responseData?.let {
            initializeDeadlineDiffObservableFields(it)
            recommendSolutionListV2.addAll((it as List<*>) as Collection<BeanRecommendSolutionV2>)
            Log.d("ModelActivityPlanDetail", "成功添加 ${it.size} 条推荐数据，当前总数: ${recommendSolutionListV2.size}")
        }
        // Example: page 3 with size 10 against a total of 30 gives 30 < 30, which is false, so
        // there are no more pages.
        recommendHasMoreData.set(recommendPage * recommendPageSize < response.total)
        val b = recommendHasMoreData.get()
        // Load-over is the inverse of has-more, and a null value counts as over.
        recommendLoadOver.set(if (b != null) !b else true)
        Log.d("ModelActivityPlanDetail", "分页信息 - 当前页: $recommendPage, 每页大小: $recommendPageSize, 总数: ${response.total}, 还有更多: ${recommendHasMoreData.get()}, 加载完成: ${recommendLoadOver.get()}")
    } else {
        if (recommendPage > 1) {
            recommendPage--
        }
        recommendLoadOver.set(true)
        Log.e("ModelActivityPlanDetail", "getRecommendV2 API failed with code: ${response.code}")
    }
}
