/*
 * Immutable standings row holding win, draw and loss counts, goals, points and position.
 */
package com.kh.redball.data

data class AwayXXXX(
    val draw: Int,
    val goals: Int,
    val goalsAgainst: Int,
    val loss: Int,
    val points: Int,
    val position: Int,
    val total: Int,
    val won: Int
)
