/*
 * Per-quarter scores in two separate lists, one per side; nothing pairs entries.
 */
package com.kh.redball.data

data class BeanLiveDataBasketballScoreData(
    val away: List<BeanLiveDataBasketballAway>,
    val home: List<BeanLiveDataBasketballHome>
)
