/*
 * Gson model combining home and away TeamGoalDistributionVo blocks with an easiestGoalTime string
 * and its easiestGoalPercent value.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchGoalDistributionVo(
    @SerializedName("home") val home: TeamGoalDistributionVo?,
    @SerializedName("away") val away: TeamGoalDistributionVo?,
    @SerializedName("easiestGoalTime") val easiestGoalTime: String?,
    @SerializedName("easiestGoalPercent") val easiestGoalPercent: Float?
)
