package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 直播预约数据V2
 */
data class LiveReservationDataV2(
    // 直播id
    @SerializedName("liveId")
    val liveId: String? = null,
    // 专家id
    @SerializedName("expertId")
    val expertId: String? = null,
    // 直播时间
    @SerializedName("airtime")
    val airtime: String? = null,
    // 直播时间格式化
    @SerializedName("airtimeFormat")
    val airtimeFormat: String? = null,
    // 直播预约数
    @SerializedName("liveReservaCount")
    val liveReservaCount: Long = 0,
    // 是否已预约
    @SerializedName("isReserva")
    val isReserva: Boolean = false
)
