/*
 * Immutable record of draw, win, loss, goal, point and position counts.
 */
package com.kh.redball.data

data class Total(
    val draw: Int,
    val goals: Int,
    val goalsAgainst: Int,
    val loss: Int,
    val points: Int,
    val position: Int,
    val total: Int,
    val won: Int
)
