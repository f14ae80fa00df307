/*
 * Holds one match record as immutable values, pairing each home-side score, card and corner count
 * with its away-side counterpart, plus competition, timing and status fields.
 */
package com.kh.redball.data

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property; none is
 * nullable, and issueNum is typed Any so it accepts any non-null value.
 */
data class BeanNearMatch(
    val awayCornerCount: Int,
    val awayHalfScore: Int,
    val awayOverTimeScore: Int,
    val awayPenaltyScore: Int,
    val awayPosition: String,
    val awayRedCount: Int,
    val awayScore: Int,
    val awayTeamId: Int,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val awayYellowCount: Int,
    val collect: String,
    val competitionName: String,
    val duration: Int,
    val homeCornerCount: Int,
    val homeHalfScore: Int,
    val homeOverTimeScore: Int,
    val homePenaltyScore: Int,
    val homePosition: String,
    val homeRedCount: Int,
    val homeScore: Int,
    val homeTeamId: Int,
    val homeTeamLogo: String,
    val homeTeamName: String,
    val homeYellowCount: Int,
    val hot: String,
    val id: Int,
    val issueNum: Any,
    val matchTime: String,
    val recommend: String,
    val solutionCount: Int,
    val status: String
)
