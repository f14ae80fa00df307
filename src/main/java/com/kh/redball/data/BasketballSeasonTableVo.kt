package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 篮球赛季积分榜实体
 */
data class BasketballSeasonTableVo(
    @SerializedName("tableId") val tableId: Long? = null,
    @SerializedName("seasonId") val seasonId: Long? = null,
    @SerializedName("stageId") val stageId: Long? = null,
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("competitionType") val competitionType: Int? = null,
    @SerializedName("scope") val scope: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("tableDetailList") val tableDetailList: List<BasketballSeasonTableDetailVo>? = null
)
