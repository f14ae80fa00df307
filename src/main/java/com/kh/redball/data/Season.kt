/*
 * Immutable season record that links to its Competition both as an object and by id.
 */
package com.kh.redball.data

/**
 * The has_ and is_current fields are Ints, while start_time and year are Strings.
 */
data class Season(
    val competition: Competition,
    val competition_id: Int,
    val end_time: Int,
    val has_player_stats: Int,
    val has_table: Int,
    val has_team_stats: Int,
    val id: Int,
    val is_current: Int,
    val start_time: String,
    val updated_at: Int,
    val year: String
)
