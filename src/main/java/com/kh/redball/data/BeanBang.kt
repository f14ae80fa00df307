/*
 * Holds one two-team matchup; winner, turn and hasLine are var and change in place, with hasLine
 * defaulting to true.
 */
package com.kh.redball.data

data class BeanBang(
    val team1: String,
    val team2: String,
    val scope: String,
    var winner: Int,
    var turn: Boolean,
    val team1Logo: String,
    val team2Logo: String,
    var hasLine: Boolean = true
)
