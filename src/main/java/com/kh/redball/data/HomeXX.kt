/*
 * Parcelable data class holding home and away team ids, positions and score lists, plus
 * competition, season, round, odds, status and time fields; @Parcelize generates the Parcel code.
 */
package com.kh.redball.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HomeXX(
    val away_position: String,
    val away_scores: List<Int>,
    val away_team_id: Int,
    val competition_id: Int,
    val home_position: String,
    val home_scores: List<Int>,
    val home_team_id: Int,
    val id: Int,
    val match_time: Int,
    val neutral: Int,
    val note: String,
    val odds: List<String>,
    val round: Round,
    val season_id: Int,
    val status_id: Int
) : Parcelable
