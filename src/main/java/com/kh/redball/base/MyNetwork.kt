package com.kh.redball.base

/**
 * All strings are kept on the companion, so there is one shared copy per process rather than one
 * per MyNetwork instance. Every member except APP_CHANNEL is private and can be read only from
 * code inside this class.
 */
class MyNetwork {

    /**
     * The companion is initialized once per process, when MyNetwork is first initialized. Every
     * val below that has no initializer must be assigned exactly once during that step. A second
     * assignment does not compile, and after that step the values stay fixed for the life of the
     * process.
     */
    companion object {
        /**
         * This is a read-only Boolean, so whatever it holds is fixed once companion initialization
         * ends and cannot be switched while the app runs.
         */
        private val APPLICATION_VERSION: Boolean
        /**
         * As a const, this is inlined into each call site at compile time. A changed value only
         * takes effect in code recompiled against it. It is the only non-private member here, so
         * it is the one value other classes can read directly.
         */
        const val APP_CHANNEL = "hqb"

        private val DEV: String
        private val PROD: String
        private val LIVE_BASE_ADDRESS: String
        /**
         * Unlike the vals below, this is a lateinit var. Reading it before it is assigned throws
         * UninitializedPropertyAccessException. It may be reassigned at any time, but a string
         * already concatenated from it keeps the value it had when it was built.
         */
        private lateinit var BASE_URL: String
        private val H5_URL: String

        private val CODE_URL: String
        private val EXPERT_CODE_URL: String
        private val GENERATE_CAPTCHA: String
        /**
         * This is a lateinit var like BASE_URL. Reading it before it is set throws, and it can be
         * replaced later, unlike the vals around it.
         */
        private lateinit var GET_VERSION: String
        private val SEND_GIFT_MATCH: String

        private val SEND_VALIDATE_CODE: String
        private val NEW_SEND_VALIDATE_CODE: String
        private val VERIFICATION_CODE: String
        private val BIND_PHONE: String
        private val UPDATE_PASSWORD: String
        private val SEND_CHANGE_PASSWORD_CODE: String
        private val SEND_FORGET_CODE: String
        private val SEND_CHANGE_PHONE_CODE: String
        private val LOGIN_BY_CODE: String
        private val LOGIN_BY_PWD: String
        private val USER_INFO: String
        private val QUERYORDERSTATUS: String
        private val LOGOUT: String
        private val EXPERT_LIST: String
        private val FOLLOW_EXPERTA: String
        private val UNFOLLOW_EXPERTA: String
        private val FOLLOW_LIST: String
        private val PLAN_DETAIL: String
        private val PLAN_HAS_BUY: String
        private val PLAN_QUERY_BALANCE: String
        private val PLAN_BUY: String
        private val RECHARGE: String
        /**
         * This is also a lateinit var. It must be assigned before its first read or the read
         * throws, and it can be overwritten afterwards.
         */
        private lateinit var GETPAYCHANNEL: String
        private val BASKETBALL_LIVE_TYPES: String
        private val EXPERT_PLAN: String
        private val HOT_EXPERT: String
        private val LIVE_RECOMMEND_EXPERT: String
        private val LIVEING: String
        private val EXPERTS: String
        private val EXIT_LIVE: String
        private val HOT_MATCH: String
        private val HOT_MATCHLIST: String
        private val HAS_SET_PASSWORD: String
        private val FORGET_PWD: String
        private val SET_PWD: String
        private val UPDATE_PWD: String
        private val PLAN_SEARCH: String
        private val EXPERT_DETAIL: String
        private val FEEDBACK: String
        private val UPLOAD: String
        private val COUPON_LIST: String
        private val AD_LIST: String
        private val RECHARGE_LIST: String
        private val BALANCE_DETAIL: String
        private val PLAN_BUY_HISTORY: String
        private val RECHARGE_HISTORY: String
        private val PLAN_EXPERT_LIST: String
        private val UPLOAD_AVATAR: String
        private val VALIDATE_CODE: String
        private val CHANGE_PHONE: String
        private val EXPERT_NEWS: String
        private val SEND_GIFT: String
        private val INVITE_LIST_LIST: String
        private val INVITE_COUPON: String
        private val INVITE_LIST: String
        private val GET_CONFIG: String
        private val GET_LEVEL_INFO: String
        private val GET_SIGN_INFO: String
        private val SIGN: String
        private val UPDATE_NICKNAME: String
        private val SYSTEM_NOTIFY: String
        private val PLAN_NOTIFY: String
        private val RED_COIN_RATE: String
        private val NEWS_DETAIL: String
        private val CONFIG: String
        private val REWARDLIST: String
        private val MESSAGE_COUNT: String
        private val NEW_MESSAGE: String
        private val FAQ: String
        private val MANUAL: String
        private val REAL_NAME_AUTHENTICATION: String
        private val COMMON_CONFIG: String
        private val DESTORY: String
        private val RECOMMEDND_PLAN: String
        private val FOOTBALLCATEGORY: String
        private val BASKETBALLCATEGORY: String
        private val FOOTBALL_COUNTRY: String
        private val BASKETBALL_COUNTRY: String
        private val FOOTBALL_MATCH_LIST_DATABASE: String
        private val BASKETBALL_MATCH_LIST_DATABASE: String
        private val FOOTBALL_HOT_MATCH_LIST_DATABASE: String
        private val BASKETBALL_HOT_MATCH_LIST_DATABASE: String
        private val FOOTBALL_MATCH_DETAIL_EXPERT: String
        private val FOOTBALL_MATCH_DETAIL_EXPERT_BASKETBALL: String
        private val FOOTBALL_MATCH_DETAIL: String
        private val BASKETBALL_MATCH_DETAIL: String

        private val FOOTBALL_MATCH_SEASON: String
        private val BASKETBALL_MATCH_SEASON: String

        private val FOOTBALL_RECOMMEND_MATCH: String
        private val BASJKETBALL_RECOMMEND_MATCH: String
        private val FOOTBALL_STATISTICS_AND_LEVEL: String
        private val FOOTBALL_BEST_LINEUP: String
        private val FOOTBALL_STAGE: String
        private val BASKETBALL_STAGE: String
        private val BASKETBALL_STAGE2: String
        private val FOOTBALL_STANDING: String
        private val BASKETBALL_STANDING: String
        private val FOOTBALL_MATCHUP: String
        private val BASKETBALL_MATCHUP: String
        private val FOOTBALL_NEAR_MATCH: String
        private val FOOTBALL_BASE_INFO_STAGE: String
        private val FOOTBALL_BASE_INFO_STAGE2: String
        private val FOOTBALL_BEST_LINEUP_GROUND: String
        private val FOOTBALL_MATCH_ROUND: String
        private val FOOTBALL_MATCH_STAGE: String
        private val FOOTBALL_MATCH_PLAYER_RANKING: String
        private val BASKETBALL_MATCH_PLAYER_RANKING: String

        private val BASKETBALL_MATCH_DETAIL_PLAYER_RANKING: String

        private val FOOTBALL_MATCH_TEAM_PLAYER_RANKING: String

        private val LIVE_SHOP_CAR: String
        private val LIVE_GIFT_LIST: String
        private val LIVE_GET_ZAN_NUM: String
        private val LIVE_ZAN: String
        private val LIVE_SEND_GIFT: String
        private val LIVE_GET_APPID: String
        private val LIVE_GET_SIGN: String
        private val LIVE_ADDRESS: String

        private val LIVE_TOP_PLAN: String
        private val USER_LEVEL_INFO: String
        private val LIVE_PLAN: String
        private val LIVE_ALL_PLAN: String
        private val LIVE_INFO: String
        private val LIVE_VISITORS: String

        private val MATCH_RECOMMEND: String    //推荐比赛
        private val MATCH_RECOMMEND_BASKETBALL: String    //推荐比赛
        private val MATCH_SCORE_COLLECTION: String    //收藏
        private val MATCH_SCORE_COLLECTION_FOOTBALL: String    //收藏
        private val MATCH_SCORE_CANCELCOLLECTION: String    //取消收藏
        private val MATCH_SCORE_CANCELCOLLECTION_FOOTBALL: String    //取消收藏
        private val FOOTBALL_COLLECTION_MATCH: String
        private val BASKETBALL_COLLECTION_MATCH: String
        private val IMPORTANT_MATCH_FOOTBALL: String
        private val IMPORTANT_MATCH_BASKETBALL: String
        private val SCORE_SEARCH_NEAR_MATCH: String
        private val SCORE_SEARCH_NEAR_MATCH_BASKETBALL: String
        private val SCORE_SEARCH_PLAN: String
        private val SCORE_SEARCH_PLAN_BASKETBALL: String
        private val SCORE_SEARCH: String

        private val SCORE_SEARCH_BASKETBALL: String
        private val FOOTBALL_TEAM_BANG_LEFT: String
        private val FOOTBALL_TEAM_BANG_RIGHT: String
        private val SEASON_COUNT_FOOTBALL: String
        private val SEASON_COUNT_BASKETBALL: String
        private val SEASON_DETAIL_FOOTBALL_MATCH_LIST: String
        private val FOOTBALL_MATCHS_DETAIL: String
        private val BASKETBALL_MATCHS_DETAIL: String

        private val FOOTBALL_MATCH_EXPERTS: String
        private val FOOTBALL_MATCH_EXPERTS_BASKETBALL: String
        private val FOOTBALL_MATCH_PLAN_RECOMMEND: String
        private val FOOTBALL_MATCH_PLAN_RECOMMEND_BASKETBALL: String
        private val FOOTBALL_MATCH_LIVE: String
        private val FOOTBALL_LIVE_GROUP: String
        private val BASKETBALL_LIVE_GROUP: String

        private val FOOTBALL_LIVE_GROUP_DATA: String
        private val BASKETBALL_LIVE_GROUP_DATA: String

        private val FOOTBALL_LIVE_TEXT_DATA: String
        private val FOOTBALL_LIVE_GROUP_DATA_BASKETBALL: String
        private val FOOTBALL_LINEUP_DETAIL: String
        private val INDEX_NUMBER_EU: String

        private val INDEX_NUMBER_BS: String
        private val INDEX_NUMBER_ASIA: String
        private val MATCH_INFORMATION: String

        private val FOOTBALL_TEAM_DETAIL: String
        private val BASKETBALL_TEAM_DETAIL: String
        private val FOOTBALL_TEAM_PROFILE: String

        private val BASKETBALL_TEAM_PROFILE: String
        private val FOOTBALL_TEAM_BANG: String

        private val BASKETBALL_TEAM_BANG: String
        private val FOOTBALL_TEAM_SQUAD: String

        private val BASKETBALL_TEAM_SQUAD: String
        private val FOOTBALL_SCORE_BANG: String

        private val FOOTBALL_TEAM_MATCH_LIST: String
        private val FOOTBALL_TEAM_DETAIL_MATCH_LIST: String
        private val FOOTBALL_TEAM_DETAIL_BANG_MATCH: String

        private val FOOTBALL_SCOPE_FILTER_HOT: String
        private val FOOTBALL_SCOPE_FILTER_HOT_V2: String
        private val BASKETBALL_SCOPE_FILTER_HOT: String

        private val FOOTBALL_SCOPE_FILTER_ALL: String
        private val BASKETBALL_SCOPE_FILTER_ALL: String

        private val FOOTBALL_SCOPE_FILTER_BEIDAN: String
        private val FOOTBALL_SCOPE_FILTER_JINGZU: String
        private val BASKETBALL_SCOPE_FILTER_JINGLAN: String


        private val FOOTBALL_TEAM_COLLECTION: String
        private val BASKETBALLBALL_TEAM_COLLECTION: String

        private val FOOTBALL_TEAM_COLLECTION_LIST: String
        private val FOOTBALL_BASKETBALL_MATCH_DETAIL_WONBACK: String
        private val FOOTBALL_BASKETBALL_MATCH_DETAIL_HALF: String
        private val FOOTBALL_TEAM_COLLECTION_MATCH: String
        private val FOOTBALL_TEAM_COLLECTION_PLAN: String
        private val MATCH_LIVE_DETAIL_JQFB: String //进球分布
        private val MATCH_LIVE_DETAIL_BQCSJ: String
        private val MATCH_LIVE_DETAIL_JFPM: String
        private val MATCH_LIVE_DETAIL_LSJF: String
        private val MATCH_LIVE_DETAIL_JQSC_BASKETBALL: String
        private val MATCH_LIVE_DETAIL_LSJFBASKETBALL: String

        private val MATCH_LIVE_DETAIL_JQSC: String
        private val MATCH_LIVE_DETAIL_STQK: String
        private val MATCH_LIVE_DETAIL_ZHXX: String
        private val MATCH_COLLECTION: String
        private val MATCH_COLLECTION_BASKETBALL: String
        private val MATCH_CANCEL_COLLECTION: String
        private val MATCH_CANCEL_COLLECTION_BASKETBALL: String
        private val MATCH_COLLECTION_LIST: String
        private val MATCH_COLLECTION_LIST_BASKETBALL: String
        private val MATCH_BASE_INFO_BASKETBALL: String

        private val MATCH_BASKETBALL_NORMAL: String
        private val MATCH_STATS_PLAYER_LIST: String

        private val MATCH_STATS_TEAM_LIST: String

        private val MATCH_LIVE_DETAIL_PAIR_JFPM: String
        private val MATCH_LIVE_DETAIL_QDGK: String

        private val MATCH_BASKETBALL_DATA: String

        private val MATCH_MATCH_DETAIL_BASKETBALL_CJDB: String
        private val MATCH_MATCH_DETAIL_BASKETBALL_STQK: String
        private val MATCH_MATCH_DETAIL_BASKETBALL_ZHXX: String
        private val BASKETBALL_TEAM_MATCH_HEAD: String
        private val BASKETBALL_TEAM_MATCH_DATA: String
        private val BASKETBALL_TEAM_MATCH_DATA_DATA: String
        private val BASKETBALL_TEAM_MATCH_DATA_RF: String
        private val BASKETBALL_TEAM_MATCH_DATA_ZF: String
        private val BASKETBALL_TEAM_MATCH_DATA_DS: String
        private val BASKETBALL_TEAM_MATCH_DATA_SFC: String
        private val BASKETBALL_TEAM_MATCH_DATA_BQCSF: String
        private val CHECK_PERMISSION: String
        private val BASKETBALL_LIVE_GJ: String
        private val BASKETBALL_LIVE_PLAYER_STATS: String
        private val BASKETBALL_LIVE_TEAM_STATS: String
        private val FOOTBALL_TRANS_TO: String
        private val FOOTBALL_TRANS_FROM: String
        private val BASKETBALL_TRANS_TO: String
        private val BASKETBALL_TRANS_FROM: String
        private val FAN_GROUP_LIST: String
        private val FAN_GROUP_APPLY: String
        private val OBS_UPDATE: String
        private val AD_STATS: String

        /**
         * Both are lateinit, so reading either before its first assignment throws
         * UninitializedPropertyAccessException. A lateinit String cannot hold null and cannot be
         * returned to the unset state, so "no value" cannot be shown by clearing it. Inside
         * MyNetwork, test ::token.isInitialized or ::tokenName.isInitialized first. The two are
         * separate assignments, so each must be set on its own.
         */
        private lateinit var token: String
        private lateinit var tokenName: String
    }
}
