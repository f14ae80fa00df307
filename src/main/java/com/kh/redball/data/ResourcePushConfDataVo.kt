package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 推送配置数据体
 */
data class ResourcePushConfDataVo (

    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("pushFlag")
    val pushFlag: Int? = null,
    @SerializedName("nightModelFlag")
    val nightModelFlag: Int? = null,
    @SerializedName("nightStartTime")
    val nightStartTime: String? = null,
    @SerializedName("nightEndTime")
    val nightEndTime: String? = null,
    @SerializedName("sysUserPushSwitchVoList")
    val sysUserPushSwitchVoList: List<SysUserPushSwitchItemVo>? = null

)
