package com.kh.redball.data

/**
 * 裁判
 */
data class Referee(
    val age: Int,
    val birthday: Int,
    val id: Int,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val updated_at: Int
)
