/*
 * One named group of standing rows, each typed BeanBasketballStandingListItemItem.
 */
package com.kh.redball.data

data class BeanBasketballStandingListItem(
    val list: List<BeanBasketballStandingListItemItem>,
    val name: String
)
