package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 礼物赠送数据V2
 */
data class BeanGiftGivingDataV2(
    @SerializedName("bizId")
    val bizId: String,                  // 业务编号
    @SerializedName("balance")
    val balance: Long,                  // 余额（分）
    @SerializedName("playEffect")
    val playEffect: Boolean? = null     // 是否播放效果
) {
    // 将 bizId 转换为 Long 类型
    val bizIdAsLong: Long?
        get() = bizId.toLongOrNull()

    // 格式化余额（分转元）
    val formattedBalance: String
        get() = "¥${balance / 100.0}"
}
