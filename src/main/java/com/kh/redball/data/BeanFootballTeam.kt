/*
 * Holds one football team's details as a data class, nesting its coach, venue and most recent
 * match. It adds a mutable observable flag for whether the team is collected, which data binding
 * can watch.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

data class BeanFootballTeam(
    val coach_id: Int,
    val collect: String,
    val competition_id: Int,
    val country_id: Int,
    val footballCoach: FootballCoach,
    val footballVenue: FootballVenue,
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
    val recentMatch: BeanHotMatch,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val total_players: Int,
    val uid: Int,
    val updated_at: Int,
    val venue_id: Int,
    val website: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it holds null until
     * something sets it.
     */
    var isCollection = ObservableField<Boolean>()
}
