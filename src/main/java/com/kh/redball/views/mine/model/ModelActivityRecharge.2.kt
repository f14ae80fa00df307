package com.kh.redball.views.mine.model

import android.app.Activity
import android.content.Intent
import com.kh.redball.base.MyNetworkV2
import com.kh.redball.views.mine.ActivityQuickPayRecharge
import com.cyvaro.baselibrary.base.baseNotEmpty

/**
 * 充值支付方式映射；[executeStartQuickPayIfSupported]：QUICK_PAY 尝试拉非必填 appId。
 */

fun mapRechargePayWayCodeToPayType(payWayCode: String?): String = when (payWayCode?.lowercase()) {
    "wxpay" -> "WX_APP"
    "alipay" -> "ALI_APP"
    "quickpay" -> "QUICK_PAY"
    else -> payWayCode ?: "WX_APP"
}

/**
 * 取 QUICK_PAY 通道 payAppId 并启动快捷充值页；失败时仍启动。
 */
suspend fun executeStartQuickPayIfSupported(
    activity: Activity,
    amount: Double,
    tierId: String?,
    launch: (Intent) -> Unit
) {
    val intent = Intent(activity, ActivityQuickPayRecharge::class.java).apply {
        putExtra("money", amount)
        tierId?.let { putExtra("tierId", it) }
    }
    // Any failure here is swallowed, and the page still opens, just without payAppId.
    try {
        val channelRes = MyNetworkV2.getPayChannel("QUICK_PAY")
        val quickPayAppId = channelRes.payAppId.orEmpty()
        // payAppId is optional and is attached only when the channel returns a non-empty value.
        if (quickPayAppId.baseNotEmpty()) intent.putExtra("payAppId", quickPayAppId)
    } catch (_: Exception) { }
    launch(intent)
}
