package com.kh.redball.base

import com.kh.redball.data.BeanBasketballStqk
import com.kh.redball.data.BeanBasketballZhxx
import com.kh.redball.data.BeanBqcSf
import com.kh.redball.data.BeanBqcsfBasketball
import com.kh.redball.data.BeanCjdb
import com.kh.redball.data.BeanFootballTeam
import com.kh.redball.data.BeanHotMatch
import com.kh.redball.data.BeanImInfo
import com.kh.redball.data.BeanImportantMatch
import com.kh.redball.data.BeanJQSC
import com.kh.redball.data.BeanLSJF
import com.kh.redball.data.BeanList
import com.kh.redball.data.BeanLsjfBasketball
import com.kh.redball.data.BeanPlayerTransfer
import java.io.File
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Every function here is a suspend call that builds the full URL as BASE_URL plus one of the
 * lateinit paths below. Some paths also have an id appended directly, with no separator added
 * here.
 */
class MyNetwork {
    /**
     * Every request goes through awaitResult, which passes typeOf<T>().javaType to the parser, so
     * generic results such as BeanList<BeanHotMatch> or List<BeanImportantMatch> keep their
     * element type when parsed.
     */
    companion object {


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
            // ballType 0 selects football; any other value, not just 1, selects basketball. The
            // same rule applies to every branch below.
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
            // Any type other than 1 to 4, including 0 or a negative value, falls through to this
            // recommend endpoint.
            val mainUrl = if (ballType == 0){
                MATCH_RECOMMEND
            }else {
                MATCH_RECOMMEND_BASKETBALL
            }
            // This path is fixed and does not depend on ballType.
            val type4Url = "basketballMatch/collect"   //篮球收藏



            // The Int type only picks the endpoint and is never sent; the server's "type" field
            // gets typeStr. For example, type = 2 with ballType = 1 posts to BASE_URL +
            // "basketballMatch/immediate" with type = "all" by default.
            val url = when(type){
                1 -> type1Url
                2 -> type2Url
                3 -> type3Url
                // Type 4 always goes to the basketball collect path, even when ballType is 0.
                4 -> type4Url
                else -> mainUrl
            }

            // This is a form POST, and all five fields are always sent, so date goes out as an
            // empty field when left at its default. A null records list becomes an empty list, so
            // callers never get null.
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


            // Type 0 searches football; every other value searches basketball.
            val url = if (type == 0) {
                SCORE_SEARCH
            } else {
                SCORE_SEARCH_BASKETBALL
            }

            // This is a GET, so the fields go in the query string. records is returned as is, so
            // callers must handle null here, unlike getMatchRecommend.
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


        /**
         * Reading any of these lateinit paths before it has been assigned throws
         * UninitializedPropertyAccessException. The function that uses it fails before any request
         * is made.
         */
        private lateinit var UPLOAD: String
        private lateinit var LIVE_GET_SIGN: String

        //  足球
        private lateinit var MATCH_RECOMMEND: String
        //  篮球
        private lateinit var MATCH_RECOMMEND_BASKETBALL: String
        private lateinit var IMPORTANT_MATCH_BASKETBALL: String
        //搜索比分
        private lateinit var SCORE_SEARCH: String
        //搜索比分
        private lateinit var SCORE_SEARCH_BASKETBALL: String


        //   足球赛事 - 球队资料
        private lateinit var FOOTBALL_TEAM_DETAIL: String
        //   篮球赛事 - 球队
        private lateinit var BASKETBALL_TEAM_DETAIL: String


        /**
         *   公共
         */
        //     篮球 live  wonOrLoss
        private lateinit var FOOTBALL_BASKETBALL_MATCH_DETAIL_WONBACK: String
        //      赛事直播-半场数据
        private lateinit var FOOTBALL_BASKETBALL_MATCH_DETAIL_HALF: String
        //      BQCSJ 半场数据
        private lateinit var MATCH_LIVE_DETAIL_BQCSJ: String
        //   足球live 历史交锋
        private lateinit var MATCH_LIVE_DETAIL_LSJF: String
        //   篮球 live 近期战绩
        private lateinit var MATCH_LIVE_DETAIL_JQSC_BASKETBALL: String


        //   篮球 统计
        private lateinit var MATCH_LIVE_DETAIL_LSJFBASKETBALL: String
        //  live  积分
        private lateinit var MATCH_LIVE_DETAIL_JQSC: String
        //   live 综合信息
        private lateinit var MATCH_LIVE_DETAIL_ZHXX: String

        //     篮球  比赛  统计数据
        private lateinit var MATCH_MATCH_DETAIL_BASKETBALL_CJDB: String

        //      篮球  比赛 数据
        private lateinit var MATCH_MATCH_DETAIL_BASKETBALL_STQK: String
        //篮球  比赛  综合信息
        private lateinit var MATCH_MATCH_DETAIL_BASKETBALL_ZHXX: String

    }
}
