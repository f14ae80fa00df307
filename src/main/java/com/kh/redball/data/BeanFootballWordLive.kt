/*
 * One live match event; team names and scores are assigned after construction.
 */
package com.kh.redball.data

data class BeanFootballWordLive(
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
     * Body fields, so equals, hashCode and copy ignore them.
     */
    var homeTeamName: String = ""
    var awayTeamName: String = ""
    var homeBallNum: String = ""
    var awayBallNum: String = ""
}
