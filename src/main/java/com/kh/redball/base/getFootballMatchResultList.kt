/*
 * Fetches finished football matches for one query date as a suspend call, with optional filter,
 * competition and paging parameters. A null parse result becomes an empty page, and any failure is
 * logged and rethrown.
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
 * 足球赛果比赛列表接口。
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getFootballMatchResultList(
    queryDate: String,
    filterType: String? = null,
    competitionIdList: List<Long>? = null,
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<FootballMatchVo> {
    return try {
        // Only queryDate is mandatory, and each optional parameter is added only when non-null.
        // Competition ids are sent as one comma-joined value, so [12, 34] becomes "12,34".
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/result/list")
            .add("queryDate", queryDate)
            .let { req -> filterType?.let { req.add("filterType", it) } ?: req }
            .let { req -> competitionIdList?.let { req.add("competitionIdList", it.joinToString(",")) } ?: req }
            .let { req -> pageNum?.let { req.add("pageNum", it) } ?: req }
            .let { req -> pageSize?.let { req.add("pageSize", it) } ?: req }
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
        Log.e("[FOOTBALL_MATCH_RESULT_LIST_V2]", "获取足球赛果比赛列表失败: ${e.message}", e)
        // Rethrowing after logging leaves it to the caller to decide how the error reaches the
        // user.
        throw e
    }
}
