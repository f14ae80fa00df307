/*
 * Fetches one page of a live room's audience with a GET request and returns it as a parsed page
 * response; errors are not caught here and reach the caller.
 */
package com.kh.redball.base

import com.kh.redball.data.BeanLiveAudienceV2
import com.cyvaro.douniu.base.BasePageResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取直播房间观众列表（分页）
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun MyNetworkV2.Companion.getLiveAudienceList(liveId: String, pageNum: Int, pageSize: Int): BasePageResponse<BeanLiveAudienceV2> {
    // liveId is placed in the path, and pageNum and pageSize are added as parameters; for example,
    // page 2 of size 20 sends pageNum=2 and pageSize=20.
    return RxHttp.get("${BASE_URL}expert/app/live/audience-list/$liveId")
        .add("pageNum", pageNum)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapResponseParser<BasePageResponse<BeanLiveAudienceV2>>(typeOf<BasePageResponse<BeanLiveAudienceV2>>().javaType))
        .await()
}
