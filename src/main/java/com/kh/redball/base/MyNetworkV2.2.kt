package com.kh.redball.base

import android.util.Log

import com.kh.redball.data.BeanMemberBalanceV2
import com.kh.redball.data.BeanMemberCheckinInfoV2
import com.kh.redball.data.BeanMemberDetailV2
import com.kh.redball.data.MatchClashHistoryVo

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class MyNetworkV2 {

    /**
     * All requests live in the companion, so they are called as MyNetworkV2.getMemberBalance()
     * without creating an instance.
     */
    companion object{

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
    }
}
