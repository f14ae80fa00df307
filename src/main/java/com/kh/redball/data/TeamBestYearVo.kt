package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 球队最佳年度信息
 */
data class TeamBestYearVo(
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("bestSeasonList")
    val bestSeasonList: List<TeamBestSeasonVo>? = null
)
