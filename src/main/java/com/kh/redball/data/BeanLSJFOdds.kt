/*
 * Holds desc, an integer res and a string named val, backticked because val is a Kotlin keyword.
 */
package com.kh.redball.data

data class BeanLSJFOdds(
    val desc: String,
    val res: Int,
    val `val`: String
)
