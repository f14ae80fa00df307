package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 篮球球队荣誉
 */
data class BasketballTeamHonorVo(
    @SerializedName("teamHonorId") val teamHonorId: Long? = null,
    @SerializedName("teamId") val teamId: Long? = null,
    @SerializedName("honorId") val honorId: Long? = null,
    @SerializedName("honorName") val honorName: String? = null,
    @SerializedName("honorLogo") val honorLogo: String? = null,
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("seasonId") val seasonId: Long? = null,
    @SerializedName("season") val season: String? = null,
    @SerializedName("updatedAt") val updatedAt: Long? = null,
    @SerializedName("seasonList") val seasonList: List<String>? = null
)
