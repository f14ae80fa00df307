/*
 * Holds one competition's record, nesting Category, Country, Host and a Match list beside their id
 * fields; every field is read-only and non-null, so each value must be given at construction.
 */
package com.kh.redball.data

/**
 * divisions, most_titles, newcomers and title_holder are typed List<Any>, so readers must check
 * element types themselves; data-class equality compares every field, matchList included.
 */
data class FootballCompetition(
    val category: Category,
    val category_id: String,
    val collected: Int,
    val country: Country,
    val country_id: String,
    val divisions: List<Any>,
    val firstLetter: String,
    val host: Host,
    val id: Int,
    val logo: String,
    val matchCount: Int,
    val matchList: List<Match>,
    val most_titles: List<Any>,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val newcomers: List<Any>,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val solutionCount: Int,
    val title_holder: List<Any>,
    val type: Int,
    val updated_at: Int
)
