/*
 * Holds a basketball team's squad as parsed from JSON by Gson: the coach's details and player
 * list, each nullable when absent.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class BasketballTeamSquadVo(
    @SerializedName("coachId")
    val coachId: Long?=null,
    @SerializedName("coachName")
    val coachName: String? = null,
    @SerializedName("coachLogo")
    val coachLogo: String? = null,
    @SerializedName("playerList")
    val playerList: List<BasketballTeamSquadPlayerVo>? = null
)
