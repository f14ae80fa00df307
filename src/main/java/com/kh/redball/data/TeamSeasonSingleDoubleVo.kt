/*
 * Holds one team's single and double match counts and rates as parsed by Gson, with each field
 * bound to the JSON key in its annotation.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and nothing here checks that the counts add up to totalMatches.
 */
data class TeamSeasonSingleDoubleVo(
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("statsType")
    val statsType: String? = null,
    @SerializedName("totalMatches")
    val totalMatches: Int? = null,
    @SerializedName("singleMatches")
    val singleMatches: Int? = null,
    @SerializedName("doubleMatches")
    val doubleMatches: Int? = null,
    @SerializedName("singleRate")
    val singleRate: Double? = null,
    @SerializedName("doubleRate")
    val doubleRate: Double? = null,
    @SerializedName("recent6")
    val recent6: String? = null
)
