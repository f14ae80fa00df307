/*
 * Top-level intelligence payload for one match, deserialized by Gson.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Good and bad entries are split by home and away, while neutral entries form one flat list. All
 * fields default to null.
 */
data class MatchIntelligenceVo(
    @SerializedName("matchId") val matchId: Long? = null,
    @SerializedName("good") val good: MatchIntelligenceItemVo? = null,
    @SerializedName("bad") val bad: MatchIntelligenceItemVo? = null,
    @SerializedName("neutral") val neutral: List<MatchIntelligenceDetailVo>? = null
)
