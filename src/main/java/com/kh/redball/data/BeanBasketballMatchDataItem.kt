/*
 * Holds one basketball match row, with odds fields typed Any so they accept any value; matchTime
 * is set after construction, so equals, hashCode, toString and copy ignore it.
 */
package com.kh.redball.data

data class BeanBasketballMatchDataItem(
    val asiaDraw: Any,
    val awayTeamName: String,
    val bigOrSmall: Any,
    val bsDraw: Any,
    val competitionId: Int,
    val halfScore: String,
    val homeTeamName: String,
    val id: Int,
    val kind: Int,
    val score: String,
    val seasonId: Int,
    val stageId: Int,
    val wonOrLoss: Any,
) {
    // Read back with spaces turned into line breaks
    var matchTime: String = ""
        get() = field.replace(" ", "\n")
}
