/*
 * Holds one lineup player's identity, shirt number, position strings, height, weight and market
 * value.
 */
package com.kh.redball.data

data class BeanFootballLineUpList(
    val id: Int,
    val logo: String,
    val marketValue: String,
    val name: String,
    val shirtNumber: Int,
    val positionDesc: String,
    val position: String,
    val height: Int,
    val weight: Int
)
