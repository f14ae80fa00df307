/*
 * Holds one basketball match and formats it for display. Blank handicap and result values become a
 * dash, and the match time is split at spaces into two parts.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseEmpty
import com.cyvaro.baselibrary.base.baseString

data class BeanMatchDataBasketball(
    val asiaDraw: String,
    val awayTeamName: String,
    val bsDraw: String,
    val competitionId: Int,
    val halfScore: String,
    val homeTeamName: String,
    val id: Int,
    val kind: Int,
    val matchTime: String,
    val score: String,
    val seasonId: Int,
    val stageId: Int
) {
    /**
     * The getter returns "-" while the stored value is blank, so an unset value still shows a
     * dash.
     */
    var wonOrLoss = ""
        get() = if (field.baseEmpty()) "-" else field

    var bigOrSmall = ""
        get() = if (field.baseEmpty()) "-" else field

    fun getAsiaDrawStr(): String {
        return if (asiaDraw.baseString().baseEmpty()) "-" else asiaDraw.baseString()
    }

    fun getBsDrawStr(): String {
        return if (bsDraw.baseString().baseEmpty()) "-" else bsDraw.baseString()
    }

    // matchTime holds the date and the time separated by a space
    fun getMatchTimeFirst(): String {
        return matchTime.split(" ")[0]
    }

    fun getMatchTimeSec(): String {
        // Index 1 exists only when matchTime contains a space. Without one, this call throws.
        return matchTime.split(" ")[1]
    }

}
