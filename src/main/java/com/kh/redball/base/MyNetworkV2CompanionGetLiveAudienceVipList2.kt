/*
 * Fetches the VIP audience of one live room with a GET request and parses it into a page response;
 * no page number or size is sent.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanLiveAudienceVipUserV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取直播间贵族用户列表
 * 接口：GET /expert/app/live/vip-audience-list/{liveId}
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveAudienceVipList(liveId: String): BasePageResponse<BeanLiveAudienceVipUserV2> {
    // The full generic type is passed to the parser so it can build the nested
    // BeanLiveAudienceVipUserV2 items, because generic arguments are erased at runtime.
    return RxHttp.get("${BASE_URL}expert/app/live/vip-audience-list/$liveId")
        .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanLiveAudienceVipUserV2>>(typeOf<BasePageResponse<BeanLiveAudienceVipUserV2>>().javaType))
        .await()
}
