/*
 * Describes one standings table: its competition, season, stage ids and the rows it lists.
 */
package com.kh.redball.data

data class BeanBasketballStandingListItemItemTable(
    val competition: Competition,
    val competitionId: Int,
    val id: Int,
    val name: String,
    val rows: List<Row>,
    val scope: Int,
    val season: Season,
    val seasonId: Int,
    val stage: Any,
    val stage_id: Int
)
