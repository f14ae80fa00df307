package com.kh.redball.base

import com.kh.redball.data.BeanBasketballStandingList
import com.kh.redball.data.BeanCoupon
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanExpertNews
import com.kh.redball.data.BeanInvite
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanStandingOut
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.showToastShort
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// This file shows part 10 of the MyNetwork class. It holds the companion's network calls for
// coupons, invitations, expert news and follows, and for football and basketball standings.
// Used here, declared in other parts:
//   val BASE_URL: String
//   private val FOLLOW_EXPERTA: String
//   private val UNFOLLOW_EXPERTA: String
//   private val FOLLOW_LIST: String
//   private val EXPERT_NEWS: String
//   private val INVITE_COUPON: String
//   private val INVITE_LIST: String
//   private val FOOTBALL_STANDING: String
//   private val BASKETBALL_STANDING: String
class MyNetwork {

    /**
     * The opt-in covers javaType, which is experimental in the standard library. typeOf keeps
     * generic arguments such as List<BeanInvite> that a plain class reference would erase.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        suspend fun getInviteCoupon(): BeanCoupon {
            return RxHttp.get(BASE_URL + INVITE_COUPON)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanCoupon>(typeOf<BeanCoupon>().javaType))
                .await()
        }

        suspend fun getInviteHeads(): List<BeanInvite> {
            return RxHttp.get(BASE_URL + INVITE_LIST)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanInvite>>(typeOf<List<BeanInvite>>().javaType))
                .await()
        }

        /**
         * The response is a paged BeanList, and only its records are returned, so any paging
         * totals it carries are dropped. page and pageSize are sent unchanged as pageNumber and
         * pageSize.
         */
        suspend fun getExpertNews(page: Int, pageSize: Int, expertId: String): List<BeanExpertNews> {
            return RxHttp.get(BASE_URL + EXPERT_NEWS)
                .addAll(mapOf("pageNumber" to page, "pageSize" to pageSize, "expertId" to expertId))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanExpertNews>>(typeOf<BeanList<BeanExpertNews>>().javaType))
                .await()
                .records
        }

        suspend fun getFollowList(page: Int, pageSize: Int): List<BeanExpert> {
            return RxHttp.get(BASE_URL + FOLLOW_LIST)
                .addAll(mapOf("pageNumber" to page, "pageSize" to pageSize))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanExpert>>(typeOf<BeanList<BeanExpert>>().javaType))
                .await()
                .records
        }

        suspend fun getFootballStanding(seasonId: Any?, stageId: Any?): List<BeanStandingOut> {
            return RxHttp.get(BASE_URL + FOOTBALL_STANDING)
                .addAll(mapOf("seasonId" to seasonId, "stageId" to stageId))
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanStandingOut>>(typeOf<List<BeanStandingOut>>().javaType))
                .await()
        }

        suspend fun getBasketballStanding(seasonId: Any?, type: Any?, scope: Any?): BeanBasketballStandingList {
            return RxHttp.get(BASE_URL + BASKETBALL_STANDING)
                .addAll(mapOf("seasonId" to seasonId, "type" to type, "scope" to scope))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanBasketballStandingList>(typeOf<BeanBasketballStandingList>().javaType))
                .await()
        }

        /**
         * Returns true or throws; it never returns false. The server's Boolean? body is parsed and
         * discarded, so success means only that the request did not fail.
         */
        suspend fun followExpert(id: String): Boolean {
            baseLoadingShow()
            RxHttp.get(BASE_URL + FOLLOW_EXPERTA)
                .add("expertId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean?>(typeOf<Boolean?>().javaType))
                .await()
            // Runs only after await returns. If the request throws, the exception propagates
            // before the loading dismissal and toast run.
            baseLoadingDismiss()
            showToastShort("关注成功")
            return true
        }

        /**
         * Same contract as followExpert: true or a thrown exception, with the response body
         * ignored.
         */
        suspend fun cancelFollowExpert(id: String): Boolean {
            baseLoadingShow()
            RxHttp.get(BASE_URL + UNFOLLOW_EXPERTA)
                .add("expertId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean?>(typeOf<Boolean?>().javaType))
                .await()
            baseLoadingDismiss()
            showToastShort("取消关注成功")
            return true
        }

    }
}
