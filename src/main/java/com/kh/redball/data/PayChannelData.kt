/*
 * Holds a payment channel code and an optional app id.
 */
package com.kh.redball.data

data class PayChannelData(
    val payChannelCode: String, // 支付渠道代码
    val payAppId: String? // 支付应用ID，可为null
)
