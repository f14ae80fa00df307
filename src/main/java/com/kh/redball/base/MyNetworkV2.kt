package com.kh.redball.base

import android.util.Log
import com.cyvaro.douniu.base.BasePageResponse
import com.kh.redball.data.BeanExpertLiveRecommendItemV2
import com.kh.redball.data.BeanExpertSolutionHistoryV2
import com.kh.redball.data.BeanExpertSolutionV2
import com.kh.redball.data.BeanMemberBalanceV2
import com.kh.redball.data.BeanMemberCheckinInfoV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.BeanMemberPackagePayAppData
import com.kh.redball.data.BeanMemberPackagePayAppResponse
import com.kh.redball.data.ExpertSolutionContentV2
import com.kh.redball.data.FanGroupQuitResponse
import com.kh.redball.data.MatchClashHistoryVo
import java.text.ParseException
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * 基于 RxHttp 的网络接口
 */
class MyNetworkV2 {
    /**
     * All requests live in the companion, so they are called as MyNetworkV2.getMemberBalance()
     * without creating an instance.
     */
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

        /**
         * 获取比赛近期交锋记录，失败时返回 null
         */
        suspend fun getMatchRecentClashHistory(
            matchId: Long,
            teamId: Long,
            isSameHomeAway: Boolean?,
            isSameCompetition: Boolean?,
            matches: Int,
            isBeforeMatch: Boolean?
        ): MatchClashHistoryVo?{
            // Any failure, including a parse error, is logged and turned into null. The member
            // calls below rethrow instead, so callers must handle the two styles differently.
            return try {
                val baseUrl =
                    BASE_URL + "football/match/data/clash/recent/history"

                val params = mutableListOf<String>()
                params.add("matchId=$matchId")
                params.add("teamId=$teamId")
                // A null flag leaves its key out of the query entirely. Only true or false are
                // ever sent, e.g. isSameHomeAway=false.
                isSameHomeAway?.let { params.add("isSameHomeAway=$it") }
                isSameCompetition?.let { params.add("isSameCompetition=$it") }
                // The match count is always sent, even when it is zero or negative.
                params.add("matches=$matches")
                isBeforeMatch?.let { params.add("isBeforeMatch=$it") }

                val url = if (params.isNotEmpty()) {
                    "$baseUrl?${params.joinToString("&")}"
                } else {
                    baseUrl
                }

                RxHttp.get(url)
                    .toAwait<MatchClashHistoryVo>(BaseRxHttp.wrapResponseParser(MatchClashHistoryVo::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MATCH_RECENT_CLASH_V2]", "获取近期战绩失败: ${e.message}", e)
                e.printStackTrace()
                null
            }
        }

        /**
         * 获取会员余额
         */
        suspend fun getMemberBalance(): BeanMemberBalanceV2{
            try {
                return RxHttp.get(BASE_URL + "member/member/balance")
                    .toAwait<BeanMemberBalanceV2>(BaseRxHttp.wrapResponseParser(BeanMemberBalanceV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_BALANCE_V2]", "获取会员余额失败: ${e.message}", e)
                // The exception is logged here and then rethrown, so the caller still decides how
                // to recover.
                throw e
            }
        }

        /**
         * 获取会员签到信息
         */
        suspend fun getMemberCheckinInfo(): BeanMemberCheckinInfoV2{
            try {
                return RxHttp.get(BASE_URL + "member/member/continuous-days")
                    .toAwait<BeanMemberCheckinInfoV2>(BaseRxHttp.wrapResponseParser(BeanMemberCheckinInfoV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_CHECKIN_INFO_V2]", "获取会员签到信息失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * 获取用户信息
         */
        suspend fun getMemberDetail(memberId: String): BeanMemberDetailV2{
            try {
                // memberId is placed into the path as given. It must not contain '/', '?' or '#',
                // or the request will reach another path.
                return RxHttp.get(BASE_URL + "member/member/$memberId")
                    .toAwait<BeanMemberDetailV2>(BaseRxHttp.wrapResponseParser(BeanMemberDetailV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_DETAIL_V2]", "获取用户详情失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * 获取会员详细信息（包含等级信息）
         */
        suspend fun getMemberDetailWithLevel(): BeanMemberDetailV2{
            try {
                return RxHttp.get(BASE_URL + "member/member/details")
                    .toAwait<BeanMemberDetailV2>(BaseRxHttp.wrapResponseParser(BeanMemberDetailV2::class.java))
                    .await()
            } catch (e: Exception) {
                Log.e("[MEMBER_DETAIL_WITH_LEVEL_V2]", "获取会员详细信息失败: ${e.message}", e)
                throw e
            }
        }

        /**
         * 会员套餐支付（APP 支付），返回 BeanMemberPackagePayAppData
         */
        suspend fun memberPackageAgencyPayApp(packageId: String): BeanMemberPackagePayAppData {
            val url = BASE_URL + "member/package-agency/pay-app"
            try {
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口调用开始 ==========")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "当前线程: ${Thread.currentThread().name}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "请求URL: $url")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "请求参数 - packageId: $packageId")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "packageId 类型: ${packageId::class.java.simpleName}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "packageId 是否为空: ${packageId.isEmpty()}")
                // This URL is assembled by hand for logging only and does no encoding. The real
                // query parameter is added by RxHttp below.
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "完整请求URL: $url?packageId=$packageId")

                Log.d("[MEMBER_PACKAGE_PAY_APP]", ">>> 开始构建请求并发送")
                val response = RxHttp
                    .get(url)
                    .add("packageId", packageId)
                    .toAwaitResponse<BeanMemberPackagePayAppResponse>()
                    .await()

                Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口响应 ==========")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应对象: $response")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - code: ${response.code}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - msg: ${response.msg}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - data: ${response.data}")
                Log.d("[MEMBER_PACKAGE_PAY_APP]", "响应 - data 是否为 null: ${response.data == null}")

                val payData = response.data
                // A call succeeds only when the code is 200 and data is non-null. A 200 with null
                // data, or any other code even with data present, is treated as a failure.
                if (response.code == 200 && payData != null) {
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", ">>> 解析支付数据")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.appid: ${payData.appid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.prepayid: ${payData.prepayid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.partnerid: ${payData.partnerid}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.packageValue: ${payData.packageValue}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.noncestr: ${payData.noncestr}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.timeStamp: ${payData.timeStamp}")
                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "data.sign: ${payData.sign}")

                    // Empty fields are only logged. The data is still returned, so callers must
                    // check these fields themselves before using them.
                    if (payData.appid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: appid 为空")
                    }
                    if (payData.prepayid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: prepayid 为空")
                    }
                    if (payData.partnerid.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: partnerid 为空")
                    }
                    if (payData.sign.isNullOrEmpty()) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "警告: sign 为空")
                    }

                    Log.d("[MEMBER_PACKAGE_PAY_APP]", "========== 支付数据解析完成 ==========")
                    return payData
                } else {
                    // Falls back to a fixed message when the server sends no msg.
                    val msg = response.msg ?: "获取支付信息失败"
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "========== 支付接口调用失败 ==========")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "错误码: ${response.code}")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "错误消息: $msg")
                    Log.e("[MEMBER_PACKAGE_PAY_APP]", "data 是否为 null: ${response.data == null}")
                    // This exception is caught by the handler below, logged a second time, and
                    // rethrown unchanged.
                    throw Exception(msg)
                }
            } catch (e: Exception) {
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "========== 会员套餐支付接口异常 ==========")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常类型: ${e::class.java.name}")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常消息: ${e.message}")
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "异常堆栈:")
                e.printStackTrace()
                Log.e("[MEMBER_PACKAGE_PAY_APP]", "完整堆栈: ${e.stackTraceToString()}")

                // 解析失败时再请求一次，以原始字符串记录响应内容
                if (e is ParseException) {
                    // This repeats the same GET and asks for the body as a plain string, so the
                    // server receives the request twice. The raw text is only logged, and any
                    // failure here is swallowed so that the original exception still propagates.
                    try {
                        val rawResponse = RxHttp
                            .get(url)
                            .add("packageId", packageId)
                            .toAwaitResponse<String>()
                            .await()
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "解析异常，原始响应: $rawResponse")
                    } catch (ex: Exception) {
                        Log.e("[MEMBER_PACKAGE_PAY_APP]", "获取原始响应失败: ${ex.message}")
                    }
                }

                // Rethrows the first failure, never the one from the raw-response request.
                throw e
            }
        }

        /**
         * 退出粉丝团，返回 FanGroupQuitResponse
         */
        suspend fun quitFanGroup(expertId: String): FanGroupQuitResponse {
            try {
                val url = BASE_URL + "member/club-member/exit"
                // expertId is sent as a form body on a DELETE request, not as a query parameter.
                val result = RxHttp.deleteForm(url)
                    .add("expertId", expertId)
                    .toAwaitResponse<Boolean>()
                    .await()

                // A false or null result becomes a failed response rather than an exception.
                // Network and parse errors still throw.
                val success = result == true
                return FanGroupQuitResponse(
                    success,
                    if (success) "退出粉丝团成功！" else "退出粉丝团失败"
                )
            } catch (e: Exception) {
                Log.e("[FAN_GROUP_QUIT]", "退出粉丝团失败: ${e.message}", e)
                throw e
            }
        }
    }
}
