/*
 * Groups squad players under one position name, and playerList may be null rather than empty.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSquadPositionVo(
    @SerializedName("positionName")
    val positionName: String? = null,
    @SerializedName("playerList")
    val playerList: List<TeamSquadPlayerVo>? = null
)
