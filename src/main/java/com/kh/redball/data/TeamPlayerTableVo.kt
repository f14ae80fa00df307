/*
 * Gson-mapped season entry whose seasonId is a Long, unlike the String seasonId in
 * TeamMatchSeasonVo.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamPlayerTableVo(
    @SerializedName("seasonId")
    val seasonId: Long? = null,
    @SerializedName("competitionName")
    val competitionName: String? = null
)
