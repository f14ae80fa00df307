/*
 * Immutable data holder for a basketball season, embedding its competition object alongside a
 * separate competition_id field.
 */
package com.kh.redball.data

data class BeanBasketballTeamMatchHeadSeason(
    val competition: BeanBasketballTeamMatchHeadCompetition,
    val competition_id: Int,
    val has_player_stats: Int,
    val has_table: Int,
    val has_team_stats: Int,
    val id: Int,
    val is_current: Int,
    val updated_at: Int,
    val year: String
)
