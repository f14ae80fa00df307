/*
 * Groups a live match entry with team names and scores.
 */
package com.kh.redball.base

import com.kh.redball.data.FootballMatchTliveVo

/**
 * Voice resource defaults to none and vibration to off.
 */
data class PopInBallPayload(
    val tliveVo: FootballMatchTliveVo,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeScore: Int,
    val awayScore: Int,
    val serverTime: Long?,
    val tliveId: Long?,
    val voiceRawResId: Int? = null,
    val shouldVibrate: Boolean = false
)
