/*
 * Holds one side's data: a list of item rows plus one stats object.
 */
package com.kh.redball.data

data class BeanBasketballLiveTJPeopleData(
    val list: List<BeanBasketballLiveTJPeopleDataItem>,
    val stats: BeanBasketballLiveTJPeopleDataStats
)
