/*
 * Holds a live room's hall options, mapped by Gson from matching JSON keys.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false, so custom wishes and exhibits stay allowed unless the JSON sets
 * them.
 */
data class LiveRoomHallSettingV2(
    @SerializedName("isForbidCustomWish") val isForbidCustomWish: Boolean = false,
    @SerializedName("isForbidExhibits") val isForbidExhibits: Boolean = false
)
