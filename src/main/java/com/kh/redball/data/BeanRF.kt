/*
 * Holds one named record of tallies, pairing each category's count with a rate and keeping lists
 * of recent values, as an immutable value with data-class equality and copy.
 */
package com.kh.redball.data

/**
 * lossRate and wonRate are Double while the other rates are Int; every field is non-null, so
 * building an instance needs every value.
 */
data class BeanRF(
        val big: Int,
        val bigRate: Int,
        val bigRecents: List<Int>,
        val doubleRate: Int,
        val doubles: Int,
        val lossRate: Double,
        val lost: Int,
        val name: String,
        val single: Int,
        val singleRate: Int,
        val singleRecents: List<Int>,
        val small: Int,
        val smallRate: Int,
        val totalCourt: Int,
        val won: Int,
        val wonRate: Double,
        val wonRecents: List<Int>
)
