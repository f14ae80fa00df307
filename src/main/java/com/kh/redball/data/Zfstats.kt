/*
 * Plain data holder for four integer values: two counts and two rates.
 */
package com.kh.redball.data

data class Zfstats(
    val big: Int,
    val bigRate: Int,
    val little: Int,
    val littleRate: Int
)
