package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 直播预约保存响应V2
 */
data class LiveReservationSaveResponseV2(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: Long? = null
)
