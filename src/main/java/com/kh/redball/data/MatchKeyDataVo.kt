/*
 * Pairs the home and away team key data for a match.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Either side may be null when the JSON omits it.
 */
data class MatchKeyDataVo(
    @SerializedName("home") val home: TeamKeyDataVo? = null,
    @SerializedName("away") val away: TeamKeyDataVo? = null
)
