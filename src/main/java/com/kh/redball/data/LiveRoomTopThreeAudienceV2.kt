package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 前三观众信息。
 */
data class LiveRoomTopThreeAudienceV2(
    @SerializedName("memberId")
    val memberId: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("levelCode")
    val levelCode: String = "",
    @SerializedName("levelName")
    val levelName: String = "",
    @SerializedName("levelIcon")
    val levelIcon: String = "",
    @SerializedName("levelColor")
    val levelColor: String = ""
)
