/*
 * Holds one season bracket as Gson reads it from JSON, linking competition and season ids to
 * bilingual names, a time span, and nested group and team lists.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing keys, lists included, come through as null rather than
 * empty, and callers must null-check them.
 */
data class FootballSeasonBracketVo(
    @SerializedName("bracketId") val bracketId: Long? = null,
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("seasonId") val seasonId: Long? = null,
    @SerializedName("nameZh") val nameZh: String? = null,
    @SerializedName("nameEn") val nameEn: String? = null,
    @SerializedName("startTime") val startTime: Int? = null,
    @SerializedName("endTime") val endTime: Int? = null,
    @SerializedName("groupList") val groupList: List<FootballSeasonBracketGroupVo>? = null,
    @SerializedName("teamList") val teamList: List<FootballTeamVo>? = null
)
