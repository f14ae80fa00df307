/*
 * Holds one team's match statistic totals. Every field is non-null and defaults to a zero form:
 * 0.0 for counts, "0-0" for paired values and "0%" for accuracies, so a header built with no
 * arguments reads as all zero.
 */
package com.kh.redball.data

data class MatchTeamStatsHeaderV2(
    val assists: Double = 0.0,
    val blocks: Double = 0.0,
    val defensiveRebounds: Double = 0.0,
    val fieldGoalsAccuracy: String = "0%",
    val freeThrows: String = "0-0",
    val freeThrowsAccuracy: String = "0%",
    val freeThrowsScored: Double = 0.0,
    val free_throws_total: Double = 0.0,
    val offensiveRebounds: Double = 0.0,
    val rebouns: Double = 0.0,
    val score: Double = 0.0,
    val shooter: String = "0-0",
    val shooterThree: String = "0-0",
    val steals: Double = 0.0,
    val threePointsAccuracy: String = "0%",
    val threePointsScored: Double = 0.0,
    val totalFouls: Double = 0.0,
    val turnovers: Double = 0.0
)
