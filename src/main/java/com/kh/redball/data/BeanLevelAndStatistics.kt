/*
 * Pairs an integer division with an optional list of TeamMostTitle entries.
 */
package com.kh.redball.data

data class BeanLevelAndStatistics(
    val division: Int,
    val teamMostTitles: List<TeamMostTitle>?
)
