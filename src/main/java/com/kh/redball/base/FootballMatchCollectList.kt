/*
 * Loads a page of collected football matches: optional paging values become query parameters, a
 * null parse result becomes an empty page, and any exception is logged and rethrown.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 功能描述: 获取足球比赛收藏列表的API接口
 */

@OptIn(kotlin.ExperimentalStdlibApi::class)
suspend fun getFootballMatchCollectList(
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<com.kh.redball.data.FootballMatchVo> {
    try {
        val url = MyNetworkV2.BASE_URL + "football/match/collect/list"
        
        // A null argument is left off the query entirely rather than sent with an empty value.
        val request = RxHttp.get(url).apply {
            pageNum?.let { add("pageNum", it) }
            pageSize?.let { add("pageSize", it) }
        }
        
        val pageResponse: BasePageResponse<com.kh.redball.data.FootballMatchVo>? = request.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<com.kh.redball.data.FootballMatchVo>>(
                typeOf<BasePageResponse<com.kh.redball.data.FootballMatchVo>>().javaType
            )
        ).await()
        
        // Callers always get a non-null page here; the fallback carries an empty list.
        return pageResponse ?: BasePageResponse(0, emptyList(), 200, "", true)
    } catch (e: Exception) {
        android.util.Log.e("[FOOTBALL_MATCH_COLLECT_LIST_V2]", "获取足球收藏比赛列表失败: ${e.message}", e)
        throw e
    }
}
