/*
 * Holds one live score update for a match, which Gson fills from the JSON keys named on each
 * property. Any key that is missing leaves its value null, and the home and away scores nest as
 * FootballMatchScoreV2 objects.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * The time fields are plain Int values and no unit is fixed here, so callers comparing serverTime
 * with kick-off times must agree on one.
 */
data class MatchScorePushV2(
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
    val awayScore: FootballMatchScoreV2? = null
)
