/*
 * Carries a match lineup as Gson maps it from JSON: a confirmation value, plus formation, coach
 * and colour for each side, and four player lists that split each side into starters and
 * substitutes.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so an absent list is null rather than empty.
 * Code that reads the lists must handle both cases. confirmed is an Int, not a Boolean, and its
 * values are not read here.
 */
data class FootballMatchLineupDetailVo(
    @SerializedName("confirmed")
    val confirmed: Int? = null,
    @SerializedName("homeFormation")
    val homeFormation: String? = null,
    @SerializedName("awayFormation")
    val awayFormation: String? = null,
    @SerializedName("homeCoachId")
    val homeCoachId: Long? = null,
    @SerializedName("homeCoachName")
    val homeCoachName: String? = null,
    @SerializedName("awayCoachId")
    val awayCoachId: Long? = null,
    @SerializedName("awayCoachName")
    val awayCoachName: String? = null,
    @SerializedName("homeColor")
    val homeColor: String? = null,
    @SerializedName("awayColor")
    val awayColor: String? = null,
    @SerializedName("homeFirstPlayers")
    val homeFirstPlayers: List<FootballMatchLineupPlayerVo>? = null,
    @SerializedName("awayFirstPlayers")
    val awayFirstPlayers: List<FootballMatchLineupPlayerVo>? = null,
    @SerializedName("homeSubstitutePlayers")
    val homeSubstitutePlayers: List<FootballMatchLineupPlayerVo>? = null,
    @SerializedName("awaySubstitutePlayers")
    val awaySubstitutePlayers: List<FootballMatchLineupPlayerVo>? = null
)
