/*
 * Holds one match record: per-side scores, card and corner counts, team details and loosely typed
 * odds and result fields, plus one mutable field set after construction.
 */
package com.kh.redball.data

/**
 * The fields typed Any take values of any runtime type, so callers must check the type before
 * using them.
 */
data class BeanJQSCItem(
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
    val gapTime: String,
    val halfAndAllRes: Any,
    val halfResScore: Any,
    val homeCornerCount: Int,
    val homeHalfScore: Int,
    val homeOrAway: Any,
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
    val oddsDX: Any,
    val oddsJQ: Any,
    val oddsOZ: Any,
    val recommend: String,
    val resScore: Any,
    val solutionCount: Int,
    val status: String
){
     /**
      * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copied item
      * starts again with an empty string.
      */
     var diffDay: String=""
}
