package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 球队最佳数据
 */
data class TeamBestStatsVo(
    @SerializedName("playerId")
    val playerId: Long? = null,
    @SerializedName("playerName")
    val playerName: String? = null,
    @SerializedName("playerLogo")
    val playerLogo: String? = null,
    //球队信息
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("teamName")
    val teamName: String? = null,
    @SerializedName("teamLogo")
    val teamLogo: String? = null,
    @SerializedName("court")
    val court: Int? = null,
    @SerializedName("minutesPlayed")
    val minutesPlayed: Int? = null,
    @SerializedName("minutesPlayedAvg")
    val minutesPlayedAvg: Double? = null,
    @SerializedName("position")
    val position: Int? = null,
    //总得分
    @SerializedName("scored")
    val scored: Int? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("data")
    val data: Int? = null,
    @SerializedName("dataAvg")
    val dataAvg: Double? = null,
)
