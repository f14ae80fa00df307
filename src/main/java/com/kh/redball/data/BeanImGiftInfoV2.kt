package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * IM 礼物信息模型V2
 */
data class BeanImGiftInfoV2(
    @SerializedName("giftId")
    val giftId: Long,           // 礼物ID
    @SerializedName("businessId")
    val businessId: Long? = null, // 业务ID
    @SerializedName("giftName")
    val giftName: String,       // 礼物名称
    @SerializedName("giftIcon")
    val giftIcon: String,       // 礼物图标地址
    @SerializedName("giftEffect")
    val giftEffect: String,     // 礼物特效地址
    @SerializedName("giftPrice")
    val giftPrice: Double,      // 礼物价格
    @SerializedName("giftCount")
    var giftCount: Int          // 礼物数量
) {
    // 格式化礼物图标地址
    val formattedGiftIcon: String
        get() = baseFormatImageAddress(giftIcon)

    // 格式化礼物特效地址
    val formattedGiftEffect: String
        get() = baseFormatImageAddress(giftEffect)
}
