/*
 * Immutable value holding one match's home and away tallies side by side, plus its match id,
 * status and start time.
 */
package com.kh.redball.data

/**
 * note is declared as Any, so it takes a non-null value of any type.
 */
data class Score(
    val awayCorner: Int,
    val awayDianqiuScore: Int,
    val awayHalfScore: Int,
    val awayOverTimeScore: Int,
    val awayRed: Int,
    val awayScore: Int,
    val awayYellow: Int,
    val homeCorner: Int,
    val homeDianqiuScore: Int,
    val homeHalfScore: Int,
    val homeOverTimeScore: Int,
    val homeRed: Int,
    val homeScore: Int,
    val homeYellow: Int,
    val matchId: Int,
    val matchStatus: Int,
    val note: Any,
    val startTime: Int
)
