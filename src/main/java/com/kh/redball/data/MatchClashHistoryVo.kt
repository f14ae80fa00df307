/*
 * Holds head-to-head statistics between a home team and an away team for one match, parsed from
 * JSON by Gson. Each property's JSON key is fixed by its @SerializedName string, so renaming a
 * Kotlin property leaves the key it reads unchanged, while editing the annotation string changes
 * it.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and
 * callers must null-check each one. Several rates arrive twice, as an Int and as a Float, for
 * example homeWonPercent and homeWonPercentFloat. The keys goalsAvg and goalsAgainstAvg have no
 * home prefix, though they sit among the home figures. Streaks arrive as raw strings, and
 * matchList holds a nested list of MatchClashHistoryDetailVo.
 */
data class MatchClashHistoryVo(
    @SerializedName("matchId")
    val matchId: Long?,
    @SerializedName("matches")
    val matches: Int?,//近期交战次数
    @SerializedName("homePoints")
    val homePoints: Int?,//   主队积分
    @SerializedName("awayPoints")
    val awayPoints: Int?,//   客队积分
    @SerializedName("homePointsAvg")
    val homePointsAvg: Float?,//   主队场均积分
    @SerializedName("awayPointsAvg")
    val awayPointsAvg: Float?,//   客队场均积分
    @SerializedName("homeGoals")
    val homeGoals: Int?,//   主队进球
    @SerializedName("goalsAvg")
    val goalsAvg: Float?,//   主队场均进球
    @SerializedName("homeGoalsAgainst")
    val homeGoalsAgainst: Int?,//   主队失球
    @SerializedName("goalsAgainstAvg")
    val goalsAgainstAvg: Float?,//   主队场均失球
    @SerializedName("homeWonPercent")
    val homeWonPercent: Int?,//   主队胜率
    @SerializedName("homeWonPercentFloat")
    val homeWonPercentFloat: Float?,//   胜率
    @SerializedName("awayWonPercent")
    val awayWonPercent: Int?,//   客队胜率
    @SerializedName("awayWonPercentFloat")
    val awayWonPercentFloat: Float?,//   胜率
    @SerializedName("homeWon")
    val homeWon: Int?,//主队赢
    @SerializedName("awayWon")
    val awayWon: Int?,//客队赢
    @SerializedName("homeDraw")
    val homeDraw: Int?,//主队平
    @SerializedName("homeLoss")
    val homeLoss: Int?,
    @SerializedName("homeWinPercent")
    val homeWinPercent: Int?,//主队赢占比
    @SerializedName("homeLosePercent")
    val homeLosePercent: Int?,
    @SerializedName("homeWin")
    val homeWin: Int?,
    @SerializedName("homeLose")
    val homeLose: Int?,
    @SerializedName("homeFlow")
    val homeFlow: Int?,
    @SerializedName("homeBigPercent")
    val homeBigPercent: Int?,//主队大小的比率
    @SerializedName("homeBig")
    val homeBig: Int?,
    @SerializedName("homeSmall")
    val homeSmall: Int?,
    @SerializedName("homeBsFlow")
    val homeBsFlow: Int?,
    @SerializedName("singlePercent")
    val singlePercent: Int?,//主队单双比率
    @SerializedName("singleMatches")
    val singleMatches: Int?,
    @SerializedName("doubleMatches")
    val doubleMatches: Int?,
    @SerializedName("homeWonLossStreak")
    val homeWonLossStreak: String?,
    @SerializedName("homeWinLoseStreak")
    val homeWinLoseStreak: String?,
    @SerializedName("matchList")
    val matchList: List<MatchClashHistoryDetailVo>?
)
