/*
 * Pairs a stats item's id with its display name, both read from JSON through Gson.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class PlayerStatsItemVo(
    @SerializedName("statsItemId")
    val statsItemId: String,
    @SerializedName("statsItemName")
    val statsItemName: String
)
