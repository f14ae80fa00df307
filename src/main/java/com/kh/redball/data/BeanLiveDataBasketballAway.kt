/*
 * One away-side entry: a quarter label and that quarter's score.
 */
package com.kh.redball.data

data class BeanLiveDataBasketballAway(
    val quarter: String,
    val score: Int
)
