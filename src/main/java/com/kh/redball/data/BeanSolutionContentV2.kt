package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 方案详情中的一块内容：type 为 plan 的是方案正文（HTML）
 */
data class BeanSolutionContentV2(
    @SerializedName("type") val type: String? = null,
    @SerializedName("content") val content: String = "",
    @SerializedName("createTime") val createTime: String? = null,
    @SerializedName("updateTime") val updateTime: String? = null
)
