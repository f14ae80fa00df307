/*
 * Groups intelligence entries by side, home and away, as nullable lists.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchIntelligenceItemVo(
    @SerializedName("home") val home: List<MatchIntelligenceDetailVo>? = null,
    @SerializedName("away") val away: List<MatchIntelligenceDetailVo>? = null
)
