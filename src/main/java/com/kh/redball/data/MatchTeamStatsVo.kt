/*
 * Holds one team's statistics for a match as they arrive in JSON, with each property bound by
 * @SerializedName to a key spelled the same way, so renaming a property does not change the key it
 * reads.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. Gson can build the object through that constructor, which leaves any key missing
 * from the JSON as null rather than zero, so callers must null-check each value. The percentage
 * fields are typed Int and hold whole numbers only.
 */
data class MatchTeamStatsVo(
    @SerializedName("teamId") val teamId: Long? = null,

    // 比分
    @SerializedName("score") val score: Int? = null,
    @SerializedName("lostScore") val lostScore: Int? = null,

    // 基础技术统计
    @SerializedName("rebounds") val rebounds: Int? = null,
    @SerializedName("assists") val assists: Int? = null,
    @SerializedName("blocks") val blocks: Int? = null,
    @SerializedName("steals") val steals: Int? = null,
    @SerializedName("turnovers") val turnovers: Int? = null,
    @SerializedName("personalFouls") val personalFouls: Int? = null,

    // 篮板相关
    @SerializedName("offensiveRebounds") val offensiveRebounds: Int? = null,
    @SerializedName("defensiveRebounds") val defensiveRebounds: Int? = null,

    // 投篮相关
    @SerializedName("fieldGoalsScored") val fieldGoalsScored: Int? = null,
    @SerializedName("fieldGoalsTotal") val fieldGoalsTotal: Int? = null,
    @SerializedName("fieldGoalPercentage") val fieldGoalPercentage: Int? = null,

    @SerializedName("threePointsScored") val threePointsScored: Int? = null,
    @SerializedName("threePointsTotal") val threePointsTotal: Int? = null,
    @SerializedName("threePoints") val threePoints: Int? = null,
    @SerializedName("threePointsPercentage") val threePointsPercentage: Int? = null,

    @SerializedName("freeThrowsScored") val freeThrowsScored: Int? = null,
    @SerializedName("freeThrowsTotal") val freeThrowsTotal: Int? = null,
    @SerializedName("freeThrows") val freeThrows: Int? = null,
    @SerializedName("freeThrowPercentage") val freeThrowPercentage: Int? = null
)
