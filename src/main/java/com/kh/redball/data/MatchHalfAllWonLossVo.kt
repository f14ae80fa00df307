/*
 * Gson model for half-time/full-time win-loss statistics: match counts per team, split by home and
 * away venue, with a list of row items.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key stays null. Items is read from "items" or any of the
 * alternate keys "details", "list" or "rows".
 */
data class MatchHalfAllWonLossVo(
    @SerializedName("homeHomeMatches") val homeHomeMatches: Int?,
    @SerializedName("homeAwayMatches") val homeAwayMatches: Int?,
    @SerializedName("homeMatches") val homeMatches: Int?,
    @SerializedName("awayHomeMatches") val awayHomeMatches: Int?,
    @SerializedName("awayAwayMatches") val awayAwayMatches: Int?,
    @SerializedName("awayMatches") val awayMatches: Int?,
    @SerializedName(value = "items", alternate = ["details", "list", "rows"])
    val items: List<MatchHalfAllWonLossItemVo>?
)
