/*
 * Holds recharge data: attention texts, payment settings and a list of quotas.
 */
package com.kh.redball.data

data class BeanRecharge(
    val rechargeAttention: List<String>,
    val rechargePayment: RechargePayment,
    val rechargeQuota: List<RechargeQuota>
)
