/*
 * Groups the three Int fields that recharge data gives for payment.
 */
package com.kh.redball.data

data class RechargePayment(
    val AliApp: Int,
    val QrCashier: Int,
    val WxApp: Int
)
