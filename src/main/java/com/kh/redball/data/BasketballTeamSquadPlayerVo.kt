package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Basketball team roster player.
 */
data class BasketballTeamSquadPlayerVo(
    @SerializedName("playerId") val playerId: Long? = null,
    @SerializedName("playerName") val playerName: String? = null,
    @SerializedName("playerLogo") val playerLogo: String? = null,
    @SerializedName("playerHeight") val playerHeight: String? = null,
    @SerializedName("playerWeight") val playerWeight: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("shirtNumber") val shirtNumber: String? = null
)
