@file:OptIn(ExperimentalStdlibApi::class)

package com.kh.redball.base

import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanMatchInformation
import com.kh.redball.data.BeanPlan
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The file-level opt-in covers typeOf().javaType, which hands the parser the full generic type,
 * such as BeanList<BeanPlan>, so list elements parse as BeanPlan.
 */
class MyNetwork{
    companion object{
        /**
         * 动态方案
         */
        private lateinit var PLAN_HAS_BUY: String//方案是否已经购买
        /**
         * Every path here must be assigned before its request runs; reading an unassigned lateinit
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var PLAN_DETAIL: String//方案详情
        private lateinit var PLAN_SEARCH: String//方案列表
        private lateinit var RECOMMEDND_PLAN: String//推荐方案列表
        private lateinit var FOOTBALL_RECOMMEND_MATCH: String//首页推荐足球方案
        private lateinit var BASJKETBALL_RECOMMEND_MATCH: String//首页推荐篮球方案
        private lateinit var FOOTBALL_MATCH_PLAN_RECOMMEND: String//赛程方案足球
        private lateinit var FOOTBALL_MATCH_PLAN_RECOMMEND_BASKETBALL: String//赛程方案篮球
        private lateinit var FOOTBALL_MATCH_LIVE: String//图文直播

        /**
         * 赛事
         */
        private lateinit var MATCH_INFORMATION: String//赛事信息
        suspend fun getPlanHasBuy(id: String): Boolean {
            // If the request throws inside await, the exception leaves before baseLoadingDismiss
            // runs.
            baseLoadingShow()
            // The id is joined straight onto the path with no separator or encoding, so
            // PLAN_HAS_BUY must end where the id begins.
            val result = RxHttp.get(BASE_URL + PLAN_HAS_BUY + id)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
            baseLoadingDismiss()
            return result
        }

        /**
         * 方案详情
         */
        suspend fun getPlanDetail(id: String): BeanPlan {
            baseLoadingShow()
            val result = RxHttp.get(BASE_URL + PLAN_DETAIL + id)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanPlan>(typeOf<BeanPlan>().javaType)).await()
            baseLoadingDismiss()
            return result
        }

        /**
         * 赛事详情
         */
        suspend fun getMatchInformation(matchId: Int): BeanMatchInformation {
            // Here the id goes in the query string as "id", not on the path.
            return RxHttp.get(BASE_URL + MATCH_INFORMATION).add("id", matchId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchInformation>(typeOf<BeanMatchInformation>().javaType))
                .await()
        }

        /**
         * 方案列表
         */
        suspend fun getPlanList(page: Int, pageSize: Int): List<BeanPlan> {
            // Only records is returned; the rest of the BeanList wrapper is dropped.
            return RxHttp.get(BASE_URL + PLAN_SEARCH).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 赛程方案
         */
        suspend fun getMatchRecommendPlanList(
            id: Any,
            page: Int,
            pageSize: Int,
            ballType: Int
        ): List<BeanPlan> {
            // Only 0 selects football; every other ballType selects basketball.
            val url = BASE_URL+if (ballType==0)
                FOOTBALL_MATCH_PLAN_RECOMMEND
            else
                FOOTBALL_MATCH_PLAN_RECOMMEND_BASKETBALL
            // id is Any, so its toString() text is what lands on the path.
            return RxHttp.get(url+id).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 赛程图文直播
         */
        suspend fun getMatchWordLive(
            id: Any
        ): List<BeanPlan> {
            // The id goes in the query string, not on the path.
            return RxHttp.get(BASE_URL+ FOOTBALL_MATCH_LIVE).addAll(
                mapOf(
                    "id" to id
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 首页推荐方案
         */
        suspend fun getMatchRecommendPlan(
            page: Int,
            pageSize: Int,
            seasonId: Int,
            type: Int
        ): List<BeanPlan> {
            // Only 0 selects football; any other type falls through to basketball.
            if (type == 0)
                return RxHttp.get(BASE_URL + FOOTBALL_RECOMMEND_MATCH)
                    .addAll(mapOf("pageNumber" to page, "seasonId" to seasonId, "pageSize" to pageSize))
                    .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
            return RxHttp.get(BASE_URL + BASJKETBALL_RECOMMEND_MATCH)
                .addAll(mapOf("pageNumber" to page, "seasonId" to seasonId, "pageSize" to pageSize))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 推荐方案列表
         */
        suspend fun getRecommendPlanList(
            planID: String,
            page: Int,
            pageSize: Int
        ): List<BeanPlan> {
            // planID is sent under the query key "id".
            return RxHttp.get(BASE_URL + RECOMMEDND_PLAN).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "id" to planID
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

    }
}
