/*
 * Loads scheduled football matches for one query date. It builds the same parameters as the result
 * list call but sends them to the schedule endpoint, maps a null parse result to an empty page,
 * and logs and rethrows failures.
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
 * 足球赛程比赛列表接口。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballMatchScheduleList(
    queryDate: String,
    filterType: String? = null,
    competitionIdList: List<Long>? = null,
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<FootballMatchVo> {
    return try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/schedule/list")
            .add("queryDate", queryDate)
            .let { req -> filterType?.let { req.add("filterType", it) } ?: req }
            .let { req -> competitionIdList?.let { req.add("competitionIdList", it.joinToString(",")) } ?: req }
            .let { req -> pageNum?.let { req.add("pageNum", it) } ?: req }
            .let { req -> pageSize?.let { req.add("pageSize", it) } ?: req }
        val responseType = typeOf<BasePageResponse<FootballMatchVo>>().javaType
        // When await yields null, the caller gets a page with no rows, total 0, code 200 and empty
        // set to true instead of null.
        request.toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<FootballMatchVo>>(responseType))
            .await() ?: BasePageResponse(
            total = 0,
            rows = emptyList(),
            code = 200,
            msg = "",
            empty = true
        )
    } catch (e: Exception) {
        Log.e("[FOOTBALL_MATCH_SCHEDULE_LIST_V2]", "获取足球赛程比赛列表失败: ${e.message}", e)
        throw e
    }
}
