/*
 * Requests one page of recommended solutions for a competition. Page number, size and
 * competitionId are always sent, while seasonId and matchType are added only when they carry a
 * value. A null response or any Exception is replaced with a logged fallback page.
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
 * 根据赛事ID获取推荐方案列表
 * @param pageNum 页码
 * @param pageSize 每页数量
 * @param competitionId 赛事ID
 * @param seasonId 赛季ID
 * @param matchType 比赛类型
 * @return 推荐方案列表数据
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getRecommendSolutionListByCompetitionId(
    pageNum: Int,
    pageSize: Int,
    competitionId: String,
    seasonId: String?,
    matchType: String?
): BasePageResponse<BeanRecommendSolutionV2> {
    return try {
        val rxHttp = RxHttp.get(MyNetworkV2.BASE_URL + "expert/app/solution/competition-list")
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .add("competitionId", competitionId)
        
        // 添加可选参数
        if (seasonId != null) {
            // seasonId is checked only for null, unlike matchType, so an empty seasonId is still
            // sent.
            rxHttp.add("seasonId", seasonId)
        }
        // isNullOrBlank drops both null and whitespace-only values: for example, a matchType of "
        // " sends no matchType parameter.
        if (!matchType.isNullOrBlank()) {
            rxHttp.add("matchType", matchType)
        }
        
        val response = rxHttp.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<BeanRecommendSolutionV2>>(
                typeOf<BasePageResponse<BeanRecommendSolutionV2>>().javaType
            )
        ).await()
        // A null parse result is logged and mapped to the same empty fallback page that the catch
        // branch builds; only the message differs.
        response ?: run {
            Log.e("[SOLUTION_COMPETITION_LIST_V2]", "赛事推荐方案列表响应为null")
            BasePageResponse(0, emptyList(), -1, "网络请求失败: 响应为null", true)
        }
    } catch (e: Exception) {
        Log.e("[SOLUTION_COMPETITION_LIST_V2]", "获取赛事推荐方案列表失败: ${e.message}", e)
        BasePageResponse(0, emptyList(), -1, "网络请求失败: ${e.message}", true)
    }
}
