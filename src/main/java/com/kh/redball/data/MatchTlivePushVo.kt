/*
 * Holds the same match push payload shape as MatchTlivePushV2, but with the three time fields
 * typed as Long, an extra "time" integer, and scores, stats and tlive held in the Bean and Vo
 * model types.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

data class MatchTlivePushVo(
    @SerializedName("matchId")
    val matchId: Long? = null,
    @SerializedName("statusId")
    val statusId: Int? = null,
    @SerializedName("firstKickOffTime")
    val firstKickOffTime: Long? = null,
    @SerializedName("secondKickOffTime")
    val secondKickOffTime: Long? = null,
    @SerializedName("serverTime")
    val serverTime: Long? = null,
    @SerializedName("time")
    val time: Int? = null,
    @SerializedName("homeScore")
    val homeScore: BeanFootballMatchScoreV2? = null,
    @SerializedName("awayScore")
    val awayScore: BeanFootballMatchScoreV2? = null,
    @SerializedName("stats")
    val stats: List<FootballMatchLiveStatsVo>? = null,
    @SerializedName("tlive")
    val tlive: List<FootballMatchTliveVo>? = null
)
