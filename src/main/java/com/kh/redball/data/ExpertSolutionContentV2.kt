package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 方案内容分段（按内容 key 分页读取）
 */
data class ExpertSolutionContentV2(
    @SerializedName("content") val content: String? = null,   // 一段内容（HTML）
    @SerializedName("createTime") val createTime: String? = null
)
