/*
 * Immutable event tying one player to a time string, a type code and both scores.
 */
package com.kh.redball.data

data class BeanMatchLiveLineUpDataIncident(
    val away_score: Int,
    val belong: Int,
    val home_score: Int,
    val player: BeanMatchLiveLineUpDataPlayer,
    val time: String,
    val type: Int
)
