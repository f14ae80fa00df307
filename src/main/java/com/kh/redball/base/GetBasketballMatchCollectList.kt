/*
 * Fetches one page of collected basketball matches, adding the paging parameters only when they
 * are given, and parses the envelope into a BasePageResponse. Failures are logged and return null,
 * but no stack trace is printed.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 获取篮球收藏比赛列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballMatchCollectList(
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<BasketballMatchVo>? {
    return try {
        RxHttp.get(MyNetworkV2.BASE_URL+"basketball/match/collect/list")
            .apply {
                // A null pageNum or pageSize is not sent, so pageNum 2 with no pageSize adds only
                // pageNum=2.
                pageNum?.let { add("pageNum", it) }
                pageSize?.let { add("pageSize", it) }
            }
            .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BasketballMatchVo>>(typeOf<BasePageResponse<BasketballMatchVo>>().javaType))
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_MATCH_COLLECT_LIST_V2]", "获取篮球收藏比赛列表失败: ${e.message}", e)
        null
    }
}
