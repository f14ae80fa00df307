package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanExpert
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.BeanLevelAndStatistics
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanMatchDataBase
import com.cyvaro.baselibrary.base.baseGetGson
import com.cyvaro.baselibrary.base.baseString
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * All members are in the companion, so callers use MyNetwork.x without creating an instance.
 */
class MyNetwork {
    companion object{
        /**
         * Unlike the other paths, this one and the collection paths below have no leading "/", so
         * the separator between them and getBASE_URL() comes only from how the base URL ends.
         */
        private val SEASON_DETAIL_FOOTBALL_MATCH_LIST = "api/sports/match/samesession/match/"
        // 热门赛事列表（数据库版本 - 足球）
        private val FOOTBALL_HOT_MATCH_LIST_DATABASE = "/api/sports/category-match/center-piggy-web-auth/football/hotMatch"
        // 联赛比赛列表（数据库版本 - 篮球赛程）
        private val BASKETBALL_MATCH_LIST_DATABASE = "/api/sports/center-piggy-web-auth/schedule/basketball/"
        // 热门赛事列表（数据库版本 - 篮球赛程）
        private val BASKETBALL_HOT_MATCH_LIST_DATABASE =
            "/api/sports/center-piggy-web-auth/schedule/basketball/hotmatch"
        // 赛事统计
        private val FOOTBALL_STATISTICS_AND_LEVEL = "/api/sports/match/"

        private val LIVE_RECOMMEND_EXPERT = "/api/forecast/command/expert/home_page/recommended_expert"

        /**
         * 篮球数据库
         * 获取数据库联赛比赛列表
         */
        suspend fun getBasketballMatchListForDatabase(
            categoryId:Int,countryId: String?, pageNumber: Int, pageSize: Int
        ): List<BeanMatchDataBase> {
            // Only the records of the requested page are returned, and any other page fields are
            // dropped. The same holds for every BeanList call here.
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
            return RxHttp.get(getBASE_URL()+ MATCH_COLLECTION_LIST_BASKETBALL)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanMatchDataBase>>().await().records
        }
        private val MATCH_COLLECTION_LIST = "api/message/collection/match"
        private val MATCH_COLLECTION_LIST_BASKETBALL = "api/basketball/message/collection/match"
        /**
         * 获取相关比赛的比赛列表
         */
        suspend fun getFootballMatchListForDatabaseSeason(
            seasonId: Any?, roundNum: Any?, stageId: Any?
        ): List<BeanHotMatch> {
            // This response is read as a bare list, not as a BeanList page, so there is no records
            // field to unwrap here.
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
            Log.d("MyNetwork", "=== 热门足球赛事接口 ===")
            Log.d("MyNetwork", "URL: ${getBASE_URL() + FOOTBALL_HOT_MATCH_LIST_DATABASE}")
            Log.d("MyNetwork", "pageNumber: $pageNumber")
            Log.d("MyNetwork", "pageSize: $pageSize")

            // The result is held in a variable so it can be logged before it is returned.
            val result = RxHttp.get(getBASE_URL() + FOOTBALL_HOT_MATCH_LIST_DATABASE)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .toAwaitResponse<BeanList<BeanMatchDataBase>>().await().records

            Log.d("MyNetwork", "响应数: $result")
            // This writes one log line per item, so a large pageSize produces that many lines.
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
            // No paging parameters are sent, so the caller gets only the records of the one page
            // in the response.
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
            // The id is joined into the path by string concatenation, so a null id becomes the
            // literal text "null".
            return RxHttp.get(getBASE_URL()+ FOOTBALL_STATISTICS_AND_LEVEL+id)
                .toAwaitResponse<BeanLevelAndStatistics>().await()
        }

    }
}
