package com.kh.redball.base

import com.kh.redball.common.AdConfigCache
import com.kh.redball.data.BeanBasketballLiveType
import com.kh.redball.data.BeanBasketballStandingStage
import com.kh.redball.data.BeanBestMatch
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanCountry
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanFootballTeamStandingStage
import com.kh.redball.data.BeanMatchDetail
import com.kh.redball.data.BeanMatchLiveLineUp
import com.kh.redball.data.BeanMatchType
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanSeason
import com.kh.redball.data.BeanStage
import com.kh.redball.data.BeanTeamRanking
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// Request functions of the companion object, which fetch plans, football and basketball
// lookups, seasons, stages, rankings and match details. Every response is unwrapped by
// the parser from BaseRxHttp.wrapResponseParser.
class MyNetwork {

    /**
     * The opt-in covers typeOf().javaType, which keeps generic arguments such as List<BeanPlan> at
     * runtime so the parser can build the right element type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object {
        private const val BASKETBALL_LIVE_TYPES = "mobile/v2/b/lookup/detail/"
        private const val PLAN_SEARCH = "mobile/v2/publish/search/"
        private const val PLAN_EXPERT_LIST = "mobile/v2/publish/experts/search/"
        private const val FOOTBALLCATEGORY = "mobile/v1/f/lookup/category_list"
        private const val BASKETBALLCATEGORY = "mobile/v1/b/lookup/category_list"
        private const val FOOTBALL_COUNTRY = "mobile/v1/f/lookup/football_country_list"
        private const val BASKETBALL_COUNTRY = "mobile/v1/b/lookup/basketball_country_list"
        private const val FOOTBALL_MATCH_DETAIL = "mobile/v1/football/matchDetailBundled/"
        /**
         * The id is appended right after this "?", so the caller's id text becomes the whole query
         * string rather than a path segment.
         */
        private const val BASKETBALL_MATCH_DETAIL = "mobile/v1/basketball/matchDetailBundled?"
        private const val FOOTBALL_MATCH_SEASON = "mobile/v1/f/lookup/category/"
        private const val BASKETBALL_MATCH_SEASON = "mobile/v1/b/lookup/category/"
        private const val FOOTBALL_BEST_LINEUP = "mobile/v1/football/bestLineup?"

        private const val FOOTBALL_STAGE = "mobile/v1/f/lookup/stage_list"
        private const val BASKETBALL_STAGE = "mobile/v1/b/lookup/stage_list"
        private const val BASKETBALL_STAGE2 = "mobile/v1/b/lookup/standings?"

        private const val FOOTBALL_TEAM_BANG_LEFT = "mobile/v1/f/lookup/season_list"
        private const val FOOTBALL_TEAM_BANG_RIGHT = "mobile/v1/f/lookup/code_list"
        private const val FOOTBALL_LINEUP_DETAIL = "mobile/v2/football/matches/lineups?"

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
            // The base URL is read on every call, so a change to it takes effect from the next
            // request. Only the records list of the paged wrapper is returned, so the page totals
            // are dropped.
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
                .await().records
        }

        /**
         * This is the paged expert search; the parameters go in one map, and only the records list
         * is returned.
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
                .await().records
        }

        suspend fun getFootballTypes(): List<BeanMatchType> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALLCATEGORY")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanMatchType>>(typeOf<List<BeanMatchType>>().javaType))
                .await()
        }

        suspend fun getBasketballTypes(): List<BeanMatchType> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALLCATEGORY")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanMatchType>>(typeOf<List<BeanMatchType>>().javaType))
                .await()
        }

        suspend fun getFootballCountry(categoryId: Any): List<BeanCountry> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_COUNTRY")
                .add("categoryId", categoryId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCountry>>(typeOf<List<BeanCountry>>().javaType))
                .await()
        }

        suspend fun getBasketballCountry(categoryId: Any): List<BeanCountry> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_COUNTRY")
                .add("categoryId", categoryId)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanCountry>>(typeOf<List<BeanCountry>>().javaType))
                .await()
        }

        suspend fun getBasketballLiveTypes(matchID: Any): List<BeanBasketballLiveType> {
            // The path ends in "/" but the match id goes in as an "id" query parameter, not a path
            // segment.
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_LIVE_TYPES")
                .add("id", matchID)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanBasketballLiveType>>(typeOf<List<BeanBasketballLiveType>>().javaType))
                .await()
        }


        suspend fun getSeason(id: Any, type: Int = 0): List<BeanSeason> {
            // A type of 0, the default, selects the football path; any other value selects
            // basketball, so there is no error for unknown types.
            return if (type == 0) {
                // The id is interpolated into the path after "category/", not sent as a query
                // parameter.
                RxHttp.get("${getBASE_URL()}$FOOTBALL_MATCH_SEASON${id}")
                    .toAwait(BaseRxHttp.wrapResponseParser<List<BeanSeason>>(typeOf<List<BeanSeason>>().javaType))
                    .await()
            } else {
                RxHttp.get("${getBASE_URL()}$BASKETBALL_MATCH_SEASON${id}")
                    .toAwait(BaseRxHttp.wrapResponseParser<List<BeanSeason>>(typeOf<List<BeanSeason>>().javaType))
                    .await()
            }

        }

        suspend fun getFootballStage(id: Any): List<BeanStage> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_STAGE")
                .add("seasonId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanStage>>(typeOf<List<BeanStage>>().javaType))
                .await()
        }

        suspend fun getBasketballStage(id: Any): List<BeanStage> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_STAGE")
                .add("seasonId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanStage>>(typeOf<List<BeanStage>>().javaType))
                .await()
        }

        /**
         * This differs from getBasketballStage: it calls the standings endpoint and parses a
         * different bean for the same seasonId.
         */
        suspend fun getBasketballStage2(id: Any): List<BeanBasketballStandingStage> {
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_STAGE2")
                .add("seasonId", id)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanBasketballStandingStage>>(typeOf<List<BeanBasketballStandingStage>>().javaType))
                .await()
        }

        suspend fun getFootballTeamBangLeft(): List<BeanFootballTeamStandingStage> {
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_TEAM_BANG_LEFT")
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanFootballTeamStandingStage>>(typeOf<List<BeanFootballTeamStandingStage>>().javaType))
                .await()
        }

        /**
         * Both seasonId and code are sent as query parameters, presumably a season and a code from
         * the getFootballTeamBangLeft list.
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
            // The path already ends in "?", and seasonId, round and stageId are added after it as
            // query parameters.
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_BEST_LINEUP")
                .add("seasonId", seasonId)
                .add("round", round)
                .add("stageId", stageId)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanBestMatch>(typeOf<BeanBestMatch>().javaType)).await()
        }
        // 获取具体的阵型
        suspend fun getBestLineup(id: Any): BeanMatchLiveLineUp {
            // This overload shares its name with the seasonId/stageId/round version and is chosen
            // only by its single argument. It fetches the lineup detail for one id.
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_LINEUP_DETAIL")
                .add("id", id)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchLiveLineUp>(typeOf<BeanMatchLiveLineUp>().javaType)).await()
        }


        suspend fun getMatchDetail(id: Any): BeanMatchDetail {
            // Here the id is a path segment after the trailing "/", unlike the basketball detail
            // call, which puts it after "?".
            return RxHttp.get("${getBASE_URL()}$FOOTBALL_MATCH_DETAIL$id")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchDetail>(typeOf<BeanMatchDetail>().javaType))
                .await()
        }

        suspend fun getMatchDetailBasketball(id: Any): BeanMatchDetail {
            // The id lands raw after the "?" of the path, so it must already be in query form; a
            // bare number gives a query with no key.
            return RxHttp.get("${getBASE_URL()}$BASKETBALL_MATCH_DETAIL$id")
                .toAwait(BaseRxHttp.wrapResponseParser<BeanMatchDetail>(typeOf<BeanMatchDetail>().javaType))
                .await()
        }
    }
}
