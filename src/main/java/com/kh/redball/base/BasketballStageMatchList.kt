/*
 * Requests one page of basketball season matches with optional filters and always returns a page
 * object: an empty page for a null body or for any exception.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BasketballMatchVo
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.collections.emptyList
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 篮球赛季分站赛程
 * URL: basketball/match/stage/match
 */
internal suspend fun getBasketballStageMatchList(
    seasonId: Long,
    stageId: Long? = null,
    kind: Int? = null,
    pageSize: Int? = null,
    pageNum: Int? = null
): BasePageResponse<BasketballMatchVo> {
    return try {
        val request = RxHttp.get("${MyNetworkV2.BASE_URL}basketball/match/stage/match")
            .add("seasonId", seasonId)
        
        // Each null argument is left out of the query rather than sent as an empty value.
        stageId?.let { request.add("stageId", it) }
        kind?.let { request.add("kind", it) }
        pageSize?.let { request.add("pageSize", it) }
        pageNum?.let { request.add("pageNum", it) }
        
        request.toAwait<BasePageResponse<BasketballMatchVo>>()
            .await() ?: BasePageResponse(0, emptyList(), 200, "", true)
    } catch (e: Exception) {
        Log.e("[BASKETBALL_STAGE_MATCH_V2]", "获取篮球赛季阶段赛程失败: ${e.message}", e)
        // Code -1 and the exception message set a failure apart from the empty page built for a
        // null body, which carries code 200.
        BasePageResponse(0, emptyList(), -1, e.message ?: "网络请求失败", true)
    }
}
