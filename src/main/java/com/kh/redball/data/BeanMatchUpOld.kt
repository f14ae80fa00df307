/*
 * Holds one match-up: both teams with their scores and ids, the linked match and child ids, and
 * parent ids that are assigned after construction.
 */
package com.kh.redball.data

data class BeanMatchUpOld(
    val awayTeam: BeanMatchUpTeam,
    val away_score: Int,
    val away_team_id: Int,
    val children_ids: List<Int>,
    val homeTeam: BeanMatchUpTeam,
    val home_score: Int,
    val home_team_id: Int,
    val id: Int,
    val match_ids: List<Int>,
    val note: String,
    val number: Int,
    val round_id: Int,
    val seasonId: Int,
    val state_id: Int,
    val type_id: Int,
    val winner_team_id: Int
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString all ignore it; it starts empty.
     */
    var parent_ids: List<Int> = emptyList()
}
