package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * IM 礼物消息模型V2
 */
data class BeanImGiftMessageV2(
    @SerializedName("liveId")
    val liveId: Long,                           // 直播间ID
    @SerializedName("isShowGiftEffectSwitch")
    val isShowGiftEffectSwitch: Boolean,        // 是否显示礼物效果开关
    @SerializedName("userInfo")
    val userInfo: BeanImGiftUserInfoV2,         // 用户信息
    @SerializedName("giftInfo")
    val giftInfo: BeanImGiftInfoV2              // 礼物信息
)
