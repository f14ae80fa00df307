/*
 * Holds a payment result; only payChannelCode can change after construction.
 */
package com.kh.redball.data

data class BeanPay(
    val mchOrderNo: String,
    val orderState: Int,
    val payData: String,
    val payDataType: String,
    val payOrderId: String,
    var payChannelCode: String
)
