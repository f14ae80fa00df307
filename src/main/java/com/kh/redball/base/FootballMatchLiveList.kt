/*
 * Loads a page of live football matches, optionally filtered by type and competition ids; each
 * non-null argument becomes a query parameter, and a null parse result becomes an empty page.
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
 * 功能描述: 获取足球即时比赛列表的API接口
 */
@OptIn(kotlin.ExperimentalStdlibApi::class)
suspend fun getFootballMatchLiveList(
    filterType: String? = null,
    competitionIdList: List<Long>? = null,
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<com.kh.redball.data.FootballMatchVo> {
    try {
        val url = MyNetworkV2.BASE_URL + "football/match/live/list"

        val request = RxHttp.get(url).apply {
            filterType?.let { add("filterType", it) }
            // For example, [12, 34] is sent as "12,34"; an empty but non-null list is still sent,
            // with an empty string as its value.
            competitionIdList?.let { ids ->
                // List 以逗号分隔的字符串形式传递
                add("competitionIdList", ids.joinToString(","))
            }
            pageNum?.let { add("pageNum", it) }
            pageSize?.let { add("pageSize", it) }
        }

        // typeOf keeps the FootballMatchVo type argument in the Java type handed to the parser,
        // which a plain class literal would erase.
        val pageResponse: BasePageResponse<com.kh.redball.data.FootballMatchVo>? = request.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<com.kh.redball.data.FootballMatchVo>>(
                typeOf<BasePageResponse<com.kh.redball.data.FootballMatchVo>>().javaType
            )
        ).await()

        return pageResponse ?: BasePageResponse(0, emptyList(), 200, "", true)
    } catch (e: Exception) {
        android.util.Log.e("[FOOTBALL_MATCH_LIVE_LIST_V2]", "获取足球即时比赛列表失败: ${e.message}", e)
        throw e
    }
}
