package com.kh.redball.data

/*
    比赛 场地
 */
data class FootballVenue(
    val capacity: Int,
    val country_id: Int,
    val id: Int,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val updated_at: Int
)
