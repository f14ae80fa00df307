/*
 * Loads one page of recommended basketball matches, wrapped in BasePageResponse, via a GET request
 * awaited in the calling coroutine. Paging parameters are optional. Any exception during the
 * request or parsing is logged and returned as null, so callers only need a null check.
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
 * 篮球推荐比赛列表请求（V2）
 */
internal class BasketballMatchRecommendListRequest(
    private val pageNum: Int?,
    private val pageSize: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope): BasePageResponse<BasketballMatchVo>? {
        return try {
            val url = MyNetworkV2.BASE_URL + "basketball/match/recommend/list"

            // typeOf keeps the generic argument BasketballMatchVo in the Java type given to the
            // parser, which a plain class reference would erase.
            val response =
                RxHttp.get(url)
                    .apply {
                        // A null pageNum or pageSize is simply not sent; with both null, the
                        // request carries no paging parameters.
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
            Log.e("[BASKETBALL_MATCH_RECOMMEND_LIST_V2]", "获取篮球推荐比赛列表失败: ${e.message}", e)
            e.printStackTrace()
            null
        }
    }
}
