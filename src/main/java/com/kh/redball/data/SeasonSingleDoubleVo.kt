/*
 * Holds one team's single and double match figures, mapped from JSON by Gson.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a missing key leaves that property null. Rates
 * are read as Float.
 */
data class SeasonSingleDoubleVo(
    @SerializedName("teamId") val teamId : Long? = null,
    @SerializedName("teamName") val teamName : String? = null,
    @SerializedName("teamLogo") val teamLogo : String? = null,
    @SerializedName("matches") val matches : Int? = null,
    @SerializedName("singleMatches") val singleMatches : Int? = null,
    @SerializedName("doubleMatches") val doubleMatches : Int? = null,
    @SerializedName("singleRate") val singleRate : Float? = null,
    @SerializedName("doubleRate") val doubleRate : Float? = null
)
