/*
 * Holds one team's record as a data class whose equality and copies cover all twenty-four
 * properties.
 */
package com.kh.redball.data

/**
 * Every property but position is typed Any, so callers must check or cast a value before using it.
 */
data class Team(
    val coach: Any,
    val coach_id: Any,
    val competition_id: Any,
    val conference_id: Any,
    val country: Any,
    val country_id: Any,
    val dsstats: Any,
    val foundationTime: Any,
    val id: Any,
    val logo: Any,
    val name_en: Any,
    val name_zh: Any,
    val name_zht: Any,
    val national: Any,
    val position: Int,
    val rfstats: Any,
    val short_name_en: Any,
    val short_name_zh: Any,
    val short_name_zht: Any,
    val totalMatchs: Any,
    val updated_at: Any,
    val venue: Any,
    val venue_id: Any,
    val zfstats: Any
)
