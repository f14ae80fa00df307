package com.kh.redball.base

import androidx.databinding.ObservableField
import com.kh.redball.data.BeanImportantMatch
import com.kh.redball.data.BeanJQFB
import com.kh.redball.data.BeanLiveDataBasketball
import com.kh.redball.data.BeanScoreFilter
import com.kh.redball.data.BeanScoreLiveData
import com.cyvaro.baselibrary.base.baseAddLog
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class MyNetwork {
    companion object {
        //======================== 足球 ============================================================================================================
        private lateinit var IMPORTANT_MATCH_FOOTBALL: String

        //获取文字直播比分信息
        private lateinit var FOOTBALL_LIVE_TEXT_DATA: String

        private lateinit var FOOTBALL_LIVE_GROUP_DATA_BASKETBALL: String

        //比分筛选
        private lateinit var FOOTBALL_SCOPE_FILTER_HOT: String
        private lateinit var FOOTBALL_SCOPE_FILTER_HOT_V2: String
        private lateinit var BASKETBALL_SCOPE_FILTER_HOT: String
        private lateinit var FOOTBALL_SCOPE_FILTER_ALL: String
        private lateinit var BASKETBALL_SCOPE_FILTER_ALL: String
        private lateinit var FOOTBALL_SCOPE_FILTER_BEIDAN: String
        private lateinit var FOOTBALL_SCOPE_FILTER_JINGZU: String
        private lateinit var BASKETBALL_SCOPE_FILTER_JINGLAN: String

        private lateinit var MATCH_LIVE_DETAIL_JQFB: String

        /**
         * The id is concatenated straight onto the path with no separator, so the path must
         * already end where the id belongs.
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
            val responseData = RxHttp.get(BASE_URL + FOOTBALL_LIVE_TEXT_DATA)
                .add("id", id)
                .add("maxId", maxId)
                .add("size", 1000)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanScoreLiveData>(typeOf<BeanScoreLiveData>().javaType)).await()

            return responseData
        }

        suspend fun getLiveDataBasketball(id: Int): BeanLiveDataBasketball =
            RxHttp.get(BASE_URL + FOOTBALL_LIVE_GROUP_DATA_BASKETBALL + id)
                .toAwait(BaseRxHttp.wrapResponseParser<BeanLiveDataBasketball>(typeOf<BeanLiveDataBasketball>().javaType)).await()

        //比分筛选
        suspend fun getFootballScoreFilterHot(type: Int): List<BeanScoreFilter> {
            // Types 0, 1 and 2 select hot, beidan and jingzu, and any other value falls back to
            // hot.
            val url = when (type) {
                0 -> FOOTBALL_SCOPE_FILTER_HOT
                1 -> FOOTBALL_SCOPE_FILTER_BEIDAN
                2 -> FOOTBALL_SCOPE_FILTER_JINGZU
                else -> FOOTBALL_SCOPE_FILTER_HOT
            }

            val datas = RxHttp.get(BASE_URL + url)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()

            // Each item gets a fresh ObservableField(false), so whatever the response held is
            // replaced and every filter starts unselected.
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
            baseAddLog("=== getFootballScoreFilterHotV2 开始调用 ===")
            baseAddLog("getFootballScoreFilterHotV2 - 输入参数 selectType: $selectType")
            baseAddLog("getFootballScoreFilterHotV2 - 请求URL: $BASE_URL$FOOTBALL_SCOPE_FILTER_HOT_V2")
            // For a GET, the selectType parameter added below travels as this query string.
            baseAddLog("getFootballScoreFilterHotV2 - 完整请求地址: ${BASE_URL}${FOOTBALL_SCOPE_FILTER_HOT_V2}?selectType=$selectType")
            
            // Any Exception, cancellation included, is logged and turns into an empty list here,
            // so callers get no error and cannot tell a failed request from an empty result; the
            // other methods let failures propagate.
            try {
                baseAddLog("getFootballScoreFilterHotV2 - 开始发送HTTP请求...")
                val datas = RxHttp.get(BASE_URL + FOOTBALL_SCOPE_FILTER_HOT_V2)
                    .add("selectType", selectType)
                    .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()
                
                baseAddLog("getFootballScoreFilterHotV2 - HTTP请求成功")
                baseAddLog("getFootballScoreFilterHotV2 - 返回数据条数: ${datas.size}")
                // One log line is written per returned item.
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
            // Only 2 selects jinglan, while 0, 1 and every other value use the hot list.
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
            val datas = RxHttp.get(BASE_URL + BASKETBALL_SCOPE_FILTER_ALL)
                .toAwait(BaseRxHttp.wrapResponseParser<List<BeanScoreFilter>>(typeOf<List<BeanScoreFilter>>().javaType)).await()

            datas.apply {
                forEach {
                    it.choose = ObservableField(false)
                }
            }
            return datas
        }
    }
}
