/*
 * Holds one team's basketball score record for a match, with each property tied to the same-named
 * JSON key by Gson's @SerializedName.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing quarter or overtime score must be
 * null-checked rather than assumed zero.
 */
data class BasketballMatchScoreVo(
    @SerializedName("scoreId") val scoreId: Long? = null,
    @SerializedName("matchId") val matchId: Long? = null,
    @SerializedName("teamId") val teamId: Long? = null,
    @SerializedName("homeAwayFlag") val homeAwayFlag: Int? = null,
    //节比分
    @SerializedName("firstScore") val firstScore: Int? = null,
    @SerializedName("secondScore") val secondScore: Int? = null,
    @SerializedName("threeScore") val threeScore: Int? = null,
    @SerializedName("fourScore") val fourScore: Int? = null,
    //加时赛比分
    @SerializedName("overtimeScore") val overtimeScore: Int? = null,
    @SerializedName("firstOtScore") val firstOtScore: Int? = null,
    @SerializedName("secondOtScore") val secondOtScore: Int? = null,
    @SerializedName("nthOtScore") val nthOtScore: Int? = null
)
