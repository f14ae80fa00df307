/*
 * Loads one page of finished basketball matches for a given queryDate, wrapped in
 * BasePageResponse. The results can optionally be narrowed by filterType and a set of
 * competitions. Parameters are attached in one apply block on the RxHttp GET builder, the call is
 * awaited, and any failure is logged and yields null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 篮球赛果比赛列表请求（V2）
 */
internal class BasketballMatchResultListRequest(
    private val queryDate: String,
    private val filterType: String?,
    private val competitionIdList: List<Long>?,
    private val pageNum: Int?,
    private val pageSize: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope): BasePageResponse<BasketballMatchVo>? {
        return try {
            val url = MyNetworkV2.BASE_URL + "basketball/match/result/list"

            val response =
                RxHttp.get(url)
                    .apply {
                        // queryDate is always sent; every other parameter is added only when
                        // non-null.
                        add("queryDate", queryDate)
                        filterType?.let { add("filterType", it) }
                        // The id list travels as one comma-joined value, so [3, 8, 12] becomes
                        // competitionIdList=3,8,12; an empty list still sends the parameter with
                        // an empty value.
                        competitionIdList?.let { add("competitionIdList", it.joinToString(",")) }
                        pageNum?.let { add("pageNum", it) }
                        pageSize?.let { add("pageSize", it) }
                    }
                    .toAwait(
                        BaseRxHttp.wrapResponseParser<BasePageResponse<BasketballMatchVo>>(
                            typeOf<BasePageResponse<BasketballMatchVo>>().javaType
                        )
                    )
                    .await()

            response
        } catch (e: Exception) {
            Log.e("[BASKETBALL_MATCH_RESULT_LIST_V2]", "获取篮球赛果比赛列表失败: ${e.message}", e)
            e.printStackTrace()
            null
        }
    }
}
