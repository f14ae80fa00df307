/*
 * Gson model of the order data inside a payment response. It holds the merchant, channel and order
 * numbers, the creation and validity times, the total amount and a counter URL, all kept as
 * strings.
 */
package com.kh.redball.model

import com.google.gson.annotations.SerializedName

data class RespData(
    @SerializedName("merchant_no")
    val merchantNo: String,
    @SerializedName("channel_id")
    val channelId: String,
    @SerializedName("out_order_no")
    val outOrderNo: String,
    @SerializedName("order_create_time")
    val orderCreateTime: String,
    @SerializedName("order_efficient_time")
    val orderEfficientTime: String,
    @SerializedName("pay_order_no")
    val payOrderNo: String,
    @SerializedName("total_amount")
    val totalAmount: String,
    @SerializedName("counter_url")
    val counterUrl: String
)
