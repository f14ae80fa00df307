/*
 * Pairs one statistic item and its description with away and home values.
 */
package com.kh.redball.data

data class BeanBasketballLiveGJ(
        val away: BeanBasketballLiveGJData,
        val home: BeanBasketballLiveGJData,
        val item: String,
        val itemDesc: String
)
