/*
 * Immutable record of one injured player; duration is untyped Any, so readers must cast it.
 */
package com.kh.redball.data

data class HomeInjury(
    val duration: Any,
    val missedMatches: Int,
    val playerLogo: String,
    val playerName: String,
    val playerPosition: String,
    val reason: String,
    val type: Int
)
