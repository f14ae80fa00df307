package com.kh.redball.base

import android.content.Context
import com.kh.redball.data.BeanBasketballLiveWord
import com.kh.redball.data.BeanFootballCollectionMatch
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanPlan
import com.kh.redball.data.BeanScoreLiveData
import com.kh.redball.data.BeanUserLevelInfo
import com.cyvaro.baselibrary.base.baseInt
import com.cyvaro.baselibrary.base.baseLaunch
import com.cyvaro.baselibrary.base.baseLoadingDismiss
import com.cyvaro.baselibrary.base.baseLoadingShow
import java.math.BigDecimal
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MyNetwork {
    companion object {
        /**
         * Each endpoint path must be assigned before its first request, because reading an
         * unassigned lateinit throws UninitializedPropertyAccessException.
         */
        private lateinit var LIVE_GET_APPID: String//直播appId
        private lateinit var LIVE_TOP_PLAN: String//更换直播顶部推荐
        private lateinit var USER_LEVEL_INFO: String//用户等级信息
        private lateinit var MATCH_SCORE_COLLECTION: String//收藏赛事
        private lateinit var MATCH_SCORE_COLLECTION_FOOTBALL: String//足球赛事收藏
        private lateinit var MATCH_SCORE_CANCELCOLLECTION: String//取消收藏
        private lateinit var MATCH_SCORE_CANCELCOLLECTION_FOOTBALL: String//足球赛事取消收藏
        private lateinit var SEASON_COUNT_FOOTBALL: String//赛季对抗统计
        private lateinit var SEASON_COUNT_BASKETBALL: String//赛季对抗统计
        private lateinit var FOOTBALL_LIVE_GROUP: String//文字直播组
        private lateinit var BASKETBALL_LIVE_GROUP: String//文字直播组
        private lateinit var FOOTBALL_LIVE_GROUP_DATA: String//获取文字直播组数据
        private lateinit var BASKETBALL_LIVE_GROUP_DATA: String//获取文字直播组数据
        private lateinit var FOOTBALL_TEAM_COLLECTION_MATCH: String//收藏赛事
        private lateinit var FOOTBALL_TEAM_COLLECTION_PLAN: String//收藏方案

        //收藏赛事/取消收藏
        suspend fun matchScoreCollectoon(matchId: Any, ballType: Int): Boolean {
            baseLoadingShow()
            // Only ballType 0 selects the football endpoint; every other value uses the general
            // one.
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
            baseLoadingShow()
            // Uses the same ballType rule as collecting: only 0 is football.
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
            // Only records is returned, so any other paging fields in BeanList are dropped.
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
            // Starts the request through baseLaunch and returns at once without waiting for it.
            baseLaunch(getImAppIdAction(context))
        }

        //获取直播appId
        suspend fun getLiveAppId(): Int {
            // BigDecimal.toInt() drops any fraction and keeps only the low 32 bits when the value
            // is too large, so 12.9 becomes 12.
            return RxHttp.get("$BASE_URL$LIVE_GET_APPID")
                .toAwait<BigDecimal>()
                .await()
                .toInt()
        }

        //直播顶部推荐方案
        suspend fun getLiveTopPlan(liveId: String): BeanPlan? {
            // The result is nullable, so callers must handle a null plan.
            return RxHttp.get("$BASE_URL$LIVE_TOP_PLAN")
                .add("obsId", liveId)
                .toAwait<BeanPlan?>()
                .await()
        }

        //赛事对抗统计
        suspend fun getMatchCount(categoryId: Any, countryId: Any): String {
            // countryId is sent through its string form and baseInt(), while categoryId is sent as
            // passed.
            val response =
                RxHttp.get("$BASE_URL$SEASON_COUNT_FOOTBALL")
                    .add("categoryId", categoryId)
                    .add("countryId", countryId.toString().baseInt())
                    .toAwait<String>()
                    .await()
            return response
        }

        suspend fun getMatchCountBasketball(categoryId: Any, countryId: Any): String {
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
            // Only type 0 picks football; any other value, not just 1, picks basketball.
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
            // The id is appended straight onto the path with no separator, so the path must end
            // where the id belongs, e.g. "…/data/" with 42 gives "…/data/42".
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
            // Size is fixed at 10000 so one call asks for up to that many entries; id and maxId go
            // as query parameters.
            val response =
                RxHttp.get("$BASE_URL$BASKETBALL_LIVE_GROUP_DATA")
                    .add("id", id)
                    .add("maxId", maxId)
                    .add("size", 10_000)
                    .toAwait<List<BeanBasketballLiveWord>>()
                    .await()
            return response
        }
    }
}
