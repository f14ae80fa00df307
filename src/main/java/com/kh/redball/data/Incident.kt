/*
 * Plain event record of scores, player, position and timing, where four fields typed Any accept
 * values of any shape.
 */
package com.kh.redball.data

data class Incident(
    val awayScore: Int,
    val homeScore: Int,
    val playerId: Int,
    val playerName: String,
    val position: Int,
    val positionDesc: String,
    val reasonType: Any,
    val seconds: Any,
    val time: Int,
    val type: Int,
    val typeDesc: String,
    val varReason: Any,
    val varResult: Any
)
