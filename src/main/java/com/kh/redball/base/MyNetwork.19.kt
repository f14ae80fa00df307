package com.kh.redball.base

import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.BeanIndexNumber
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanLiveAddr
import com.kh.redball.data.BeanLiveGift
import com.cyvaro.baselibrary.base.baseEmpty
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class MyNetwork {
    companion object {
        /*
        * 获取指数
        * */
        private val INDEX_NUMBER_EU: String
        private val INDEX_NUMBER_ASIA: String
        private val INDEX_NUMBER_BS: String
        suspend fun getIndexNumber(matchId: Any, type: Int): List<BeanIndexNumber> {
            // Any type outside 0..2 falls back to EU.
            val s = when (type) {
                0 -> INDEX_NUMBER_EU
                1 -> INDEX_NUMBER_ASIA
                2 -> INDEX_NUMBER_BS
                else -> INDEX_NUMBER_EU
            }

            return RxHttp.get(BASE_URL + s + matchId)
                .toAwaitResponse<List<BeanIndexNumber>>().await()
        }

        /*
        * 篮球指数
        * */
        suspend fun getIndexNumberBasketball(matchId: Any, type: Int): List<BeanIndexNumber> {
            // For basketball, 0 and any unknown type map to asia and 1 to eu, unlike football,
            // where 0 maps to eu.
            val s = when (type) {
                0 -> "basketballMatch/asia/"
                1 -> "basketballMatch/eu/"
                2 -> "basketballMatch/bs/"
                else -> "basketballMatch/asia/"
            }

            // matchId is appended right after the trailing slash, so it forms the last path
            // segment.
            return RxHttp.get(BASE_URL + s + matchId)
                .toAwaitResponse<List<BeanIndexNumber>>().await()
        }
        /*
        * 获取指数详情
        * */
        private const val INDEX_NUMBER_DETAIL_BS = "/bsDetail/"
        private const val INDEX_NUMBER_DETAIL_ASIA = "/asiaDetail/"
        private const val INDEX_NUMBER_DETAIL_EU = "/euDetail/"
        suspend fun getIndexNumberDetail(
            matchId: Any,
            companyId: Any,
            type: Int,
            ballType: Int
        ): List<BeanIndexNumber> {
            // ballType 0 is football and any other value is basketball. For example, ballType 0
            // with type 1 and matchId 7 requests BASE_URL + "footballMatch/bsDetail/7", with
            // companyId added as a parameter.
            val s = if (ballType == 0) "footballMatch" else "basketballMatch"
            val body =
                BASE_URL + s + INDEX_NUMBER_DETAIL_EU
            val bs =
                BASE_URL + s + INDEX_NUMBER_DETAIL_BS
            val asia =
                BASE_URL + s + INDEX_NUMBER_DETAIL_ASIA
            return RxHttp.get(
                when (type) {
                    1 -> bs
                    2 -> asia
                    else -> body
                } + matchId
            )
                .add("companyId", companyId)
                .toAwaitResponse<List<BeanIndexNumber>>().await()
        }

        /*
        * 获取收藏的比赛列表
        * */
        private val FOOTBALL_COLLECTION_MATCH: String
        private val BASKETBALL_COLLECTION_MATCH: String
        suspend fun getCollectionMatch(
            pageNumber: Int, pageSize: Int, matchType: Int ): List<BeanHotMatch> {
            // matchType 0 is football and any other value is basketball. Only the records of the
            // returned page are passed on.
            return RxHttp.postJson(
                BASE_URL + (if (matchType == 0) FOOTBALL_COLLECTION_MATCH else BASKETBALL_COLLECTION_MATCH)
            )
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanHotMatch>>()
                .await()
                .records
        }

        /*
        * 直播间特效
        * */

        private val LIVE_GIFT_LIST: String

        suspend fun getLiveGift(): List<BeanLiveGift> {
            return RxHttp.get(BASE_URL + LIVE_GIFT_LIST).toAwaitResponse<List<BeanLiveGift>>().await()
        }

        /*
        获取直播间最新点赞数
        * */
        private val LIVE_GET_ZAN_NUM: String

        suspend fun getLiveZan(liveId: Any): Int {
            return RxHttp.get(BASE_URL + LIVE_GET_ZAN_NUM + liveId).toAwaitResponse<Int>().await()
        }

        /*
        * 给obs直播间点赞
        * */
        private val LIVE_ZAN: String

        suspend fun liveZan(liveId: Any): Int {
            return RxHttp.get(BASE_URL + LIVE_ZAN + liveId).toAwaitResponse<Int>().await()
        }

        /*
        * 给obs直播间赠送赛事礼物
        * */
        private val SEND_GIFT_MATCH: String

        /*
        * 获取obs直播间地址
        * */
        private val LIVE_ADDRESS: String

        suspend fun liveAddress(liveId: Any): BeanLiveAddr {
            return RxHttp.get(BASE_URL + LIVE_ADDRESS + liveId).toAwaitResponse<BeanLiveAddr>().await()
        }

        /*
        * 给obs直播间赠送礼物
        * */
        private val LIVE_SEND_GIFT: String

        suspend fun sendLiveGift(
            liveId: Any?,
            giftId: Any,
            num: Int,
            matchId: Int,
            type: Int
        ): Boolean {
            // A null, 0 or blank liveId means there is no obs room, so the gift goes to the match
            // as a form POST with matchId and type. Otherwise it is a GET to the room keyed by
            // obsId, and matchId and type are not sent.
            return if (liveId == null || liveId == 0||baseEmpty(liveId.toString())) RxHttp.postForm(
                BASE_URL + SEND_GIFT_MATCH
            )
                .add("giftId", giftId)
                .add("matchId", matchId)
                .add("type", type)
                .add("count", num)
                .toAwaitResponse<Boolean>().await()
            else RxHttp.get(BASE_URL + LIVE_SEND_GIFT)
                .add("obsId", liveId)
                .add("giftId", giftId)
                .add("count", num)
                .toAwaitResponse<Boolean>().await()
        }
    }
}
