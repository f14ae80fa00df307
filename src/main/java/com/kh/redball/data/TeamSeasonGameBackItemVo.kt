/*
 * Gson-mapped match totals for home, away and all games, plus per-type detail rows; any field may
 * be null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSeasonGameBackItemVo(
    @SerializedName("homeMatches") val homeMatches: Int? = null,
    @SerializedName("awayMatches") val awayMatches: Int? = null,
    @SerializedName("matches") val matches: Int? = null,
    @SerializedName("details") val details: List<TeamSeasonGameBackItemDetailVo>? = null
)
