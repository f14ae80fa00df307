/*
 * Read-only row contract: a type label plus six nullable won/loss counts for the home and away
 * sides.
 */
package com.kh.redball.data

interface BasketballHalfAllWonLossRow {
    val typeName: String?

    val homeAllWonLossNum: Int?
    val awayAllWonLossNum: Int?
    val homeHomeWonLossNum: Int?
    val homeAwayWonLossNum: Int?
    val awayHomeWonLossNum: Int?
    val awayAwayWonLossNum: Int?
}
