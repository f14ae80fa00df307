/*
 * Holds one team's row in a basketball standings table: the record, averages, streak and position,
 * plus the table and team objects the row belongs to.
 */
package com.kh.redball.data

/**
 * As a data class, equality and copy cover every constructor field, including the nested table and
 * team.
 */
data class BeanBasketballStandingListItemItem(
    val away: String,
    val competitionId: Int,
    val conference: String,
    val diff_avg: Double,
    val division: String,
    val game_back: String,
    val home: String,
    val last_10: String,
    val lost: Int,
    val note: String,
    val points: Any,
    val points_against_avg: Double,
    val points_agt: Any,
    val points_avg: Double,
    val points_for: Any,
    val position: Int,
    val promotion: Any,
    val promotion_id: Int,
    val seasonId: Int,
    val streaks: Int,
    val streaksDesc: String,
    val table: BeanBasketballStandingListItemItemTable,
    val tableId: Int,
    val team: TeamX,
    val team_id: Int,
    val won: Int,
    val won_rate: Double
)
