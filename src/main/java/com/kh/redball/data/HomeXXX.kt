/*
 * Eight Int fields, including won, draw, loss and points; @Keep preserves the class when the code
 * is shrunk.
 */
package com.kh.redball.data

import androidx.annotation.Keep

@Keep
data class HomeXXX(
    val draw: Int,
    val goals: Int,
    val goalsAgainst: Int,
    val loss: Int,
    val points: Int,
    val position: Int,
    val total: Int,
    val won: Int
)
