package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 推送配置
 */
data class ResourcePushConfResponseV2(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: ResourcePushConfDataVo? = null

)
