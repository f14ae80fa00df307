/*
 * Holds a season stage with only non-null properties, whose names stay in snake_case.
 */
package com.kh.redball.data

data class Stage(
    val group_count: Int,
    val id: Int,
    val mode: Int,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val order: Int,
    val round_count: Int,
    val season_id: Int,
    val updated_at: Int
)
