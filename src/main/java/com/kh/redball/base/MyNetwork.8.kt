package com.kh.redball.base

import com.kh.redball.data.BeanBasketballData
import com.kh.redball.data.BeanBasketballData2
import com.kh.redball.data.BeanFootballTeamMatchList
import com.kh.redball.data.BeanFootballTeamScoreBang
import com.kh.redball.data.BeanLogin
import com.kh.redball.data.BeanStage
import com.kh.redball.data.BeanUserInfo
import com.kh.redball.data.FootballTeamDetailMatchList
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Every request URL is built as getBASE_URL() plus an endpoint path at call time, so each call
 * uses whatever base URL is current.
 */
class MyNetwork {
    companion object {
        private val SEND_CHANGE_PHONE_CODE: String

        private val LOGIN_BY_CODE: String

        private val LOGIN_BY_PWD: String

        private val USER_INFO: String

        private val FOOTBALL_MATCH_STAGE: String//足球赛事阶段

        private val FOOTBALL_TEAM_DETAIL_MATCH_LIST: String//球队详情赛程列表

        private val FOOTBALL_TEAM_DETAIL_BANG_MATCH: String//球队赛程


        private val MATCH_BASKETBALL_DATA: String//篮球赛事数据


        private val SEND_GIFT: String//送礼 ?id=...&amount=金额


        //获取足球积分表
        suspend fun getFootballScoreBang(tableId: Any): List<BeanFootballTeamScoreBang> =
            RxHttp.get(getBASE_URL() + FOOTBALL_SCORE_BANG)
                .add("tableId", tableId)
                .toAwait<List<BeanFootballTeamScoreBang>>().await()

        //篮球赛事数据列表
        suspend fun getBasketballMatchData(seasonId: Any, type: Int): List<BeanBasketballData> =
            RxHttp.get(getBASE_URL() + MATCH_BASKETBALL_DATA)
                .add("seasonId", seasonId)
                .add("type", type)
                .toAwait<List<BeanBasketballData>>().await()

        //篮球赛事数据列表
        suspend fun getBasketballMatchData2(seasonId: Any, type: Int): List<BeanBasketballData2> =
            RxHttp.get(getBASE_URL() + MATCH_BASKETBALL_DATA)
                .add("seasonId", seasonId)
                .add("type", type)
                .toAwait<List<BeanBasketballData2>>().await()

        //所有赛程列表
        suspend fun getFootballTeamMatchList(id: Any): List<BeanFootballTeamMatchList> =
            RxHttp.get(getBASE_URL() + FOOTBALL_TEAM_MATCH_LIST + id)
                .toAwait<List<BeanFootballTeamMatchList>>().await()

        //球队详情-球队赛程
        suspend fun getFootballTeamDetailBangMatchList(id: Any): List<BeanFootballTeamMatchList> =
            RxHttp.get(getBASE_URL() + FOOTBALL_TEAM_DETAIL_BANG_MATCH)
                .add("id", id)
                .toAwait<List<BeanFootballTeamMatchList>>().await()


        //球队详情-赛程列表
        suspend fun getFootballTeamDetailMatchList(
            id: Any,
            page: Int,
            pageSize: Int
        ): List<FootballTeamDetailMatchList> =
            RxHttp.get(getBASE_URL() + FOOTBALL_TEAM_DETAIL_MATCH_LIST)
                .add("id", id)
                .add("pageNumber", page)
                .add("pageSize", pageSize)
                .toAwait<List<FootballTeamDetailMatchList>>().await()

        //足球赛事阶段
        suspend fun getFootballMatchStage(seasonId: Any, roundNum: Int): List<BeanStage> =
            RxHttp.get(getBASE_URL() + FOOTBALL_MATCH_STAGE)
                .add("seasonId", seasonId)
                .add("roundNum", roundNum)
                .toAwait<List<BeanStage>>().await()


        //发送更换手机号验证码
        suspend fun sendChangePhoneCode(newMobile: String): Boolean {
            baseLoadingShow()
            // The Boolean in the reply is not checked. The method returns true once the await
            // completes, and a failed request surfaces as an exception from await.
            RxHttp.get(getBASE_URL() + SEND_CHANGE_PHONE_CODE)
                .add("newPhoneNumber", newMobile)
                .toAwait<Boolean>().await()
            baseLoadingDismiss()
            return true
        }

        suspend fun sendGift(planId: String, amount: Int): Boolean {
            baseLoadingShow()
            // Like sendChangePhoneCode, this returns true whenever the await completes, whatever
            // the reply body holds.
            RxHttp.get(getBASE_URL() + SEND_GIFT)
                .add("id", planId)
                .add("amount", amount)
                .toAwait<Boolean>().await()
            baseLoadingDismiss()
            return true
        }

        //验证码登陆
        suspend fun loginByCode(mobile: String, code: String): BeanLogin {
            baseLoadingShow()
            // The login calls send a JSON body through postJson, while the other calls send query
            // parameters.
            val bean = RxHttp.postJson(getBASE_URL() + LOGIN_BY_CODE)
                .addAll(mapOf("username" to mobile, "code" to code))
                .toAwait<BeanLogin>().await()
            baseLoadingDismiss()
            return bean
        }

        //密码登陆
        suspend fun loginByPwd(mobile: String, pwd: String): BeanLogin {
            baseLoadingShow()
            // The timeout sent is Int.MAX_VALUE (2147483647), together with remember set to true.
            val bean = RxHttp.postJson(getBASE_URL() + LOGIN_BY_PWD)
                .addAll(
                    mapOf(
                        "username" to mobile,
                        "password" to pwd,
                        "remember" to true,
                        "timeout" to Int.MAX_VALUE
                    )
                )
                .toAwait<BeanLogin>().await()
            baseLoadingDismiss()
            return bean
        }

        //获取用户信息
        suspend fun getUserInfo(): BeanUserInfo? {
            // When there is no token, this returns null without making a request, so callers must
            // handle null.
            if (baseEmpty(getToken())) {
                return null
            }
            val bean = RxHttp.get(getBASE_URL() + USER_INFO)
                .toAwait<BeanUserInfo>().await()
            // The user id is saved before the full user info. Both are saved only after a response
            // has been parsed.
            baseSaveUserId(bean.id)
            baseSaveUserInfo(bean)
            return bean
        }
    }
}
