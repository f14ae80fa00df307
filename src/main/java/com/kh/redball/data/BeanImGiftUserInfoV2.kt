package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * IM 礼物用户信息模型V2
 */
data class BeanImGiftUserInfoV2(
    @SerializedName("userId")
    val userId: Long,            // 用户ID
    @SerializedName("username")
    val username: String,        // 用户名
    @SerializedName("avatar")
    val avatar: String           // 用户头像地址
) {
    // 格式化头像地址
    val formattedAvatar: String
        get() = baseFormatImageAddress(avatar)
}
