package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 篮球赛季对阵组合对象
 */
data class BasketballSeasonBracketMatchUpVo(
    @SerializedName("matchUpId") val matchUpId: Long? = null,
    @SerializedName("roundId") val roundId: Long? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("typeId") val typeId: Int? = null,
    @SerializedName("stateId") val stateId: Int? = null,
    @SerializedName("homeTeamId") val homeTeamId: Long? = null,
    @SerializedName("awayTeamId") val awayTeamId: Long? = null,
    @SerializedName("winnerTeamId") val winnerTeamId: Long? = null,
    @SerializedName("homeScore") val homeScore: Int? = null,
    @SerializedName("awayScore") val awayScore: Int? = null,
    @SerializedName("parentIdList") val parentIdList: List<Long>? = null,
    @SerializedName("childrenIdList") val childrenIdList: List<Long>? = null,
    @SerializedName("matchIdList") val matchIdList: List<Long>? = null,
    @SerializedName("note") val note: String? = null,
)
