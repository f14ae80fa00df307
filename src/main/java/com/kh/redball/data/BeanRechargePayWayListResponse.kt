package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/** 响应 { code, msg, data: [ BeanRechargePayWayItem ] } */
data class BeanRechargePayWayListResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: List<BeanRechargePayWayItem>?
)
