/*
 * Wraps the backend HTTP API in one companion object. Each suspend function joins an endpoint path
 * to the current BASE_URL and adds query, form or JSON parameters with RxHttp. It then awaits the
 * reply and parses it into a Bean type, often keeping only the records of a paged BeanList. Calls
 * that act for the user wrap the request in baseLoadingShow and baseLoadingDismiss, and some then
 * show a toast or post an EventBus message. Many pick a football or basketball endpoint from an
 * integer flag in which 0 means football. The token and tokenName properties are the shared state,
 * and several calls return early without a token.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.kh.redball.base

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableField
import com.cyvaro.baselibrary.base.baseAddLog
import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseInt
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import com.cyvaro.baselibrary.base.baseString
import com.cyvaro.baselibrary.base.showToastShort
import com.kh.redball.common.AdConfigCache
import com.kh.redball.data.BeanAD
import com.kh.redball.data.BeanBalanceDetail
import com.kh.redball.data.BeanBasketballBaseInfo
import com.kh.redball.data.BeanBasketballData
import com.kh.redball.data.BeanBasketballData2
import com.kh.redball.data.BeanBasketballLiveGJ
import com.kh.redball.data.BeanBasketballLiveTJPeople
import com.kh.redball.data.BeanBasketballLiveTeam
import com.kh.redball.data.BeanBasketballLiveType
import com.kh.redball.data.BeanBasketballLiveWord
import com.kh.redball.data.BeanBasketballMatchData
import com.kh.redball.data.BeanBasketballStandingList
import com.kh.redball.data.BeanBasketballStandingStage
import com.kh.redball.data.BeanBasketballStqk
import com.kh.redball.data.BeanBasketballTeamMatchHead
import com.kh.redball.data.BeanBasketballZhxx
import com.kh.redball.data.BeanBestLineupRound
import com.kh.redball.data.BeanBestMatch
import com.kh.redball.data.BeanBqcSf
import com.kh.redball.data.BeanBqcsfBasketball
import com.kh.redball.data.BeanBuyHistory
import com.kh.redball.data.BeanCheckPermission
import com.kh.redball.data.BeanCjdb
import com.kh.redball.data.BeanCodeName
import com.kh.redball.data.BeanCommonConfig
import com.kh.redball.data.BeanConfig
import com.kh.redball.data.BeanConfig2
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanCoupon
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanExpertNews
import com.kh.redball.data.BeanFansGroup
import com.kh.redball.data.BeanFaq
import com.kh.redball.data.BeanFootballCollectionMatch
import com.kh.redball.data.BeanFootballLineUp
import com.kh.redball.data.BeanFootballTeam
import com.kh.redball.data.BeanFootballTeamMatchList
import com.kh.redball.data.BeanFootballTeamProfile
import com.kh.redball.data.BeanFootballTeamScoreBang
import com.kh.redball.data.BeanFootballTeamStandingStage
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.BeanImInfo
import com.kh.redball.data.BeanImportantMatch
import com.kh.redball.data.BeanIndexNumber
import com.kh.redball.data.BeanInvite
import com.kh.redball.data.BeanJQFB
import com.kh.redball.data.BeanJQSC
import com.kh.redball.data.BeanLSJF
import com.kh.redball.data.BeanLevelAndStatistics
import com.kh.redball.data.BeanLevelInfoData
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanList2
import com.kh.redball.data.BeanLive
import com.kh.redball.data.BeanLiveAddr
import com.kh.redball.data.BeanLiveDataBasketball
import com.kh.redball.data.BeanLiveGift
import com.kh.redball.data.BeanLiveVisitor
import com.kh.redball.data.BeanLogin
import com.kh.redball.data.BeanLsjfBasketball
import com.kh.redball.data.BeanManual
import com.kh.redball.data.BeanMatchDataBase
import com.kh.redball.data.BeanMatchDataBasketball
import com.kh.redball.data.BeanMatchDetail
import com.kh.redball.data.BeanMatchInformation
import com.kh.redball.data.BeanMatchLiveLineUp
import com.kh.redball.data.BeanMatchType
import com.kh.redball.data.BeanMatchUp
import com.kh.redball.data.BeanMatchUpOld
import com.kh.redball.data.BeanMessageCount
import com.kh.redball.data.BeanNearMatch
import com.kh.redball.data.BeanNotify
import com.kh.redball.data.BeanOrderStatus
import com.kh.redball.data.BeanPay2
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanPlayerRanking
import com.kh.redball.data.BeanPlayerTransfer
import com.kh.redball.data.BeanQDGK
import com.kh.redball.data.BeanQDZL
import com.kh.redball.data.BeanRF
import com.kh.redball.data.BeanRecharge
import com.kh.redball.data.BeanRechargeHistory
import com.kh.redball.data.BeanReward
import com.kh.redball.data.BeanSFC
import com.kh.redball.data.BeanScoreFilter
import com.kh.redball.data.BeanScoreLiveData
import com.kh.redball.data.BeanSeason
import com.kh.redball.data.BeanSignInfo
import com.kh.redball.data.BeanSignResult
import com.kh.redball.data.BeanStage
import com.kh.redball.data.BeanStandingOut
import com.kh.redball.data.BeanTeamCollection
import com.kh.redball.data.BeanTeamRanking
import com.kh.redball.data.BeanUserBalanceAndCoupon
import com.kh.redball.data.BeanUserInfo
import com.kh.redball.data.BeanUserLevelInfo
import com.kh.redball.data.FootballTeamDetailMatchList
import com.kh.redball.data.PayChannelData
import com.kh.redball.data.PlayerTransfer
import java.io.File
import java.math.BigDecimal
import java.net.URLEncoder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.javaTypeOf

/**
 * The class holds nothing itself; every member lives in the companion object. Callers use
 * MyNetwork.call(...) directly, and all calls share the same BASE_URL and token state.
 */
class MyNetwork {
    /**
     * Endpoint paths are private constants placed next to the suspend functions that use them. A
     * path that ends in a slash gets an id or segment appended straight onto the path. Any other
     * path carries its ids as query, form or JSON parameters.
     */
    companion object {
        private const val APPLICATION_VERSION = false
        /**
         * APP_CHANNEL is the public channel tag. The version-check path below writes the same
         * channel value inline rather than referring to this constant, so changing one leaves the
         * other as it was.
         */
        const val APP_CHANNEL = "hqb"
        /**
         * DEV is a second base address. Only PROD is handed to baseUrlSetting when BASE_URL is
         * initialised.
         */
        private const val DEV = "http://203.0.113.10:5200/"
        private const val PROD = "http://api.prod.sample-backend.example/"
        /**
         * LIVE_BASE_ADDRESS ends with an open matchId= query parameter. A match id must be
         * appended to it to form a complete page address.
         */
        private const val LIVE_BASE_ADDRESS = "http://live-site.example/live.html?matchId="

        /** 接口地址，可由系统属性 redball.baseUrl 改为别的服务（见 MyNetworkV2.BASE_URL_PROPERTY） */
        private var BASE_URL = MyNetworkV2.baseUrlSetting(PROD)

        /**
         * This accessor reads BASE_URL at call time. Methods below use either this accessor or the
         * field itself, and both give the same string. Each request is therefore built against
         * whatever BASE_URL holds when the method runs.
         */
        private fun getBASE_URL(): String = BASE_URL

        /**
         * The web-page base ends with a fragment marker. The constants built from it put their
         * page path after that marker.
         */
        private const val H5_URL = "http://wx.prod.sample-backend.example/#"
        /**
         * CODE_URL ends with an open pid= query parameter, so a value has to be appended before
         * the address is complete. It is internal, so other code in the module can read it.
         */
        internal const val CODE_URL = H5_URL + "pages/index/index?pid="
        /**
         * EXPERT_CODE_URL ends with a question mark. Whoever uses it must append the query pairs
         * themselves.
         */
        private const val EXPERT_CODE_URL = H5_URL + "pages/expert/index?"

        /**
         * GENERATE_CAPTCHA and the hyphenated verification paths that follow are used by
         * generateCaptcha, sendCode, verificationCode and bindPhone. Those methods log each step
         * and dismiss the loading indicator in a finally block.
         */
        private const val GENERATE_CAPTCHA = "generate-captcha"
        // 始终根据当前 BASE_URL 拼接
        private var GET_VERSION = "${BASE_URL}appVersion?channel=hqb"
            get() = "${BASE_URL}appVersion?channel=hqb"

        /*
        * 给obs直播间赠送赛事礼物
        * */
        private const val  SEND_GIFT_MATCH = "api/game/sendGiftToMatch" //比赛送礼

        //获取验证码
        private const val SEND_VALIDATE_CODE = "sendVerifyCode/"
        //获取验证码

        private const val NEW_SEND_VALIDATE_CODE = "send-verification-code"
        // 验证手机验证码
        private const val VERIFICATION_CODE = "verification-code"
        // 绑定新手机号
        private const val BIND_PHONE = "bind-phone"
        /**
         * UPDATE_PASSWORD is used only by updatePassword. It is a different path from UPDATE_PWD,
         * which setPwd and updatePwd call with the same two parameters.
         */
        private const val UPDATE_PASSWORD = "update-password"
        //修改密码获取验证码
        private const val SEND_CHANGE_PASSWORD_CODE = "sendChangePwdCode"
        //忘记密码获取验证码
        private const val SEND_FORGET_CODE = "sendForgetCode/"
        //更换手机号发送验证码
        private const val SEND_CHANGE_PHONE_CODE = "oldPhone/sendVerifyCode"
        //验证码登录
        private const val LOGIN_BY_CODE = "loginByCode"
        //密码登录
        private const val LOGIN_BY_PWD = "login"
        //用户信息
        private const val USER_INFO = "profile"
        //查询订单状态
        private const val QUERYORDERSTATUS = "recharge/queryOrder"
        //退出登录
        private const val LOGOUT = "logout"
        //专家列表
        private const val EXPERT_LIST = "expert/page"
        //关注
        private const val FOLLOW_EXPERTA = "memberFollow/follow"
        //取消关注
        private const val UNFOLLOW_EXPERTA = "memberFollow/unfollow"
        //关注列表
        private const val FOLLOW_LIST = "memberFollow/pageMember"
        //方案详情
        private const val PLAN_DETAIL = "solution/detail/"
        //方案购买情况查询
        /**
         * 动态方案
         */
        private const val PLAN_HAS_BUY = "solution/purchased/"
        //可用余额
        private const val PLAN_QUERY_BALANCE = "solution/queryBalanceAndCoupons"
        //方案购买
        //    购买专家号单
        private const val PLAN_BUY = "solution/pay/"
        //充值
        //------------------  充值相关
        private const val RECHARGE = "recharge/pay"
        /**
         * This is also a lateinit var. It must be assigned before its first read or the read
         * throws, and it can be overwritten afterwards.
         */
        //充值通道
        //    获取充值通道
        private var GETPAYCHANNEL = "recharge/getPayChannel"
        //篮球直播节次
        private const val BASKETBALL_LIVE_TYPES = "basketballMatch/getLiveQuaters"
        //专家方案
        private const val EXPERT_PLAN = "solution/expertSolutions"
        //热门专家
        //------------------  比分>专家号单 热门大神
        private const val HOT_EXPERT = "hotExpert"
        //直播推荐专家
        private const val LIVE_RECOMMEND_EXPERT = "obsInfoMember/getRecommendedExpert"
        //直播中
        private const val LIVEING = "obsInfoMember/v2/getObsInfo"
        //专家销量排行
        private const val EXPERTS = "expert/sales_volume"
        //直播结束
        private const val EXIT_LIVE = "obsInfoMember/obsExitLiveStream/"
        //热门足球赛事首页推荐
        private const val HOT_MATCH = "homeFootballHot"
        //热门足球赛事
        private const val HOT_MATCHLIST = "footballHot"
        //是否设置密码
        private const val HAS_SET_PASSWORD = "hasSetPassword"
        //忘记密码
        private const val FORGET_PWD = "forget-password"
        //设置密码
        private const val SET_PWD = "setPassword"
        //修改密码
        private const val UPDATE_PWD = "changePassword"
        //方案搜索
        private const val PLAN_SEARCH = "solution/v2/search"
        //专家详情
        private const val EXPERT_DETAIL = "expert/profile/"
        //意见反馈
        private const val FEEDBACK = "feedback/save"
        //上传文件
        private const val UPLOAD = "file/upload"
        //优惠券列表
        private const val COUPON_LIST = "memberCoupon/list"
        //广告位
        //广告API
        private const val AD_LIST = "ad/list"
        //充值配置列表
        private const val RECHARGE_LIST = "recharge/getRechargeConfig"
        //资金明细（不含充值）
        private const val BALANCE_DETAIL = "memberBalanceDetail/pageNoTopup"
        //购买方案记录
        private const val PLAN_BUY_HISTORY = "purchasedSolution"
        //充值记录
        private const val RECHARGE_HISTORY = "topupList"
        //专家列表
        private const val PLAN_EXPERT_LIST = "expert/typedExpert"
        //修改头像
        private const val UPLOAD_AVATAR = "updateAvatar"
        //更换手机号下一步验证旧手机号验证码
        private const val VALIDATE_CODE = "checkVerifyCode/"
        //更换手机号
        private const val CHANGE_PHONE = "setPhoneNumber"
        //专家行情列表
        private const val EXPERT_NEWS = "expertNews/page"
        //方案送礼
        private const val SEND_GIFT = "solution/sendgift"
        //我的邀请列表（通过邀请码邀请的用户列表）
        private const val INVITE_LIST_LIST = "recommend/page"
        /**
         * getInviteCoupon reads this path and parses the reply as a single BeanCoupon rather than
         * a list.
         */
        private const val INVITE_COUPON = "inquiry_invitation"
        //邀请记录（获取红球币邀请的用户列表）
        private const val INVITE_LIST = "recommend/inviteList"
        //试玩配置
        private const val GET_CONFIG = "ballSetting/getInfoBy/"
        //等级信息
        private const val GET_LEVEL_INFO = "memberLevel/levelInfo"
        //签到列表
        private const val GET_SIGN_INFO = "memberSignin/list"
        //签到
        /**
         * 今日签到
         */
        private const val SIGN = "memberSignin/signin"
        //修改昵称
        /**
         * 修改昵称
         */
        private const val UPDATE_NICKNAME = "updateNickName"
        //系统通知
        private const val SYSTEM_NOTIFY = "api/message/page"
        //方案通知
        private const val PLAN_NOTIFY = "memberMessage/page"
        //////手机充值红球配置
        private const val RED_COIN_RATE = "config/topup/exchange"
        //////专家行情详情
        private const val NEWS_DETAIL = "expertNews/detail/"
        //////系统配置
        private const val CONFIG = "config/one"
        /**
         * getRewardList fetches this path through the private await helper, with the return type
         * supplying the parser's generic type.
         */
        private const val REWARDLIST = "config/reward/list"
        //消息未读数
        private const val MESSAGE_COUNT = "typedMessageCounts"
        /**
         * newMsg reads this path and returns an unread count as an Int. It skips the request when
         * no token is present.
         */
        private const val NEW_MESSAGE = "api/message/newMsg"
        //////FAQ
        private const val FAQ = "config/faqs/list"
        //////用户手册
        private const val MANUAL = "config/manual/list"
        //实名认证
        private const val REAL_NAME_AUTHENTICATION = "realnameAuth"
        //获取common接口数据
        private const val COMMON_CONFIG = "common/name"
        //注销账号
        private const val DESTORY = "cancel"
        //推荐方案
        private const val RECOMMEDND_PLAN = "solution/relevance"

        //足球分类
        private const val FOOTBALLCATEGORY = "footballCategory/list"
        //篮球联赛分类
        private const val BASKETBALLCATEGORY = "basketballCompetition/category"
        //足球国家列表
        private const val FOOTBALL_COUNTRY = "footballCountry/list"
        //篮球国家列表
        private const val BASKETBALL_COUNTRY = "basketballCompetition/country"

        //足球联赛接口
        //   足球资料库赛事列表
        private const val FOOTBALL_MATCH_LIST_DATABASE = "footballCompetition/list"
        //篮球联赛接口
        // 联赛比赛列表（数据库版本 - 篮球赛程）
        private const val BASKETBALL_MATCH_LIST_DATABASE = "basketballCompetition/list"
        //足球热门联赛接口
        // 热门赛事列表（数据库版本 - 足球）
        private const val FOOTBALL_HOT_MATCH_LIST_DATABASE = "footballCompetition/profileHot"
        //篮球热门联赛接口
        // 热门赛事列表（数据库版本 - 篮球赛程）
        private const val BASKETBALL_HOT_MATCH_LIST_DATABASE = "basketballCompetition/profileHot"
        //足球赛事详情专家接口
        private const val FOOTBALL_MATCH_DETAIL_EXPERT = "footballCompetition/experts"
        /**
         * Despite its prefix, this is the basketball path. getMatchExpertList switches to it for
         * any type other than 0.
         */
        private const val FOOTBALL_MATCH_DETAIL_EXPERT_BASKETBALL = "basketballCompetition/experts"
        //足球赛事详情接口
        private const val FOOTBALL_MATCH_DETAIL = "footballCompetition/detail/"
        //篮球赛事详情接口
        private const val BASKETBALL_MATCH_DETAIL = "basketballCompetition/detail/"
        //足球赛事日期接口
        private const val FOOTBALL_MATCH_SEASON = "footballCompetition/selectSeason/"
        //篮球赛事日期接口
        private const val BASKETBALL_MATCH_SEASON = "basketballCompetition/selectSeason/"
        //足球赛事推荐的专家相关比赛的接口
        private const val FOOTBALL_RECOMMEND_MATCH = "footballCompetition/expertSolutions"
        //篮球比赛推荐比赛
        private const val BASJKETBALL_RECOMMEND_MATCH = "basketballCompetition/expertSolutions"

        //足球赛事详情（统计及排名）
        // 赛事统计
        private const val FOOTBALL_STATISTICS_AND_LEVEL = "footballCompetition/stats/"
        //足球赛事详情赛季最佳阵容(结构数据)
        private const val FOOTBALL_BEST_LINEUP = "footballSeasonBestLineup/bestLineup"
        //足球积分榜小组赛
        private const val FOOTBALL_STAGE = "footballSeasonTable/stage"
        //篮球完整赛详情小组赛判断
        private const val BASKETBALL_STAGE = "basketballStage/list"
        //篮球赛事详情赛季不同阶段积分榜
        private const val BASKETBALL_STAGE2 = "basketballSeasonTable/positionStage"
        //足球赛事详情积分榜
        private const val FOOTBALL_STANDING = "footballSeasonTable/table"
        //篮球赛事详情积分榜
        private const val BASKETBALL_STANDING = "basketballSeasonTable/seasonTableStats"
        //足球赛事详情交战
        private const val FOOTBALL_MATCHUP = "footballSeasonMatchUp"
        //篮球赛事详情交战
        private const val BASKETBALL_MATCHUP = "basketballSeasonMatchUp"
        //赛事详情足球最近赛事
        private const val FOOTBALL_NEAR_MATCH = "footballMatch/seasonRecentMatch"
        //足球基础阶段
        private const val FOOTBALL_BASE_INFO_STAGE = "footballStage/list"
        /**
         * getFootballBaseInfoStage2 uses this path with the same seasonId parameter as the first
         * stage call. It parses into the same BeanList2 of BeanStage.
         */
        private const val FOOTBALL_BASE_INFO_STAGE2 = "footballStage/listForBestLineUp"
        //足球赛事最佳阵容数据
        private const val FOOTBALL_BEST_LINEUP_GROUND = "footballSeasonBestLineup/bestLineup/ground"
        //足球赛程轮次
        //------------ 足球资料库筛选轮次
        private const val FOOTBALL_MATCH_ROUND = "footballMatch/roundNums"
        //足球赛程阶段
        private const val FOOTBALL_MATCH_STAGE = "footballMatch/stageList"
        //足球赛事球员排行
        // 足球赛事API
        private const val FOOTBALL_MATCH_PLAYER_RANKING = "footballSeasonPlayerStats"
        //篮球赛事球员排行
        // 篮球赛事API
        private const val BASKETBALL_MATCH_PLAYER_RANKING = "basketballSeasonPlayerStats/statsList"
        //篮球赛事详情球员排行
        private const val BASKETBALL_MATCH_DETAIL_PLAYER_RANKING = "basketballTeamStats/statsList"
        //足球赛事球队排行
        private const val FOOTBALL_MATCH_TEAM_PLAYER_RANKING = "footballSeasonTeamPlayerStats"
        //直播购物车接口
        private const val LIVE_SHOP_CAR = "obsInfoMember/getObsSolutionAll"

        //直播可发送礼物列表
        /*
        * 直播间特效
        * */

        private const val LIVE_GIFT_LIST = "obsInfoMember/giftList"

        //获取点赞数
        /*
        获取直播间最新点赞数
        * */
        private const val LIVE_GET_ZAN_NUM = "obsInfoMember/getLike/"

        //点赞接口
        /*
        * 给obs直播间点赞
        * */
        private const val LIVE_ZAN = "obsInfoMember/giveLike/"

        //直播发送礼物
        /*
        * 给obs直播间赠送礼物
        * */
        private const val LIVE_SEND_GIFT = "obsInfoMember/giftObs"

        //直播获取appId
        private const val LIVE_GET_APPID = "im/getImAppId"

        //直播获取签名
        private const val LIVE_GET_SIGN = "im/getImSign"

        //获取播放地址
        /*
        * 获取obs直播间地址
        * */
        private const val LIVE_ADDRESS = "obsInfoMember/startPlayStream/"

        //直播获取置顶直播
        private const val LIVE_TOP_PLAN = "obsInfoMember/getTopObs"
        //会员等级列表
        private const val USER_LEVEL_INFO = "memberLevel/list"
        //在线用户方案（方案有才展示讨论组）
        private const val LIVE_PLAN = "obsInfoMember/getObsSolutionCurrent"
        //在线直播方案（已经结算或者没结算的全部）
        private const val LIVE_ALL_PLAN = "obsInfoMember/getObsSolutionAll"
        //直播间信息
        private const val LIVE_INFO = "obsInfoMember/getInfo/"
        //最近访客
        private const val LIVE_VISITORS = "obsInfoMember/visitors"

        //比赛推荐
        //  足球
        private const val MATCH_RECOMMEND = "footballMatch/recommend"
        //篮球比赛推荐
        //  篮球
        private const val MATCH_RECOMMEND_BASKETBALL = "basketballMatch/recommend"
        //比赛收藏
        private const val MATCH_SCORE_COLLECTION = "collectBasketballMatch"
        /**
         * matchScoreCollectoon picks this football path for ballType 0. For any other value it
         * uses the unsuffixed MATCH_SCORE_COLLECTION, which is the basketball path.
         */
        private const val MATCH_SCORE_COLLECTION_FOOTBALL = "collectFootballMatch"
        //比赛取消收藏
        private const val MATCH_SCORE_CANCELCOLLECTION = "cancelCollectBasketballMatch"
        /**
         * matchScoreCancelCollectoon mirrors the collection choice: ballType 0 gets this football
         * cancel path, and every other value gets MATCH_SCORE_CANCELCOLLECTION.
         */
        private const val MATCH_SCORE_CANCELCOLLECTION_FOOTBALL = "cancelCollectFootballMatch"
        //足球收藏比赛列表
        /*
        * 获取收藏的比赛列表
        * */
        private const val FOOTBALL_COLLECTION_MATCH = "footballMatch/collect"
        //篮球收藏列表
        private const val BASKETBALL_COLLECTION_MATCH = "basketballMatch/collect"

        //比分的公用架子实时比分数据（重要赛事列表）
        //======================== 足球 ============================================================================================================
        private const val IMPORTANT_MATCH_FOOTBALL = "footballCompetition/important"
        /**
         * getImportantMatchForBasketball reads this path through awaitResult. The football
         * counterpart above is read by getImportantMatchForFootball.
         */
        private const val IMPORTANT_MATCH_BASKETBALL = "basketballCompetition/important"
        //联赛最近比赛
        /************ 比分数据 ************/
        //    篮球/足球最近对战战绩
        private const val SCORE_SEARCH_NEAR_MATCH = "footballCompetition/recentMatches/"
        /**
         * This path ends in a slash, and getScoreSearchNearMatch appends the match id directly to
         * it when type is not 0.
         */
        private const val SCORE_SEARCH_NEAR_MATCH_BASKETBALL = "basketballCompetition/recentMatches/"
        //    篮球/足球 获取专家号单
        private const val SCORE_SEARCH_PLAN = "footballCompetition/solutions/"
        /**
         * getScoreSearchPlan appends the match id after the trailing slash. It also sends a fixed
         * first page of 100 entries.
         */
        private const val SCORE_SEARCH_PLAN_BASKETBALL = "basketballCompetition/solutions/"
        //公用搜索接口
        //搜索比分
        private const val SCORE_SEARCH = "footballMatch/search"
        //搜索比分
        private const val SCORE_SEARCH_BASKETBALL = "basketballMatch/search"

        //足球赛事详情积分榜表头
        private const val FOOTBALL_TEAM_BANG_LEFT = "footballSeasonTeamStats/statsItem"
        //足球赛事详情积分榜数据
        private const val FOOTBALL_TEAM_BANG_RIGHT = "footballSeasonTeamStats/statsData"
        //联赛历史赛季次数
        private const val SEASON_COUNT_FOOTBALL = "footballCompetition/seasonCount"
        /**
         * getMatchCountBasketball reads this path with categoryId and a converted countryId. The
         * raw String reply is returned unchanged.
         */
        private const val SEASON_COUNT_BASKETBALL = "basketballCompetition/seasonCount"
        //比赛赛季的比赛列表
        private const val SEASON_DETAIL_FOOTBALL_MATCH_LIST = "footballMatch/seasonMatchList"
        //赛事详情
        private const val FOOTBALL_MATCHS_DETAIL = "footballMatch/detail/"
        //比赛详情
        private const val BASKETBALL_MATCHS_DETAIL = "basketballMatch/detail/"
        //足球赛事详情推荐专家
        private const val FOOTBALL_MATCH_EXPERTS = "footballMatch/experts/"
        //篮球赛事详情推荐专家
        private const val FOOTBALL_MATCH_EXPERTS_BASKETBALL = "basketballMatch/experts/"
        //足球赛事详情推荐方案
        private const val FOOTBALL_MATCH_PLAN_RECOMMEND = "footballMatch/expertSolutions/"
        //篮球赛事详情推荐方案
        private const val FOOTBALL_MATCH_PLAN_RECOMMEND_BASKETBALL = "basketballMatch/expertSolutions/"
        //足球赛事直播列表简要数据
        private const val FOOTBALL_MATCH_LIVE = "footballMatch/matchLive"
        //比赛聊天群
        private const val FOOTBALL_LIVE_GROUP = "footballMatch/queryMatchChatGroup"
        /**
         * getLiveGroup chooses this basketball path whenever type is not 0. The matchId is sent as
         * a query parameter.
         */
        private const val BASKETBALL_LIVE_GROUP = "basketballMatch/queryMatchChatGroup"
        //足球赛事直播间赛况接口
        private const val FOOTBALL_LIVE_GROUP_DATA = "footballMatch/textLiveData/"
        //篮球比赛直播赛况
        private const val BASKETBALL_LIVE_GROUP_DATA = "basketballMatch/matchLiveTxt"
        //获取文字直播比分信息
        private const val FOOTBALL_LIVE_TEXT_DATA = "footballMatch/textLiveDataUpdate"
        //篮球直播数据信息
        private const val FOOTBALL_LIVE_GROUP_DATA_BASKETBALL = "basketballMatch/matchLive/"
        //足球赛事详情阵容信息
        private const val FOOTBALL_LINEUP_DETAIL = "footballMatch/matchLineupDetail"
        //足球赛事详情欧赔指数
        /*
        * 获取指数
        * */
        private const val INDEX_NUMBER_EU = "footballMatch/eu/"
        //足球赛事详情即时指数
        private const val INDEX_NUMBER_BS = "footballMatch/bs/"
        //足球赛事详情亚盘指数
        private const val INDEX_NUMBER_ASIA = "footballMatch/asia/"
        //足球赛事详情情报
        /**
         * 赛事
         */
        private const val MATCH_INFORMATION = "footballMatch/intelligence"
        //球队信息
        //   足球赛事 - 球队资料
        private const val FOOTBALL_TEAM_DETAIL = "footballTeam/detail/"
        //   篮球赛事 - 球队
        private const val BASKETBALL_TEAM_DETAIL = "basketballTeam/detail/"
        //球队资料
        private const val FOOTBALL_TEAM_PROFILE = "footballTeam/detailBase/"
        /**
         * The basketball profile path takes the team id appended after its slash, as the football
         * profile path does.
         */
        private const val BASKETBALL_TEAM_PROFILE = "basketballTeam/detailBase/"
        //球队数据（积分）
        private const val FOOTBALL_TEAM_BANG = "footballSeasonTeamStats"
        /**
         * getBasketballballMatchTeamRanking sends the position as a code query parameter on this
         * path. The football team ranking puts the position into the path instead.
         */
        private const val BASKETBALL_TEAM_BANG = "basketballSeasonTeamStats/statsList"
        //球队详情的球员列表（阵容）
        private const val FOOTBALL_TEAM_SQUAD = "footballTeam/squad"
        /**
         * The basketball squad path takes the team id after the slash. The football squad path
         * sends the id as a query parameter.
         */
        private const val BASKETBALL_TEAM_SQUAD = "basketballTeam/squad/"
        //球队积分榜
            //团队
        private const val FOOTBALL_SCORE_BANG = "footballTeam/table"
        //球队比赛列表
        private const val FOOTBALL_TEAM_MATCH_LIST = "footballTeam/selectTableList/"
        //球队详情比赛
        private const val FOOTBALL_TEAM_DETAIL_MATCH_LIST = "footballTeam/match"
        //球队详情球员数据
        private const val FOOTBALL_TEAM_DETAIL_BANG_MATCH = "footballTeam/selectPlayerStatsList"

        //赛事筛选 热门赛事
        //比分筛选
        private const val FOOTBALL_SCOPE_FILTER_HOT = "footballCompetition/hot"
        //赛事筛选 热门赛事2.0
        private const val FOOTBALL_SCOPE_FILTER_HOT_V2 = "footballCompetition/hot/v2"
        /**
         * getBasketballScoreFilterHot uses this path for type 0 and for every type it does not
         * list.
         */
        private const val BASKETBALL_SCOPE_FILTER_HOT = "basketballCompetition/hot"
        //赛事筛选 所有赛事
        private const val FOOTBALL_SCOPE_FILTER_ALL = "footballCompetition/all"
        /**
         * getBasketballScoreFilterAll reads this path with no parameters. It resets every item's
         * choose field before returning.
         */
        private const val BASKETBALL_SCOPE_FILTER_ALL = "basketballCompetition/all"
        //赛事筛选 北单
        private const val FOOTBALL_SCOPE_FILTER_BEIDAN = "footballCompetition/beidan"
        //赛事筛选 竞足
        private const val FOOTBALL_SCOPE_FILTER_JINGZU = "footballCompetition/jingzu"
        //赛事筛选 竞蓝
        private const val BASKETBALL_SCOPE_FILTER_JINGLAN = "basketballCompetition/jinglan"

        //球队收藏
        /**
         * 关注(收藏)球队
         */
        private const val FOOTBALL_TEAM_COLLECTION = "footballTeam/doCollect"
        /**
         * basketballTeamCollection uses this path and posts the same EventBus message as the
         * football collection call.
         */
        private const val BASKETBALLBALL_TEAM_COLLECTION = "basketballTeam/doCollect"
        //球队收藏列表
        /**
         * 关注球队列表
         */

        private const val FOOTBALL_TEAM_COLLECTION_LIST = "footballTeam/collect"
        //篮球列表详情
        /**
         *   公共
         */
        //     篮球 live  wonOrLoss
        private const val FOOTBALL_BASKETBALL_MATCH_DETAIL_WONBACK = "basketballMatch/wonBack"
        //      赛事直播-半场数据
        private const val FOOTBALL_BASKETBALL_MATCH_DETAIL_HALF = "basketballMatch/halfAndAllResults"
        //球队收藏相关比赛
        private const val FOOTBALL_TEAM_COLLECTION_MATCH = "footballTeam/relatedMatchList"
        //球队收藏相关方案
        private const val FOOTBALL_TEAM_COLLECTION_PLAN = "footballTeam/relatedSolutionList"

        //入球分析
        private const val MATCH_LIVE_DETAIL_JQFB = "footballMatch/analysis/"
        //半全场查询战绩
        //      BQCSJ 半场数据
        private const val MATCH_LIVE_DETAIL_BQCSJ = "footballMatch/halfAndAllRes"
        //积分排名
        private const val MATCH_LIVE_DETAIL_JFPM = "footballMatch/tablePositin/"
        //历史记录
        //   足球live 历史交锋
        private const val MATCH_LIVE_DETAIL_LSJF = "footballMatch/history"
        //篮球近期赛事
        //   篮球 live 近期战绩
        private const val MATCH_LIVE_DETAIL_JQSC_BASKETBALL = "basketballMatch/recentMatch"
        //篮球历史交锋
        //   篮球 统计
        private const val MATCH_LIVE_DETAIL_LSJFBASKETBALL = "basketballMatch/history"
        //近期赛事
        //  live  积分
        private const val MATCH_LIVE_DETAIL_JQSC = "footballMatch/recentMatchs"
        //人员伤停
        private const val MATCH_LIVE_DETAIL_STQK = "footballMatch/teamInjury/"
        //转会信息
        //   live 综合信息
        private const val MATCH_LIVE_DETAIL_ZHXX = "footballMatch/playerTransfer/"

        //赛事收藏
        private const val MATCH_COLLECTION = "collectFootballCompetition"
        /**
         * collectionMatch uses this basketball path for any type other than 0. The competitionId
         * is sent as a query parameter.
         */
        private const val MATCH_COLLECTION_BASKETBALL = "collectBasketballCompetition"
        // 赛事取消收藏
        private const val MATCH_CANCEL_COLLECTION = "cancelCollectFootballCompetition"
        /**
         * cancelCollectionMatch uses this basketball path for any non-zero type, mirroring
         * collectionMatch.
         */
        private const val MATCH_CANCEL_COLLECTION_BASKETBALL = "cancelCollectBasketballCompetition"
        //足球联赛收藏列表
        private const val MATCH_COLLECTION_LIST = "footballCompetition/collect"
        /**
         * getBasketballMatchCollectionList reads this path. Note that it differs in form from the
         * football collect path above.
         */
        private const val MATCH_COLLECTION_LIST_BASKETBALL = "basketballCompetition/profileCollect"
        /**
         * getBasketballMatchBaseInfo appends the competition id after this slash. seasonId and
         * stageId travel as query parameters.
         */
        private const val MATCH_BASE_INFO_BASKETBALL = "basketballCompetition/base/"
        /**
         * getBasketballMatchNormal reads this path with competition, season, stage, round and
         * paging parameters.
         */
        private const val MATCH_BASKETBALL_NORMAL = "basketballMatch/matchOdds"
        //篮球球员排行
        private const val MATCH_STATS_PLAYER_LIST = "basketballSeasonPlayerStats/statsItem"
        //篮球球队排行
        private const val MATCH_STATS_TEAM_LIST = "basketballSeasonTeamStats/statsItem"
        // 足球积分榜的
        private const val MATCH_LIVE_DETAIL_PAIR_JFPM = "footballMatch/tablePositinSeason/"
        //球队战况
        private const val MATCH_LIVE_DETAIL_QDGK = "basketballMatch/teamSituation/"
        //篮球积分榜
        private const val MATCH_BASKETBALL_DATA = "basketballSeasonTable/seasonTeamStats"
        // 比赛详情篮球球队对比
        //     篮球  比赛  统计数据
        private const val MATCH_MATCH_DETAIL_BASKETBALL_CJDB = "basketballMatch/teamCompare/"
        // 人员伤停
        //      篮球  比赛 数据
        private const val MATCH_MATCH_DETAIL_BASKETBALL_STQK = "basketballMatch/teamInjury/"
        // 转会信息
        //篮球  比赛  综合信息
        private const val MATCH_MATCH_DETAIL_BASKETBALL_ZHXX = "basketballMatch/playerTransfer/"
        // 篮球战况头部
        // 篮球相关
        // 获取近期比赛数据列表
        private const val BASKETBALL_TEAM_MATCH_HEAD = "basketballTeam/kindAndSeason"
        // 篮球战况比赛数据
        // 获取赛程列表
        private const val BASKETBALL_TEAM_MATCH_DATA = "basketballTeam/teamMatchs"
        // 篮球战况対戦数据
        private const val BASKETBALL_TEAM_MATCH_DATA_DATA = "basketballTeam/teamData"
        // 篮球让分统计
        private const val BASKETBALL_TEAM_MATCH_DATA_RF = "basketballTeam/teamDataOddStatsWon"
        // 篮球对战数据-篮球战况 -主客大小盘统计
        private const val BASKETBALL_TEAM_MATCH_DATA_ZF = "basketballTeam/teamDataOddStatsBig"
        // 篮球对战数据-篮球战况 -单双盘统计
        private const val BASKETBALL_TEAM_MATCH_DATA_DS = "basketballTeam/teamDataOddStatsSingle"
        // 对战数据-篮球战况 -胜负场次
        private const val BASKETBALL_TEAM_MATCH_DATA_SFC = "basketballTeam/teamDataWonBack"
        // 对战数据-篮球战况 -半全场场次
        private const val BASKETBALL_TEAM_MATCH_DATA_BQCSF = "basketballTeam/halfAndAllResult"
        // 第三方权限控制
        // 粉丝群相关
        // 打开聊天面板权限自检
        private const val CHECK_PERMISSION = "chek_permission"
        //篮球直播中接口，---各节比分
        private const val BASKETBALL_LIVE_GJ = "basketballMatch/matchLiveKeyStats"
        //篮球直播中接口，---个人技术统计
        private const val BASKETBALL_LIVE_PLAYER_STATS = "basketballMatch/matchLivePlayerStats"
        //篮球直播中接口，---球队技术统计
        private const val BASKETBALL_LIVE_TEAM_STATS = "basketballMatch/matchLiveTeamStats"
        // 球员转会信息到-- 足球/篮球
        private const val FOOTBALL_TRANS_TO = "footballTeam/transferTo"
        // 球员转会信息从    -- 足球/篮球
        private const val FOOTBALL_TRANS_FROM = "footballTeam/transferFrom"
        /**
         * getTransTo and getTransFrom pick this basketball path and the one below for any type
         * other than 0.
         */
        private const val BASKETBALL_TRANS_TO = "basketballTeam/transferTo"
        private const val BASKETBALL_TRANS_FROM = "basketballTeam/transferFrom"
        // 粉丝群
        // 粉丝群聊专家榜单
        private const val FAN_GROUP_LIST = "fan/group/expert/list"
        // 申请加入粉丝群
        private const val FAN_GROUP_APPLY = "fan/group/apply"

        /** 更新直播间热度-讨论区 */
        private val OBS_UPDATE = "obsInfo/updateMemberObsCommentNum"

        //增加Ad次数
        private const val AD_STATS = "ad/ad-stats"

        /**网络API使用的项目token，未设置时使用baseGetToken()*/
        var token : String = ""
            /**
             * The getter falls back to baseGetToken() while the field is empty, so assigning an
             * empty string brings the fallback back. Both branches first pass baseGetTokenName()
             * through baseAddLog. The JvmName is needed because the explicit getToken() below
             * would otherwise clash with the generated getter's JVM signature. Java callers
             * therefore see this getter as tokenValue().
             */
            @JvmName("tokenValue") get() {
                return if (field.isEmpty()) {
                    baseGetTokenName().baseAddLog("项目token")
                    baseGetToken()
                } else {
                    baseGetTokenName().baseAddLog("项目token")
                    field
                }
            }
        /**
         * tokenName follows the same rule as token: an empty field reads as baseGetTokenName(),
         * and any non-empty assigned value takes precedence.
         */
        var tokenName : String = ""
            get() {
                if (field.isEmpty()) {
                    return baseGetTokenName()
                }
                return field
            }

        /**
         * getToken() goes through the token getter, so it returns the fallback token when none is
         * assigned. getUserInfo and logout test this value before they contact the server.
         */
        fun getToken(): String = token

        //region 转移信息
        suspend fun getTransTo(id:Any,pageNumber:Int,pageSize:Int,type:Int) : List<PlayerTransfer>? {
            // type 0 selects the football transfer path and any other value the basketball one.
            // The page arrives wrapped in a BeanList, and only its records are kept.
            val run = RxHttp.get("${BASE_URL}${
                if(type == 0) {
                    FOOTBALL_TRANS_TO
                }else {
                    BASKETBALL_TRANS_TO
                }
            }")
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .add("id",id)
                .toAwaitResponse<BeanList<PlayerTransfer>>()
                .await()
                .records
            // Each record is marked outgoing (in = false) only when id is an Int equal to
            // from_team_id, and incoming otherwise. For example, id 12 with from_team_id 12 gives
            // false. The same id passed as the String "12" or as a Long fails the Int check, so
            // every record becomes incoming.
            run.forEach {
                if (id is Int && it.from_team_id == id) {
                    it.`in` = false
                }else {
                    it.`in` = true
                }
            }
            // The list returned is the same instance whose items were just changed in place.
            return run
        }
        /**
         * getTransFrom builds the same request and applies the same in-flag rule as getTransTo,
         * against the transfer-from paths.
         */
        suspend fun getTransFrom(id:Any,pageNumber:Int,pageSize:Int,type:Int) : List<PlayerTransfer>? {
            val run = RxHttp.get("${BASE_URL}${
                if(type == 0) {
                    FOOTBALL_TRANS_FROM
                }else {
                    BASKETBALL_TRANS_FROM
                }
            }")
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .add("id",id)
                .toAwaitResponse<BeanList<PlayerTransfer>>()
                .await()
                .records
            run.forEach {
                if (id is Int && it.from_team_id == id) {
                    it.`in` = false
                }else {
                    it.`in` = true
                }
            }
            return run
        }
        //endregion

        //篮球 直播
        suspend fun getBasketballLiveGj(id: Any,type:Int) : List<BeanBasketballLiveGJ> {
            // The live basketball group below sends a match id and a type as query parameters.
            // Each call parses the payload directly into its result type, with no paging wrapper.
            return RxHttp.get("$BASE_URL$BASKETBALL_LIVE_GJ")
                .add("id",id)
                .add("type",type)
                .toAwaitResponse<List<BeanBasketballLiveGJ>>()
                .await()
        }

        /**
         * Unlike its two neighbours, this call returns a single BeanBasketballLiveTJPeople object
         * rather than a list.
         */
        suspend fun getBasketballLivePlayerStats(id: Any,type:Int) : BeanBasketballLiveTJPeople {
            return RxHttp.get("$BASE_URL$BASKETBALL_LIVE_PLAYER_STATS")
                .add("id",id)
                .add("type",type)
                .toAwaitResponse<BeanBasketballLiveTJPeople>()
                .await()
        }

        suspend fun getBasketballLiveTeamStats(id: Any,type:Int) : List<BeanBasketballLiveTeam> {
            return RxHttp.get("$BASE_URL${BASKETBALL_LIVE_TEAM_STATS}")
                .add("id",id)
                .add("type",type)
                .toAwaitResponse<List<BeanBasketballLiveTeam>>()
                .await()
        }

        /**
         * The team-data calls below all send the same trio of id, seasonId and kind as query
         * parameters. Only the path, the result type and, for one call, an extra type parameter
         * change.
         */
        suspend fun getBasketballTeamMatchDataData(id : Any,
                                                   seasonId : Any,
                                                   kind : Any
        ) : List<BeanQDZL> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_DATA")
                .add("id",id)
                .add("seasonId",seasonId)
                .add("kind",kind)
                .toAwaitResponse<List<BeanQDZL>>()
                .await()
        }
        /**
         * This call returns BeanRF rows. The ZF and DS calls below parse into the same BeanRF type
         * from their own paths.
         */
        suspend fun getBasketballTeamMatchDataRF(id : Any,
                                                 seasonId : Any,
                                                 kind : Any,
        ) : List<BeanRF> {
            return RxHttp.get("$BASE_URL${BASKETBALL_TEAM_MATCH_DATA_RF}")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanRF>>()
                .await()
        }
        suspend fun getBasketballTeamMatchDataZF(id : Any,
                                                 seasonId : Any,
                                                 kind : Any,
        ) : List<BeanRF> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_ZF")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanRF>>()
                .await()
        }
        suspend fun getBasketballTeamMatchDataDS(id : Any,
                                                 seasonId : Any,
                                                 kind : Any,
        ) : List<BeanRF> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_DS")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanRF>>()
                .await()
        }
        /**
         * This is the only call in the team-data group that also sends a type parameter. It parses
         * into BeanSFC.
         */
        suspend fun getBasketballTeamMatchDataSFC(id : Any,
                                                  seasonId : Any,
                                                  kind : Any,
                                                  type : Int,
        ) : List<BeanSFC> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_SFC")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .add("type", type)
                .toAwaitResponse<List<BeanSFC>>()
                .await()
        }
        /**
         * This call parses into BeanSFC like getBasketballTeamMatchDataSFC, but it sends no type
         * parameter.
         */
        suspend fun getBasketballTeamMatchDataBQCSF(id : Any,
                                                    seasonId : Any,
                                                    kind : Any,
        ) : List<BeanSFC> {
            return RxHttp.get("$BASE_URL$BASKETBALL_TEAM_MATCH_DATA_BQCSF")
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .toAwaitResponse<List<BeanSFC>>()
                .await()
        }
        /**
         * A plain GET carrying obsId. The returned Boolean is whatever the response parser
         * extracts from the payload.
         */
        suspend fun ObsUpdateComment(obsId: String) : Boolean {
            return RxHttp.get("$BASE_URL${OBS_UPDATE}")
                .add("obsId",obsId)
                .toAwaitResponse<Boolean>()
                .await()
        }

        /**
         * The log labels mark code as the image-captcha text and key as its key. The server's
         * Boolean is only logged: the method returns true whenever the request completes. Any
         * exception is logged and rethrown, and the finally block dismisses loading on both paths.
         */
        suspend fun sendCode(mobile: String, code: String, key: String): Boolean {
            Log.d("MyNetwork", "=== 发送验证码接口 ===")
            Log.d("MyNetwork", "URL: ${BASE_URL + NEW_SEND_VALIDATE_CODE}")
            Log.d("MyNetwork", "手机号: $mobile")
            Log.d("MyNetwork", "图片验证码: $code")
            Log.d("MyNetwork", "验证码Key: $key")

            // The indicator is shown before the try block, so the finally block pairs every show
            // with exactly one dismiss, whether the request succeeds or throws.
            baseLoadingShow()
            return try {
                val result = RxHttp.get(BASE_URL + NEW_SEND_VALIDATE_CODE)
                    .add("phoneNumber", mobile)
                    .add("code", code)
                    .add("key", key)
                    .toAwait<Boolean>()
                    .await()

                Log.d("MyNetwork", "发送验证码成功: $result")
                true
            } catch (e: Exception) {
                Log.e("MyNetwork", "发送验证码失败", e)
                e.printStackTrace()
                // The exception is rethrown so callers still see the failure; the catch block only
                // adds logging.
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }

        /**
         * verificationCode has the same shape as sendCode. The code is masked in the log, any
         * completed response returns true, and failures are rethrown after the finally block has
         * dismissed loading.
         */
        suspend fun verificationCode(phoneNumber: String, code: String): Boolean {
            Log.d("MyNetwork", "=== 验证手机验证码接口 ===")
            Log.d("MyNetwork", "URL: ${BASE_URL + VERIFICATION_CODE}")
            Log.d("MyNetwork", "手机号: $phoneNumber")
            Log.d("MyNetwork", "验证码: ***")

            baseLoadingShow()
            return try {
                val result = RxHttp.get(BASE_URL + VERIFICATION_CODE)
                    .add("phoneNumber", phoneNumber)
                    .add("code", code)
                    .toAwait<Boolean>()
                    .await()

                Log.d("MyNetwork", "验证手机验证码成功: $result")
                true
            } catch (e: Exception) {
                Log.e("MyNetwork", "验证手机验证码失败", e)
                e.printStackTrace()
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }

        /**
         * bindPhone sends a PUT form rather than a GET. Otherwise it follows the same
         * try/catch/finally pattern: it returns true on completion and rethrows errors.
         */
        suspend fun bindPhone(newPhoneNumber: String, code: String): Boolean {
            Log.d("MyNetwork", "=== 绑定新手机号接口 ===")
            Log.d("MyNetwork", "URL: ${BASE_URL + BIND_PHONE}")
            Log.d("MyNetwork", "新手机号: $newPhoneNumber")
            Log.d("MyNetwork", "验证码: ***")

            baseLoadingShow()
            return try {
                val result = RxHttp.putForm(BASE_URL + BIND_PHONE)
                    .add("newPhoneNumber", newPhoneNumber)
                    .add("code", code)
                    .toAwait<Boolean>()
                    .await()

                Log.d("MyNetwork", "绑定新手机号成功: $result")
                true
            } catch (e: Exception) {
                Log.e("MyNetwork", "绑定新手机号失败", e)
                e.printStackTrace()
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }

        /**
         * adStats posts one ad event as a JSON body of five string fields. No loading indicator is
         * shown, and the server's Boolean is returned unchanged.
         */
        suspend fun adStats(
            deviceId: String,
            adPosition: String,
            adId: String,
            adTitle: String,
            event: String
        ): Boolean {
            return RxHttp.postJson(BASE_URL + AD_STATS)
                .add("deviceId", deviceId)
                .add("adPosition", adPosition)
                .add("adId", adId)
                .add("adTitle", adTitle)
                .add("event", event)
                .toAwait<Boolean>()
                .await()
        }

        /**
         * The exchange rate comes back as a bare Double parsed with toAwait. There are no
         * parameters.
         */
        suspend fun getRedCoinRate(): Double {
            return RxHttp.get(BASE_URL + RED_COIN_RATE)
                .toAwait<Double>()
                .await()
        }

        /**
         * The Int id is appended to the path. For example, id 7 produces BASE_URL +
         * MATCH_LIVE_DETAIL_QDGK + "7".
         */
        suspend fun getQDGK(id: Int): BeanQDGK {
            return RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_QDGK + id)
                .toAwait<BeanQDGK>()
                .await()
        }

        /**
         * config looks up one configuration entry by the given key and returns it as BeanConfig2.
         */
        suspend fun config(key: String): BeanConfig2 {
            return RxHttp.get(BASE_URL + CONFIG)
                .add("key", key)
                .toAwait<BeanConfig2>()
                .await()
        }

        /**
         * 新消息数量
         */
        suspend fun newMsg(): Int {
            // Without a token, the count is reported as 0 and no request is made.
            if (token.baseEmpty()) return 0
            return RxHttp.get(BASE_URL + NEW_MESSAGE)
                .toAwait(BaseRxHttp.wrapResponseParser<Int>(typeOf<Int>().javaType))
                .await()
        }

        /**
         * 修改昵称
         */
        suspend fun updateNickName(nickName: String): Boolean {
            // The result depends only on whether the request throws. Any completed call returns
            // true, and an exception propagates to the caller.
            baseLoadingShow()
            RxHttp.get(BASE_URL + UPDATE_NICKNAME)
                .add("nickname", nickName)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .await()
            baseLoadingDismiss()
            return true
        }

        /**
         * 关注球队
         */
        suspend fun footballTeamCollection(teamId: Any?): Boolean {
            // When the request completes, this call posts MyMessage.FLUSH_BALL_TEAM_COLLECTION on
            // the default EventBus. If the request throws, nothing is posted.
            baseLoadingShow()
            RxHttp.get(BASE_URL + FOOTBALL_TEAM_COLLECTION)
                .add("id", teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .await()
            baseLoadingDismiss()
            EventBus.getDefault().post(MyMessage.FLUSH_BALL_TEAM_COLLECTION)
            return true
        }

        /**
         * 关注球队
         */
        suspend fun basketballTeamCollection(teamId: Any?): Boolean {
            // basketballTeamCollection follows the same flow as footballTeamCollection, posting
            // the same EventBus message, against the basketball path.
            baseLoadingShow()
            RxHttp.get(BASE_URL + BASKETBALLBALL_TEAM_COLLECTION)
                .add("id", teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType))
                .await()
            baseLoadingDismiss()
            EventBus.getDefault().post(MyMessage.FLUSH_BALL_TEAM_COLLECTION)
            return true
        }

        /**
         * 篮球 比赛基本信息
         */
        suspend fun getBasketballMatchBaseInfo(
            id: Any?,
            seasonId: Any?,
            stageId: Any?
        ): BeanBasketballBaseInfo {
            // The competition id is appended to the path, and seasonId and stageId travel as query
            // parameters. Loading is dismissed only after parsing.
            baseLoadingShow()
            val info = RxHttp.get(BASE_URL + MATCH_BASE_INFO_BASKETBALL + id)
                .add("seasonId", seasonId)
                .add("stageId", stageId)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BeanBasketballBaseInfo>(
                        typeOf<BeanBasketballBaseInfo>().javaType
                    )
                )
                .await()
            baseLoadingDismiss()
            return info
        }

        /**
         * 关注球队列表
         */

        suspend fun footballTeamCollectionList(
            pageNumber: Int,
            pageSize: Int
        ): List<BeanTeamCollection> {
            // The request always asks for 100 records per page, whatever pageSize holds. Only the
            // records are returned.
            return RxHttp.get(BASE_URL + FOOTBALL_TEAM_COLLECTION_LIST)
                .add("pageNumber", pageNumber)
                .add("pageSize", 100)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<BeanList<BeanTeamCollection>>(
                        typeOf<BeanList<BeanTeamCollection>>().javaType
                    )
                )
                .await()
                .records
        }

        /**
         * 签到
         */
        suspend fun sign(): BeanSignResult {
            // sign returns the BeanSignResult parsed from the reply, between the loading show and
            // dismiss calls.
            baseLoadingShow()
            val bean = RxHttp.get(BASE_URL + SIGN)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanSignResult>(typeOf<BeanSignResult>().javaType))
                .await()
            baseLoadingDismiss()
            return bean
        }

        @JvmStatic
        suspend fun realNameAuthentication(
            phone: String?,
            name: String?,
            idCard: String?,
            code: String?
        ): Boolean {
            baseLoadingShow()
            val data = RxHttp.postJson(BASE_URL + REAL_NAME_AUTHENTICATION)
                .add("username", phone)
                .add("realname", name)
                .add("idNumber", idCard)
                .add("code", code)
                .toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return data
        }

        /**
         * Both arguments become path segments joined by a slash. A null String renders as the text
         * null in the concatenation: type "a" with name null gives GET_CONFIG + "a/null".
         */
        @JvmStatic
        suspend fun getConfig(type: String?, name: String?): BeanConfig {
            return RxHttp.get(BASE_URL + GET_CONFIG + type + "/" + name).toAwait<BeanConfig>().await()
        }

        /**
         * The mobile number is part of the path and the code is a query parameter. The server's
         * Boolean is returned.
         */
        @JvmStatic
        suspend fun validateCode(mobile: String?, code: String?): Boolean {
            baseLoadingShow()
            val data = RxHttp.get(BASE_URL + VALIDATE_CODE + mobile)
                .add("code", code)
                .toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return data
        }

        // type 0 uses the general endpoint, any other value the basketball one
        @JvmStatic
        suspend fun collectionMatch(competitionId: Any?, type: Int): Boolean {
            // type 0 picks the general path. The method returns true whenever the chosen request
            // completes without throwing.
            baseLoadingShow()
            val data = if (type == 0) {
                RxHttp.get(BASE_URL + MATCH_COLLECTION)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            } else {
                RxHttp.get(BASE_URL + MATCH_COLLECTION_BASKETBALL)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            }
            baseLoadingDismiss()
            return true
        }

        /**
         * cancelCollectionMatch mirrors collectionMatch: type 0 selects the general cancel path
         * and any other value the basketball one. Completion yields true.
         */
        @JvmStatic
        suspend fun cancelCollectionMatch(competitionId: Any?, type: Int): Boolean {
            baseLoadingShow()
            val data = if (type == 0) {
                RxHttp.get(BASE_URL + MATCH_CANCEL_COLLECTION)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            } else {
                RxHttp.get(BASE_URL + MATCH_CANCEL_COLLECTION_BASKETBALL)
                    .add("competitionId", competitionId)
                    .toAwait<Boolean>()
                    .await()
            }
            baseLoadingDismiss()
            return true
        }

        @JvmStatic
        suspend fun getMessageCount(): List<BeanMessageCount> {
            // When baseEmpty reports no token, the request is skipped and an empty list is
            // returned.
            if (baseEmpty(token)) {
                return emptyList()
            }
            return RxHttp.get(BASE_URL + MESSAGE_COUNT).toAwait<List<BeanMessageCount>>().await()
        }

        /**
         * The page and pageSize arguments are sent as pageNumber and pageSize through addAll. Only
         * the records of that page are returned.
         */
        @JvmStatic
        suspend fun getFaq(page: Int, pageSize: Int): List<BeanFaq> {
            return RxHttp.get(BASE_URL + FAQ)
                .addAll(mapOf("pageNumber" to page, "pageSize" to pageSize))
                .toAwait<BeanList<BeanFaq>>()
                .await().records
        }
        /**
         * In this block, paths ending in a slash expect an id or segment to follow: FOOTBALL_HOME,
         * FOOTBALL_MATCH_INFO, both rankings paths, BASKETBALL_TEAM and FOOTBALL_TEAM. The other
         * paths are complete as written.
         */
        private const val LOGIN = "user/login"
        private const val REGISTER = "user/register"
        private const val FOOTBALL_HOME = "football/home/"
        private const val FOOTBALL_MATCH_REFREE = "football/teamMatches/refreeMatch"
        private const val FOOTBALL_MATCH_INFO = "football/matches/"
        private const val FOOTBALL_MATCH_RANK = "football/rankings/child/"
        private const val FOOTBALL_MATCH_RANK_FULL = "football/rankings/"
        private const val FOOTBALL_MATCH_EXPERIENCE = "football/forecasts/home"
        private const val FOOTBALL_MATCH_EXPERIENCE_RANK = "football/forecasts/rankList"
        private const val GET_USER_INFO = "user/info"
        private const val CHANGE_USER_NICKNAME = "user/changeNickname"
        private const val BASKETBALL_NEXT_MATCH = "basket/team/teamMatch"
        private const val FORGET_PASSWORD = "user/forgetPassword"
        private const val CHANGE_PASSWORD = "user/changePassword"
        private const val CHECK_VALIDATE_CODE = "user/checkValidateCode"
        private const val CHANGE_IDENTITY = "user/changeIdentity"
        private const val BASKETBALL_TEAMS = "basket/team/teams"
        private const val BASKETBALL_TEAM = "basket/team/"
        private const val FOOTBALL_TEAMS = "football/team/teams"
        private const val FOOTBALL_TEAM = "football/team/"
        private const val REFRESH_USER_INFO = "user/updateUser"
        private const val ADD_REMARK = "football/matches/addRemark"
        private const val REMARK_LIST = "football/matches/remarkList"
        private const val PRAISE_REMARK = "football/matches/praiseRemark"
        private const val CANCEL_PRAISE = "football/matches/cancelPraiseRemark"
        private const val MY_REMARK = "football/matches/myRemarkList"
        private const val REMARK_REPLY = "football/matches/remarkReplyList"
        private const val ADD_REMARK_REPLY = "football/matches/addRemarkReply"
        private const val REPLY_PRAISE = "football/matches/praiseRemarkReply"
        private const val CANCEL_REPLY_PRAISE = "football/matches/cancelPraiseRemarkReply"
        private const val DEL_MY_REMARK = "football/matches/deleteRemark"

        /**
         * getManual uses the same paging shape as getFaq, against the manual path, and returns the
         * page's records.
         */
        suspend fun getManual(page: Int, pageSize: Int): List<BeanManual> =
            RxHttp.get("$BASE_URL$MANUAL")
                .addAll(
                    mapOf("pageNumber" to page, "pageSize" to pageSize)
                ).toAwait<BeanList<BeanManual>>()
                .await().records

        /**
         * The old-number code, the new code and the new number are sent together in one PUT form.
         * The method returns true when the request completes.
         */
        suspend fun changePhone(mobile: String, oldCode: String, code: String): Boolean {
            baseLoadingShow()
            RxHttp.putForm(CHANGE_PHONE)
                .add("oldCode", oldCode)
                .add("code", code)
                .add("phoneNumber", mobile)
                .toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        /**
         * The return type is inferred as BeanSignInfo from the toAwait type argument.
         */
        suspend fun getSignInfo() =
            RxHttp.get("$BASE_URL$GET_SIGN_INFO").toAwait<BeanSignInfo>().await()

        /**
         * The news id is appended after the trailing slash of NEWS_DETAIL.
         */
        suspend fun getNewsDetail(id: String): BeanExpertNews =
            RxHttp.get("$BASE_URL$NEWS_DETAIL$id").toAwait<BeanExpertNews>().await()

        /**
         * setAvatar sends only an avatarPath string as a query parameter; no file content is sent
         * by this call.
         */
        suspend fun setAvatar(path: String): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$UPLOAD_AVATAR").add("avatarPath", path)
                .toAwait<Boolean>().await()
            baseLoadingDismiss()
            return true
        }

        /**
         * The mobile number is appended after the trailing slash of SEND_FORGET_CODE. Any
         * completed request returns true.
         */
        suspend fun sendForgetCode(mobile: String): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$SEND_FORGET_CODE$mobile").toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        /**
         * The mobile number is appended after the trailing slash of SEND_VALIDATE_CODE, in the
         * same pattern as sendForgetCode.
         */
        suspend fun sendValidateCode(mobile: String): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$SEND_VALIDATE_CODE$mobile").toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        /**
         * sendChangePasswordCode sends no parameters at all. Any completed request returns true.
         */
        suspend fun sendChangePasswordCode(): Boolean {
            baseLoadingShow()
            RxHttp.get("$BASE_URL$SEND_CHANGE_PASSWORD_CODE").toAwait<Boolean>()
                .await()
            baseLoadingDismiss()
            return true
        }

        // 阶段基本信息
        suspend fun getFootballBaseInfoStage(seasonId:Any): BeanList2<BeanStage> =
            RxHttp.get("$BASE_URL$FOOTBALL_BASE_INFO_STAGE")
                .add("seasonId",seasonId)
                .toAwait<BeanList2<BeanStage>>()
                .await()

        // 阶段基本信息
        suspend fun getFootballBaseInfoStage2(seasonId:Any): BeanList2<BeanStage> =
            RxHttp.get("$BASE_URL$FOOTBALL_BASE_INFO_STAGE2")
                .add("seasonId",seasonId)
                .toAwait<BeanList2<BeanStage>>()
                .await()

        /**
         * This call returns the list of best-lineup rounds for a season, sending only seasonId.
         */
        suspend fun getFootballBestLineupGround(seasonId:Any): List<BeanBestLineupRound> =
            RxHttp.get("$BASE_URL$FOOTBALL_BEST_LINEUP_GROUND")
                .add("seasonId",seasonId)
                .toAwait<List<BeanBestLineupRound>>()
                .await()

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
            // The request carries newPhoneNumber, even though the path segment names the old
            // phone.
            baseLoadingShow()
            RxHttp.get(getBASE_URL() + SEND_CHANGE_PHONE_CODE)
                .add("newPhoneNumber", newMobile)
                .toAwait<Boolean>().await()
            baseLoadingDismiss()
            return true
        }

        /**
         * The plan id is sent as id and amount as an Int query parameter. The method returns true
         * when the request completes.
         */
        suspend fun sendGift(planId: String, amount: Int): Boolean {
            baseLoadingShow()
            RxHttp.get(getBASE_URL() + SEND_GIFT)
                .add("id", planId)
                .add("amount", amount)
                .toAwait<Boolean>().await()
            baseLoadingDismiss()
            return true
        }

        //验证码登陆
        suspend fun loginByCode(mobile: String, code: String): BeanLogin {
            // The mobile number and code are posted as a JSON body, and the BeanLogin payload is
            // returned. This method stores nothing from it.
            baseLoadingShow()
            val bean = RxHttp.postJson(getBASE_URL() + LOGIN_BY_CODE)
                .addAll(mapOf("username" to mobile, "code" to code))
                .toAwait<BeanLogin>().await()
            baseLoadingDismiss()
            return bean
        }

        //密码登陆
        suspend fun loginByPwd(mobile: String, pwd: String): BeanLogin {
            // remember is always true and timeout is always Int.MAX_VALUE (2147483647). The mobile
            // number travels as username in the JSON body.
            baseLoadingShow()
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
            // Returns null before any request when getToken() is empty.
            if (baseEmpty(getToken())) {
                return null
            }
            val bean = RxHttp.get(getBASE_URL() + USER_INFO)
                .toAwait<BeanUserInfo>().await()
            // The id and the whole bean are saved before returning. A request that throws
            // therefore never reaches these saves, and the stored user data stays as it was.
            baseSaveUserId(bean.id)
            baseSaveUserInfo(bean)
            return bean
        }

        // Sends the request and parses the wrapped response body as T.
        private suspend inline fun <reified T> CallFactory.await(): T {
            // Because T is reified, typeOf keeps the generic arguments. A call such as
            // await<BeanList<BeanExpert>>() gets a parser for the full parameterised type, not an
            // erased BeanList.
            val parser: Parser<T> = BaseRxHttp.wrapResponseParser(typeOf<T>().javaType)
            return toAwait(parser).await()
        }
        /**
         * The order number is sent as mchOrderNo. BeanOrderStatus is passed as the type argument
         * to the private await helper.
         */
        suspend fun queryOrderStatus(orderNo: String) =
            RxHttp.get("${getBASE_URL()}$QUERYORDERSTATUS")
                .add("mchOrderNo",orderNo).await<BeanOrderStatus>()
        /**
         * When getToken() is empty, this returns false without a request or loading indicator.
         * Otherwise it returns the server's Boolean.
         */
        suspend fun logout(): Boolean {
            if(getToken().isEmpty()) return false
            baseLoadingShow()
            val result = RxHttp.get("${getBASE_URL()}$LOGOUT").await<Boolean>()
            baseLoadingDismiss()
            return result
        }
        /**
         * The keywords value is sent as given, together with the paging pair. Only the records are
         * returned.
         */
        suspend fun getExpertList(page:Int,pageSize:Int,keywords:String) : List<BeanExpert> {
            return RxHttp.get("${getBASE_URL()}$EXPERT_LIST").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "keywords" to keywords
                )
            ).await<BeanList<BeanExpert>>().records
        }
        /**
         * Sends only the paging pair and returns the records of the invite page.
         */
        suspend fun getInviteList(page:Int,pageSize:Int) : List<BeanInvite> {
            return RxHttp.get("${getBASE_URL()}$INVITE_LIST_LIST").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize
                )
            ).await<BeanList<BeanInvite>>().records
        }
        /**
         * getSystemNotify and getPlanNotify share the same parameters (paging plus type) and
         * differ only in path.
         */
        suspend fun getSystemNotify(page:Int,pageSize:Int,type:String) : List<BeanNotify> {
            return RxHttp.get("${getBASE_URL()}$SYSTEM_NOTIFY").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "type" to type
                )
            ).await<BeanList<BeanNotify>>().records
        }
        suspend fun getPlanNotify(page:Int,pageSize:Int,type:String) : List<BeanNotify> {
            return RxHttp.get("${getBASE_URL()}$PLAN_NOTIFY").addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "type" to type
                )
            ).await<BeanList<BeanNotify>>().records
        }
        /**
         * The declared List<BeanReward> return type becomes the reified T of the await helper, so
         * no type argument is written out.
         */
        suspend fun getRewardList() : List<BeanReward>
            = RxHttp.get("${getBASE_URL()}$REWARDLIST").await()
        /**
         * The football URL is built first and replaced for any non-zero type. For example, type 1
         * sends the request to FOOTBALL_MATCH_DETAIL_EXPERT_BASKETBALL.
         */
        suspend fun getMatchExpertList(page:Int,pageSize:Int,seasonId: Int,type: Int) : List<BeanExpert> {
            var url = "${getBASE_URL()}$FOOTBALL_MATCH_DETAIL_EXPERT"
            if(type != 0) url = "${getBASE_URL()}$FOOTBALL_MATCH_DETAIL_EXPERT_BASKETBALL"
            return RxHttp.get(url).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "seasonId" to seasonId
                )
            ).await<BeanList<BeanExpert>>().records
        }

        /**
         * getInviteCoupon parses the reply as one BeanCoupon, with no parameters.
         */
        suspend fun getInviteCoupon(): BeanCoupon {
            return RxHttp.get(BASE_URL + INVITE_COUPON)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanCoupon>(typeOf<BeanCoupon>().javaType))
                .await()
        }

        /**
         * getInviteHeads returns a plain list rather than a paged BeanList.
         */
        suspend fun getInviteHeads(): List<BeanInvite> {
            return RxHttp.get(BASE_URL + INVITE_LIST)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanInvite>>(typeOf<List<BeanInvite>>().javaType))
                .await()
        }

        /**
         * Sends paging plus expertId and returns the records of the news page.
         */
        suspend fun getExpertNews(page: Int, pageSize: Int, expertId: String): List<BeanExpertNews> {
            return RxHttp.get(BASE_URL + EXPERT_NEWS)
                .addAll(mapOf("pageNumber" to page, "pageSize" to pageSize, "expertId" to expertId))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanExpertNews>>(typeOf<BeanList<BeanExpertNews>>().javaType))
                .await()
                .records
        }

        /**
         * Sends only the paging pair and returns the records of the followed-expert page.
         */
        suspend fun getFollowList(page: Int, pageSize: Int): List<BeanExpert> {
            return RxHttp.get(BASE_URL + FOLLOW_LIST)
                .addAll(mapOf("pageNumber" to page, "pageSize" to pageSize))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanExpert>>(typeOf<BeanList<BeanExpert>>().javaType))
                .await()
                .records
        }

        /**
         * Nullable season and stage ids are passed through addAll as they are.
         */
        suspend fun getFootballStanding(seasonId: Any?, stageId: Any?): List<BeanStandingOut> {
            return RxHttp.get(BASE_URL + FOOTBALL_STANDING)
                .addAll(mapOf("seasonId" to seasonId, "stageId" to stageId))
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanStandingOut>>(typeOf<List<BeanStandingOut>>().javaType))
                .await()
        }

        /**
         * Returns one BeanBasketballStandingList for the given season, type and scope.
         */
        suspend fun getBasketballStanding(seasonId: Any?, type: Any?, scope: Any?): BeanBasketballStandingList {
            return RxHttp.get(BASE_URL + BASKETBALL_STANDING)
                .addAll(mapOf("seasonId" to seasonId, "type" to type, "scope" to scope))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanBasketballStandingList>(typeOf<BeanBasketballStandingList>().javaType))
                .await()
        }

        /**
         * The payload is parsed as Boolean? and not inspected. Once the request completes, loading
         * is dismissed, a toast is shown and true is returned.
         */
        suspend fun followExpert(id: String): Boolean {
            baseLoadingShow()
            RxHttp.get(BASE_URL + FOLLOW_EXPERTA)
                .add("expertId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean?>(typeOf<Boolean?>().javaType))
                .await()
            baseLoadingDismiss()
            showToastShort("关注成功")
            return true
        }

        /**
         * cancelFollowExpert mirrors followExpert, with the unfollow path and its own toast text.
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
        /**
         * The plan id is appended to the path, and the server's Boolean is returned between
         * loading calls.
         */
        suspend fun getPlanHasBuy(id: String): Boolean {
            baseLoadingShow()
            val result = RxHttp.get(BASE_URL + PLAN_HAS_BUY + id)
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
            baseLoadingDismiss()
            return result
        }

        /**
         * 方案详情
         */
        suspend fun getPlanDetail(id: String): BeanPlan {
            // The plan id is appended to the path, and the parsed BeanPlan is returned between
            // loading calls.
            baseLoadingShow()
            val result = RxHttp.get(BASE_URL + PLAN_DETAIL + id)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanPlan>(typeOf<BeanPlan>().javaType)).await()
            baseLoadingDismiss()
            return result
        }

        /**
         * 赛事详情
         */
        suspend fun getMatchInformation(matchId: Int): BeanMatchInformation {
            // The match id is sent as an id query parameter rather than on the path.
            return RxHttp.get(BASE_URL + MATCH_INFORMATION).add("id", matchId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchInformation>(typeOf<BeanMatchInformation>().javaType))
                .await()
        }

        /**
         * 方案列表
         */
        suspend fun getPlanList(page: Int, pageSize: Int): List<BeanPlan> {
            // Sends only the paging pair to the search path. The two planSearch overloads use the
            // same path with filters.
            return RxHttp.get(BASE_URL + PLAN_SEARCH).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 赛程方案
         */
        suspend fun getMatchRecommendPlanList(
            id: Any,
            page: Int,
            pageSize: Int,
            ballType: Int
        ): List<BeanPlan> {
            // ballType 0 picks the football path and any other value the basketball path; the id
            // is then appended. For example, ballType 1 with id 55 gives the basketball plan path
            // followed by 55.
            val url = BASE_URL+if (ballType==0)
                FOOTBALL_MATCH_PLAN_RECOMMEND
            else
                FOOTBALL_MATCH_PLAN_RECOMMEND_BASKETBALL
            return RxHttp.get(url+id).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 赛程图文直播
         */
        suspend fun getMatchWordLive(
            id: Any
        ): List<BeanPlan> {
            // Sends only id and parses a BeanList of BeanPlan, returning its records.
            return RxHttp.get(BASE_URL+ FOOTBALL_MATCH_LIVE).addAll(
                mapOf(
                    "id" to id
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 首页推荐方案
         */
        suspend fun getMatchRecommendPlan(
            page: Int,
            pageSize: Int,
            seasonId: Int,
            type: Int
        ): List<BeanPlan> {
            // type 0 returns from the football request. Any other value falls through to the
            // basketball request, which has the same parameters.
            if (type == 0)
                return RxHttp.get(BASE_URL + FOOTBALL_RECOMMEND_MATCH)
                    .addAll(mapOf("pageNumber" to page, "seasonId" to seasonId, "pageSize" to pageSize))
                    .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
            return RxHttp.get(BASE_URL + BASJKETBALL_RECOMMEND_MATCH)
                .addAll(mapOf("pageNumber" to page, "seasonId" to seasonId, "pageSize" to pageSize))
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

        /**
         * 推荐方案列表
         */
        suspend fun getRecommendPlanList(
            planID: String,
            page: Int,
            pageSize: Int
        ): List<BeanPlan> {
            // The plan id is sent as id, alongside the paging pair.
            return RxHttp.get(BASE_URL + RECOMMEDND_PLAN).addAll(
                mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "id" to planID
                )
            ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType)).await().records
        }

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
            // All filters go through one map, nullable values included. Only the records of the
            // page are returned.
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
            return beanList.records
        }

        /**
         * 查询计划购买前余额和推荐的红包
         */
        suspend fun planQueryBeforeBuy(planId: String?): BeanUserBalanceAndCoupon {
            // The plan id is sent as id. The reply bundles the user's balance and coupons into one
            // bean.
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
            val bean = RxHttp.get(BASE_URL + FOOTBALL_TEAM_PROFILE + teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanFootballTeamProfile>(typeOf<BeanFootballTeamProfile>().javaType))
                .await()
            // Null entries are skipped. An entry whose from_team_id equals teamId is labelled
            // outgoing, and every other entry incoming. The comparison uses equals on the boxed
            // values, so teamId must have the same runtime type as from_team_id to match.
            bean.playerTransferList?.filterNotNull()?.forEach {
                if (it.from_team_id == teamId) {
                    it.`in` = false
                    it.tranfer_type_desc = "转出"
                } else {
                    it.`in` = true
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
            // Unlike the football variant, this returns the transfer list without direction
            // labels.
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
            // Sends seasonId and returns the football match-up list between loading calls.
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
            // The basketball match-up parses into BeanMatchUpOld, not the BeanMatchUp used for
            // football.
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
            // Sends seasonId and returns a single BeanNearMatch.
            return RxHttp.get(BASE_URL + FOOTBALL_NEAR_MATCH)
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanNearMatch>(typeOf<BeanNearMatch>().javaType))
                .await()
        }

        //   篮球/足球最近对战战绩
        suspend fun getScoreSearchNearMatch(matchId: Any?, type: Int): List<BeanNearMatch> {
            // type 0 uses the football path and any other value the basketball one. The match id
            // follows the trailing slash.
            return RxHttp.get(BASE_URL + (if (type == 0) SCORE_SEARCH_NEAR_MATCH else SCORE_SEARCH_NEAR_MATCH_BASKETBALL) + matchId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanNearMatch>>(typeOf<List<BeanNearMatch>>().javaType)).await()
        }

        //    篮球/足球 获取专家号单
        suspend fun getScoreSearchPlan(matchId: Any?, type: Int): List<BeanPlan> {
            // Always asks for page 1 with 100 entries, both sent as strings. The reply is parsed
            // as a plain list, not a BeanList.
            return RxHttp.get(BASE_URL + (if (type == 0) SCORE_SEARCH_PLAN else SCORE_SEARCH_PLAN_BASKETBALL) + matchId)
                .add("pageNumber", "1")
                .add("pageSize", "100")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanPlan>>(typeOf<List<BeanPlan>>().javaType)).await()
        }

        //    购买专家号单
        suspend fun planBuy(id: String?, memberCouponId: String?, obsId: String?): Boolean {
            // The plan id is on the path, and the coupon id and obsId are query values. The
            // server's Boolean is returned.
            baseLoadingShow()
            val await =
                RxHttp.get(BASE_URL + PLAN_BUY + id).add("memberCouponId", memberCouponId)
                    .add("obsId", obsId)
                    .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
            baseLoadingDismiss()
            return await
        }

        //    充值
        suspend fun recharge(price: Double, payType: String?): BeanPay2 {
            // price goes into the JSON body as a Double. The builder is kept in a variable so that
            // a field can be added conditionally before sending.
            baseLoadingShow()
            val rxHttpJsonParam = RxHttp.postJson(BASE_URL + RECHARGE).add("price", price)
                .add("payType", payType)
            // The payType string must match exactly for notifyUrl to be added. Other pay types
            // send only price and payType.
            if (payType == "Hm_cashier_app") {
                //    收银台支付时附带回调地址
                rxHttpJsonParam.add("notifyUrl", "http://wx.prod.example/paycalllback.html")
            }
            val await = rxHttpJsonParam
                .toAwait(BaseRxHttp.wrapResponseParser<BeanPay2>(typeOf<BeanPay2>().javaType)).await()
            baseLoadingDismiss()
            return await
        }

        //    获取充值通道
        suspend fun getPayChannel(wayCode: String?): PayChannelData {
            baseLoadingShow()
            // wayCode is sent as given, and PayChannelData is returned between loading calls.
            val await = RxHttp.get(BASE_URL + GETPAYCHANNEL)
                .add("wayCode", wayCode)
                .toAwait(BaseRxHttp.wrapResponseParser<PayChannelData>(typeOf<PayChannelData>().javaType)).await()
            baseLoadingDismiss()
            return await
        }

        //    比分>专家号单 热门大神
        suspend fun getHotExpert(): List<BeanExpert> {
            // No parameters are sent, and only the records are returned.
            return RxHttp.get(BASE_URL + HOT_EXPERT)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanExpert>>(typeOf<BeanList<BeanExpert>>().javaType)).await()
                .records
        }

        //    足球资料库筛选轮次
        suspend fun getFootballMatchRound(seasonId: Any?): List<Int> {
            // Returns the round numbers of a season as plain Ints.
            return RxHttp.get(BASE_URL + FOOTBALL_MATCH_ROUND)
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<Int>>(typeOf<List<Int>>().javaType)).await()
        }

        //    足球资料库赛事列表
        suspend fun getFootballMatchListForDatabase(
            categoryId: Int, countryId: String?, pageNumber: Int, pageSize: Int
        ): List<BeanMatchDataBase> {
            // countryId is passed through baseString before sending. categoryId, pageNumber and
            // pageSize go as given.
            return RxHttp.get(BASE_URL + FOOTBALL_MATCH_LIST_DATABASE)
                .add("countryId", countryId.baseString())
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("categoryId", categoryId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanMatchDataBase>>(typeOf<BeanList<BeanMatchDataBase>>().javaType))
                .await().records
        }

        /**
         * 篮球数据库
         * 获取数据库联赛比赛列表
         */
        suspend fun getBasketballMatchListForDatabase(
            categoryId:Int,countryId: String?, pageNumber: Int, pageSize: Int
        ): List<BeanMatchDataBase> {
            // Uses the top-level baseString(countryId) form and toAwaitResponse, but sends the
            // same four parameters as the football variant.
            return RxHttp.get(getBASE_URL()+BASKETBALL_MATCH_LIST_DATABASE)
                .add("countryId", baseString(countryId))
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("categoryId", categoryId)
                .toAwaitResponse<BeanList<BeanMatchDataBase>>().await().records
        }
        /**
         * 获取收藏的赛程
         */
        suspend fun getFootballMatchCollectionList(
            pageNumber: Int, pageSize: Int
        ): List<BeanMatchDataBase> {
            // Sends only the paging pair and returns the records of the football collection page.
            return RxHttp.get(getBASE_URL()+ MATCH_COLLECTION_LIST)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanMatchDataBase>>().await().records
        }
        /**
         * 获取收藏的篮球赛程
         */
        suspend fun getBasketballMatchCollectionList(
            pageNumber: Int, pageSize: Int
        ): List<BeanMatchDataBase> {
            // The basketball collection page has the same shape as the football one and uses its
            // own path.
            return RxHttp.get(getBASE_URL()+ MATCH_COLLECTION_LIST_BASKETBALL)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanMatchDataBase>>().await().records
        }
        /**
         * 获取相关比赛的比赛列表
         */
        suspend fun getFootballMatchListForDatabaseSeason(
            seasonId: Any?, roundNum: Any?, stageId: Any?
        ): List<BeanHotMatch> {
            // All three ids are nullable and sent as they are. The reply is a plain list.
            return RxHttp.get(getBASE_URL()+SEASON_DETAIL_FOOTBALL_MATCH_LIST)
                .add("seasonId", seasonId)
                .add("roundNum", roundNum)
                .add("stageId", stageId)
                .toAwaitResponse<List<BeanHotMatch>>().await()
        }

        /**
         * 获取热门赛事列表（数据库 - 足球）
         */
        suspend fun getFootballHotMatchListForDatabase(pageNumber: Int, pageSize: Int): List<BeanMatchDataBase> {
            // Logs the URL and paging inputs before the request.
            Log.d("MyNetwork", "=== 热门足球赛事接口 ===")
            Log.d("MyNetwork", "URL: ${getBASE_URL() + FOOTBALL_HOT_MATCH_LIST_DATABASE}")
            Log.d("MyNetwork", "pageNumber: $pageNumber")
            Log.d("MyNetwork", "pageSize: $pageSize")

            val result = RxHttp.get(getBASE_URL() + FOOTBALL_HOT_MATCH_LIST_DATABASE)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanMatchDataBase>>().await().records

            Log.d("MyNetwork", "响应数: $result")
            // Logs every returned item with its id, name, first letter and logo, which makes one
            // full pass over the list on each call.
            result.forEachIndexed { index, item ->
                Log.d("MyNetwork", "[$index] ID: ${item.id}, 名称: ${item.name}, 首字母: ${item.firstLetter}, Logo: ${item.logo}")
            }
            Log.d("MyNetwork", "=== 热门足球赛事接口结束 ===")

            return result
        }

        /**
         * 获取热门赛事列表（数据库 - 篮球）
         */
        suspend fun getBasketballHotMatchListForDatabase(
            pageNumber: Int, pageSize: Int
        ): List<BeanMatchDataBase> {
            return RxHttp.get(getBASE_URL()+ BASKETBALL_HOT_MATCH_LIST_DATABASE)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanMatchDataBase>>().await().records
        }
        /*
息盘专家
 */
        suspend fun getLiveRecommendExpert(
        ): List<BeanExpert> {
            // Sends no parameters and returns the records of the recommended-expert page.
            return RxHttp.get(getBASE_URL()+ LIVE_RECOMMEND_EXPERT)
                .toAwaitResponse<BeanList<BeanExpert>>().await().records
        }
        /**
         * 获取赛事统计与等级
         */
        suspend fun getStaticsAndLevel(
            id:Any?,
        ): BeanLevelAndStatistics {
            baseGetGson()
            // The id is appended after the trailing slash of the stats path.
            return RxHttp.get(getBASE_URL()+ FOOTBALL_STATISTICS_AND_LEVEL+id)
                .toAwaitResponse<BeanLevelAndStatistics>().await()
        }

        suspend fun getLiveing(
            pageNumber: Int, pageSize: Int, keyword: String?
        ): List<BeanLive> {

            // isAd comes from AdConfigCache.adContent?.live, so it is null while no ad config is
            // cached.
            return RxHttp.get(BASE_URL + LIVEING)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("keyword", keyword)
                .add("isAd", AdConfigCache.adContent?.live)
                .toAwaitResponse<BeanList<BeanLive>>()
                .await().records
        }

        suspend fun getExperts(
            pageNumber: Int, pageSize: Int
        ): List<BeanExpert> {

            // Sends only the paging pair to the sales-ranking path.
            return RxHttp.get(BASE_URL + EXPERTS)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanExpert>>()
                .await().records
        }

        suspend fun getBalanceDetail(
            pageNumber: Int, pageSize: Int
        ): List<BeanBalanceDetail> {

            // Sends only the paging pair and returns the balance-detail records.
            return RxHttp.get(BASE_URL + BALANCE_DETAIL)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanBalanceDetail>>()
                .await().records
        }

        //获取热门赛事
        suspend fun getHotMatch(
        ): List<BeanHotMatch> {

            // Always asks for page 1 with 1000 entries and parses a plain list.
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

            // Declared nullable. The match id is appended to the detail path.
            return RxHttp.get(BASE_URL + FOOTBALL_MATCHS_DETAIL + id)
                .toAwaitResponse<BeanHotMatch>()
                .await()
        }

        //获取篮球赛事详情
        suspend fun getBasketballMatchDetail(
            id: Any?
        ): BeanHotMatch? {

            // The basketball counterpart of getFootballMatchDetail, with the id appended to its
            // own path.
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
            // ballType 0 picks the football experts path and any other value the basketball path.
            // The id is appended after the slash.
            val url: String = if (ballType == 0) {
                FOOTBALL_MATCH_EXPERTS
            } else {
                FOOTBALL_MATCH_EXPERTS_BASKETBALL
            }

            return RxHttp.get(BASE_URL + url + id)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanExpert>>()
                .await().records
        }

        suspend fun hasSetPassword(): Boolean {

            // No parameters are sent, and the server's Boolean is returned.
            return RxHttp.get(BASE_URL + HAS_SET_PASSWORD)
                .toAwaitResponse<Boolean>()
                .await()
        }

        suspend fun forgetPwd(
            mobile: String?, code: String?, pwd: String?
        ): Boolean {

            baseLoadingShow()
            // The values go in the query string of a JSON POST rather than in its body. Each one
            // is URL-encoded after toString(), so a null argument is sent as the text null.
            // Loading is dismissed on success and in the catch block before rethrowing.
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
                baseLoadingDismiss()
                throw e
            }
        }

        suspend fun setPwd(
            pwd: String?, code: String?
        ): Boolean {
            // setPwd calls UPDATE_PWD with newPassword and code, the same pair that updatePwd
            // sends.
            return RxHttp.get(BASE_URL + UPDATE_PWD)
                .add("newPassword", pwd)
                .add("code", code)
                .toAwaitResponse<Boolean>()
                .await()
        }

        suspend fun getLevelInfo(
        ): BeanLevelInfoData {

            // Sends no parameters and returns the level info bean.
            return RxHttp.get(BASE_URL + GET_LEVEL_INFO)
                .toAwaitResponse<BeanLevelInfoData>()
                .await()
        }

        /**
         * 专家详细信息API
         */
        suspend fun expertDetail(id: String): BeanExpert {
            // The expert id is appended after the trailing slash of EXPERT_DETAIL.
            return RxHttp.get("${BASE_URL}${EXPERT_DETAIL}${id}")
                .toAwait<BeanExpert>()
                .await()
        }

        /**
         * 修改密码
         */
        suspend fun updatePwd(code:String , pwdNew:String ): Boolean {
            // updatePwd sends the same path and parameters as setPwd, with the argument order
            // swapped in its signature.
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
            // Both values are masked in the log. Any completed response returns true, failures are
            // rethrown, and dismissal happens in the finally block.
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
            // The JSON body carries the message under context, plus mobile, email and picture as
            // string fields.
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

            // solutionId defaults to an empty string, and it is still sent as a parameter in that
            // case.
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
            // Sends only the paging pair and returns the recharge-history records.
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
            // Sends paging plus type and returns the purchase-history records.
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
            // The single position string is sent under the plural key positions. The reply is a
            // plain list.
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
            // The position becomes a path segment after a slash. For example, position "x" gives
            // FOOTBALL_MATCH_PLAYER_RANKING + "/x", with seasonId as a query parameter.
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
            // The three-argument overload targets the season-wide player stats path and sends the
            // position as code.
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
            // The overload that adds teamId targets the team stats path. It sends the same scope
            // and code alongside teamId.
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
            // All six arguments become query parameters. The reply is a plain list, not a
            // BeanList.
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
            // The position is a path segment, and seasonId and teamId are query parameters.
            return RxHttp.get("${BASE_URL}${FOOTBALL_MATCH_TEAM_PLAYER_RANKING}/$position")
                .add("seasonId", seasonId)
                .add("teamId", teamId)
                .toAwait<List<BeanPlayerRanking>>().await() // 用 .await() 返回 List<BeanPlayerRanking>
        }

        /**
         * javaTypeOf builds the Java type for the full generic list, doing the job that
         * typeOf<T>().javaType does in the other calls.
         */
        suspend fun getFootballMatchTeamRanking(position: String, seasonId: Any?): List<BeanTeamRanking> =
            RxHttp.get("${getBASE_URL()}${FOOTBALL_TEAM_BANG}/${position}")
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanTeamRanking>>(javaTypeOf<List<BeanTeamRanking>>()))
                .await()

        /**
         * Unlike the football ranking, the position is sent here as a code query parameter next to
         * seasonId and scope.
         */
        suspend fun getBasketballballMatchTeamRanking(
            position: String,
            seasonId: Any?,
            scope: Any?
        ): List<BeanTeamRanking> =
            RxHttp.get("${getBASE_URL()}${BASKETBALL_TEAM_BANG}").add("seasonId", seasonId)
                .add("scope", scope).add("code", position)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanTeamRanking>>(javaTypeOf<List<BeanTeamRanking>>()))
                .await()

        /**
         * Returns the code/name pairs of the team ranking items, with no parameters.
         */
        suspend fun getBasketBallTeamBestLeftList(): List<BeanCodeName> =
            RxHttp.get("${getBASE_URL()}${MATCH_STATS_TEAM_LIST}")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCodeName>>(javaTypeOf<List<BeanCodeName>>()))
                .await()

        /**
         * Returns the code/name pairs of the player ranking items, with no parameters.
         */
        suspend fun getBasketBallPlayerBestLeftList(): List<BeanCodeName> =
            RxHttp.get("${getBASE_URL()}${MATCH_STATS_PLAYER_LIST}")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCodeName>>(javaTypeOf<List<BeanCodeName>>()))
                .await()

        /**
         * The team id is sent as an id query parameter.
         */
        suspend fun getFootballTeamSuad(teamId: Any?): List<BeanFootballLineUp> =
            RxHttp.get("${getBASE_URL()}${FOOTBALL_TEAM_SQUAD}").add("id", teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanFootballLineUp>>(javaTypeOf<List<BeanFootballLineUp>>()))
                .await()

        /**
         * The team id is appended to the path after its slash.
         */
        suspend fun getBasketballTeamSuad(teamId: Any?): List<BeanFootballLineUp> =
            RxHttp.get("${getBASE_URL()}${BASKETBALL_TEAM_SQUAD}${teamId}")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanFootballLineUp>>(javaTypeOf<List<BeanFootballLineUp>>()))
                .await()

        /**
         * Returns the recharge configuration as one BeanRecharge.
         */
        suspend fun rechargeList(): BeanRecharge =
            RxHttp.get("${getBASE_URL()}${RECHARGE_LIST}")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanRecharge>(javaTypeOf<BeanRecharge>()))
                .await()

        /**
         * A new OkHttpClient is built on each call and given to this request alone through
         * setOkClient. Other requests keep their usual client.
         */
        suspend fun getLivePlan(page: Int, pageSize: Int, liveId: String?): List<BeanPlan> {
            // Own client so this request goes through the logging interceptor
            val okhttp = OkHttpClient.Builder()
                .addInterceptor(LoggingInterceptor())
                .build()
            // setOkClient can sit in the middle of the chain because nothing is sent until
            // toAwait(...).await() runs.
            return RxHttp.get("${getBASE_URL()}${LIVE_PLAN}").add("pageNumber", page)
                .setOkClient(okhttp)
                .add("pageSize", pageSize).add("obsId", liveId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(javaTypeOf<BeanList<BeanPlan>>()))
                .await().records
        }

        /**
         * The live id is appended after the trailing slash of LIVE_INFO.
         */
        suspend fun getLiveInfoData(liveId: String): BeanLive =
            RxHttp.get("${getBASE_URL()}${LIVE_INFO}${liveId}")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanLive>(javaTypeOf<BeanLive>()))
                .await()

        /**
         * Adds a category filter to the paging and obsId parameters of the live plan list.
         */
        suspend fun getAllPlan(
            page: Int,
            pageSize: Int,
            liveId: String?,
            category: String?
        ): List<BeanPlan> =
            RxHttp.get("${getBASE_URL()}${LIVE_ALL_PLAN}").add("pageNumber", page)
                .add("pageSize", pageSize).add("obsId", liveId).add("category", category)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(javaTypeOf<BeanList<BeanPlan>>()))
                .await().records

        /**
         * name selects which common configuration entry the server returns.
         */
        suspend fun getCommonConfig(name: String): BeanCommonConfig {
            return RxHttp.get("${getBASE_URL()}${COMMON_CONFIG}").add("name", name)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanCommonConfig>(javaTypeOf<BeanCommonConfig>()))
                .await()
        }

        /**
         * The account-cancellation call sends no parameters and returns the server's Boolean.
         */
        suspend fun destory(): Boolean {
            return RxHttp.get("${getBASE_URL()}${DESTORY}")
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(javaTypeOf<Boolean>()))
                .await()
        }

        /**
         * obsId is appended after the trailing slash. A null value appears in the path as the text
         * null.
         */
        suspend fun exitLive(obsId: Any?): Boolean {
            return RxHttp.get("${getBASE_URL()}${EXIT_LIVE}${obsId}")
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(javaTypeOf<Boolean>()))
                .await()
        }

        /**
         * Sends obsId plus paging and returns the visitor records.
         */
        suspend fun getLiveVisitors(
            obsId: Any?,
            page: Int,
            pageSize: Int
        ): List<BeanLiveVisitor> {
            return RxHttp.get("${getBASE_URL()}${LIVE_VISITORS}").add("obsId", obsId)
                .add("pageNumber", page).add("pageSize", pageSize)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanLiveVisitor>>(javaTypeOf<BeanList<BeanLiveVisitor>>()))
                .await().records
        }

        /**
         * online is always yes. The optional filters default to empty strings and free defaults to
         * false, and all of them are sent even when empty.
         */
        suspend fun planSearch(
            pageNumber: Int,
            pageSize: Int,
            gameplay: String,
            category: String,
            keyword: String,
            type: String = "",
            tag: String = "",
            expertId: String = "",
            free: Boolean = false
        ): List<BeanPlan> {
            return RxHttp.get("${getBASE_URL()}${PLAN_SEARCH}").add("pageNumber", pageNumber)
                .add("pageSize", pageSize).add("gameplay", gameplay).add("category", category)
                .add("keyword", keyword).add("tag", tag).add("online", "yes")
                .add("expertId", expertId).add("free", free).add("type", type)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(javaTypeOf<BeanList<BeanPlan>>()))
                .await().records
        }

        /**
         * This overload adds expired and two ad flags read from AdConfigCache; both flags are null
         * when no ad config is cached. It returns a new MutableList built from the records.
         */
        suspend fun planSearch(
            pageNumber: Int,
            pageSize: Int,
            gameplay: String,
            category: String,
            keyword: String,
            expired: Boolean,
            type: String,
            tag: String,
            expertId: String
        ): MutableList<BeanPlan> {
            return RxHttp.get("${getBASE_URL()}$PLAN_SEARCH")
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .add("gameplay", gameplay)
                .add("category", category)
                .add("keyword", keyword)
                .add("tag", tag)
                .add("expired", expired)
                .add("expertId", expertId)
                .add("online", "yes")
                .add("type", type)
                // ad flags come from the cached ad config, if one is loaded
                .add("isTopAd", AdConfigCache.adContent?.schemeListTop)
                .add("isListAd", AdConfigCache.adContent?.schemeList)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(typeOf<BeanList<BeanPlan>>().javaType))
                .await().records.toMutableList()
        }

        /**
         * Sends paging, tag and type, and returns a new MutableList of the expert records.
         */
        suspend fun getPlanExpertList(page: Int, pageSize: Int, tag: String, type: String): MutableList<BeanExpert> {
            return RxHttp.get("${getBASE_URL()}$PLAN_EXPERT_LIST")
                .addAll(
                    mapOf(
                    "pageNumber" to page,
                    "pageSize" to pageSize,
                    "tag" to tag,
                    "type" to type)
                ).toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanExpert>>(typeOf<BeanList<BeanExpert>>().javaType))
                .await().records.toMutableList()
        }

        /**
         * Returns the football category list, with no parameters.
         */
        suspend fun getFootballTypes(): List<BeanMatchType> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALLCATEGORY")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanMatchType>>(typeOf<List<BeanMatchType>>().javaType))
                .await()
        }

        /**
         * Returns the basketball category list, with no parameters.
         */
        suspend fun getBasketballTypes(): List<BeanMatchType> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALLCATEGORY")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanMatchType>>(typeOf<List<BeanMatchType>>().javaType))
                .await()
        }

        /**
         * Sends categoryId and returns the matching football countries.
         */
        suspend fun getFootballCountry(categoryId: Any): List<BeanCountry> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_COUNTRY")
                .add("categoryId", categoryId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCountry>>(typeOf<List<BeanCountry>>().javaType))
                .await()
        }

        /**
         * Sends categoryId and returns the matching basketball countries.
         */
        suspend fun getBasketballCountry(categoryId: Any): List<BeanCountry> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_COUNTRY")
                .add("categoryId", categoryId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCountry>>(typeOf<List<BeanCountry>>().javaType))
                .await()
        }

        /**
         * The match id is sent as id, and the live quarter types are returned.
         */
        suspend fun getBasketballLiveTypes(matchID: Any): List<BeanBasketballLiveType> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_LIVE_TYPES")
                .add("id", matchID)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanBasketballLiveType>>(typeOf<List<BeanBasketballLiveType>>().javaType))
                .await()
        }

        /**
         * type defaults to 0, which selects the football path; any other value selects the
         * basketball path. The id is appended in both cases.
         */
        suspend fun getSeason(id: Any, type: Int = 0): List<BeanSeason> {
            return if (type == 0) {
                RxHttp.get("${getBASE_URL()}$FOOTBALL_MATCH_SEASON${id}")
                    .toAwait(BaseRxHttp.wrapResponseParser<List<BeanSeason>>(typeOf<List<BeanSeason>>().javaType))
                    .await()
            } else {
                RxHttp.get("${getBASE_URL()}$BASKETBALL_MATCH_SEASON${id}")
                    .toAwait(BaseRxHttp.wrapResponseParser<List<BeanSeason>>(typeOf<List<BeanSeason>>().javaType))
                    .await()
            }

        }

        /**
         * Sends the season id as seasonId and returns the football stages.
         */
        suspend fun getFootballStage(id: Any): List<BeanStage> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_STAGE")
                .add("seasonId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanStage>>(typeOf<List<BeanStage>>().javaType))
                .await()
        }

        /**
         * Sends the season id as seasonId and returns the basketball stages.
         */
        suspend fun getBasketballStage(id: Any): List<BeanStage> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_STAGE")
                .add("seasonId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanStage>>(typeOf<List<BeanStage>>().javaType))
                .await()
        }

        /**
         * Parses the stage list into BeanBasketballStandingStage for the standings screen's stage
         * selector.
         */
        suspend fun getBasketballStage2(id: Any): List<BeanBasketballStandingStage> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_STAGE2")
                .add("seasonId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanBasketballStandingStage>>(typeOf<List<BeanBasketballStandingStage>>().javaType))
                .await()
        }

        /**
         * Returns the football team ranking items, with no parameters.
         */
        suspend fun getFootballTeamBangLeft(): List<BeanFootballTeamStandingStage> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_TEAM_BANG_LEFT")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanFootballTeamStandingStage>>(typeOf<List<BeanFootballTeamStandingStage>>().javaType))
                .await()
        }

        /**
         * Sends seasonId and an item code, and returns the team ranking rows for that item.
         */
        suspend fun getFootballTeamBangRight(seasonId: Any,code:Any): List<BeanTeamRanking> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_TEAM_BANG_RIGHT")
                .add("seasonId",seasonId)
                .add("code",code)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanTeamRanking>>(typeOf<List<BeanTeamRanking>>().javaType))
                .await()
        }

        // 最新最佳比赛
        suspend fun getBestLineup(seasonId: Any, stageId: Any, round: Any): BeanBestMatch {
            // getBestLineup is overloaded by arity. This version takes season, stage and round;
            // the single-argument version fetches a lineup detail by id.
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_BEST_LINEUP")
                .add("seasonId", seasonId)
                .add("round", round)
                .add("stageId", stageId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanBestMatch>(typeOf<BeanBestMatch>().javaType)).await()
        }
        // 获取具体的阵型
        suspend fun getBestLineup(id: Any): BeanMatchLiveLineUp {
            // This overload shares its name with the best-lineup call but reads the match lineup
            // detail path, sending id as a query parameter.
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_LINEUP_DETAIL")
                .add("id", id)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchLiveLineUp>(typeOf<BeanMatchLiveLineUp>().javaType)).await()
        }

        /**
         * The id is appended after the trailing slash of the football competition detail path.
         */
        suspend fun getMatchDetail(id: Any): BeanMatchDetail {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_MATCH_DETAIL$id")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchDetail>(typeOf<BeanMatchDetail>().javaType))
                .await()
        }

        /**
         * The basketball counterpart uses the same BeanMatchDetail result type.
         */
        suspend fun getMatchDetailBasketball(id: Any): BeanMatchDetail {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_MATCH_DETAIL$id")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchDetail>(typeOf<BeanMatchDetail>().javaType))
                .await()
        }
        /**
         * type 0 selects eu, 1 asia and 2 bs, and anything else falls back to eu. The basketball
         * variant orders them differently, so type 1 gives asia here but eu there.
         */
        suspend fun getIndexNumber(matchId: Any, type: Int): List<BeanIndexNumber> {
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
            // In the basketball variant, 0 selects asia, 1 eu and 2 bs, and any other value falls
            // back to asia.
            val s = when (type) {
                0 -> "basketballMatch/asia/"
                1 -> "basketballMatch/eu/"
                2 -> "basketballMatch/bs/"
                else -> "basketballMatch/asia/"
            }

            return RxHttp.get(BASE_URL + s + matchId)
                .toAwaitResponse<List<BeanIndexNumber>>().await()
        }
        /*
        * 获取指数详情
        * */
        private const val INDEX_NUMBER_DETAIL_BS = "/bsDetail/"
        /**
         * The detail segments begin with a slash because they are joined directly after a sport
         * prefix that has no trailing slash.
         */
        private const val INDEX_NUMBER_DETAIL_ASIA = "/asiaDetail/"
        private const val INDEX_NUMBER_DETAIL_EU = "/euDetail/"
        /**
         * All three candidate URLs are built first. Then type 1 picks bs, 2 picks asia and
         * anything else eu, and the match id is appended. For example, ballType 0, type 2 and
         * matchId 99 give BASE_URL + "footballMatch/asiaDetail/99". companyId is sent as a query
         * parameter.
         */
        suspend fun getIndexNumberDetail(
            matchId: Any,
            companyId: Any,
            type: Int,
            ballType: Int
        ): List<BeanIndexNumber> {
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
        /**
         * The paging values are posted as a JSON body. matchType 0 selects the football collect
         * path.
         */
        suspend fun getCollectionMatch(
            pageNumber: Int, pageSize: Int, matchType: Int ): List<BeanHotMatch> {
            return RxHttp.postJson(
                BASE_URL + (if (matchType == 0) FOOTBALL_COLLECTION_MATCH else BASKETBALL_COLLECTION_MATCH)
            )
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanHotMatch>>()
                .await()
                .records
        }

        /**
         * Returns the gift list for live rooms, with no parameters.
         */
        suspend fun getLiveGift(): List<BeanLiveGift> {
            return RxHttp.get(BASE_URL + LIVE_GIFT_LIST).toAwaitResponse<List<BeanLiveGift>>().await()
        }

        /**
         * getLiveZan calls the get-like path and liveZan the give-like path. Both append the live
         * id and return an Int.
         */
        suspend fun getLiveZan(liveId: Any): Int {
            return RxHttp.get(BASE_URL + LIVE_GET_ZAN_NUM + liveId).toAwaitResponse<Int>().await()
        }

        suspend fun liveZan(liveId: Any): Int {
            return RxHttp.get(BASE_URL + LIVE_ZAN + liveId).toAwaitResponse<Int>().await()
        }

        /**
         * The live id is appended to the start-play path, and BeanLiveAddr is returned.
         */
        suspend fun liveAddress(liveId: Any): BeanLiveAddr {
            return RxHttp.get(BASE_URL + LIVE_ADDRESS + liveId).toAwaitResponse<BeanLiveAddr>().await()
        }

        suspend fun sendLiveGift(
            liveId: Any?,
            giftId: Any,
            num: Int,
            matchId: Int,
            type: Int
        ): Boolean {
            // liveId decides the route. A null value, an Int equal to 0, or a value whose string
            // baseEmpty treats as empty sends a match gift as a POST form with matchId and type.
            // Any other value sends a GET with obsId. For example, liveId 0 takes the match branch
            // and "r1" takes the room branch. A Long 0L is not equal to Int 0.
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

        //收藏赛事/取消收藏
        suspend fun matchScoreCollectoon(matchId: Any, ballType: Int): Boolean {
            // ballType 0 picks the football collect path and any other value the basketball one.
            // The server's Boolean is returned.
            baseLoadingShow()
            val url =
                if (ballType == 0) MATCH_SCORE_COLLECTION_FOOTBALL else MATCH_SCORE_COLLECTION
            val response =
                RxHttp.get("$BASE_URL$url")
                    .add("matchId", matchId)
                    .toAwait<Boolean>()
                    .await()
            baseLoadingDismiss()
            return response
        }

        suspend fun matchScoreCancelCollectoon(matchId: Any, ballType: Int): Boolean {
            // This mirrors matchScoreCollectoon with the cancel paths, and it also returns the
            // server's Boolean.
            baseLoadingShow()
            val url =
                if (ballType == 0) MATCH_SCORE_CANCELCOLLECTION_FOOTBALL else MATCH_SCORE_CANCELCOLLECTION
            val response =
                RxHttp.get("$BASE_URL$url")
                    .add("matchId", matchId)
                    .toAwait<Boolean>()
                    .await()
            baseLoadingDismiss()
            return response
        }

        //收藏赛事信息
        suspend fun footballTeamCollectionMatch(
            pageNumber: Int,
            pageSize: Int
        ): List<BeanFootballCollectionMatch> {
            // Sends the paging values and returns the records of matches related to collected
            // teams.
            val response =
                RxHttp.get("$BASE_URL$FOOTBALL_TEAM_COLLECTION_MATCH")
                    .add("pageSize", pageSize)
                    .add("pageNumber", pageNumber)
                    .toAwait<BeanList<BeanFootballCollectionMatch>>()
                    .await()
            return response.records
        }

        suspend fun footballTeamCollectionPlan(
            pageNumber: Int,
            pageSize: Int
        ): List<BeanPlan> {
            // Sends the paging values and returns the records of plans related to collected teams.
            val response =
                RxHttp.get("$BASE_URL$FOOTBALL_TEAM_COLLECTION_PLAN")
                    .add("pageSize", pageSize)
                    .add("pageNumber", pageNumber)
                    .toAwait<BeanList<BeanPlan>>()
                    .await()
            return response.records
        }

        //获取IM appId
        fun getImAppId(context: Context) {
            // This is not a suspend function. It hands the lambda from getImAppIdAction to
            // baseLaunch and returns at once, and initImSdk(context) runs inside that launch.
            baseLaunch(getImAppIdAction(context))
        }

        // IM 初始化：取直播 appId 后初始化 IM SDK
        private fun getImAppIdAction(context: Context): suspend () -> Unit = { initImSdk(context) }

        //获取直播appId
        suspend fun getLiveAppId(): Int {
            // The reply is parsed as a BigDecimal and narrowed with toInt, which drops any
            // fraction. For example, 1400.0 becomes 1400.
            return RxHttp.get("$BASE_URL$LIVE_GET_APPID")
                .toAwait<BigDecimal>()
                .await()
                .toInt()
        }

        //直播顶部推荐方案
        suspend fun getLiveTopPlan(liveId: String): BeanPlan? {
            // The result is declared nullable, so a room without a top plan can yield null.
            return RxHttp.get("$BASE_URL$LIVE_TOP_PLAN")
                .add("obsId", liveId)
                .toAwait<BeanPlan?>()
                .await()
        }

        //赛事对抗统计
        suspend fun getMatchCount(categoryId: Any, countryId: Any): String {
            // countryId is turned into a string and converted with baseInt before sending. The
            // reply is returned as a raw String.
            val response =
                RxHttp.get("$BASE_URL$SEASON_COUNT_FOOTBALL")
                    .add("categoryId", categoryId)
                    .add("countryId", countryId.toString().baseInt())
                    .toAwait<String>()
                    .await()
            return response
        }

        suspend fun getMatchCountBasketball(categoryId: Any, countryId: Any): String {
            // The basketball season count is handled the same way as the football one, against its
            // own path.
            val response =
                RxHttp.get("$BASE_URL$SEASON_COUNT_BASKETBALL")
                    .add("categoryId", categoryId)
                    .add("countryId", countryId.toString().baseInt())
                    .toAwait<String>()
                    .await()
            return response
        }

        //用户等级
        suspend fun getUserLevelInfo(): List<BeanUserLevelInfo> {
            // Returns the member level list, with no parameters.
            val response =
                RxHttp.get("$BASE_URL$USER_LEVEL_INFO")
                    .toAwait<List<BeanUserLevelInfo>>()
                    .await()
            return response
        }

        //获取直播组
        /**
         * @param type 0足球,1篮球
         */
        suspend fun getLiveGroup(matchId: Int, type: Int): String {
            // type 0 uses the football chat-group path and any other value the basketball one. The
            // group is returned as a String.
            val response =
                RxHttp.get("$BASE_URL${if (type == 0) FOOTBALL_LIVE_GROUP else BASKETBALL_LIVE_GROUP}")
                    .add("matchId", matchId)
                    .toAwait<String>()
                    .await()
            return response
        }

        //直播组数据
        /**
         * @param id 直播组数据
         */
        suspend fun getLiveGroupData(id: Int): BeanScoreLiveData {
            // The id is appended after the trailing slash of the football text-live path.
            val response =
                RxHttp.get("$BASE_URL${FOOTBALL_LIVE_GROUP_DATA}$id")
                    .toAwait<BeanScoreLiveData>()
                    .await()
            return response
        }

        /**
         * @param id 直播组数据id
         */
        suspend fun getLiveGroupDataBasketball(
            id: Int,
            maxId: Int
        ): List<BeanBasketballLiveWord> {
            // Asks for up to 10,000 entries in one call. maxId is passed through as a query
            // parameter.
            val response =
                RxHttp.get("$BASE_URL$BASKETBALL_LIVE_GROUP_DATA")
                    .add("id", id)
                    .add("maxId", maxId)
                    .add("size", 10_000)
                    .toAwait<List<BeanBasketballLiveWord>>()
                    .await()
            return response
        }

        /**
         * The id is appended after the slash of the analysis path, and the reply is parsed into
         * BeanJQFB.
         */
        suspend fun getMatchLiveDataJQFB(id: Int) =
            RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_JQFB + id).toAwait(
                BaseRxHttp.wrapResponseParser<BeanJQFB>(typeOf<BeanJQFB>().javaType)
            ).await()

        /**
         * 比分筛选重要比赛
         */
        suspend fun getImportantMatchForFootball(): List<BeanImportantMatch> = RxHttp.get(
            BASE_URL + IMPORTANT_MATCH_FOOTBALL
        ).toAwait(
            BaseRxHttp.wrapResponseParser<List<BeanImportantMatch>>(typeOf<List<BeanImportantMatch>>().javaType)
        ).await()

        suspend fun getLiveGroupDataFootball(
            id: Int,
            maxId: Int
        ): BeanScoreLiveData {
            // Asks for up to 1000 entries, with maxId passed through, and returns one
            // BeanScoreLiveData.
            val responseData = RxHttp.get(BASE_URL + FOOTBALL_LIVE_TEXT_DATA)
                .add("id", id)
                .add("maxId", maxId)
                .add("size", 1000)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanScoreLiveData>(typeOf<BeanScoreLiveData>().javaType)).await()

            return responseData
        }

        /**
         * The id is appended to the basketball live path, and one BeanLiveDataBasketball is
         * returned.
         */
        suspend fun getLiveDataBasketball(id: Int): BeanLiveDataBasketball =
            RxHttp.get(BASE_URL + FOOTBALL_LIVE_GROUP_DATA_BASKETBALL + id)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanLiveDataBasketball>(typeOf<BeanLiveDataBasketball>().javaType)).await()

        //比分筛选
        suspend fun getFootballScoreFilterHot(type: Int): List<BeanScoreFilter> {
            // type 0 selects hot, 1 beidan and 2 jingzu, and any other value selects hot again.
            val url = when (type) {
                0 -> FOOTBALL_SCOPE_FILTER_HOT
                1 -> FOOTBALL_SCOPE_FILTER_BEIDAN
                2 -> FOOTBALL_SCOPE_FILTER_JINGZU
                else -> FOOTBALL_SCOPE_FILTER_HOT
            }

            val datas = RxHttp.get(BASE_URL + url)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()

            // Every item gets a fresh ObservableField holding false, so each returned list starts
            // with nothing chosen, whatever the parser set for choose.
            datas.apply {
                forEach {
                    it.choose = ObservableField(false)
                }
            }
            return datas
        }

        /**
         * 获取足球热门赛事筛选数据（新版本）
         * @param selectType 筛选类型
         * @return 赛事筛选列表
         */
        suspend fun getFootballScoreFilterHotV2(selectType: Int): List<BeanScoreFilter> {
            // Logs the input, the request URL and, after the reply, every returned id and name.
            baseAddLog("=== getFootballScoreFilterHotV2 开始调用 ===")
            baseAddLog("getFootballScoreFilterHotV2 - 输入参数 selectType: $selectType")
            baseAddLog("getFootballScoreFilterHotV2 - 请求URL: $BASE_URL$FOOTBALL_SCOPE_FILTER_HOT_V2")
            baseAddLog("getFootballScoreFilterHotV2 - 完整请求地址: ${BASE_URL}${FOOTBALL_SCOPE_FILTER_HOT_V2}?selectType=$selectType")
            
            // Unlike the other filter calls, this one catches every Exception and returns an empty
            // list. A failed request therefore looks the same to callers as an empty result.
            try {
                baseAddLog("getFootballScoreFilterHotV2 - 开始发送HTTP请求...")
                val datas = RxHttp.get(BASE_URL + FOOTBALL_SCOPE_FILTER_HOT_V2)
                    .add("selectType", selectType)
                    .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()
                
                baseAddLog("getFootballScoreFilterHotV2 - HTTP请求成功")
                baseAddLog("getFootballScoreFilterHotV2 - 返回数据条数: ${datas.size}")
                datas.forEachIndexed { index, filter ->
                    baseAddLog("getFootballScoreFilterHotV2 - 数据[$index]: id=${filter.id}, name=${filter.name}")
                }

                datas.apply {
                    forEach {
                        it.choose = ObservableField(false)
                    }
                }
                baseAddLog("getFootballScoreFilterHotV2 - 方法执行完成")
                return datas
            } catch (e: Exception) {
                baseAddLog("getFootballScoreFilterHotV2 - 请求异常: ${e.message}")
                e.printStackTrace()
                return emptyList()
            }
        }

        //比分筛选
        suspend fun getBasketballScoreFilterHot(type: Int): List<BeanScoreFilter> {
            // type 0 selects hot and 2 selects jinglan; any other value, including 1, falls back
            // to hot.
            val url = when (type) {
                0 -> BASKETBALL_SCOPE_FILTER_HOT
                2 -> BASKETBALL_SCOPE_FILTER_JINGLAN
                else -> BASKETBALL_SCOPE_FILTER_HOT
            }
            val datas = RxHttp.get(BASE_URL + url)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()
            datas.apply {
                forEach {
                    it.choose = ObservableField(false)
                }
            }
            return datas
        }

        //比分筛选
        suspend fun getFootballScoreFilterAll(): List<BeanScoreFilter> {
            // Fetches every football competition and resets each item's choose field to a new
            // false field.
            val datas = RxHttp.get(BASE_URL + FOOTBALL_SCOPE_FILTER_ALL)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()
            datas.apply {
                forEach {
                    it.choose = ObservableField(false)
                }
            }
            return datas
        }

        suspend fun getBasketballScoreFilterAll(): List<BeanScoreFilter> {
            // Fetches every basketball competition and applies the same choose reset as the
            // football call.
            val datas = RxHttp.get(BASE_URL + BASKETBALL_SCOPE_FILTER_ALL)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()

            datas.apply {
                forEach {
                    it.choose = ObservableField(false)
                }
            }
            return datas
        }

        /**
         * getMatchLiveDataBQCSJ 获取赛事直播半场数据
         * @param teamId Int 球队ID
         * @param matchId Int 赛事id
         * @param size Int 请求数据条数
         * @param type Int 类型
         * @return BeanBqcSf?  半场数据
         */
        suspend fun getMatchLiveDataBQCSJ(
            teamId:Int,
            matchId:Int,
            size: Int,
            type: Int,
        ): BeanBqcSf? =
            RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_BQCSJ)
                .add("teamId",teamId)
                .add("matchId",matchId)
                .add("size",size)
                .add("type",type)
                .awaitResult()

        /**
         * 篮球：
         *  type2 作为 type 提交，type 作为 wonOrLoss 提交
         */
        suspend fun getMatchLiveDataSFC(
            matchId:Int,
            size: Int,
            type: Int,
            type2: Int,
        ): List<BeanBqcsfBasketball> =
            RxHttp.get(BASE_URL + FOOTBALL_BASKETBALL_MATCH_DETAIL_WONBACK)
                .add("id",matchId)
                .add("size",size)
                .add("type",type2)
                .add("wonOrLoss",type)
                .awaitResult()

        /**
         *  获取赛事直播-半场数据
         */

        suspend fun getMatchLiveDataBQCSF(
            matchId:Int,
            size: Int,
            type: Int,
        ): List<BeanBqcsfBasketball> =
            RxHttp.get(BASE_URL + FOOTBALL_BASKETBALL_MATCH_DETAIL_HALF)
                .add("id",matchId)
                .add("size",size)
                .add("type",type)
                .awaitResult()

        /**
         * 获取赛事直播详细数据
         * @param teamId Int 球队id
         * @param matchId Int 赛事id
         * @param size Int 请求数据条数
         * @param type Int 类型
         * @return BeanLSJF  历史交锋
         */
        suspend fun getMatchLiveDataLSJF(
            teamId:Int,
            matchId:Int,
            size: Int,
            type: Int,
        ): BeanLSJF =
            RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_LSJF)
                .add("teamId",teamId)
                .add("matchId",matchId)
                .add("size",size)
                .add("type",type)
                .awaitResult()

        /**
         * 篮球赛事直播-近期战绩
         * @param teamId Int
         * @param matchId Int 作为 id 提交
         * @param size Int
         * @param type Int
         * @return BeanLsjfBasketball
         */
        suspend fun getMatchLiveDataJQZK(
            teamId:Int,
            matchId:Int,
            size: Int,
            type: Int,
        ): BeanLsjfBasketball =
            RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_JQSC_BASKETBALL)
                .add("teamId",teamId)
                .add("id",matchId)
                .add("size",size)
                .add("type",type)
                .awaitResult()

        /**
         * 篮球赛事直播-统计
         * 只需要比赛id，不需要teamId
         */
        suspend fun getMatchLiveDataLSJFBasketball(
            matchId:Int,
            size: Int,
            type: Int,
        ): BeanLsjfBasketball =
            RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_LSJFBASKETBALL)
                .add("id",matchId)
                .add("size",size)
                .add("type",type)
                .awaitResult()

        /**
         * 获取赛事直播详细数据
         * @param teamId Int 球队id
         * @param matchId Int 赛事id
         * @param size Int 请求数据条数
         * @return BeanJQSC
         */
        suspend fun getMatchLiveDataJQSC(
            teamId:Int,
            matchId:Int,
            size: Int,
        ): BeanJQSC =
            RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_JQSC)
                .add("teamId",teamId)
                .add("matchId",matchId)
                .add("size",size)
                .awaitResult()

        /**
         * 获取赛事直播综合信息
         * @param id Int 拼接在地址后
         * @return BeanPlayerTransfer
         */
        suspend fun getMatchLiveDataZHXX(
            id:Int
        ): BeanPlayerTransfer =
            RxHttp.get(BASE_URL + MATCH_LIVE_DETAIL_ZHXX+id)
                .awaitResult()

        /**
         *  篮球重要赛事
         */
        suspend fun getImportantMatchForBasketball() : List<BeanImportantMatch> =
            RxHttp.get(BASE_URL + IMPORTANT_MATCH_BASKETBALL)
                .awaitResult()

        /**
         * getLiveSign 获取IM签名
         * @return BeanImInfo  结构数据
         */
        suspend fun getLiveSign(): BeanImInfo =
            RxHttp.get(BASE_URL + LIVE_GET_SIGN)
                .awaitResult()

        /**
         * 足球赛事详情,查看球队详细资料
         */
        suspend fun getFootballTeamDetail(id:Any): BeanFootballTeam =
            RxHttp.get(BASE_URL + FOOTBALL_TEAM_DETAIL+id)
                .awaitResult()

        /**
         * 篮球赛事查看球队详细资料
         */
        suspend fun getBasketballTeamDetail(id:Any): BeanFootballTeam =
            RxHttp.get(BASE_URL + BASKETBALL_TEAM_DETAIL+id)
                .awaitResult()

        /**
         * 上传文件 提交表单参数名称为file form表单提交
         */
        suspend fun upload(file: File): String =
            RxHttp.postForm(BASE_URL + UPLOAD)
                .addFile("file",file)
                .awaitResult()

        /**
         * 获取推荐列表数据
         * @param pageNumber 页数
         * @param pageSize 条数
         * @param type 1.赛程 2.即时 3.赛果 4.篮球收藏 其他.推荐
         * @param competitionIds  选中赛事id
         * @param ballType 0.足球 1.篮球
         * @param date 日期
         * @param typeStr 作为 type 提交
         * @return List<BeanHotMatch> 无数据时为空列表
         */
        suspend fun getMatchRecommend(
            pageNumber: Int,
            pageSize: Int,
            type: Int,
            competitionIds: String,
            ballType: Int,
            date: String = "",
            typeStr: String = "all",
        ): List<BeanHotMatch> {
            // Each candidate path is chosen by ballType first, and type then picks among them. For
            // example, type 2 with ballType 1 gives basketballMatch/immediate.
            val type1Url = if (ballType == 0){
                "footballMatch/schedule"
            }else {
                "basketballMatch/schedule"
            }
            val type2Url = if (ballType == 0){
                "footballMatch/immediate"
            }else {
                "basketballMatch/immediate"
            }
            val type3Url = if (ballType == 0){
                "footballMatch/result"
            }else {
                "basketballMatch/result"
            }
            val mainUrl = if (ballType == 0){
                MATCH_RECOMMEND
            }else {
                MATCH_RECOMMEND_BASKETBALL
            }
            // type 4 always uses the basketball collect path, even when ballType is 0.
            val type4Url = "basketballMatch/collect"   //篮球收藏



            val url = when(type){
                1 -> type1Url
                2 -> type2Url
                3 -> type3Url
                4 -> type4Url
                else -> mainUrl
            }

            // Sent as a POST form. typeStr, not type, fills the type field, and null records
            // become an empty list.
            return RxHttp.postForm(BASE_URL + url)
                .add("pageSize", pageSize)
                .add("pageNumber", pageNumber)
                .add("date", date)
                .add("type", typeStr)
                .add("competitionIds", competitionIds)
                .awaitResult<BeanList<BeanHotMatch>>().records ?: emptyList()

        }

        /**
         * 足/篮搜索比分
         * @param type 0.足球 1.篮球
         */
        suspend fun scoreSearch(
            pageNumber: Int,
            pageSize: Int,
            keyword: String,
            type: Int
        ): List<BeanHotMatch>? {


            // type 0 uses the football search path and any other value the basketball one. The
            // records are returned as they come, possibly null.
            val url = if (type == 0) {
                SCORE_SEARCH
            } else {
                SCORE_SEARCH_BASKETBALL
            }

            return RxHttp.get(BASE_URL + url)
                .add("pageSize", pageSize)
                .add("pageNumber", pageNumber)
                .add("keyword", keyword)
                .awaitResult<BeanList<BeanHotMatch>>().records

        }

        /**
         *  篮球
         */
        suspend fun getBasketballMatchZHXX(id:Int): BeanBasketballZhxx =
            RxHttp.get(BASE_URL + MATCH_MATCH_DETAIL_BASKETBALL_ZHXX + id )
                .awaitResult()

        /**
         *  篮球
         */
        suspend fun getBasketballMatchSTQK(id:Int): BeanBasketballStqk =
            RxHttp.get(BASE_URL + MATCH_MATCH_DETAIL_BASKETBALL_STQK + id )
                .awaitResult()

        /**
         *  篮球
         */
        suspend fun getBasketballMatchCJDB(id:Int): BeanCjdb =
            RxHttp.get(BASE_URL + MATCH_MATCH_DETAIL_BASKETBALL_CJDB + id )
                .awaitResult()

        /**
         * 用响应解析器解析返回数据并等待结果
         */
        @OptIn(ExperimentalStdlibApi::class)
        private suspend inline fun <reified T> CallFactory.awaitResult(): T =
            toAwait(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType)).await()

        // 接口（篮球）
        // 获取篮球数据列表
        suspend fun getBasketballTeamMatchHead(id: Int): BeanBasketballTeamMatchHead {
            // The team id is sent as id, and the kind-and-season header bean is returned.
            return RxHttp.get(getBASE_URL() + BASKETBALL_TEAM_MATCH_HEAD)
                .add("id", id)
                .toAwaitResponse<BeanBasketballTeamMatchHead>().await()
        }

        /**
         * 打开聊天面板权限自检
         * 验证当前用户是否有权打开粉丝群聊面板。
         */
        suspend fun checkPermission(): BeanCheckPermission {
            // Sends no parameters and returns the permission bean for the current user.
            return RxHttp.get(getBASE_URL() + CHECK_PERMISSION)
                .toAwaitResponse<BeanCheckPermission>().await()
        }

        /**
         * 粉丝群聊专家榜单
         */
        suspend fun getFanGroupList(expertId: String): List<BeanFansGroup> {
            // Sends expertId and returns the fan groups as a plain list.
            return RxHttp.get(getBASE_URL() + FAN_GROUP_LIST)
                .add("expertId", expertId)
                .toAwaitResponse<List<BeanFansGroup>>().await()
        }

        /**
         * 申请加入粉丝群
         */
        suspend fun fanGroupApply(groupId: String): Boolean {
            // groupId is sent as a POST form field, and the server's Boolean is returned.
            return RxHttp.postForm(getBASE_URL() + FAN_GROUP_APPLY)
                .add("groupId", groupId)
                .toAwaitResponse<Boolean>().await()
        }

        // 获取赛程列表
        suspend fun getBasketballTeamMatchData(
            id: Int,
            seasonId: Any,
            kind: Any,
            type: Any
        ): BeanBasketballMatchData {
            // Sends the team id, season, kind and type, and returns one BeanBasketballMatchData.
            return RxHttp.get(getBASE_URL() + BASKETBALL_TEAM_MATCH_DATA)
                .add("id", id)
                .add("seasonId", seasonId)
                .add("kind", kind)
                .add("type", type)
                .toAwaitResponse<BeanBasketballMatchData>().await()
        }

        /**
         * 生成验证码图片
         * @return 返回 Base64 格式的验证码图片
         */
        suspend fun generateCaptcha(captchaKey:String): String {
            Log.d("MyNetwork", "=== 获取图片验证码接口 ===")
            Log.d("MyNetwork", "URL: ${getBASE_URL() + GENERATE_CAPTCHA}")
            Log.d("MyNetwork", "captchaKey: $captchaKey")

            // The indicator is shown before the try block, so the finally block always dismisses
            // it, whether the request succeeds or fails.
            baseLoadingShow()

            try {
                val result = RxHttp.get(getBASE_URL() + GENERATE_CAPTCHA)
                    .add("captchaKey", captchaKey)
                    .toAwaitResponse<String>().await()

                // Logs only the length of the returned string, not its content.
                Log.d("MyNetwork", "获取图片验证码成功，base64长度: ${result.length}")
                return result
            } catch (e: Exception) {
                Log.e("MyNetwork", "获取图片验证码失败", e)
                e.printStackTrace()
                // The exception is rethrown after logging so that callers still receive the
                // failure.
                throw e
            } finally {
                baseLoadingDismiss()
            }
        }
    }
}
