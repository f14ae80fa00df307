package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 进入已加入的达人群：joinStatus 为空或 ok 时可进入
 */
data class ExpertGroupJoinV2(
    @SerializedName("imGroupId") val imGroupId: String? = null,          // IM 群ID
    @SerializedName("joinStatus") val joinStatus: String? = null,        // 入群状态（ok、kick、black ...）
    @SerializedName("authUser") val authUser: LiveRoomAuthUserV2? = null // IM 登录授权信息
)
