/*
 * Fetches one order's recharge status string with a GET request, then logs and rethrows any
 * failure, so callers must handle the original exception.
 */
package com.kh.redball.base

import android.util.Log
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 查询订单充值状态，失败时记录日志并抛出异常
 * @param sn 订单号
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun MyNetworkV2.Companion.getRechargedStatus(sn: String): String {
    return try {
        // The order number goes straight into the path: for example, sn "A1" requests BASE_URL +
        // "member/recharged/status/A1".
        val rxHttp = RxHttp.get(MyNetworkV2.BASE_URL + "member/recharged/status/" + sn)
        rxHttp.toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)).await()
    } catch (e: Exception) {
        Log.e("[RECHARGED_STATUS_V2]", "查询订单状态失败: ${e.message}", e)
        throw e
    }
}
