package com.kh.redball.data

import com.google.gson.annotations.SerializedName

// 赛季积分数据
data class FootballSeasonTableVo(
    @SerializedName("tableId") val tableId: Long? = null,
    @SerializedName("seasonId") val seasonId: Long? = null,
    @SerializedName("stageId") val stageId: Long? = null,
    @SerializedName("tableGroup") val tableGroup: Int? = null,
    @SerializedName("tableGroupName") val tableGroupName: String? = null,
    @SerializedName("conference") val conference: String? = null,
    @SerializedName("tableDetailList") val tableDetailList: List<FootballSeasonTableDetailVo>? = null
)
