/*
 * Holds one competition stage for a team; each read of str builds a "seasonYear competitionName
 * stageName" label from the current fields.
 */
package com.kh.redball.data

data class BeanFootballTeamMatchList(
    val competitionName: String,
    val id: Int,
    val sort: Int,
    val current: Int,
    val seasonYear: String,
    val year: String,
    val stageName: String
) {
    var str = ""
        get() = "$seasonYear $competitionName $stageName"
}
