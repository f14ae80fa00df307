package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 球队实时积分排系内部单个对象
 */
data class PointsRankingVo(
    //比赛场次
    @SerializedName("matches")
    val matches: Int?,
    //胜场数
    @SerializedName("won")
    val won: Int?,
    //平局场数
    @SerializedName("draw")
    val draw: Int?,
    //输场数
    @SerializedName("loss")
    val loss: Int?,
    //进球数
    @SerializedName("goals")
    val goals: Int?,
    //场均进球
    @SerializedName("goalsAvg")
    val goalsAvg: Float?,
    //失球数
    @SerializedName("goalsAgainst")
    val goalsAgainst: Int?,
    //场均失球
    @SerializedName("goalsAgainstAvg")
    val goalsAgainstAvg: Float?,
    //射门数
    @SerializedName("shots")
    val shots: Int?,
    //场均射门
    @SerializedName("shotsAvg")
    val shotsAvg: Float?,
    //射正数
    @SerializedName("shotsOnTarget")
    val shotsOnTarget: Int?,
    //场均射正
    @SerializedName("shotsOnTargetAvg")
    val shotsOnTargetAvg: Float?,
    //积分
    @SerializedName("points")
    val points: Int?,
    //当前排名
    @SerializedName("rank")
    val rank: Int?
)
