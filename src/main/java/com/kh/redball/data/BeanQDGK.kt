/*
 * Holds one matchup's figures as two mirrored sets of eleven properties, prefixed away and home,
 * which a data class compares by value.
 */
package com.kh.redball.data

/**
 * Four properties per side are typed Any, so they take any non-null value and need a cast before
 * numeric use.
 */
data class BeanQDGK(
    val awayAway: Any,
    val awayGameBack: Any,
    val awayHome: Any,
    val awayLast10: Any,
    val awayLogo: String,
    val awayName: String,
    val awayPointsAvg: Double,
    val awayPosition: String,
    val awayStats: String,
    val awayStreaks: Int,
    val awayWonRate: Double,
    val homeAway: Any,
    val homeGameBack: Any,
    val homeHome: Any,
    val homeLast10: Any,
    val homeLogo: String,
    val homeName: String,
    val homePointsAvg: Double,
    val homePosition: String,
    val homeStats: String,
    val homeStreaks: Int,
    val homeWonRate: Double
)
