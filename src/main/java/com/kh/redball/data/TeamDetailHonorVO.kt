/*
 * Pairs an honor's logo and name with its list of seasons.
 */
package com.kh.redball.data

data class TeamDetailHonorVO(
    val honorLogo: String,
    val honorName: String,
    val seasonList: List<String>
)
