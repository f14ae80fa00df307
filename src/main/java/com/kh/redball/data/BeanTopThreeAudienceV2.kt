package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * TopThree 观众（v2，含用户、房间、VIP 与粉丝团等级信息）
 */
data class BeanTopThreeAudienceV2(
    @SerializedName("userId") val userId: Long = 0,
    @SerializedName("username") val username: String = "",
    @SerializedName("avatar") val avatar: String = "",
    @SerializedName("levelCode") val levelCode: String = "",
    @SerializedName("levelName") val levelName: String = "",
    @SerializedName("levelIcon") val levelIcon: String? = null,
    @SerializedName("levelColor") val levelColor: String = "",
    @SerializedName("roomLevelCode") val roomLevelCode: String = "",
    @SerializedName("roomLevelName") val roomLevelName: String = "",
    @SerializedName("roomLevelIcon") val roomLevelIcon: String? = null,
    @SerializedName("roomLevelColor") val roomLevelColor: String = "",
    @SerializedName("realName") val realName: String? = null,
    @SerializedName("userType") val userType: String? = null,
    @SerializedName("isAttention") val isAttention: Boolean? = null,
    @SerializedName("isFollow") val isFollow: Boolean? = null,
    @SerializedName("specialTypes") val specialTypes: String? = null,
    @SerializedName("vipLevelCode") val vipLevelCode: String? = null,
    @SerializedName("vipLevelName") val vipLevelName: String? = null,
    @SerializedName("vipLevelIcon") val vipLevelIcon: String? = null,
    @SerializedName("vipLevelColor") val vipLevelColor: String? = null,
    @SerializedName("fansGroupLevelCode") val fansGroupLevelCode: String? = null,
    @SerializedName("fansGroupLevelName") val fansGroupLevelName: String? = null,
    @SerializedName("fansGroupLevelIcon") val fansGroupLevelIcon: String? = null,
    @SerializedName("fansGroupLevelColor") val  fansGroupLevelColor: String? = null
)
