package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 礼物赠送响应数据V2
 */
data class BeanGiftGivingResponseV2(
    @SerializedName("code")
    val code: Int,                      // 响应码
    @SerializedName("msg")
    val msg: String?,                   // 响应消息
    @SerializedName("data")
    val data: BeanGiftGivingDataV2?     // 响应数据
)
