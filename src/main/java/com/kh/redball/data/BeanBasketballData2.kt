/*
 * Immutable basketball team record holding ids, a logo, a founding time, names in several
 * variants, match totals and three stats objects; equality and copy cover every property.
 */
package com.kh.redball.data

/**
 * coach, country and venue are typed Any, so callers must cast them, while their ids are Int.
 */
data class BeanBasketballData2(
    val coach: Any,
    val coach_id: Int,
    val competition_id: Int,
    val conference_id: Int,
    val country: Any,
    val country_id: Int,
    val dsstats: Dsstats,
    val foundationTime: String,
    val id: Int,
    val logo: String,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val national: Int,
    val position: Int,
    val rfstats: Rfstats,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val totalMatchs: Int,
    val updated_at: Int,
    val venue: Any,
    val venue_id: Int,
    val zfstats: Zfstats
)
