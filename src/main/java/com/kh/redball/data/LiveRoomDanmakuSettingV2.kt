/*
 * Holds a live room's danmaku display options, mapped by Gson from JSON keys named like the
 * properties.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * By default danmaku shows with avatar and username in 3 rows at speed 5 and opacity 80; no range
 * is checked on any value.
 */
data class LiveRoomDanmakuSettingV2(
    @SerializedName("isShowDanmaku") val isShowDanmaku: Boolean = true,
    @SerializedName("isShowAvatar") val isShowAvatar: Boolean = true,
    @SerializedName("isShowUsername") val isShowUsername: Boolean = true,
    @SerializedName("danmakuRows") val danmakuRows: Int = 3,
    @SerializedName("danmakuSpeed") val danmakuSpeed: Int = 5,
    @SerializedName("danmakuOpacity") val danmakuOpacity: Int = 80
)
