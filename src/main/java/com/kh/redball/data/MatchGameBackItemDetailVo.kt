/*
 * Holds one row of home and away win/loss counts parsed by Gson, readable through
 * BasketballHalfAllWonLossRow.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchGameBackItemDetailVo(
    @SerializedName(value = "gameBackType", alternate = ["wonLossType", "typeName", "type"])
    val gameBackType: String?,
    @SerializedName("homeHomeWonLossNum") override val homeHomeWonLossNum: Int?,
    @SerializedName("homeAwayWonLossNum") override val homeAwayWonLossNum: Int?,
    @SerializedName("homeAllWonLossNum") override val homeAllWonLossNum: Int?,
    @SerializedName("awayHomeWonLossNum") override val awayHomeWonLossNum: Int?,
    @SerializedName("awayAwayWonLossNum") override val awayAwayWonLossNum: Int?,
    @SerializedName("awayAllWonLossNum") override val awayAllWonLossNum: Int?,
) : BasketballHalfAllWonLossRow {
    override val typeName: String? get() = gameBackType
}
