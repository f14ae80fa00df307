/*
 * Wraps the standing groups and a single summary string alongside them.
 */
package com.kh.redball.data

data class BeanBasketballStandingList(
    val list: List<BeanBasketballStandingListItem>,
    val summary: String
)
