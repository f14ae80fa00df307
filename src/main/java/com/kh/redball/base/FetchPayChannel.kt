/*
 * Fetches the payment channel data for one payment method, whose wayCode is placed in the URL path
 * rather than sent as a query parameter.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.PayChannelData
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 获取支付渠道
 *
 * @param wayCode 支付方式
 * @return 支付通道数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getPayChannel(wayCode: String): PayChannelData {
    try {
        val response = RxHttp.get("${MyNetworkV2.BASE_URL}member/recharge/get-pay-channel/$wayCode")
            .toAwait(BaseRxHttp.wrapResponseParser<PayChannelData>(typeOf<PayChannelData>().javaType))
            .await()
        return response
    } catch (e: Exception) {
        Log.e("[GET_PAY_CHANNEL_V2]", "获取支付渠道失败: ${e.message}", e)
        // Failures are logged and rethrown, so the caller must catch them.
        throw e
    }
}
