/*
 * Holds one coach's record in read-only fields; as a data class, its equality, hashing and copy
 * use every field, including the name_en, name_zh and name_zht variants.
 */
package com.kh.redball.data

data class FootballCoach(
    val age: Int,
    val birthday: Int,
    val contract_until: String,
    val country_id: Int,
    val id: Int,
    val joined: Int,
    val logo: String,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val nationality: String,
    val preferred_formation: String,
    val team_id: Int,
    val updated_at: Int
)
