/*
 * Immutable lineup holding full, first and second player lists plus color and formation strings
 * per side.
 */
package com.kh.redball.data

/**
 * Being a data class, two lineups are equal only when every list and string matches.
 */
data class BeanMatchLiveLineUp(
    val away: List<BeanMatchLiveLineUpPos>,
    val awayFirst: List<BeanMatchLiveLineUpPos>,
    val awaySecond: List<BeanMatchLiveLineUpPos>,
    val away_color: String,
    val away_formation: String,
    val confirmed: Int,
    val home: List<BeanMatchLiveLineUpPos>,
    val homeFirst: List<BeanMatchLiveLineUpPos>,
    val homeSecond: List<BeanMatchLiveLineUpPos>,
    val home_color: String,
    val home_formation: String
)
