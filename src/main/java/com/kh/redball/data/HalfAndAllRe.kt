/*
 * Holds away, home and total counts with a code and name.
 */
package com.kh.redball.data

data class HalfAndAllRe(
    val away: Int,
    val code: Int,
    val home: Int,
    val name: String,
    val total: Int
)
