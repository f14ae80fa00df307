package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 粉丝群加入结果
 * @property bizId 业务ID
 * @property balance 账户余额
 * @property expertId 专家ID
 * @property liveId 直播间ID
 */
data class FanGroupJoinResult(
    @SerializedName("bizId")
    val bizId: String? = null,

    @SerializedName("balance")
    val balance: Long? = null,

    @SerializedName("expertId")
    val expertId: String? = null,

    @SerializedName("liveId")
    val liveId: String? = null
)
