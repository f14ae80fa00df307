/*
 * Places a recharge payment order by POSTing a JSON body to member/recharge/jeepay/pay under
 * MyNetworkV2.BASE_URL and returns the parsed BeanJeepayPayV2. Parameters are added only when
 * present: nullable ids and numbers when non-null, channel and card fields when non-blank.
 * notifyUrl falls back to a fixed address for the Hm_cashier_app pay type. After the response
 * arrives, the function logs key fields and inspects the version parameter inside payData, but it
 * only logs what it finds. Any failure is logged and rethrown to the caller.
 */
package com.kh.redball.base

import android.util.Log
import com.kh.redball.data.BeanJeepayPayV2
import java.net.URLDecoder
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 充值支付下单接口
 * POST /member/recharge/jeepay/pay
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun rechargeJeepayPay(
    tierId: String?,
    price: Double?,
    payType: String?,
    appId: String?,
    openId: String?,
    orderType: Int?,
    channel: String?,
    cardNo: String?,
    cardShortNo: String?,
    cardType: String?,
    cardHolderName: String?,
    cardHolderId: String?,
    bankId: String?,
    bankName: String?,
    expiredDate: String?,
    cvv2: String?,
    phoneNo: String?,
    notifyUrl: String?
): BeanJeepayPayV2 {
    try {
        Log.d("[JEEPAY_PAY_V2]", "==== 充值支付下单开始 ====")
        Log.d("[JEEPAY_PAY_V2]", "请求URL: ${MyNetworkV2.BASE_URL}member/recharge/jeepay/pay")
        Log.d("[JEEPAY_PAY_V2]", "请求参数 - tierId: ${tierId ?: "null"}")
        Log.d("[JEEPAY_PAY_V2]", "请求参数 - price: ${price ?: "null"}")
        Log.d("[JEEPAY_PAY_V2]", "请求参数 - payType: ${payType ?: "null"}")
        Log.d("[JEEPAY_PAY_V2]", "请求参数 - appId: ${appId ?: "null"}")
        Log.d("[JEEPAY_PAY_V2]", "请求参数 - openId: ${openId ?: "null"}")
        Log.d("[JEEPAY_PAY_V2]", "请求参数 - orderType: ${orderType ?: "null"}")
        
        val request = RxHttp.postJson(MyNetworkV2.BASE_URL + "member/recharge/jeepay/pay")
        
        // Null arguments are left out of the body rather than sent as JSON null; an empty string
        // still passes this check, unlike the isNullOrBlank checks below.
        tierId?.let { request.add("tierId", it) }
        price?.let { request.add("price", it) }
        payType?.let { request.add("payType", it) }
        appId?.let { request.add("appId", it) }
        if (!channel.isNullOrBlank()) {
            request.add("channel", channel)
        }
        openId?.let { request.add("openId", it) }
        orderType?.let { request.add("orderType", it) }
        // Card and bank fields are sent only when they contain non-whitespace text, so blank form
        // inputs are omitted.
        if (!cardNo.isNullOrBlank()) request.add("cardNo", cardNo)
        if (!cardShortNo.isNullOrBlank()) request.add("cardShortNo", cardShortNo)
        if (!cardType.isNullOrBlank()) request.add("cardType", cardType)
        if (!cardHolderName.isNullOrBlank()) request.add("cardHolderName", cardHolderName)
        if (!cardHolderId.isNullOrBlank()) request.add("cardHolderId", cardHolderId)
        if (!bankId.isNullOrBlank()) request.add("bankId", bankId)
        if (!bankName.isNullOrBlank()) request.add("bankName", bankName)
        if (!expiredDate.isNullOrBlank()) request.add("expiredDate", expiredDate)
        if (!cvv2.isNullOrBlank()) request.add("cvv2", cvv2)
        if (!phoneNo.isNullOrBlank()) request.add("phoneNo", phoneNo)
        
        // notifyUrl逻辑：如果未传，且payType为Hm_cashier_app，使用特定地址
        val finalNotifyUrl = if (notifyUrl != null) {
            notifyUrl
        } else if (payType == "Hm_cashier_app") {
            "http://pay.example/paycalllback.html"
        } else {
            null
        }
        
        finalNotifyUrl?.let { 
            request.add("notifyUrl", it)
            Log.d("[JEEPAY_PAY_V2]", "请求参数 - notifyUrl: $it")
        }

        // The reified type from typeOf is passed as a Java Type so the parser can handle the
        // generic response around BeanJeepayPayV2. await suspends until the call completes or
        // throws.
        val result = request.toAwait(
            BaseRxHttp.wrapResponseParser<BeanJeepayPayV2>(typeOf<BeanJeepayPayV2>().javaType)
        ).await()
        
        Log.d("[JEEPAY_PAY_V2]", "==== 充值支付下单响应 ====")
        Log.d("[JEEPAY_PAY_V2]", "响应 - payChannelCode: ${result.payChannelCode ?: "null"}")
        Log.d("[JEEPAY_PAY_V2]", "响应 - mchOrderNo: ${result.mchOrderNo ?: "null"}")
        val payData = result.payData
        Log.d("[JEEPAY_PAY_V2]", "响应 - payData存在: ${!payData.isNullOrEmpty()}")
        Log.d("[JEEPAY_PAY_V2]", "响应 - payData长度: ${payData?.length ?: 0}")
        if (!payData.isNullOrEmpty()) {
            Log.d("[JEEPAY_PAY_V2]", "响应 - payData前200字符: ${payData.take(200)}")
            
            // 验证payData中的version参数
            val versionMatch = Regex("version=([^&]+)").find(payData)
            if (versionMatch != null) {
                val versionValue = versionMatch.groupValues[1]
                Log.d("[JEEPAY_PAY_V2]", "==== payData中的version参数检查 ====")
                Log.d("[JEEPAY_PAY_V2]", "从payData中提取的version值: $versionValue")
                
                // 尝试解码看看，失败时沿用原值
                val decodedVersion = try {
                    URLDecoder.decode(versionValue, "UTF-8")
                } catch (e: Exception) {
                    versionValue
                }
                Log.d("[JEEPAY_PAY_V2]", "version解码后: $decodedVersion")
                
                // 检查是否被错误转换
                if (decodedVersion == "1.0") {
                    Log.d("[JEEPAY_PAY_V2]", "✓ version值正确: 1.0")
                } else if (decodedVersion == "1") {
                    Log.e("[JEEPAY_PAY_V2]", "✗ 问题发现：version值从1.0变成了1！")
                    Log.e("[JEEPAY_PAY_V2]", "可能原因：JSON反序列化时被当作数字处理，或者URL编码/解码问题")
                } else {
                    Log.w("[JEEPAY_PAY_V2]", "⚠ version值: $decodedVersion (期望: 1.0)")
                }
            } else {
                Log.w("[JEEPAY_PAY_V2]", "⚠ 未在payData中找到version参数")
            }
        }
        
        return result
    } catch (e: Exception) {
        Log.e("[JEEPAY_PAY_V2]", "聚合充值支付下单失败: ${e.message}", e)
        e.printStackTrace()
        throw e
    }
}
