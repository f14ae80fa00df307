/*
 * Holds basketball base data as plain values; every field is a val, so any change needs copy().
 */
package com.kh.redball.data

data class BeanBasketballBaseInfo(
    val firstTeamCount: Int,
    val firstTeamName: String,
    val firstTeamlogo: String,
    val foundationTime: String,
    val roundNum: Int,
    val secondTeamCount: Int,
    val secondTeamName: String,
    val secondTeamlogo: String,
    val teamCount: Int,
    val trophy: String
    )
