/*
 * Holds text results and rates for four prefixes: asia, bs, eu and oe.
 */
package com.kh.redball.data

data class BeanBasketballMatchDataRecent10StatsVO(
    val asiaResult: String,
    val asiaWonRate: String,
    val bsBigRate: String,
    val bsResult: String,
    val euResult: String,
    val euWonRate: String,
    val oeOddRate: String,
    val oeResult: String,
)
