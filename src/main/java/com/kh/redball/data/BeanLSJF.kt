/*
 * Pairs a list of possibly null BeanLSJFItem entries with an optional BeanLSJFStats.
 */
package com.kh.redball.data

data class BeanLSJF(
    val list: List<BeanLSJFItem?>,
    val stats: BeanLSJFStats?
)
