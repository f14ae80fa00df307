package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 礼物赠送请求数据V2
 */
data class BeanGiftGivingRequestV2(
    @SerializedName("expertId")
    val expertId: String?,              // 专家ID
    @SerializedName("giftId")
    val giftId: Long,                   // 礼物ID
    @SerializedName("liveId")
    val liveId: Long,                   // 直播间ID
    @SerializedName("giftNum")
    val giftNum: Int                    // 礼物数量
)
