/*
 * Gson-mapped team points ranking split into all, home, away and recent6 PointsRankingVo views.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass all five, even when the value is null.
 */
data class TeamPointsRankingVo(
    @SerializedName("teamId")
    val teamId: Long?,
    @SerializedName("all")
    val all: PointsRankingVo?,
    @SerializedName("home")
    val home: PointsRankingVo?,
    @SerializedName("away")
    val away: PointsRankingVo?,
    @SerializedName("recent6")
    val recent6: PointsRankingVo?
)
