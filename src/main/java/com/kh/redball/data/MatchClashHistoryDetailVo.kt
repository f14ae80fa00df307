/*
 * Holds one past head-to-head match record as Gson reads it from JSON, with each property bound to
 * the key of the same name. Every property is nullable, so a key missing from the payload leaves
 * null rather than failing the parse.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchClashHistoryDetailVo(
    @SerializedName("matchId") val matchId: Long?,
    @SerializedName("competitionId") val competitionId: Long?,
    @SerializedName("competitionName") val competitionName: String?,
    @SerializedName("homeTeamId") val homeTeamId: Long?,
    @SerializedName("homeName") val homeName: String?,
    @SerializedName("awayTeamId") val awayTeamId: Long?,
    @SerializedName("awayName") val awayName: String?,
    @SerializedName("homeScore") val homeScore: Int?,
    @SerializedName("awayScore") val awayScore: Int?,
    @SerializedName("homeHalfScore") val homeHalfScore: Int?,
    @SerializedName("awayHalfScore") val awayHalfScore: Int?,
    @SerializedName("homeCorner") val homeCorner: Int?,
    @SerializedName("awayCorner") val awayCorner: Int?,
    @SerializedName("matchTime") val matchTime: String?,
    @SerializedName("homeWonLossTrend") val homeWonLossTrend: String?,
    @SerializedName("homeWonLoss") val homeWonLoss: String?,
    @SerializedName("homeBigSmallTrend") val homeBigSmallTrend: String?,
    @SerializedName("homeBigSmall") val homeBigSmall: String?,
)
