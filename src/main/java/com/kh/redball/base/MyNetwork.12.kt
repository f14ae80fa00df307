@file:OptIn(ExperimentalStdlibApi::class)

package com.kh.redball.base

import com.kh.redball.data.BeanFootballTeamProfile
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanMatchUp
import com.kh.redball.data.BeanMatchUpOld
import com.kh.redball.data.BeanNearMatch
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanUserBalanceAndCoupon
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The constructor is private and all requests live in the companion, so callers use
 * MyNetwork.getX() without creating an instance.
 */
class MyNetwork private constructor() {

    companion object {
        /**
         * These paths are lateinit, so each must be assigned before its request runs. Reading one
         * earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var PLAN_QUERY_BALANCE: String
        private lateinit var EXPERT_PLAN: String
        private lateinit var FOOTBALL_MATCHUP: String
        private lateinit var BASKETBALL_MATCHUP: String
        private lateinit var FOOTBALL_NEAR_MATCH: String
        private lateinit var FOOTBALL_TEAM_PROFILE: String
        private lateinit var BASKETBALL_TEAM_PROFILE: String

        /**
         * 获取专家计划
         */
        suspend fun getExpertPlanList(
            page: Int,
            pageSize: Int,
            expertId: String?,
            type: String?,
            online: String?,
            keyword: String?
        ): List<BeanPlan> {
            val beanList = RxHttp.get(BASE_URL + EXPERT_PLAN)
                .addAll(
                    mapOf(
                        "pageNumber" to page,
                        "pageSize" to pageSize,
                        "expertId" to expertId,
                        "keyword" to keyword,
                        "online" to online,
                        "type" to type
                    )
                )
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType))
                .await()
            // Only the records of the page are returned. The rest of the BeanList wrapper is
            // dropped here.
            return beanList.records
        }

        /**
         * 查询计划购买前余额和推荐的红包
         */
        suspend fun planQueryBeforeBuy(planId: String?): BeanUserBalanceAndCoupon {
            // Unlike the team and match-up requests, this call shows no loading indicator.
            return RxHttp.get(BASE_URL + PLAN_QUERY_BALANCE)
                .add("id", planId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanUserBalanceAndCoupon>(typeOf<BeanUserBalanceAndCoupon>().javaType))
                .await()
        }

        /**
         * 球队概况
         */
        suspend fun getFootballTeamProfile(teamId: Any?): BeanFootballTeamProfile {
            baseLoadingShow()
            // The team id is appended directly to the path, so the URL ends with teamId's string
            // form, and "null" when it is null.
            val bean = RxHttp.get(BASE_URL + FOOTBALL_TEAM_PROFILE + teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanFootballTeamProfile>(typeOf<BeanFootballTeamProfile>().javaType))
                .await()
            // A null transfer list leaves the bean unchanged.
            bean.playerTransferList?.forEach {
                // This is an equals check on Any?, so teamId must have the same type as
                // from_team_id. If the types differ, no entry matches and every transfer is marked
                // as incoming.
                if (it.from_team_id == teamId) {
                    it.isIn = false
                    it.tranfer_type_desc = "转出"
                } else {
                    it.isIn = true
                    it.tranfer_type_desc = "转入"
                }
            }
            baseLoadingDismiss()
            return bean
        }

        /**
         * 球队概况
         */
        suspend fun getBasketballTeamProfile(teamId: Any?): BeanFootballTeamProfile {
            baseLoadingShow()
            val bean = RxHttp.get(BASE_URL + BASKETBALL_TEAM_PROFILE + teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanFootballTeamProfile>(typeOf<BeanFootballTeamProfile>().javaType))
                .await()
            baseLoadingDismiss()
            return bean
        }

        /**
         * 获取赛程积分排名
         */
        suspend fun getFootballMatchUp(seasonId: Any?): List<BeanMatchUp> {
            baseLoadingShow()
            val bean = RxHttp.get(BASE_URL + FOOTBALL_MATCHUP)
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanMatchUp>>(typeOf<List<BeanMatchUp>>().javaType))
                .await()
            baseLoadingDismiss()
            return bean
        }

        /**
         * 获取赛程积分排名
         */
        suspend fun getBasketballMatchUp(seasonId: Any?): List<BeanMatchUpOld> {
            baseLoadingShow()
            val bean = RxHttp.get(BASE_URL + BASKETBALL_MATCHUP)
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanMatchUpOld>>(typeOf<List<BeanMatchUpOld>>().javaType))
                .await()
            baseLoadingDismiss()
            return bean
        }

        /**
         * 获取近期赛事
         */
        suspend fun getFootballNearMatch(seasonId: Any?): BeanNearMatch {
            return RxHttp.get(BASE_URL + FOOTBALL_NEAR_MATCH)
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanNearMatch>(typeOf<BeanNearMatch>().javaType))
                .await()
        }
    }
}
