/*
 * Submits a quick-pay validation code for a payment order by POSTing JSON to
 * member/recharge/quick/pay and returns the String data field of the BaseResponse. Any blank
 * argument returns null without a network call, and a null data field also yields null.
 */
package com.kh.redball.base

import com.cyvaro.douniu.base.BaseResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 充值快捷支付接口
 * POST /member/recharge/quick/pay
 * 返回纯字符串
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun rechargeQuickPay(
    payType: String,
    appId: String,
    payOrderId: String,
    validCode: String
): String? {
    if (payType.isBlank() || appId.isBlank() || payOrderId.isBlank() || validCode.isBlank()) {
        return null
    }
    
    val resp = RxHttp.postJson(MyNetworkV2.BASE_URL + "member/recharge/quick/pay")
        .add("payType", payType)
        .add("appId", appId)
        .add("payOrderId", payOrderId)
        .add("validCode", validCode)
        .toAwait(
            BaseRxHttp.wrapResponseParser<BaseResponse<String>>(typeOf<BaseResponse<String>>().javaType)
        )
        .await()

    return resp.data
}
