/*
 * Groups a list of match data items with a recent-10 stats summary.
 */
package com.kh.redball.data

data class BeanBasketballMatchData(
    val list: List<BeanBasketballMatchDataItem>,
    val recent10StatsVO: BeanBasketballMatchDataRecent10StatsVO
)
