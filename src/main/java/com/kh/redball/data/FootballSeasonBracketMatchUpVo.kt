/*
 * Holds one bracket match-up as Gson parses it from JSON. It links to neighbouring match-ups only
 * through the Long ids in parentIdList and childrenIdList, so walking the bracket means matching
 * those ids against other match-ups' matchUpId values.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that winnerTeamId equals homeTeamId or awayTeamId, or that it agrees with
 * the scores. Every property, including both scores, may be null.
 */
data class FootballSeasonBracketMatchUpVo (@SerializedName("matchUpId")
    val matchUpId: Long? = null, /* id */ @SerializedName("roundId")
    val roundId: Long? = null, @SerializedName("number") val number: Int? = null, /* 第几场 */ @SerializedName("typeId")
    val typeId: Int? = null, @SerializedName("stateId") val stateId: Int? = null, /* 状态 */ @SerializedName("homeTeamId")
    val homeTeamId: Long? = null, @SerializedName("awayTeamId") val awayTeamId: Long? = null, /* 团队id */
    @SerializedName("winnerTeamId") val winnerTeamId: Long? = null, /* 胜利方id */
    @SerializedName("homeScore") val homeScore: Int? = null, @SerializedName("awayScore") val awayScore: Int? = null, @SerializedName(
        "parentIdList"
    ) val parentIdList: List<Long>? = null, @SerializedName("childrenIdList") val childrenIdList: List<Long>? = null, /* 下一场matchUpId结合 */
    @SerializedName("matchIdList") val matchIdList: List<Long>? = null, @SerializedName("note") val note: String? = null /* 备注 */ )
