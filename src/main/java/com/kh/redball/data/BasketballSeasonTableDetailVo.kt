/*
 * Holds one team's row of a basketball season table as read by Gson, with each property bound to
 * the JSON key named in its annotation, so renaming a property leaves parsing unchanged but
 * editing a key string breaks it.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor that Gson can use; keys missing from the JSON then stay null rather than failing.
 * Callers must null-check each field. Rates, games back, streaks and home, away, division,
 * conference and last-ten records arrive as strings and are not parsed here. Being a data class,
 * equality and copy cover all fields.
 */
data class BasketballSeasonTableDetailVo(
    @SerializedName("tableDetailId")
    val tableDetailId: Long? = null,
    @SerializedName("tableId")
    val tableId: Long? = null,
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("teamName")
    val teamName: String? = null,
    @SerializedName("teamLogo")
    val teamLogo: String? = null,
    @SerializedName("promotionId")
    val promotionId: Long? = null,
    @SerializedName("promotionName")
    val promotionName: String? = null,
    @SerializedName("scope")
    val scope: Int? = null,
    @SerializedName("competitionId")
    val competitionId: Long? = null,
    @SerializedName("competitionType")
    val competitionType: Int? =null,
    @SerializedName("name")
    val name: String? =null,
    @SerializedName("conferenceId")
    val conferenceId: Int? =null,
    @SerializedName("conferenceName")
    val conferenceName: String? =null,
    @SerializedName("position")
    val position: Int? =null,
    @SerializedName("tableGroup")
    val tableGroup: Int? =null,
    @SerializedName("note")
    val note: String? =null,
    @SerializedName("won")
    val won: Int? =null,
    @SerializedName("lost")
    val lost: Int? =null,
    @SerializedName("wonRate")
    val wonRate: String? =null,
    @SerializedName("gameBack")
    val gameBack: String? =null,
    @SerializedName("pointsAvg")
    val pointsAvg: Float? =null,
    @SerializedName("pointsAgainstAvg")
    val pointsAgainstAvg: Float? =null,
    @SerializedName("diffAvg")
    val diffAvg: Float? =null,
    @SerializedName("streaks")
    val streaks: String? =null,
    @SerializedName("home")
    val home: String? =null,
    @SerializedName("away")
    val away: String? =null,
    @SerializedName("division")
    val division: String? =null,
    @SerializedName("conference")
    val conference: String? =null,
    @SerializedName("last10")
    val last10: String? =null,
    @SerializedName("points")
    val points: Int? =null,
    @SerializedName("pointsFor")
    val pointsFor: Int? =null,
    @SerializedName("pointsAgt")
    val pointsAgt: Int? =null,
)
