/*
 * Holds one recharge-history record and maps its rechargeType to a payment-channel icon and a
 * Chinese channel label, both recomputed on every read by the same ordered checks.
 */
package com.kh.redball.data

import com.kh.redball.R

data class BeanRechargeHistory(
    val amount: String,
    val balance: String,
    val createdAt: String,
    val expertId: Any,
    val id: String,
    val memberId: String,
    val remark: String,
    val sn: String,
    val type: String,
    val updatedAt: String,
    val rechargeType: String,
    val version: Int
) {
    var drawable: Int? = null
        get() {
            // Prefix checks ignore case, so "alipay_app" matches ALI, but "Hm_Lite" and
            // "QR_CASHIER" must match exactly; any other type falls back to the Alipay icon.
            return if (rechargeType.uppercase().startsWith("ALI")){
                R.drawable.pay_ali
            }else if (rechargeType.uppercase().startsWith("WX")||rechargeType == "Hm_Lite") {
                R.drawable.pay_wexin
            }else if(rechargeType == "QR_CASHIER"){
                R.drawable.pay_scan
            }else  {
                R.drawable.pay_ali
            }
        }
    var payStr: String = ""

        get() {
            // Same order and fallback as drawable, so the label always agrees with the icon.
            return if (rechargeType.uppercase().startsWith("ALI")){
                "支付宝充值"
            }else if (rechargeType.uppercase().startsWith("WX")||rechargeType == "Hm_Lite") {
                "微信充值"
            }else if(rechargeType == "QR_CASHIER"){
                "扫码付充值"

            }else  {
                "支付宝充值"

            }
        }
}
