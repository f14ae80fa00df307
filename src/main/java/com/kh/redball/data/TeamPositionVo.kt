/*
 * Gson-mapped season and position name with a list of position detail rows; every field is
 * nullable.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamPositionVo(
    @SerializedName("seasonId") val seasonId: Long? = null,
    @SerializedName("positionName") val positionName: String? = null,
    @SerializedName("positionList") val positionList: List<TeamPositionDetailVo>? = null
)
