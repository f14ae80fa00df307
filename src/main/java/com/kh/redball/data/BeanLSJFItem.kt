/*
 * Holds one immutable record of paired home and away figures (scores, cards, corners, team
 * identity and position), shared fields, and three BeanLSJFOdds objects.
 */
package com.kh.redball.data

/**
 * As a data class, its equals, hashCode, toString and copy are built from all constructor
 * properties. None is nullable, so each needs a value. The Any-typed ones (gapTime, issueNum,
 * matchTimeHour) carry no static type, so readers must check their type before use.
 */
data class BeanLSJFItem(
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
    val competitionType: Int,
    val duration: Int,
    val gapTime: Any,
    val halfAndAllRes: Int,
    val halfResScore: Int,
    val homeCornerCount: Int,
    val homeHalfScore: Int,
    val homeOrAway: Int,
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
    val matchDay: String,
    val matchTime: String,
    val matchTimeHour: Any,
    val matchTimeStamp: Int,
    val oddsDX: BeanLSJFOdds,
    val oddsJQ: BeanLSJFOdds,
    val oddsOZ: BeanLSJFOdds,
    val recommend: String,
    val resScore: Int,
    val solutionCount: Int,
    val status: String
)
