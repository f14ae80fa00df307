/*
 * Holds one basketball match entry, with both teams' ids, names and logos, the competition, match
 * time, scores and other match values, as a read-only value object.
 */
package com.kh.redball.data

/**
 * Fields typed Any accept a value of any type and need a cast or type check before use; as a data
 * class, equals, hashCode and copy cover every constructor field.
 */
data class BeanLsjfBasketballItem0(
    val asiaDraw: Any,
    val asiaOdds: Int,
    val awayScores: Any,
    val awayTeamId: Int,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val bigOrSmall: String,
    val bsDraw: Any,
    val collect: Any,
    val competitionName: String,
    val duration: Any,
    val halfScore: String,
    val homeScores: Any,
    val homeTeamId: Int,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val hot: Any,
    val id: Any,
    val issueNum: Any,
    val matchTime: String,
    val overTimeScores: Any,
    val recommend: Any,
    val score: String,
    val solutionCount: Any,
    val status: Any,
    val wonOrLoss: String
)
