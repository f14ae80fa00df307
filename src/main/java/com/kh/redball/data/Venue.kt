/*
 * Holds a venue's capacity, country id, localized names and update time.
 */
package com.kh.redball.data

data class Venue(
    val capacity: Int,
    val country_id: Int,
    val id: Int,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val updated_at: Int
)
