/*
 * Fetches one page of live rooms from the expert live list endpoint and unwraps it into a
 * BasePageResponse. No exception is caught here, so failures reach the caller.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanLiveV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun getLiveListPaginated(
    pageNum: Int,
    pageSize: Int,
    likeSearchValue: String? = null,
    liveStatus: Int? = null
): BasePageResponse<BeanLiveV2> {
    return RxHttp.get("${MyNetworkV2.BASE_URL}expert/app/live/list")
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .apply {
            // Optional filters go into the query only when given: a null, empty or whitespace-only
            // search value is left out, and so is a null status.
            if (!likeSearchValue.isNullOrBlank()) add("likeSearchValue", likeSearchValue)
            if (liveStatus != null) add("liveStatus", liveStatus)
        }
        .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanLiveV2>>(typeOf<BasePageResponse<BeanLiveV2>>().javaType))
        .await()
}
