/*
 * Groups three BeanLSJFStatsStats tallies, ScoreStats and a list of possibly null HalfAndAllRe
 * entries.
 */
package com.kh.redball.data

data class BeanLSJFStats(
    val dxStats: BeanLSJFStatsStats,
    val halfAndAllRes: List<HalfAndAllRe?>,
    val ozStats: BeanLSJFStatsStats,
    val scoreStats: ScoreStats,
    val winStats: BeanLSJFStatsStats
)
