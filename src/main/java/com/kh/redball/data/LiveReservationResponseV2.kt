package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 直播预约响应V2
 */
data class LiveReservationResponseV2(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: LiveReservationDataV2? = null
)
