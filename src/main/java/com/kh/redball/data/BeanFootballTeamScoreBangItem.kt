package com.kh.redball.data

/**
 * Equality and copy use constructor fields only; won 3, draw 1, loss 0 gives winStr 3/1/0.
 */
data class BeanFootballTeamScoreBangItem(val draw: Int, val goals: Int, val goalsAgainst: Int, val group: Int, val loss: Int, val points: Int, val position: Int, val promotionName: Any, val teamLogo: String, val teamName: String, val total: Int, val won: Int) {
    // Always derived from won/draw/loss; a stored value is ignored on read
    var winStr: String = ""
        get() = "$won/$draw/$loss"
    // Always derived from goals/goalsAgainst; a stored value is ignored on read
    var ballStr: String = ""
        get() = "$goals/$goalsAgainst"
}
