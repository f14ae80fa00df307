package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 本赛季积分排行
 */
data class SeasonPointsRankingVo(
    @SerializedName("matchId")
    val matchId: Long?,
    @SerializedName("home")
    val home: TeamPointsRankingVo?, // 主队信息
    @SerializedName("away")
    val away: TeamPointsRankingVo?, // 客队信息
)
