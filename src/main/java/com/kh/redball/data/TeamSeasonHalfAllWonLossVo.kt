/*
 * Carries counts of home, away and total matches plus a list of item records, all read by Gson
 * from JSON.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSeasonHalfAllWonLossVo(
    @SerializedName("homeMatches")
    val homeMatches: Int? = null,
    @SerializedName("awayMatches")
    val awayMatches: Int? = null,
    @SerializedName("matches")
    val matches: Int? = null,
    @SerializedName("items")
    val items: List<TeamSeasonHalfAllWonLossItemVo>? = null
)
