package com.kh.redball.base

import com.kh.redball.data.BeanCodeName
import com.kh.redball.data.BeanCommonConfig
import com.kh.redball.data.BeanFootballLineUp
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanLive
import com.kh.redball.data.BeanLiveVisitor
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanRecharge
import com.kh.redball.data.BeanTeamRanking
import okhttp3.OkHttpClient
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Suspend wrappers over RxHttp GET requests. Each call reads getBASE_URL() again and returns the
 * payload that wrapResponseParser unwraps. A failed request surfaces as an exception from await().
 */
class MyNetwork {
    companion object {
        /**
         * Each path must be assigned before its request is made. Reading an unassigned lateinit
         * property throws UninitializedPropertyAccessException.
         */
        private lateinit var PLAN_SEARCH: String
        private lateinit var FOOTBALL_TEAM_BANG: String
        private lateinit var FOOTBALL_TEAM_SQUAD: String
        private lateinit var BASKETBALL_TEAM_BANG: String
        private lateinit var BASKETBALL_TEAM_SQUAD: String
        private lateinit var RECHARGE_LIST: String
        private lateinit var LIVE_PLAN: String
        private lateinit var LIVE_ALL_PLAN: String
        private lateinit var LIVE_INFO: String
        private lateinit var EXIT_LIVE: String
        private lateinit var LIVE_VISITORS: String
        private lateinit var COMMON_CONFIG: String
        private lateinit var DESTORY: String
        private lateinit var MATCH_STATS_PLAYER_LIST: String
        private lateinit var MATCH_STATS_TEAM_LIST: String

        /**
         * Football sends position as a path segment after a slash. The basketball variant below
         * sends it as the "code" query parameter instead.
         */
        suspend fun getFootballMatchTeamRanking(position: String, seasonId: Any?): List<BeanTeamRanking> =
            RxHttp.get("${getBASE_URL()}${FOOTBALL_TEAM_BANG}/${position}")
                .add("seasonId", seasonId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanTeamRanking>>(javaTypeOf<List<BeanTeamRanking>>()))
                .await()

        suspend fun getBasketballballMatchTeamRanking(
            position: String,
            seasonId: Any?,
            scope: Any?
        ): List<BeanTeamRanking> =
            RxHttp.get("${getBASE_URL()}${BASKETBALL_TEAM_BANG}").add("seasonId", seasonId)
                .add("scope", scope).add("code", position)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanTeamRanking>>(javaTypeOf<List<BeanTeamRanking>>()))
                .await()

        suspend fun getBasketBallTeamBestLeftList(): List<BeanCodeName> =
            RxHttp.get("${getBASE_URL()}${MATCH_STATS_TEAM_LIST}")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCodeName>>(javaTypeOf<List<BeanCodeName>>()))
                .await()

        suspend fun getBasketBallPlayerBestLeftList(): List<BeanCodeName> =
            RxHttp.get("${getBASE_URL()}${MATCH_STATS_PLAYER_LIST}")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCodeName>>(javaTypeOf<List<BeanCodeName>>()))
                .await()

        suspend fun getFootballTeamSuad(teamId: Any?): List<BeanFootballLineUp> =
            RxHttp.get("${getBASE_URL()}${FOOTBALL_TEAM_SQUAD}").add("id", teamId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanFootballLineUp>>(javaTypeOf<List<BeanFootballLineUp>>()))
                .await()

        /**
         * teamId is appended with no separator, so BASKETBALL_TEAM_SQUAD must carry its own
         * trailing separator. LIVE_INFO and EXIT_LIVE follow the same rule.
         */
        suspend fun getBasketballTeamSuad(teamId: Any?): List<BeanFootballLineUp> =
            RxHttp.get("${getBASE_URL()}${BASKETBALL_TEAM_SQUAD}${teamId}")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanFootballLineUp>>(javaTypeOf<List<BeanFootballLineUp>>()))
                .await()

        suspend fun rechargeList(): BeanRecharge =
            RxHttp.get("${getBASE_URL()}${RECHARGE_LIST}")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanRecharge>(javaTypeOf<BeanRecharge>()))
                .await()


        suspend fun getLivePlan(page: Int, pageSize: Int, liveId: String?): List<BeanPlan> {
            // Own client so this request goes through the logging interceptor
            val okhttp = OkHttpClient.Builder()
                .addInterceptor(LoggingInterceptor())
                .build()
            // setOkClient applies the logging client to this request only. A new client is built
            // on every call, so it shares no connection pool with other requests.
            return RxHttp.get("${getBASE_URL()}${LIVE_PLAN}").add("pageNumber", page)
                .setOkClient(okhttp)
                .add("pageSize", pageSize).add("obsId", liveId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(javaTypeOf<BeanList<BeanPlan>>()))
                .await().records
        }

        suspend fun getLiveInfoData(liveId: String): BeanLive =
            RxHttp.get("${getBASE_URL()}${LIVE_INFO}${liveId}")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanLive>(javaTypeOf<BeanLive>()))
                .await()

        /**
         * Same paging as getLivePlan, plus category, but it goes through the default client.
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

        suspend fun getCommonConfig(name: String): BeanCommonConfig {
            return RxHttp.get("${getBASE_URL()}${COMMON_CONFIG}").add("name", name)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanCommonConfig>(javaTypeOf<BeanCommonConfig>()))
                .await()
        }

        suspend fun destory(): Boolean {
            return RxHttp.get("${getBASE_URL()}${DESTORY}")
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(javaTypeOf<Boolean>()))
                .await()
        }

        suspend fun exitLive(obsId: Any?): Boolean {
            return RxHttp.get("${getBASE_URL()}${EXIT_LIVE}${obsId}")
                .toAwait(BaseRxHttp.wrapResponseParser<Boolean>(javaTypeOf<Boolean>()))
                .await()
        }

        /**
         * Only the records page is returned, so any paging totals in BeanList are dropped here as
         * well.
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
            // online is always "yes". The empty-string defaults for type, tag and expertId are
            // still sent as parameters rather than left out.
            return RxHttp.get("${getBASE_URL()}${PLAN_SEARCH}").add("pageNumber", pageNumber)
                .add("pageSize", pageSize).add("gameplay", gameplay).add("category", category)
                .add("keyword", keyword).add("tag", tag).add("online", "yes")
                .add("expertId", expertId).add("free", free).add("type", type)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanList<BeanPlan>>(javaTypeOf<BeanList<BeanPlan>>()))
                .await().records
        }
    }
}
