/*
 * Gson-mapped home, away and overall counts for one won/loss type, shaped like the game-back
 * detail row.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSeasonHalfAllWonLossItemVo(
    @SerializedName("wonLossType") val wonLossType: String? = null,

    @SerializedName("homeWonLossNum") override val homeWonLossNum: Int? = null,
    @SerializedName("awayWonLossNum") override val awayWonLossNum: Int? = null,
    @SerializedName("allWonLossNum") override val allWonLossNum: Int? = null
): WonLossCountRow {
    /**
     * wonLossType serves as the WonLossCountRow name.
     */
    override val name: String?
        get() = wonLossType
}
