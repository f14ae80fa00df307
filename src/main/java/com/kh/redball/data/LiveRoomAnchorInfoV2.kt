/*
 * Gson maps a live room anchor's profile from JSON keys named exactly like each property.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Only fansCount is nullable, so a count absent from the JSON stays null instead of becoming zero.
 */
data class LiveRoomAnchorInfoV2(
    @SerializedName("anchorId") val anchorId: String = "",
    @SerializedName("anchorName") val anchorName: String = "",
    @SerializedName("anchorAvatar") val anchorAvatar: String = "",
    @SerializedName("anchorIntro") val anchorIntro: String = "",
    @SerializedName("anchorTag") val anchorTag: String = "",
    @SerializedName("fansCount") val fansCount: Int? = null
)
