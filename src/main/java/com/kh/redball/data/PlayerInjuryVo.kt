/*
 * Holds one player's injury record as Gson reads it from JSON, with each property bound to the key
 * named in its SerializedName annotation. Every property is nullable and defaults to null, so
 * callers must handle any field being absent.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * injuryType stays a raw Int, and startTime and endTime stay unparsed strings; nothing here
 * converts or checks them.
 */
data class PlayerInjuryVo(
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("competitionId")
    val competitionId: Long? = null,
    @SerializedName("playerId")
    val playerId: Long? = null,
    @SerializedName("playerName")
    val playerName: String? = null,
    @SerializedName("playerLogo")
    val playerLogo: String? = null,
    @SerializedName("playerPosition")
    val playerPosition: String? = null,
    @SerializedName("injuryType")
    val injuryType: Int? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("missedMatches")
    val missedMatches: Int? = null,
    @SerializedName("injuryDuration")
    val injuryDuration: String? = null,
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null
)
