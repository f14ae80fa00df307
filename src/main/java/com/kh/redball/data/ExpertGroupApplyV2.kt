package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 达人群入群申请结果：有 authUser 与 imGroupId 时可以加入 IM 群
 */
data class ExpertGroupApplyV2(
    @SerializedName("imGroupId") val imGroupId: String? = null,             // IM 群ID
    @SerializedName("joinStatus") val joinStatus: String? = null,           // 入群状态
    @SerializedName("applyJoinOption") val applyJoinOption: String? = null, // IM 群的加群方式
    @SerializedName("authUser") val authUser: LiveRoomAuthUserV2? = null    // IM 登录授权信息
)
