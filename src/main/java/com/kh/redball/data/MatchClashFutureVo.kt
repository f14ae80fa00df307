/*
 * Carries one match entry read through Gson: competition, both teams, match time, scores and a day
 * gap, each bound to its JSON key.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null. Each
 * SerializedName matches its property name, so the mapping keeps working even if a property is
 * later renamed.
 */
data class MatchClashFutureVo(

    @SerializedName("matchId")
    val matchId: Long?,

    @SerializedName("competitionId")
    val competitionId: Long?,

    @SerializedName("competitionName")
    val competitionName: String?,

    @SerializedName("matchTime")
    val matchTime: String?,

    @SerializedName("homeTeamId")
    val homeTeamId: Long?,

    @SerializedName("homeName")
    val homeName: String?,

    @SerializedName("awayTeamId")
    val awayTeamId: Long?,

    @SerializedName("awayName")
    val awayName: String?,

    @SerializedName("homeScore")
    val homeScore: Int?,

    @SerializedName("awayScore")
    val awayScore: Int?,

    @SerializedName("apartDays")
    val apartDays: String?
)
