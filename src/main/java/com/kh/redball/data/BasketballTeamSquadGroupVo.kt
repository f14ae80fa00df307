package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Basketball team roster grouped by position.
 */
data class BasketballTeamSquadGroupVo(
    @SerializedName("positionName") val positionName: String? = null,
    @SerializedName("playerList") val playerList: List<BasketballTeamSquadPlayerVo>? = null
)
