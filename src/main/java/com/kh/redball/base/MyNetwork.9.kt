package com.kh.redball.base

import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanInvite
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanNotify
import com.kh.redball.data.BeanOrderStatus
import com.kh.redball.data.BeanReward
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

// Companion object with the request paths and the suspending calls that fetch
// order status, logout state, experts, rewards, notifications and invites over RxHttp.
class MyNetwork {
    companion object {
        // Sends the request and parses the wrapped response body as T.
        private suspend inline fun <reified T> CallFactory.await(): T {
            // typeOf on the reified T keeps nested type arguments such as BeanList<BeanExpert>, so
            // the parser gets the full generic type and not just the raw class.
            val parser: Parser<T> = BaseRxHttp.wrapResponseParser(typeOf<T>().javaType)
            return toAwait(parser).await()
        }

        /**
         * Each lateinit path must be set before its call. Reading an unset lateinit throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var QUERYORDERSTATUS: String
        suspend fun queryOrderStatus(orderNo: String) =
            RxHttp.get("${getBASE_URL()}$QUERYORDERSTATUS")
                .add("mchOrderNo",orderNo).await<BeanOrderStatus>()
        private lateinit var LOGOUT: String
        suspend fun logout(): Boolean {
            // An empty token returns false at once, with no request and no loading indicator.
            if(getToken().isEmpty()) return false
            baseLoadingShow()
            // The indicator shown above is dismissed only after this await returns normally.
            val result = RxHttp.get("${getBASE_URL()}$LOGOUT").await<Boolean>()
            baseLoadingDismiss()
            return result
        }
        private lateinit var EXPERT_LIST:String
        suspend fun getExpertList(page:Int,pageSize:Int,keywords:String) : List<BeanExpert> {
            // Paged calls return just the records of the page and drop the rest of BeanList.
            return RxHttp.get("${getBASE_URL()}$EXPERT_LIST").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "keywords" to keywords
                )
            ).await<BeanList<BeanExpert>>().records
        }

        private lateinit var INVITE_LIST_LIST: String
        suspend fun getInviteList(page:Int,pageSize:Int) : List<BeanInvite> {
            return RxHttp.get("${getBASE_URL()}$INVITE_LIST_LIST").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize
                )
            ).await<BeanList<BeanInvite>>().records
        }

        private lateinit var SYSTEM_NOTIFY:String
        suspend fun getSystemNotify(page:Int,pageSize:Int,type:String) : List<BeanNotify> {
            return RxHttp.get("${getBASE_URL()}$SYSTEM_NOTIFY").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "type" to type
                )
            ).await<BeanList<BeanNotify>>().records
        }

        private lateinit var PLAN_NOTIFY:String
        suspend fun getPlanNotify(page:Int,pageSize:Int,type:String) : List<BeanNotify> {
            return RxHttp.get("${getBASE_URL()}$PLAN_NOTIFY").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "type" to type
                )
            ).await<BeanList<BeanNotify>>().records
        }

        private lateinit var REWARDLIST:String
        /**
         * T for await is inferred from the declared return type List<BeanReward>.
         */
        suspend fun getRewardList() : List<BeanReward>
            = RxHttp.get("${getBASE_URL()}$REWARDLIST").await()

        private lateinit var FOOTBALL_MATCH_DETAIL_EXPERT:String
        private lateinit var FOOTBALL_MATCH_DETAIL_EXPERT_BASKETBALL:String
        suspend fun getMatchExpertList(page:Int,pageSize:Int,seasonId: Int,type: Int) : List<BeanExpert> {
            var url = "${getBASE_URL()}$FOOTBALL_MATCH_DETAIL_EXPERT"
            // Only type 0 keeps the football path. Any other value, negative ones included, uses
            // the basketball path.
            if(type != 0) url = "${getBASE_URL()}$FOOTBALL_MATCH_DETAIL_EXPERT_BASKETBALL"
            return RxHttp.get(url).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "seasonId" to seasonId
                )
            ).await<BeanList<BeanExpert>>().records
        }
    }
}
