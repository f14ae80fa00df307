/*
 * Gson maps a season's JSON keys onto these nullable fields, and any absent key leaves its field
 * null.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class TeamBestSeasonVo(
    @SerializedName("seasonId")
    val seasonId: Long? = null,
    @SerializedName("competitionName")
    val competitionName: String? = null,
    @SerializedName("scopeList")
    val scopeList: List<ScopeVo>? = null,
)
