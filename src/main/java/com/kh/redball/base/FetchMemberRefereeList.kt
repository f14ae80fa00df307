/*
 * Requests one page of the member's invited friends, passing pageNum and pageSize as query
 * parameters, and returns the parsed page as is.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanRefereeMemberV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取邀请好友列表
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getMemberRefereeList(pageNum: Int, pageSize: Int): BasePageResponse<BeanRefereeMemberV2> {
    try {
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}member/member/referee-list")
            .add("pageNum", pageNum)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanRefereeMemberV2>>(typeOf<BasePageResponse<BeanRefereeMemberV2>>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[MEMBER_REFEREE_LIST_V2]", "获取邀请好友列表失败: ${e.message}", e)
        // Errors are only logged here and rethrown unchanged, so the caller decides how to handle
        // a failed page.
        throw e
    }
}
