/*
 * Pairs a competition name and year with a numeric season id.
 */
package com.kh.redball.data

data class BeanSeason(
    val competitionName: String,
    val id: Int,
    val year: String
)
