/*
 * Same live event shape; display names and scores are set later.
 */
package com.kh.redball.data

data class BeanFootballWordLiveV2(
    val data: String,
    val typeDesc: String,
    val id: Int,
    val main: Int,
    val match_id: Int,
    val position: Int,
    val time: String,
    val type: Int
) {
    /**
     * Declared in the body, so data-class equality skips them.
     */
    var homeTeamName: String = ""
    var awayTeamName: String = ""
    var homeBallNum: String = ""
    var awayBallNum: String = ""
}
