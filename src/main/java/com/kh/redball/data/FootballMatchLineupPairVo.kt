/*
 * Pairs one home player with one away player, and either may be null.
 */
package com.kh.redball.data

/**
 * Unlike the JSON types, neither parameter has a default, so both must be passed, even as null.
 */
data class FootballMatchLineupPairVo(
    val home: FootballMatchLineupPlayerVo?,
    val away: FootballMatchLineupPlayerVo?
)
