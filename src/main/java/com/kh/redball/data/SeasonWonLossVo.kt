/*
 * Holds one team's season won/lost record, mapped from JSON by Gson.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Win rate, games back and streaks arrive as Strings, not numbers. Every field stays null when its
 * key is absent.
 */
data class SeasonWonLossVo(
    @SerializedName("teamId") val teamId : Long? = null,
    @SerializedName("teamName") val teamName : String? = null,
    @SerializedName("teamLogo") val teamLogo : String? = null,
    @SerializedName("won") val won : Int? = null,
    @SerializedName("lost") val lost : Int? = null,
    @SerializedName("wonRate") val wonRate : String? = null,
    @SerializedName("gameBack") val gameBack : String? = null,
    @SerializedName("streaks") val streaks : String? = null
)
