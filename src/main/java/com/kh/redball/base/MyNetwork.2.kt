package com.kh.redball.base

class MyNetwork {

    companion object {

        private const val APPLICATION_VERSION = false
        private const val DEV = "http://203.0.113.10:5200/"
        private const val PROD = "http://api.prod.sample-backend.example/"
        private const val LIVE_BASE_ADDRESS = "http://live-site.example/live.html?matchId="

        private var BASE_URL = PROD

        private const val H5_URL = "http://wx.prod.sample-backend.example/#"
        private const val CODE_URL = H5_URL + "pages/index/index?pid="
        private const val EXPERT_CODE_URL = H5_URL + "pages/expert/index?"

        private const val GENERATE_CAPTCHA = "generate-captcha"
        private var GET_VERSION = ""


        private const val  SEND_GIFT_MATCH = "api/game/sendGiftToMatch" //比赛送礼

        //获取验证码
        private const val SEND_VALIDATE_CODE = "sendVerifyCode/"
        private const val NEW_SEND_VALIDATE_CODE = "send-verification-code"
        private const val VERIFICATION_CODE = "verification-code"
        private const val BIND_PHONE = "bind-phone"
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
        private const val PLAN_HAS_BUY = "solution/purchased/"
        //可用余额
        private const val PLAN_QUERY_BALANCE = "solution/queryBalanceAndCoupons"
        //方案购买
        private const val PLAN_BUY = "solution/pay/"
        //充值
        private const val RECHARGE = "recharge/pay"
        //充值通道
        private var GETPAYCHANNEL = "recharge/getPayChannel"
        //篮球直播节次
        private const val BASKETBALL_LIVE_TYPES = "basketballMatch/getLiveQuaters"
        //专家方案
        private const val EXPERT_PLAN = "solution/expertSolutions"
        //热门专家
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
        private const val SIGN = "memberSignin/signin"
        //修改昵称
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
        private const val REWARDLIST = "config/reward/list"
        //消息未读数
        private const val MESSAGE_COUNT = "typedMessageCounts"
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
        private const val FOOTBALL_MATCH_LIST_DATABASE = "footballCompetition/list"
        //篮球联赛接口
        private const val BASKETBALL_MATCH_LIST_DATABASE = "basketballCompetition/list"
        //足球热门联赛接口
        private const val FOOTBALL_HOT_MATCH_LIST_DATABASE = "footballCompetition/profileHot"
        //篮球热门联赛接口
        private const val BASKETBALL_HOT_MATCH_LIST_DATABASE = "basketballCompetition/profileHot"
        //足球赛事详情专家接口
        private const val FOOTBALL_MATCH_DETAIL_EXPERT = "footballCompetition/experts"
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
        private const val FOOTBALL_BASE_INFO_STAGE2 = "footballStage/listForBestLineUp"
        //足球赛事最佳阵容数据
        private const val FOOTBALL_BEST_LINEUP_GROUND = "footballSeasonBestLineup/bestLineup/ground"
        //足球赛程轮次
        private const val FOOTBALL_MATCH_ROUND = "footballMatch/roundNums"
        //足球赛程阶段
        private const val FOOTBALL_MATCH_STAGE = "footballMatch/stageList"
        //足球赛事球员排行
        private const val FOOTBALL_MATCH_PLAYER_RANKING = "footballSeasonPlayerStats"
        //篮球赛事球员排行
        private const val BASKETBALL_MATCH_PLAYER_RANKING = "basketballSeasonPlayerStats/statsList"
        //篮球赛事详情球员排行
        private const val BASKETBALL_MATCH_DETAIL_PLAYER_RANKING = "basketballTeamStats/statsList"
        //足球赛事球队排行
        private const val FOOTBALL_MATCH_TEAM_PLAYER_RANKING = "footballSeasonTeamPlayerStats"
        //直播购物车接口
        private const val LIVE_SHOP_CAR = "obsInfoMember/getObsSolutionAll"

        //直播可发送礼物列表
        private const val LIVE_GIFT_LIST = "obsInfoMember/giftList"

        //获取点赞数
        private const val LIVE_GET_ZAN_NUM = "obsInfoMember/getLike/"

        //点赞接口
        private const val LIVE_ZAN = "obsInfoMember/giveLike/"

        //直播发送礼物
        private const val LIVE_SEND_GIFT = "obsInfoMember/giftObs"

        //直播获取appId
        private const val LIVE_GET_APPID = "im/getImAppId"

        //直播获取签名
        private const val LIVE_GET_SIGN = "im/getImSign"

        //获取播放地址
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
        private const val MATCH_RECOMMEND = "footballMatch/recommend"
        //篮球比赛推荐
        private const val MATCH_RECOMMEND_BASKETBALL = "basketballMatch/recommend"
        //比赛收藏
        private const val MATCH_SCORE_COLLECTION = "collectBasketballMatch"
        private const val MATCH_SCORE_COLLECTION_FOOTBALL = "collectFootballMatch"
        //比赛取消收藏
        private const val MATCH_SCORE_CANCELCOLLECTION = "cancelCollectBasketballMatch"
        private const val MATCH_SCORE_CANCELCOLLECTION_FOOTBALL = "cancelCollectFootballMatch"
        //足球收藏比赛列表
        private const val FOOTBALL_COLLECTION_MATCH = "footballMatch/collect"
        //篮球收藏列表
        private const val BASKETBALL_COLLECTION_MATCH = "basketballMatch/collect"

        //比分的公用架子实时比分数据（重要赛事列表）
        private const val IMPORTANT_MATCH_FOOTBALL = "footballCompetition/important"
        private const val IMPORTANT_MATCH_BASKETBALL = "basketballCompetition/important"
        //联赛最近比赛
        private const val SCORE_SEARCH_NEAR_MATCH = "footballCompetition/recentMatches/"
        private const val SCORE_SEARCH_NEAR_MATCH_BASKETBALL = "basketballCompetition/recentMatches/"
        private const val SCORE_SEARCH_PLAN = "footballCompetition/solutions/"
        private const val SCORE_SEARCH_PLAN_BASKETBALL = "basketballCompetition/solutions/"
        //公用搜索接口
        private const val SCORE_SEARCH = "footballMatch/search"
        private const val SCORE_SEARCH_BASKETBALL = "basketballMatch/search"

        //足球赛事详情积分榜表头
        private const val FOOTBALL_TEAM_BANG_LEFT = "footballSeasonTeamStats/statsItem"
        //足球赛事详情积分榜数据
        private const val FOOTBALL_TEAM_BANG_RIGHT = "footballSeasonTeamStats/statsData"
        //联赛历史赛季次数
        private const val SEASON_COUNT_FOOTBALL = "footballCompetition/seasonCount"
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
        private const val BASKETBALL_LIVE_GROUP = "basketballMatch/queryMatchChatGroup"
        //足球赛事直播间赛况接口
        private const val FOOTBALL_LIVE_GROUP_DATA = "footballMatch/textLiveData/"
        //篮球比赛直播赛况
        private const val BASKETBALL_LIVE_GROUP_DATA = "basketballMatch/matchLiveTxt"
        private const val FOOTBALL_LIVE_TEXT_DATA = "footballMatch/textLiveDataUpdate"
        //篮球直播数据信息
        private const val FOOTBALL_LIVE_GROUP_DATA_BASKETBALL = "basketballMatch/matchLive/"
        //足球赛事详情阵容信息
        private const val FOOTBALL_LINEUP_DETAIL = "footballMatch/matchLineupDetail"
        //足球赛事详情欧赔指数
        private const val INDEX_NUMBER_EU = "footballMatch/eu/"
        //足球赛事详情即时指数
        private const val INDEX_NUMBER_BS = "footballMatch/bs/"
        //足球赛事详情亚盘指数
        private const val INDEX_NUMBER_ASIA = "footballMatch/asia/"
        //足球赛事详情情报
        private const val MATCH_INFORMATION = "footballMatch/intelligence"
        //球队信息
        private const val FOOTBALL_TEAM_DETAIL = "footballTeam/detail/"
        private const val BASKETBALL_TEAM_DETAIL = "basketballTeam/detail/"
        //球队资料
        private const val FOOTBALL_TEAM_PROFILE = "footballTeam/detailBase/"
        private const val BASKETBALL_TEAM_PROFILE = "basketballTeam/detailBase/"
        //球队数据（积分）
        private const val FOOTBALL_TEAM_BANG = "footballSeasonTeamStats"
        private const val BASKETBALL_TEAM_BANG = "basketballSeasonTeamStats/statsList"
        //球队详情的球员列表（阵容）
        private const val FOOTBALL_TEAM_SQUAD = "footballTeam/squad"
        private const val BASKETBALL_TEAM_SQUAD = "basketballTeam/squad/"
        //球队积分榜
        private const val FOOTBALL_SCORE_BANG = "footballTeam/table"
        //球队比赛列表
        private const val FOOTBALL_TEAM_MATCH_LIST = "footballTeam/selectTableList/"
        //球队详情比赛
        private const val FOOTBALL_TEAM_DETAIL_MATCH_LIST = "footballTeam/match"
        //球队详情球员数据
        private const val FOOTBALL_TEAM_DETAIL_BANG_MATCH = "footballTeam/selectPlayerStatsList"

        //赛事筛选 热门赛事
        private const val FOOTBALL_SCOPE_FILTER_HOT = "footballCompetition/hot"
        //赛事筛选 热门赛事2.0
        private const val FOOTBALL_SCOPE_FILTER_HOT_V2 = "footballCompetition/hot/v2"
        private const val BASKETBALL_SCOPE_FILTER_HOT = "basketballCompetition/hot"
        //赛事筛选 所有赛事
        private const val FOOTBALL_SCOPE_FILTER_ALL = "footballCompetition/all"
        private const val BASKETBALL_SCOPE_FILTER_ALL = "basketballCompetition/all"
        //赛事筛选 北单
        private const val FOOTBALL_SCOPE_FILTER_BEIDAN = "footballCompetition/beidan"
        //赛事筛选 竞足
        private const val FOOTBALL_SCOPE_FILTER_JINGZU = "footballCompetition/jingzu"
        //赛事筛选 竞蓝
        private const val BASKETBALL_SCOPE_FILTER_JINGLAN = "basketballCompetition/jinglan"


        //球队收藏
        private const val FOOTBALL_TEAM_COLLECTION = "footballTeam/doCollect"
        private const val BASKETBALLBALL_TEAM_COLLECTION = "basketballTeam/doCollect"
        //球队收藏列表
        private const val FOOTBALL_TEAM_COLLECTION_LIST = "footballTeam/collect"
        //篮球列表详情
        private const val FOOTBALL_BASKETBALL_MATCH_DETAIL_WONBACK = "basketballMatch/wonBack"
        private const val FOOTBALL_BASKETBALL_MATCH_DETAIL_HALF = "basketballMatch/halfAndAllResults"
        //球队收藏相关比赛
        private const val FOOTBALL_TEAM_COLLECTION_MATCH = "footballTeam/relatedMatchList"
        //球队收藏相关方案
        private const val FOOTBALL_TEAM_COLLECTION_PLAN = "footballTeam/relatedSolutionList"

        //入球分析
        private const val MATCH_LIVE_DETAIL_JQFB = "footballMatch/analysis/"
        //半全场查询战绩
        private const val MATCH_LIVE_DETAIL_BQCSJ = "footballMatch/halfAndAllRes"
        //积分排名
        private const val MATCH_LIVE_DETAIL_JFPM = "footballMatch/tablePositin/"
        //历史记录
        private const val MATCH_LIVE_DETAIL_LSJF = "footballMatch/history"
        //篮球近期赛事
        private const val MATCH_LIVE_DETAIL_JQSC_BASKETBALL = "basketballMatch/recentMatch"
        //篮球历史交锋
        private const val MATCH_LIVE_DETAIL_LSJFBASKETBALL = "basketballMatch/history"
        //近期赛事
        private const val MATCH_LIVE_DETAIL_JQSC = "footballMatch/recentMatchs"
        //人员伤停
        private const val MATCH_LIVE_DETAIL_STQK = "footballMatch/teamInjury/"
        //转会信息
        private const val MATCH_LIVE_DETAIL_ZHXX = "footballMatch/playerTransfer/"

        //赛事收藏
        private const val MATCH_COLLECTION = "collectFootballCompetition"
        private const val MATCH_COLLECTION_BASKETBALL = "collectBasketballCompetition"
        // 赛事取消收藏
        private const val MATCH_CANCEL_COLLECTION = "cancelCollectFootballCompetition"
        private const val MATCH_CANCEL_COLLECTION_BASKETBALL = "cancelCollectBasketballCompetition"
        //足球联赛收藏列表
        private const val MATCH_COLLECTION_LIST = "footballCompetition/collect"
        private const val MATCH_COLLECTION_LIST_BASKETBALL = "basketballCompetition/profileCollect"
        private const val MATCH_BASE_INFO_BASKETBALL = "basketballCompetition/base/"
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
        private const val MATCH_MATCH_DETAIL_BASKETBALL_CJDB = "basketballMatch/teamCompare/"
        // 人员伤停
        private const val MATCH_MATCH_DETAIL_BASKETBALL_STQK = "basketballMatch/teamInjury/"
        // 转会信息
        private const val MATCH_MATCH_DETAIL_BASKETBALL_ZHXX = "basketballMatch/playerTransfer/"
        // 篮球战况头部
        private const val BASKETBALL_TEAM_MATCH_HEAD = "basketballTeam/kindAndSeason"
        // 篮球战况比赛数据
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
        private const val BASKETBALL_TRANS_TO = "basketballTeam/transferTo"
        private const val BASKETBALL_TRANS_FROM = "basketballTeam/transferFrom"
        // 粉丝群
        private const val FAN_GROUP_LIST = "fan/group/expert/list"
        private const val FAN_GROUP_APPLY = "fan/group/apply"

        /** 更新直播间热度-讨论区 */
        val OBS_UPDATE = "obsInfo/updateMemberObsCommentNum"

        //增加Ad次数
        private const val AD_STATS = "ad/ad-stats"

        private var token = ""
        private var tokenName = ""
    }
}
