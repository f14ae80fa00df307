/*
 * Holds one player's per-match statistics as decoded from JSON by Gson. Each SerializedName sits
 * on the backing field, so Gson reads and writes the key given there. Counts such as matches and
 * court are Int. Every box-score value from minutes through score is a String, so callers must
 * parse it before doing arithmetic.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, which gives Gson a no-argument constructor to
 * use. Any key missing from the JSON therefore stays null, and readers must handle null on each
 * field.
 */
data class MatchPlayerStatsVo(
    @field:SerializedName("playerId")
    val playerId: Long? = null,
    @field:SerializedName("playerName")
    val playerName: String? = null,
    @field:SerializedName("shirtNumber")
    val shirtNumber: Int? = null,
    @field:SerializedName("matches")
    val matches: Int? = null,
    @field:SerializedName("court")
    val court: Int? = null,
    @field:SerializedName("firstMatches")
    val firstMatches: Int? = null,
    @field:SerializedName("first")
    val first: Int? = null,
    @field:SerializedName("apper")
    val apper: Int? = null,
    @field:SerializedName("field")
    val field: Int? = null,
    @field:SerializedName("minutes")
    val minutes: String? = null,
    @field:SerializedName("fieldGoals")
    val fieldGoals: String? = null,
    @field:SerializedName("threePoints")
    val threePoints: String? = null,
    @field:SerializedName("freeThrows")
    val freeThrows: String? = null,
    @field:SerializedName("offensiveRebounds")
    val offensiveRebounds: String? = null,
    @field:SerializedName("defensiveRebounds")
    val defensiveRebounds: String? = null,
    @field:SerializedName("rebounds")
    val rebounds: String? = null,
    @field:SerializedName("assists")
    val assists: String? = null,
    @field:SerializedName("steals")
    val steals: String? = null,
    @field:SerializedName("blocks")
    val blocks: String? = null,
    @field:SerializedName("turnovers")
    val turnovers: String? = null,
    @field:SerializedName("personalFouls")
    val personalFouls: String? = null,
    @field:SerializedName("ato")
    val ato: String? = null,
    @field:SerializedName("plusMinus")
    val plusMinus: String? = null,
    @field:SerializedName("score")
    val score: String? = null
)
