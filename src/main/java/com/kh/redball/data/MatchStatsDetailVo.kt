/*
 * Pairs the home and away team statistics that Gson parses, and either side stays null when its
 * key is missing.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchStatsDetailVo(
    @SerializedName("homeTeamStats")
    val homeTeamStats: MatchTeamStatsVo? = null,

    @SerializedName("awayTeamStats")
    val awayTeamStats: MatchTeamStatsVo? = null
)
