/*
 * Holds one team's row of a basketball standings table, with a body property whose getter
 * substitutes a placeholder for empty values.
 */
package com.kh.redball.data

import com.cyvaro.baselibrary.base.baseEmpty

data class BeanBasketballData(
    val away: Any,
    val competitionId: Any,
    val conference: Any,
    val diff_avg: Any,
    val division: Any,
    val home: Any,
    val last_10:Any,
    val lost: Int,
    val note: Any,
    val points: Any,
    val points_against_avg: Any,
    val points_agt: Any,
    val points_avg: Any,
    val points_for: Any,
    val position: Int,
    val promotion: Any,
    val promotion_id: Any,
    val seasonId: Any,
    val streaks: Int,
    val streaksDesc: String,
    val table: Any,
    val team: Any,
    val teamLogo: String,
    val teamName: String,
    val team_id: Int,
    val won: Int,
    val won_rate: Double,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; the getter returns
     * "-" whenever baseEmpty() holds for the stored value.
     */
    var game_back:String = ""
        get() = if (field.baseEmpty()) "-" else field
}
