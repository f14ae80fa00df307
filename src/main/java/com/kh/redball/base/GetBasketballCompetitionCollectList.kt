/*
 * Requests one page of basketball competitions from the collect list endpoint as a suspending
 * call, and turns any thrown exception into a logged null result.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballCompetitionVo
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getBasketballCompetitionCollectList(
    pageNum: Int,
    pageSize: Int,
): BasePageResponse<BasketballCompetitionVo>? {
    return try {
        // typeOf keeps the generic argument, so the parser gets
        // BasePageResponse<BasketballCompetitionVo> instead of an erased raw class; pageNum and
        // pageSize go out as query parameters.
        RxHttp.get("${MyNetworkV2.BASE_URL}basketball/competition/collect/collect/list")
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(
                BaseRxHttp.wrapResponseParser<BasePageResponse<BasketballCompetitionVo>>(
                    typeOf<BasePageResponse<BasketballCompetitionVo>>().javaType
                )
            )
            .await()
    } catch (e: Exception) {
        Log.e("[BASKETBALL_COMPETITION_COLLECT_LIST_V2]", "获取篮球收藏赛事列表失败: ${e.message}", e)
        e.printStackTrace()
        null
    }
}
