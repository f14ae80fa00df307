/*
 * Requests one page of the follow list. Paging parameters are sent only when given, so leaving
 * them out lets the server choose the page.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanFollowMemberV2
import com.cyvaro.douniu.base.BasePageResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun getFollowListPaginated(
    pageNum: Int? = null,
    pageSize: Int? = null
): BasePageResponse<BeanFollowMemberV2> {
    try {
        val request = RxHttp.get(MyNetworkV2.BASE_URL + "member/follow/list")
        pageNum?.let { request.add("pageNum", it) }
        pageSize?.let { request.add("pageSize", it) }
        
        // A null parser result is replaced with an empty page built from fixed values, so callers
        // always get a non-null response; exceptions are logged and rethrown.
        return request.toAwait(
            BaseRxHttp.wrapResponseParser<BasePageResponse<BeanFollowMemberV2>>(javaTypeOf<BasePageResponse<BeanFollowMemberV2>>())
        ).await()
            ?: BasePageResponse(0, emptyList(), 200, "", true)
    } catch (e: Exception) {
        Log.e("[FOLLOW_LIST_V2]", "获取关注列表失败: ${e.message}", e)
        throw e
    }
}
