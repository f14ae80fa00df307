/*
 * Fetches one page of recommended football matches as a suspend call. A null parse result becomes
 * an empty page, and any failure is logged and rethrown to the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.toAwait

/**
 * 足球推荐比赛列表接口。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballMatchRecommendList(
    pageNum: Int,
    filterType: String? = null,
    pageSize: Int? = null
): BasePageResponse<FootballMatchVo> {
    return try {
        // pageNum is always sent. filterType and pageSize are added only when they are non-null;
        // otherwise the request passes through unchanged.
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/recommend/list")
            .add("pageNum", pageNum)
            .let { req -> filterType?.let { req.add("filterType", it) } ?: req }
            .let { req -> pageSize?.let { req.add("pageSize", it) } ?: req }
        // typeOf keeps the generic argument, so the parser is given
        // BasePageResponse<FootballMatchVo> rather than an erased class.
        val responseType = typeOf<BasePageResponse<FootballMatchVo>>().javaType
        request.toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<FootballMatchVo>>(responseType))
            .await() ?: BasePageResponse(
            total = 0,
            rows = emptyList(),
            code = 200,
            msg = "",
            empty = true
        )
    } catch (e: Exception) {
        Log.e("[FOOTBALL_MATCH_RECOMMEND_LIST_V2]", "获取足球推荐比赛列表失败: ${e.message}", e)
        throw e
    }
}
