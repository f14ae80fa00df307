package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * IM 自定义消息模型V2
 */
data class BeanImCustomMessageV2(
    @SerializedName("type")
    val type: String,           // 消息类型
    @SerializedName("content")
    val content: String,        // 消息内容
    @SerializedName("userId")
    val userId: List<String>? = null // 用户ID列表
)
