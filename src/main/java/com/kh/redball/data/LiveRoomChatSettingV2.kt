/*
 * Holds a live room's chat options, mapped by Gson from JSON keys matching the property names.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON leave emotes and gift backgrounds on
 * and mute and ban times at zero.
 */
data class LiveRoomChatSettingV2(
    @SerializedName("isEmotesAreAllowed") val isEmotesAreAllowed: Boolean = true,
    @SerializedName("isRenderGiftBackground") val isRenderGiftBackground: Boolean = true,
    @SerializedName("muteTime") val muteTime: Int = 0,
    @SerializedName("banTime") val banTime: Int = 0
)
