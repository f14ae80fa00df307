package com.kh.redball.base

import com.kh.redball.data.BeanExpertLiveRecommendItemV2
import com.kh.redball.data.BeanExpertSolutionHistoryV2
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.data.ExpertSolutionContentV2
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MyNetworkV2 {

    companion object {

        suspend fun getExpertLiveRecommendList(): List<BeanExpertLiveRecommendItemV2> {
            return try {
                RxHttp.get("${BASE_URL}expert/app/live/recommend-list")
                    .toAwait<List<BeanExpertLiveRecommendItemV2>>()
                    .await() ?: emptyList()
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_LIVE_RECOMMEND_LIST_V2]", "获取推荐主播列表失败: ${e.message}", e)
                // The error is logged, then rethrown, so callers still receive the exception.
                throw e
            }
        }

        suspend fun getExpertSolutionList(
            expertId: String? = null,
            pageNum: Int? = null,
            pageSize: Int? = null,
            type: String? = null
        ): BasePageResponse<BeanExpertSolutionV2> {
            return try {
                val request = RxHttp.get("${BASE_URL}expert/app/solution/list")
                // Each filter is sent only when non-null. Omitted ones leave the choice to the
                // server.
                expertId?.let { request.add("expertId", it) }
                pageNum?.let { request.add("pageNum", it) }
                pageSize?.let { request.add("pageSize", it) }
                type?.let { request.add("type", it) }
                // A null body becomes an empty page built with 200, so "no data" looks the same as
                // an empty successful result.
                request.toAwait<BasePageResponse<BeanExpertSolutionV2>>().await()
                    ?: BasePageResponse(0, emptyList(), 200, "", true)
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_SOLUTION_LIST_V2]", "获取方案列表失败: ${e.message}", e)
                throw e
            }
        }

        suspend fun getExpertShareContent(expertId: String): String {
            return try {
                // Only one trailing ".0" is stripped, so "123.0" becomes "123", while "12.05" and
                // "10.00" are sent unchanged.
                val cleanExpertId = expertId.replace(Regex("\\.0$"), "")
                RxHttp.get("${BASE_URL}expert/expert-share/${cleanExpertId}")
                    .toAwait<String>()
                    .await() ?: ""
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_SHARE_V2]", "获取达人分享内容失败: ${e.message}", e)
                throw e
            }
        }

        suspend fun getExpertSolutionHistoryList(
            expertId: String,
            type: String? = null
        ): List<BeanExpertSolutionHistoryV2> {
            return try {
                val request = RxHttp.get("${BASE_URL}expert/app/solution/history-list")
                    .add("expertId", expertId.replace(Regex("\\.0$"), ""))
                type?.let { request.add("type", it) }
                request.toAwait<List<BeanExpertSolutionHistoryV2>>().await() ?: emptyList()
            } catch (e: Exception) {
                android.util.Log.e("[EXPERT_SOLUTION_HISTORY_LIST_V2]", "获取达人历史方案列表失败: ${e.message}", e)
                throw e
            }
        }

        suspend fun getExpertSolutionContentByKey(
            contentKey: String,
            pageNum: Int,
            pageSize: Int
        ): BasePageResponse<ExpertSolutionContentV2> {
            return try {
                // A null body also yields -1, which callers cannot tell apart from a network
                // failure except by the message.
                RxHttp.get("${BASE_URL}expert/app/solution/content/${contentKey}")
                    .add("pageNum", pageNum)
                    .add("pageSize", pageSize)
                    .toAwait<BasePageResponse<ExpertSolutionContentV2>>()
                    .await() ?: BasePageResponse(
                    0,
                    emptyList<ExpertSolutionContentV2>(),
                    -1,
                    "响应数据为空",
                    true
                )
            } catch (e: Exception) {
                android.util.Log.e("[SOLUTION_CONTENT_BY_KEY_V2]", "获取方案内容失败: ${e.message}", e)
                e.printStackTrace()
                // Unlike the other calls, failures are not rethrown. They come back as an empty
                // page built with -1 and the error message, so callers must inspect the response
                // rather than catch.
                BasePageResponse(
                    0,
                    emptyList<ExpertSolutionContentV2>(),
                    -1,
                    "网络请求失败: ${e.message}",
                    true
                )
            }
        }
    }
}
