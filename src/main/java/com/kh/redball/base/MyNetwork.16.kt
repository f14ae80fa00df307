package com.kh.redball.base

import com.kh.redball.data.BeanAD
import com.kh.redball.data.BeanBuyHistory
import com.kh.redball.data.BeanCoupon
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanMatchDataBasketball
import com.kh.redball.data.BeanPlayerRanking
import com.kh.redball.data.BeanRechargeHistory
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MyNetwork {
    companion object {
        val BASE_URL = "https://api.sports-service.example/yc"
        
        private val EXPERT_DETAIL = "/plan/expert/"
        private val UPDATE_PWD="/center/updatepwd"
        private val UPDATE_PASSWORD="/user/updatePwd"
        private val FEEDBACK = "/feedback/save"
        private val COUPON_LIST = "/center/coupon_verify"
        private val RECHARGE_HISTORY="/center/journal/"
        private val PLAN_BUY_HISTORY="/center/pay_scheme/"
        
        //广告API
        private val AD_LIST="/ad/list/code"

        // 足球赛事API
        private val FOOTBALL_MATCH_PLAYER_RANKING="/match/rank/player"

        // 篮球赛事API
        private val BASKETBALL_MATCH_PLAYER_RANKING="/match/scoreRank/basketball"
        private val BASKETBALL_MATCH_DETAIL_PLAYER_RANKING="/match_detail/scoreRank/basketball"

        private val FOOTBALL_MATCH_TEAM_PLAYER_RANKING="/match_detail/rank/player"

        private val MATCH_BASKETBALL_NORMAL="/bas/match/searchByCompetitionId"
        
        /**
         * 专家详细信息API
         */
        suspend fun expertDetail(id: String): BeanExpert {
            return RxHttp.get("${BASE_URL}${EXPERT_DETAIL}${id}")
                .toAwait<BeanExpert>()
                .await()
        }
        
        /**
         * 修改密码
         */
        suspend fun updatePwd(code:String , pwdNew:String ): Boolean {
            return RxHttp.get("${BASE_URL}${UPDATE_PWD}")
                .add("code",code)
                .add("newPassword",pwdNew)
                .toAwait<Boolean>()
                .await()
        }

        /**
         * 使用验证码修改密码
         */
        suspend fun updatePassword(newPassword: String, code: String): Boolean {
            android.util.Log.d("MyNetwork", "=== 修改密码接口 ===")
            android.util.Log.d("MyNetwork", "URL: ${BASE_URL}${UPDATE_PASSWORD}")
            android.util.Log.d("MyNetwork", "新密码: [已隐藏]")
            android.util.Log.d("MyNetwork", "验证码: [已隐藏]")
            
            baseLoadingShow()
            try {
                val result = RxHttp.get("${BASE_URL}${UPDATE_PASSWORD}")
                    .add("newPassword",newPassword)
                    .add("code",code)
                    .toAwait<Boolean>()
                    .await()
                android.util.Log.d("MyNetwork", "修改密码成功: $result")
                return true
            } catch (e: Exception) {
                android.util.Log.e("MyNetwork", "修改密码失败", e)
                e.printStackTrace()
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }
        
        /**
         * 意见反馈
         */
        suspend fun feedback(email:String,mobile:String,context:String,picture:String):Boolean{
            return RxHttp.postJson("${BASE_URL}${FEEDBACK}")
                .add("context",context)
                .add("mobile",mobile)
                .add("email",email)
                .add("picture",picture)
                .toAwait<Boolean>().await()
        }
        
        /**
         * 获取优惠券列表
         */
        suspend fun getCouponList(isUsed: Boolean, solutionId:String=""): List<BeanCoupon> {

            return RxHttp.get("${BASE_URL}${COUPON_LIST}")
                .add("isUsed",isUsed)
                .add("solutionId",solutionId)
                .toAwait<BeanList<BeanCoupon>>()
                .await().records
        }
        
        
        /**
         * 充值记录
         */
         suspend fun getRechargeList(
            pageNumber: Int,
            pageSize: Int
        ): List<BeanRechargeHistory> {
            return RxHttp.get("${BASE_URL}${RECHARGE_HISTORY}")
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwait<BeanList<BeanRechargeHistory>>()
                .await().records
        }

        /**
         * 购买记录
         */
         suspend fun getBuyHistory(
            page: Int,
            pageSize: Int,
            type:String
        ): List<BeanBuyHistory> {
            return RxHttp.get("${BASE_URL}${PLAN_BUY_HISTORY}")
                .add("pageNumber", page)
                .add("pageSize", pageSize)
                .add("type", type)
                .toAwait<BeanList<BeanBuyHistory>>()
                .await().records
        }
        /**
         * 获取广告列表
         * position: 广告代码或位置代码
         */
         suspend fun  getAdList(position: String): List<BeanAD>{
            return RxHttp.get("${BASE_URL}${AD_LIST}")
                .add("positions", position)
                .toAwait<List<BeanAD>>().await()
        }

        /**
         * 获取球员排名API
         * @param position 球员位置排名
         * @param seasonId 赛季
         * @return 球员排名列表
         */
        suspend fun getFootballMatchPlayerRanking(
            position: String,
            seasonId: Any?
        ): List<BeanPlayerRanking> {
            return RxHttp.get("${BASE_URL}${FOOTBALL_MATCH_PLAYER_RANKING}/$position")
                .add("seasonId", seasonId)
                .toAwait<List<BeanPlayerRanking>>().await() // 用 .await() 返回 List<BeanPlayerRanking>
        }

        /**
         * 获取篮球球员排名API
         * @param position 球员位置排名
         * @param seasonId 赛季
         * @param scope 范围
         * @return 球员排名列表
         */
         suspend fun getBasketballMatchPlayerRanking(
            position: String,
            seasonId: Any?,
            scope: Int
        ): List<BeanPlayerRanking> {
            return RxHttp.get("${BASE_URL}${BASKETBALL_MATCH_PLAYER_RANKING}")
                .add("seasonId", seasonId)
                .add("scope", scope)
                .add("code", position)
                .toAwait<List<BeanPlayerRanking>>()
                .await()
        }

        /**
         * 获取篮球球员排名API
         * @param position 球员位置排名
         * @param seasonId 赛季
         * @param teamId 球队ID
         * @param scope 范围
         * @return 球员排名列表
         */
        suspend fun getBasketballMatchPlayerRanking(
            position: String,
            seasonId: Any?,
            teamId:Any?,
            scope: Int
        ): List<BeanPlayerRanking> {
            return RxHttp.get("${BASE_URL}${BASKETBALL_MATCH_DETAIL_PLAYER_RANKING}")
                .add("teamId",teamId)
                .add("seasonId", seasonId)
                .add("scope", scope)
                .add("code", position)
                .toAwait<List<BeanPlayerRanking>>()
                .await()
        }

        /**
         * 获取篮球赛事列表API
         * @param competitionId 赛事类型ID
         * @param seasonId 赛季
         * @param stageId 阶段
         * @param round 轮次
         * @param pageSize 每页大小
         * @param pageNumber 页码
         * @return 比赛数据篮球列表
         */
         suspend fun getBasketballMatchNormal(
            competitionId: Any?,
            seasonId: Any?,
            stageId: Any?,
            round: Int,
            pageSize: Int,
            pageNumber: Int
        ): List<BeanMatchDataBasketball> {
            return RxHttp.get("${BASE_URL}${MATCH_BASKETBALL_NORMAL}")
                .add("competitionId", competitionId)
                .add("seasonId", seasonId)
                .add("stageId", stageId)
                .add("round", round)
                .add("pageSize", pageSize)
                .add("pageNumber", pageNumber)
                .toAwait<List<BeanMatchDataBasketball>>()
                .await()
        }

        /**
         * 获取球队角色球员排名API
         * @param position 球员位置排名
         * @param seasonId 赛季
         * @param teamId 球队ID
         * @return 球员排名列表
         */
        suspend fun getFootballMatchPlayerTeamRanking(
            position: String,
            seasonId: Any?,
            teamId: Any?
        ): List<BeanPlayerRanking> {
            return RxHttp.get("${BASE_URL}${FOOTBALL_MATCH_TEAM_PLAYER_RANKING}/$position")
                .add("seasonId", seasonId)
                .add("teamId", teamId)
                .toAwait<List<BeanPlayerRanking>>().await() // 用 .await() 返回 List<BeanPlayerRanking>
        }
    }
}
