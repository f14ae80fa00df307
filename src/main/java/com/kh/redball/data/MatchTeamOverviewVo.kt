/*
 * Groups a match's two overview entries under the JSON keys home and away, and each stays null
 * when its key is absent.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchTeamOverviewVo(
    @SerializedName("home")
    val home: MatchTeamOverviewDetailVo? = null,

    @SerializedName("away")
    val away: MatchTeamOverviewDetailVo? = null
)
