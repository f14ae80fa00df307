/*
 * Gson-mapped year string that groups a nullable list of TeamMatchSeasonVo season entries.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamMatchYearVo(
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("matchSeasonList")
    val matchSeasonList: List<TeamMatchSeasonVo>? = null
)
