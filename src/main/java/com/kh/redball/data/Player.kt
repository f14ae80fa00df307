/*
 * Holds one player's record as an immutable Kotlin data class, so instances compare equal by all
 * property values and the generated copy method builds changed copies.
 */
package com.kh.redball.data

/**
 * Every property is non-null; ability, characteristics and positions are typed Any, so callers
 * must cast them to use them as anything more specific.
 */
data class Player(
    val ability: Any,
    val age: Int,
    val birthday: Int,
    val characteristics: Any,
    val coach_id: Int,
    val contract_until: String,
    val country: Country,
    val country_id: String,
    val height: Int,
    val id: Int,
    val logo: String,
    val market_value: Int,
    val market_value_currency: String,
    val name_en: String,
    val name_zh: String,
    val name_zht: String,
    val national_logo: String,
    val nationality: String,
    val position: String,
    val positions: Any,
    val preferred_foot: Int,
    val short_name_en: String,
    val short_name_zh: String,
    val short_name_zht: String,
    val suffix: String,
    val uid: Int,
    val updated_at: Int,
    val weight: Int
)
