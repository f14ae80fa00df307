/*
 * Fetches one page of the basketball match schedule for a date as a suspend call, adding each
 * optional filter to the query only when it is given. Any failure is logged and returned as null.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchScheduleList(
    queryDate: String,
    filterType: String?,
    competitionIdList: List<Long>?,
    pageNum: Int?,
    pageSize: Int?
): BasePageResponse<com.kh.redball.data.BasketballMatchVo>? {
    return try {
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/schedule/list")
            .add("queryDate", queryDate)
            .apply {
                // 只有当 filterType 不为 null 时才添加
                if (filterType != null) {
                    add("filterType", filterType)
                }
                // For example, ids 3, 7 and 12 go out as the single value "3,7,12". An empty list
                // is still sent, as an empty string.
                if (competitionIdList != null) {
                    // 多个ID用逗号分隔
                    add("competitionIdList", competitionIdList.joinToString(","))
                }
                // A null paging value leaves that parameter out of the query.
                if (pageNum != null) add("pageNum", pageNum)
                if (pageSize != null) add("pageSize", pageSize)
            }
            .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BasketballMatchVo>>(typeOf<BasePageResponse<BasketballMatchVo>>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_SCHEDULE_LIST_V2]", "获取篮球赛程比赛列表失败: ${e.message}", e)
        e.printStackTrace()
        // Request and parse errors both end here, so callers must treat null as failure.
        null
    }
}
