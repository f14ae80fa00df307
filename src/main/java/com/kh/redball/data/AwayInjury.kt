/*
 * Describes one absent player's name, logo, position, reason and missed matches, with duration
 * typed as Any.
 */
package com.kh.redball.data

data class AwayInjury(
    val duration: Any,
    val missedMatches: Int,
    val playerLogo: String,
    val playerName: String,
    val playerPosition: String,
    val reason: String,
    val type: Int
)
