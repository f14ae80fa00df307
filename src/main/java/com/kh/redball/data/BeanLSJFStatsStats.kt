/*
 * Holds integer win, draw and lose counts alongside a Float rate.
 */
package com.kh.redball.data

data class BeanLSJFStatsStats(
    val draw: Int,
    val lose: Int,
    val rate: Float,
    val win: Int
)
