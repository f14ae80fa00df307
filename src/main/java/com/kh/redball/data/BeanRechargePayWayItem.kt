package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/** 充值页-支付方式列表项 */
data class BeanRechargePayWayItem(
    @SerializedName("code") val code: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("icon") val icon: String?
)
