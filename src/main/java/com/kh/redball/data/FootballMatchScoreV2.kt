/*
 * Holds one team's match tallies as Gson maps them from JSON: full-time and half-time goals, red
 * and yellow cards, corners, and extra-time and shootout scores. Each field is nullable and
 * defaults to null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class FootballMatchScoreV2(
  @SerializedName("score") val score: Int? = null,
  @SerializedName("halfScore") val halfScore: Int? = null,
  @SerializedName("redCards") val redCards: Int? = null,
  @SerializedName("yellowCards") val yellowCards: Int? = null,
  @SerializedName("cornerKicks") val cornerKicks: Int? = null,
  @SerializedName("extraTimeScore") val extraTimeScore: Int? = null,
  @SerializedName("shootoutScore") val shootoutScore: Int? = null,
)
