/*
 * Pairs a scene code with an integer switch flag; both fields may be null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class SysUserPushSwitchItemVo(
    @SerializedName("sceneCode")
    val sceneCode: String? = null,
    @SerializedName("switchFlag")
    val switchFlag: Int? = null
)
