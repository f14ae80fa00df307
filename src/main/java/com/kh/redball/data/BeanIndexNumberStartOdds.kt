/*
 * Holds home, draw and away odds as three non-null Double values.
 */
package com.kh.redball.data

data class BeanIndexNumberStartOdds(
    val away: Double,
    val draw: Double,
    val home: Double
)
