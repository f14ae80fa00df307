/*
 * Carries one team's standing summary, decoded by Gson. Every field is nullable and defaults to
 * null, so readers must handle values that are absent.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Field types differ: wonRate, streaks, last10, home and away arrive as preformatted strings,
 * while gameBack and pointsAvg are floats. Only won, lost, position and the floats hold numbers
 * directly.
 */
data class MatchTeamOverviewDetailVo(
    @SerializedName("teamId")
    val teamId: Long? = null,

    @SerializedName("rankRegion")
    val rankRegion: String? = null,

    @SerializedName("position")
    val position: Int? = null,

    @SerializedName("won")
    val won: Int? = null,

    @SerializedName("lost")
    val lost: Int? = null,

    @SerializedName("wonRate")
    val wonRate: String? = null,

    @SerializedName("gameBack")
    val gameBack: Float? = null,

    @SerializedName("streaks")
    val streaks: String? = null,

    @SerializedName("pointsAvg")
    val pointsAvg: Float? = null,

    @SerializedName("last10")
    val last10: String? = null,

    @SerializedName("home")
    val home: String? = null,

    @SerializedName("away")
    val away: String? = null
)
