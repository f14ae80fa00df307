/*
 * Carries one team's goal counts, a total plus six 15-minute bands up to minute 90, mapped from
 * JSON keys through Gson.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all nine values.
 */
data class TeamGoalDistributionVo(

    @SerializedName("teamId")
    val teamId: Long?,
    @SerializedName("homeAwayFlag")
    val homeAwayFlag: Int?,
    @SerializedName("totalGoals")
    val totalGoals: Int?,
    @SerializedName("goals1To15")
    val goals1To15: Int?,
    @SerializedName("goals16To30")
    val goals16To30: Int?,
    @SerializedName("goals31To45")
    val goals31To45: Int?,
    @SerializedName("goals46To60")
    val goals46To60: Int?,
    @SerializedName("goals61To75")
    val goals61To75: Int?,
    @SerializedName("goals76To90")
    val goals76To90: Int?
)
