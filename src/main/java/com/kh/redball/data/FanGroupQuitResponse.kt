package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 粉丝群退出响应
 * @property success 是否成功
 * @property message 返回消息
 */
data class FanGroupQuitResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("message")
    val message: String? = null
)
