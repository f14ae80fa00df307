/*
 * Holds one row of per-team figures: won and lost counts, averages, position, streak, the nested
 * Team, and ids for its competition, season and table.
 */
package com.kh.redball.data

/**
 * Being a data class, two rows are equal only when every field matches.
 */
data class Row(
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
    val streaksDesc: Any,
    val table: Any,
    val tableId: Int,
    val team: Team,
    val team_id: Int,
    val won: Int,
    val won_rate: Double
)
