/*
 * Holds one country record with ids, a logo, three names and an update time.
 */
package com.kh.redball.data

data class Country(
    val category_id: Int,
    val id: Int,
    val logo: String,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val updated_at: Int
)
