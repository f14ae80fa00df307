/*
 * Gson-mapped won and lost breakdowns sharing one item type, plus a halfAllWonLoss section; each
 * may be null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamSeasonGameBackVo(
    @SerializedName("won") val won: TeamSeasonGameBackItemVo? = null,
    @SerializedName("lost") val lost: TeamSeasonGameBackItemVo? = null,
    @SerializedName("halfAllWonLoss") val halfAllWonLoss: TeamSeasonHalfAllWonLossVo? = null
)
