/*
 * Carries per-team match statistics as a Gson-mapped value object, where each property is pinned
 * to its JSON key by annotation, so renaming a property keeps the wire format while editing a key
 * string changes it.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * All fourteen properties are nullable with null defaults, and data-class equality compares every
 * one, including statsId, so two records for the same team differ if their ids differ.
 */
data class BasketballMatchStatsVo(
    @SerializedName("statsId") val statsId: Long? = null,
    @SerializedName("matchId") val matchId: Long? = null,
    @SerializedName("homeAwayFlag") val homeAwayFlag: Int? = null,
    @SerializedName("teamId") val teamId: Long? = null,
    @SerializedName("threePointsScore") val threePointsScore: Int? = null,
    @SerializedName("twoPointsScore") val twoPointsScore: Int? = null,
    @SerializedName("freeThrowsScore") val freeThrowsScore: Int? = null,
    @SerializedName("remainPauseNum") val remainPauseNum: Int? = null,
    @SerializedName("totalPauseNum") val totalPauseNum: Int? = null,
    @SerializedName("totalFouls") val totalFouls: Int? = null,
    @SerializedName("fieldGoalsAccuracy") val fieldGoalsAccuracy: Int? = null,
    @SerializedName("threePointsAccuracy") val threePointsAccuracy: Int? = null,
    @SerializedName("twoPointsAccuracy") val twoPointsAccuracy: Int? = null,
    @SerializedName("freeThrowsAccuracy") val freeThrowsAccuracy: Int? = null
)
