/*
 * Holds one home-versus-away pairing: both teams with their ids and scores, the winner's id,
 * round, season, state, type and linked id lists.
 */
package com.kh.redball.data

data class MatchUp(
    val awayTeam: AwayTeam,
    val away_score: Int,
    val away_team_id: Int,
    val children_ids: List<Any>,
    val homeTeam: HomeTeam,
    val home_score: Int,
    val home_team_id: Int,
    val id: Int,
    val match_ids: List<Int>,
    val note: String,
    val number: Int,
    val parent_ids: List<Int>,
    val round_id: Int,
    val seasonId: Int,
    val state_id: Int,
    val type_id: Int,
    val winner_team_id: Int
)
