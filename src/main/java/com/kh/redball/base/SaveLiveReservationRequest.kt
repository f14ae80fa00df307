package com.kh.redball.base

import com.kh.redball.data.LiveReservationSaveResponseV2

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * V2：保存预约状态请求
 *
 * 请求参数（路径参数）：
 * - liveId: String（直播ID，去除首尾空白后不能为空）
 *
 * @param liveId 直播ID
 * @return 保存结果
 * @throws IllegalArgumentException liveId 为空时
 */
suspend fun saveLiveReservationRequest(
    liveId: String
): LiveReservationSaveResponseV2 {
    // The trimmed ID goes into the URL path; a blank ID fails here before any request is sent.
    val key = liveId.trim()
    if (key.isEmpty()) {
        throw IllegalArgumentException("liveId is empty")
    }
    return RxHttp.postJson("${MyNetworkV2.BASE_URL}expert/app/live/reservation/save/$key")
        .toAwait<LiveReservationSaveResponseV2>()
        .await()
}
