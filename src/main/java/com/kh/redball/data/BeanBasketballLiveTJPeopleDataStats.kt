/*
 * Immutable totals object paired with the item list in each side's data; counts are Ints, while
 * the accuracy, shooter and free-throw text fields are Strings.
 */
package com.kh.redball.data

import java.math.BigDecimal

data class BeanBasketballLiveTJPeopleDataStats(
    val assists: BigDecimal,
    val blocks: Int,
    val defensiveRebounds: Int,
    val fieldGoalsAccuracy: String,
    val freeThrows: String,
    val freeThrowsAccuracy: String,
    val freeThrowsScored: Int,
    val free_throws_total: Int,
    val offensiveRebounds: Int,
    val rebouns: Int,
    val score: Int,
    val shooter: String,
    val shooterThree: String,
    val steals: Int,
    val threePointsAccuracy: String,
    val threePointsScored: Int,
    val totalFouls: Int,
    val turnovers: Int
)
