/*
 * Holds one category record: an integer id, three name strings and an integer updated_at.
 */
package com.kh.redball.data

data class Category(
    val id: Int,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val updated_at: Int
)
