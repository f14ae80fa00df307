/*
 * One team honor record built by Gson from the JSON keys named in its SerializedName annotations.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Kotlin also generates a no-argument constructor
 * and absent keys stay null.
 */
data class FootballTeamHonorVo(
    @SerializedName("teamHonorId")
    val teamHonorId: Long? = null,
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("honorId")
    val honorId: Long? = null,
    @SerializedName("honorName")
    val honorName: String? = null,
    @SerializedName("honorLogo")
    val honorLogo: String? = null,
    @SerializedName("competitionId")
    val competitionId: Long? = null,
    @SerializedName("seasonId")
    val seasonId: Long? = null,
    @SerializedName("season")
    val season: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null,
    @SerializedName("seasonList")
    val seasonList: List<String>? = null
)
