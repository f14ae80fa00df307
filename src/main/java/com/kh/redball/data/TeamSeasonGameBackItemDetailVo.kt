/*
 * Gson-mapped row of home, away and overall counts for one game-back type, readable through
 * WonLossCountRow.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSeasonGameBackItemDetailVo(
    @SerializedName("gameBackType") val gameBackType: String? = null,

    @SerializedName("homeWonLossNum") override val homeWonLossNum: Int? = null,
    @SerializedName("awayWonLossNum") override val awayWonLossNum: Int? = null,
    @SerializedName("allWonLossNum") override val allWonLossNum: Int? = null
): WonLossCountRow {
    /**
     * The name WonLossCountRow requires is taken from gameBackType.
     */
    override val name: String?
        get() = gameBackType
}
