/*
 * Fetches one page of hot football matches with a suspending GET and parses the response into a
 * page of FootballMatchVo. A null response becomes an empty page. Failures are logged and
 * rethrown, so this function never returns null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.FootballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// 获取热门比赛列表 V2
@OptIn(ExperimentalStdlibApi::class)
suspend fun getHotMatchList(
    filterType: String?,
    pageNum: Int?,
    pageSize: Int?
): BasePageResponse<FootballMatchVo>? {
    return try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "football/match/hot/list")
            .apply {
                filterType?.let { add("filterType", it) }
                pageNum?.let { add("pageNum", it) }
                pageSize?.let { add("pageSize", it) }
            }

        val response: BasePageResponse<FootballMatchVo>? = request.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<FootballMatchVo>>(
                typeOf<BasePageResponse<FootballMatchVo>>().javaType
            )
        ).await()
        // 无数据时返回空分页结果
        response ?: BasePageResponse(0, emptyList(), 200, "", true)
    } catch (e: Exception) {
        // Callers must catch exceptions themselves, unlike the sibling fetchers, which return null
        // or an empty list.
        Log.e("[HOT_MATCH_LIST_V2]", "获取热门比赛失败: ${e.message}", e)
        throw e
    }
}
