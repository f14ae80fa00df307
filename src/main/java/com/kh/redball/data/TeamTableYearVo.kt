package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * @param year 年份
 * @param teamTables 年份下的所有积分表
 */
data class TeamTableYearVo(
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("teamTables")
    val teamTables: List<TeamTableVo>? = null
)
