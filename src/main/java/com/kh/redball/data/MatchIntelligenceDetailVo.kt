/*
 * Gson model for one intelligence entry: an importance code plus its text.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so absent JSON keys leave them null.
 */
data class MatchIntelligenceDetailVo(
    @SerializedName("importanceType") val importanceType: Int? = null,
    @SerializedName("intelligenceContent") val intelligenceContent: String? = null
)
