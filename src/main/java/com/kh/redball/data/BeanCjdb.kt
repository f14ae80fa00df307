/*
 * Holds one matchup's basketball team statistics, side by side for an away team and a home team:
 * raw totals, per-game averages, shooting accuracies, and each team's name and logo string, all as
 * read-only values.
 */
package com.kh.redball.data

import java.math.BigDecimal

/**
 * The generated equals, hashCode and copy cover all thirty constructor fields. Assists are
 * BigDecimal, so equality also compares scale: 12.0 and 12.00 differ.
 */
data class BeanCjdb(
    val awayAssists: BigDecimal,
    val awayAssistsAvg: Float,
    val awayBlocks: Int,
    val awayBlocksAvg: Float,
    val awayFieldGoalsAccuracy: Float,
    val awayFreeThrowsAccuracy: Float,
    val awayLogo: String,
    val awayName: String,
    val awayPoints: Int,
    val awayPointsAvg: Float,
    val awayRebounds: Int,
    val awayReboundsAvg: Float,
    val awaySteals: Int,
    val awayStealsAvg: Int,
    val awayThreePointsAccuracy: Float,
    val homeAssists: BigDecimal,
    val homeAssistsAvg: Float,
    val homeBlocks: Int,
    val homeBlocksAvg: Int,
    val homeFieldGoalsAccuracy: Float,
    val homeFreeThrowsAccuracy: Float,
    val homeLogo: String,
    val homeName: String,
    val homePoints: Int,
    val homePointsAvg: Int,
    val homeRebounds: Int,
    val homeReboundsAvg: Float,
    val homeSteals: Int,
    val homeStealsAvg: Float,
    val homeThreePointsAccuracy: Float
)
