/*
 * Holds integer counts and averages, double rates and an optional item list as one immutable value
 * with no logic.
 */
package com.kh.redball.data

/**
 * As a data class, equals, hashCode and copy cover all twenty fields; list may be null.
 */
data class BeanLsjfBasketball(
    val awayLoss: Int,
    val awayScoreAvg: Int,
    val awayWon: Int,
    val homeScoreAvg: Int,
    val list: List<BeanLsjfBasketballItem0>?,
    val lossNum: Int,
    val oddsBig: Int,
    val oddsBigDraw: Int,
    val oddsBigRate: Double,
    val oddsDouble: Int,
    val oddsDraw: Int,
    val oddsLoss: Int,
    val oddsSingle: Int,
    val oddsSingleRate: Double,
    val oddsSmall: Int,
    val oddsWin: Int,
    val oddsWinRate: Double,
    val totalNum: Int,
    val winNum: Int,
    val wonRate: Double
)
