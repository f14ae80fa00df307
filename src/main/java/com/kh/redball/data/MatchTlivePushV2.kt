/*
 * Holds one match push payload as Gson reads it: match and status ids, kickoff and server times,
 * home and away scores, and the stats and tlive lists, each nested in its own model type.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null, and readers must null-check each field.
 */
data class MatchTlivePushV2(
    @SerializedName("matchId")
    val matchId: Long? = null,
    @SerializedName("statusId")
    val statusId: Int? = null,
    @SerializedName("firstKickOffTime")
    val firstKickOffTime: Int? = null,
    @SerializedName("secondKickOffTime")
    val secondKickOffTime: Int? = null,
    @SerializedName("serverTime")
    val serverTime: Int? = null,
    @SerializedName("homeScore")
    val homeScore: FootballMatchScoreV2? = null,
    @SerializedName("awayScore")
    val awayScore: FootballMatchScoreV2? = null,
    @SerializedName("stats")
    val stats: List<FootballMatchLiveStatsV2>? = null,
    @SerializedName("tlive")
    val tlive: List<FootballMatchTliveV2>? = null
)
