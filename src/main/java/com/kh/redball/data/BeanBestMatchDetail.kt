/*
 * One player entry with grid location, rating, position, and player and team identifiers and
 * logos.
 */
package com.kh.redball.data

data class BeanBestMatchDetail(
    val bestLineupId: Int,
    val location_x: Int,
    val location_y: Int,
    val playerLogo: String,
    val playerName: String,
    val player_id: Int,
    val position: String,
    val rating: Double,
    val teamLogo: String,
    val team_id: Int
)
