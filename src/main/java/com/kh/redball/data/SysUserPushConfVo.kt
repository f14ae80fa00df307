/*
 * Carries a user's push settings between JSON and Kotlin through Gson; every field is nullable, so
 * a missing key leaves null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class SysUserPushConfVo(
    @SerializedName("userId")
    val userId: Long? = null,
    @SerializedName("pushFlag")
    val pushFlag: Int? = null,
    @SerializedName("goal")
    val goal: Int? = null,
    @SerializedName("matchStart")
    val matchStart: Int? = null,
    @SerializedName("matchEnd")
    val matchEnd: Int? = null
)
