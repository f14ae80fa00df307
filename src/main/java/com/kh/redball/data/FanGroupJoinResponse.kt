package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 加入粉丝团响应
 */
data class FanGroupJoinResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("fanGroupInfo")
    val fanGroupInfo: FanGroupInfo? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("joinResult")
    val joinResult: FanGroupJoinResult? = null
)
