/*
 * Holds one competition record; category, collected, country, matchCount, matchList and
 * solutionCount are typed Any, so readers must check or cast them before use.
 */
package com.kh.redball.data

/**
 * As a data class, equals, hashCode and copy cover all nineteen properties.
 */
data class Competition(
    val category: Any,
    val category_id: String,
    val collected: Any,
    val country: Any,
    val country_id:String,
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
