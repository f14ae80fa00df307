/*
 * Holds four Int values; as a data class, equality compares all four.
 */
package com.kh.redball.data

data class Dsstats(
    val doubleRate: Int,
    val doubles: Int,
    val single: Int,
    val singleRate: Int
)
