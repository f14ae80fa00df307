/*
 * Holds one team's title count in a competition, filled by Gson from the SerializedName keys, and
 * derives a display logo address from the raw logo field.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 足球联赛最多冠军队伍
 */
data class FootballCompetitionMostTitlesVo(
    @SerializedName("mostTitlesId") val mostTitlesId: Long? = null,
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("teamId") val teamId: Long? = null,
    @SerializedName("teamName") val teamName: String? = null,
    @SerializedName("teamLogo") val teamLogo: String? = null,
    @SerializedName("titleTimes") val titleTimes: Int? = null
) {
    /**
     * Recomputed on every read. A null teamLogo yields "", so callers never get null. Any non-null
     * value, even an empty one, goes through baseFormatImageAddress.
     */
    val formattedLogo: String
        get() = teamLogo?.let { baseFormatImageAddress(it) } ?: ""
}
