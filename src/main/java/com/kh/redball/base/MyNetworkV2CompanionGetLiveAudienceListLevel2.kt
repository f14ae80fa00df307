/*
 * Fetches audience level statistics for one live room with a GET request and returns the parsed
 * response; failures are not caught here and surface as exceptions from the suspend call.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanLiveAudienceLevelListResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取直播间观众等级统计
 * 接口：/expert/app/live/audience-list-level/{liveId}
 * GET请求，不需要请求参数
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveAudienceListLevel(liveId: String): BeanLiveAudienceLevelListResponse {
    // Only liveId, placed in the path, identifies the request; no other parameters are added.
    return RxHttp.get("${BASE_URL}expert/app/live/audience-list-level/$liveId")
        .toAwait(BaseRxHttp.wrapResponseParser<BeanLiveAudienceLevelListResponse>(typeOf<BeanLiveAudienceLevelListResponse>().javaType))
        .await()
}
