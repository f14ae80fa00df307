/*
 * Holds four integers: win and lose, plus winRate and loseRate.
 */
package com.kh.redball.data

data class Rfstats(
    val lose: Int,
    val loseRate: Int,
    val win: Int,
    val winRate: Int
)
