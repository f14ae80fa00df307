/*
 * Gson-mapped year string that groups a nullable list of TeamPlayerTableVo season entries.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamPlayerTableYearVo(
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("playerTableList")
    val playerTableList: List<TeamPlayerTableVo>? = null
)
