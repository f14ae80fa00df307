package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 粉丝团信息响应（包含权限）
 */
data class FanGroupInfoResponse(
    @SerializedName("fanGroupInfo")
    val fanGroupInfo: FanGroupInfo,

    @SerializedName("permissions")
    val permissions: FanGroupPermissions
)
