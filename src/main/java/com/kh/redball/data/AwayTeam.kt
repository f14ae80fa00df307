/*
 * Holds one team's data as an immutable data class with no logic of its own, only the generated
 * equals, hashCode, copy and toString, and every field is non-null and must be given at
 * construction.
 */
package com.kh.redball.data

/**
 * collect, footballCoach, footballVenue and recentMatch are typed Any, so any value shape is
 * accepted and compared by its own equals.
 */
data class AwayTeam(
    val coach_id: Int,
    val collect: Any,
    val competition_id: Int,
    val country_id: Int,
    val footballCoach: Any,
    val footballVenue: Any,
    val foreign_players: Int,
    val foundation_time: Int,
    val id: Int,
    val logo: String,
    val market_value: Int,
    val market_value_currency: String,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val national_players: Int,
    val recentMatch: Any,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val total_players: Int,
    val uid: Int,
    val updated_at: Int,
    val venue_id: Int,
    val website: String
)
