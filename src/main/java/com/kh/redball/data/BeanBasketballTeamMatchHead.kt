/*
 * Holds a list of kind entries and a list of season entries.
 */
package com.kh.redball.data

data class BeanBasketballTeamMatchHead(
    val kind: List<BeanBasketballTeamMatchHeadKind>,
    val season: List<BeanBasketballTeamMatchHeadSeason>
)
