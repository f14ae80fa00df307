/*
 * Pairs an away value and a home value under a numeric type and its description.
 */
package com.kh.redball.data

data class Stat(
    val away: Int,
    val home: Int,
    val type: Int,
    val typeDesc: String
)
