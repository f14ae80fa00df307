/*
 * Gson model pairing six nullable match counts with a list of detail rows.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Gson fills details from a details, items, list or rows key and writes it back as details.
 */
data class MatchGameBackItemVo(
    @SerializedName("homeHomeMatches") val homeHomeMatches: Int?,
    @SerializedName("homeAwayMatches") val homeAwayMatches: Int?,
    @SerializedName("homeMatches") val homeMatches: Int?,
    @SerializedName("awayHomeMatches") val awayHomeMatches: Int?,
    @SerializedName("awayAwayMatches") val awayAwayMatches: Int?,
    @SerializedName("awayMatches") val awayMatches: Int?,
    @SerializedName(value = "details", alternate = ["items", "list", "rows"]) val details: List<MatchGameBackItemDetailVo>?
)
