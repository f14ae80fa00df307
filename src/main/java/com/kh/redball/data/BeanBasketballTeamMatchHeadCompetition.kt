/*
 * Describes one competition by id, category, country, logo and names with short forms.
 */
package com.kh.redball.data

/**
 * The Any-typed fields accept any value, so callers must check their type before use.
 */
data class BeanBasketballTeamMatchHeadCompetition(
    val category: Category,
    val category_id: String,
    val collected: Any,
    val country: Country,
    val country_id: String,
    val firstLetter: String,
    val id: Int,
    val logo: String,
    val matchCount: Any,
    val matchList: Any,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val solutionCount: Any,
    val type: Int,
    val updated_at: Int
)
