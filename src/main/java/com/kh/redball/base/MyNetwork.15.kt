package com.kh.redball.base

import com.kh.redball.common.AdConfigCache
import com.kh.redball.data.BeanBalanceDetail
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.BeanLevelInfoData
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanLive
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import java.net.URLEncoder

// Excerpt of the class MyNetwork: this part holds the companion's suspending network calls.
// Members used here but declared in other parts:
//   val BASE_URL: String
class MyNetwork {

    /**
     * Each path is lateinit, so calling any request before its path is assigned throws
     * UninitializedPropertyAccessException. Every request URL is BASE_URL followed by one of these
     * paths.
     */
    companion object {
        private lateinit var LIVEING: String //正在进行的直播
        private lateinit var EXPERTS: String //专家
        private lateinit var HOT_MATCH: String //热门赛事
        private lateinit var HOT_MATCHLIST: String //热门赛事
        private lateinit var HAS_SET_PASSWORD: String //判断是否设置了密码
        private lateinit var FORGET_PWD: String //修改密碼
        private lateinit var UPDATE_PWD: String //更新密碼
        private lateinit var BALANCE_DETAIL: String //余额明细
        private lateinit var GET_LEVEL_INFO: String //等级信息
        private lateinit var FOOTBALL_MATCHS_DETAIL: String //足球详情
        private lateinit var BASKETBALL_MATCHS_DETAIL: String //篮球详情
        private lateinit var FOOTBALL_MATCH_EXPERTS: String //足球赛事中的专家
        private lateinit var FOOTBALL_MATCH_EXPERTS_BASKETBALL: String //篮球赛事中的专家

        suspend fun getLiveing(
            pageNumber: Int, pageSize: Int, keyword: String?
        ): List<BeanLive> {

            // Only the records of the paged response are returned, so paging totals are dropped
            // here.
            return RxHttp.get(BASE_URL + LIVEING)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("keyword", keyword)
                .add("isAd", AdConfigCache.getAdContent()?.live)
                .toAwaitResponse<BeanList<BeanLive>>()
                .await().records
        }

        suspend fun getExperts(
            pageNumber: Int, pageSize: Int
        ): List<BeanExpert> {

            return RxHttp.get(BASE_URL + EXPERTS)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanExpert>>()
                .await().records
        }

        suspend fun getBalanceDetail(
            pageNumber: Int, pageSize: Int
        ): List<BeanBalanceDetail> {

            return RxHttp.get(BASE_URL + BALANCE_DETAIL)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanBalanceDetail>>()
                .await().records
        }

        //获取热门赛事
        suspend fun getHotMatch(
        ): List<BeanHotMatch> {

            // This endpoint returns a bare list rather than a paged BeanList. The fixed page 1 of
            // size 1000 asks for everything in one call.
            return RxHttp.get(BASE_URL + HOT_MATCH)
                .add("pageNumber", 1)
                .add("pageSize", 1000)
                .toAwaitResponse<List<BeanHotMatch>>()
                .await()
        }

        //获取足球赛事详情
        suspend fun getFootballMatchDetail(
            id: Any?
        ): BeanHotMatch? {

            // The id is appended directly to the path. A null id becomes the text "null".
            return RxHttp.get(BASE_URL + FOOTBALL_MATCHS_DETAIL + id)
                .toAwaitResponse<BeanHotMatch>()
                .await()
        }

        //获取篮球赛事详情
        suspend fun getBasketballMatchDetail(
            id: Any?
        ): BeanHotMatch? {

            return RxHttp.get(BASE_URL + BASKETBALL_MATCHS_DETAIL + id)
                .toAwaitResponse<BeanHotMatch>()
                .await()
        }

        //获取赛事列表
        suspend fun getHotMatchList(
            pageNumber: Int, pageSize: Int, type: Any?
        ): List<BeanHotMatch> {

            return RxHttp.get(BASE_URL + HOT_MATCHLIST)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("type", type)
                .toAwaitResponse<BeanList<BeanHotMatch>>()
                .await().records
        }

        //获取赛事中的专家，ballType 为 0 时是足球，否则是篮球
        suspend fun getMatchExperts(
            id: Any?, pageNumber: Int, pageSize: Int, ballType: Int
        ): List<BeanExpert> {
            // Only 0 selects football. Any other value, including negative ones, selects
            // basketball.
            val url: String = if (ballType == 0) {
                FOOTBALL_MATCH_EXPERTS
            } else {
                FOOTBALL_MATCH_EXPERTS_BASKETBALL
            }

            // The id is appended straight to the path with no separator or encoding, so a null id
            // becomes "null" in the URL.
            return RxHttp.get(BASE_URL + url + id)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanExpert>>()
                .await().records
        }

        suspend fun hasSetPassword(): Boolean {

            return RxHttp.get(BASE_URL + HAS_SET_PASSWORD)
                .toAwaitResponse<Boolean>()
                .await()
        }

        suspend fun forgetPwd(
            mobile: String?, code: String?, pwd: String?
        ): Boolean {

            baseLoadingShow()
            // The loading indicator shown above is dismissed on both the success and the failure
            // path. Failures, including coroutine cancellation, are rethrown so the caller still
            // sees them.
            try {
                // query values are encoded so characters like '&' or '+' reach the server intact
                val result = RxHttp.postJson(
                    "$BASE_URL$FORGET_PWD?phoneNumber=${URLEncoder.encode(mobile.toString(), "UTF-8")}" +
                        "&code=${URLEncoder.encode(code.toString(), "UTF-8")}" +
                        "&newPassword=${URLEncoder.encode(pwd.toString(), "UTF-8")}"
                )
                    .toAwaitResponse<Boolean>()
                    .await()
                baseLoadingDismiss()
                return result
            } catch (e: Exception) {
                // The spinner must be closed here as well, or a failed request would leave it on
                // screen.
                baseLoadingDismiss()
                throw e
            }
        }

        suspend fun setPwd(
            pwd: String?, code: String?
        ): Boolean {
            return RxHttp.get(BASE_URL + UPDATE_PWD)
                .add("newPassword", pwd)
                .add("code", code)
                .toAwaitResponse<Boolean>()
                .await()
        }

        suspend fun getLevelInfo(
        ): BeanLevelInfoData {

            return RxHttp.get(BASE_URL + GET_LEVEL_INFO)
                .toAwaitResponse<BeanLevelInfoData>()
                .await()
        }

    }
}
