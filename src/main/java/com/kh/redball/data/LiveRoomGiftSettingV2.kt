/*
 * Holds a live room's gift effect options, mapped by Gson from matching JSON keys.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * By default effects show at position "center" with showEffectPrice 0, and any string or number is
 * stored as given.
 */
data class LiveRoomGiftSettingV2(
    @SerializedName("isShowGiftEffect") val isShowGiftEffect: Boolean = true,
    @SerializedName("showEffectPrice") val showEffectPrice: Int = 0,
    @SerializedName("giftEffectPosition") val giftEffectPosition: String = "center"
)
