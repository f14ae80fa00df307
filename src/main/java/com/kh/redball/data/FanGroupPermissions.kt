package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 粉丝群权限检查结果
 * @property canJoin 是否可以加入
 * @property canQuit 是否可以退出
 * @property reason 权限检查原因
 */
data class FanGroupPermissions(
    @SerializedName("canJoin")
    val canJoin: Boolean,

    @SerializedName("canQuit")
    val canQuit: Boolean,

    @SerializedName("reason")
    val reason: String? = null
)
