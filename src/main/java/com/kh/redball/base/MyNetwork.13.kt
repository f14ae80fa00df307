package com.kh.redball.base

import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.data.BeanNearMatch
import com.kh.redball.data.BeanPay2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.PayChannelData
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseString
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class MyNetwork {

    /**
     * This opt-in is needed because typeOf(...).javaType is experimental. It lets each parser take
     * the full generic type, such as List<BeanPlan>, instead of an erased List.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object {

        /************ 比分数据 ************/
        //    篮球/足球最近对战战绩
        private val SCORE_SEARCH_NEAR_MATCH = "football/rec/getLastMatchVSMatch"
        private val SCORE_SEARCH_NEAR_MATCH_BASKETBALL = "basketball/rec/getLastMatchVSMatch"

        //   篮球/足球最近对战战绩
        suspend fun getScoreSearchNearMatch(matchId: Any?, type: Int): List<BeanNearMatch> {
            // type 0 selects the football path and any other value selects basketball. matchId is
            // appended to the path as it is.
            return RxHttp.get(BASE_URL + (if (type == 0) SCORE_SEARCH_NEAR_MATCH else SCORE_SEARCH_NEAR_MATCH_BASKETBALL) + matchId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanNearMatch>>(typeOf<List<BeanNearMatch>>().javaType)).await()
        }

        //    篮球/足球 获取专家号单
        private val SCORE_SEARCH_PLAN = "football/plan/getUnBuyPlanByMatch/"
        private val SCORE_SEARCH_PLAN_BASKETBALL = "basketball/plan/getUnBuyPlanByMatch/"

        //    篮球/足球 获取专家号单
        suspend fun getScoreSearchPlan(matchId: Any?, type: Int): List<BeanPlan> {
            // Only the first page of up to 100 plans is requested, so a match with more plans
            // returns just those 100.
            return RxHttp.get(BASE_URL + (if (type == 0) SCORE_SEARCH_PLAN else SCORE_SEARCH_PLAN_BASKETBALL) + matchId)
                .add("pageNumber", "1")
                .add("pageSize", "100")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanPlan>>(typeOf<List<BeanPlan>>().javaType)).await()
        }

        //    购买专家号单
        private val PLAN_BUY = "football/plan/buy/"

        //    购买专家号单
        suspend fun planBuy(id: String?, memberCouponId: String?, obsId: String?): Boolean {
            // The loading indicator is shown before the request and dismissed after the response
            // is parsed. Callers should not show their own indicator as well.
            baseLoadingShow()
            val await =
                RxHttp.get(BASE_URL + PLAN_BUY + id).add("memberCouponId", memberCouponId)
                    .add("obsId", obsId)
                    .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
            baseLoadingDismiss()
            return await
        }

        //------------------  充值相关
        private val RECHARGE = "money/addRecord"

        //    充值
        suspend fun recharge(price: Double, payType: String?): BeanPay2 {
            baseLoadingShow()
            val rxHttpJsonParam = RxHttp.postJson(BASE_URL + RECHARGE).add("price", price)
                .add("payType", payType)
            // This is an exact, case-sensitive match, so only the cashier pay type sends a notify
            // URL.
            if (payType == "Hm_cashier_app") {
                //    收银台支付时附带回调地址
                rxHttpJsonParam.add("notifyUrl", "http://wx.prod.example/paycalllback.html")
            }
            // This sends the parameters built above, including notifyUrl when it was added.
            val await = rxHttpJsonParam
                .toAwait(BaseRxHttp.wrapResponseParser<BeanPay2>(typeOf<BeanPay2>().javaType)).await()
            baseLoadingDismiss()
            return await
        }

        //    获取充值通道
        private var GETPAYCHANNEL = "payway/getPaywayList"

        //    获取充值通道
        suspend fun getPayChannel(wayCode: String?): PayChannelData {
            baseLoadingShow()
            val await = RxHttp.get(BASE_URL + GETPAYCHANNEL)
                .add("wayCode", wayCode)
                .toAwait(BaseRxHttp.wrapResponseParser<PayChannelData>(typeOf<PayChannelData>().javaType)).await()
            baseLoadingDismiss()
            return await
        }


        //------------------  比分>专家号单 热门大神
        private val HOT_EXPERT = "football/plan/getHotExpert"

        //    比分>专家号单 热门大神
        suspend fun getHotExpert(): List<BeanExpert> {
            // The server wraps experts in a BeanList, and only its records are returned.
            return RxHttp.get(BASE_URL + HOT_EXPERT)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanExpert>>(typeOf<BeanList<BeanExpert>>().javaType)).await()
                .records
        }

        //------------ 足球资料库筛选轮次
        private val FOOTBALL_MATCH_ROUND = "football/match/getSeasonRound"

        //    足球资料库筛选轮次
        suspend fun getFootballMatchRound(seasonId: Any?): List<Int> {
            return RxHttp.get(BASE_URL + FOOTBALL_MATCH_ROUND)
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<Int>>(typeOf<List<Int>>().javaType)).await()
        }

        //   足球资料库赛事列表
        private val FOOTBALL_MATCH_LIST_DATABASE = "football/match/getAllMatchForDatabase"

        //    足球资料库赛事列表
        suspend fun getFootballMatchListForDatabase(
            categoryId: Int, countryId: String?, pageNumber: Int, pageSize: Int
        ): List<BeanMatchDataBase> {
            // This response is also a BeanList and only its records are returned. Paging is left
            // to the caller through pageNumber and pageSize.
            return RxHttp.get(BASE_URL + FOOTBALL_MATCH_LIST_DATABASE)
                .add("countryId", countryId.baseString())
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("categoryId", categoryId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanMatchDataBase>>(typeOf<BeanList<BeanMatchDataBase>>().javaType))
                .await().records
        }
    }
}
