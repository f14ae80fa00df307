/*
 * Holds one competition record as immutable values: ids, names in three variants with matching
 * short names, a logo, counts and lists. Fields typed Any or List<Any> carry no fixed shape.
 */
package com.kh.redball.data

data class BeanMatchDetail(
    val category: Any,
    val category_id: String,
    val collected: Int,
    val country: Any,
    val country_id: String,
    val divisions: List<Any>,
    val firstLetter: String,
    val host: Any,
    val id: Int,
    val logo: String,
    val matchCount: Any,
    val matchList: Any,
    val most_titles: List<Any>,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val newcomers: List<Any>,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val solutionCount: Any,
    val title_holder: List<Any>,
    val type: Int,
    val updated_at: Int
)
