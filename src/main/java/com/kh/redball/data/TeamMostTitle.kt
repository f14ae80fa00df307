/*
 * Plain count, id, logo and name values; unlike the neighbouring classes, none is nullable or
 * annotated.
 */
package com.kh.redball.data

data class TeamMostTitle(
    val count: Int,
    val id: Int,
    val logo: String,
    val name: String
)
