/*
 * Immutable value bundling three integer totals: goals, loss score and score.
 */
package com.kh.redball.data

data class ScoreStats(
    val totalGoals: Int,
    val totalLossScore: Int,
    val totalScore: Int
)
