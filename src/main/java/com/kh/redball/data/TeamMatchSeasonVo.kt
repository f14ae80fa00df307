/*
 * Gson-mapped season entry holding a string seasonId and a competition name, both nullable.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamMatchSeasonVo(
    @SerializedName("seasonId")
    val seasonId: String? = null,
    @SerializedName("competitionName")
    val competitionName: String? = null
)
