/*
 * Gson maps the statsItemId and statsItemName JSON keys onto one stats item's two strings.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamBestStatsItemVo(
    @SerializedName("statsItemId")
    val statsItemId: String,
    @SerializedName("statsItemName")
    val statsItemName: String
)
