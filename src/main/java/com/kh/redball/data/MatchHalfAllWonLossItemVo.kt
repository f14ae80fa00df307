/*
 * Gson model for one row seen through BasketballHalfAllWonLossRow, where the six counts override
 * its properties directly while typeName is derived.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/** One half/full-time won/loss row; the row's type name is taken from [wonLossType]. */
data class MatchHalfAllWonLossItemVo(
    @SerializedName(value = "wonLossType", alternate = ["gameBackType", "typeName", "type"]) val wonLossType: String?,
    @SerializedName("homeHomeWonLossNum") override val homeHomeWonLossNum: Int?,
    @SerializedName("homeAwayWonLossNum") override val homeAwayWonLossNum: Int?,
    @SerializedName("homeAllWonLossNum") override val homeAllWonLossNum: Int?,
    @SerializedName("awayHomeWonLossNum") override val awayHomeWonLossNum: Int?,
    @SerializedName("awayAwayWonLossNum") override val awayAwayWonLossNum: Int?,
    @SerializedName("awayAllWonLossNum") override val awayAllWonLossNum: Int?
) : BasketballHalfAllWonLossRow {
    /**
     * This getter has no backing field, so Gson ignores typeName; a JSON key of wonLossType,
     * gameBackType, typeName or type lands in wonLossType instead.
     */
    override val typeName: String? get() = wonLossType
}
