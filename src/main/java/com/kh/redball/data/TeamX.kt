/*
 * Holds one team's record as an immutable data class, nesting Coach, Country and Venue objects
 * beside their numeric ids.
 */
package com.kh.redball.data

/**
 * Fields typed Any hold values of unfixed type, so callers must cast them before use.
 */
data class TeamX(
    val coach: Coach,
    val coach_id: Int,
    val competition_id: Int,
    val conference_id: Int,
    val country: Country,
    val country_id: Int,
    val dsstats: Any,
    val foundationTime: String,
    val id: Int,
    val logo: String,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val national: Int,
    val position: Any,
    val rfstats: Any,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val totalMatchs: Any,
    val updated_at: Int,
    val venue: Venue,
    val venue_id: Int,
    val zfstats: Any
)
