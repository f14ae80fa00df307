/*
 * Groups competition filter entries that share one first-letter heading.
 */
package com.kh.redball.data

import java.io.Serializable

data class FilterCompetitionGroup(
    val firstLetter: String,
    val list: MutableList<FilterCompetitionVo>
) : Serializable
