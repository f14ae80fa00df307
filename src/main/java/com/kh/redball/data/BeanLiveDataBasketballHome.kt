/*
 * One home-side entry: a quarter label and that quarter's score.
 */
package com.kh.redball.data

data class BeanLiveDataBasketballHome(
    val quarter: String,
    val score: Int
)
