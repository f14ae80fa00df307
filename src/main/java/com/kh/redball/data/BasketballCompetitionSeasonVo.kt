/*
 * Carries one basketball competition season read by Gson, linked to its competition through
 * competitionId. All eleven fields are nullable with null defaults, so missing JSON keys simply
 * stay null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * isCurrent and the has flags are Int rather than Boolean, so callers compare numbers. A null
 * there means the key was absent, which is not the same as a zero.
 */
data class BasketballCompetitionSeasonVo(
    @SerializedName("seasonId")
    val seasonId: Long? = null,
    @SerializedName("competitionId")
    val competitionId: Long? = null,
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("startTime")
    val startTime: Int? = null,
    @SerializedName("endTime")
    val endTime: Int? = null,
    @SerializedName("ruleId")
    val ruleId: Long? = null,
    @SerializedName("isCurrent")
    val isCurrent: Int? = null,
    @SerializedName("hasPlayerStats")
    val hasPlayerStats: Int? = null,
    @SerializedName("hasTeamStats")
    val hasTeamStats: Int? = null,
    @SerializedName("hasTable")
    val hasTable: Int? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null
)
