/*
 * Fetches the users who gave gifts in one live room with a GET request and parses them into the
 * same page type as the VIP list; exceptions reach the caller.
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
 * 获取当前直播间送礼物的用户列表（分页）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveConsumptionAudienceList(liveId: String): BasePageResponse<BeanLiveAudienceVipUserV2> {
    // The result is a page type, yet no pageNum or pageSize is added, so every call sends only the
    // liveId in the path.
    return RxHttp.get("${BASE_URL}expert/app/live/consumption-audience-list/$liveId")
        .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanLiveAudienceVipUserV2>>(typeOf<BasePageResponse<BeanLiveAudienceVipUserV2>>().javaType))
        .await()
}
