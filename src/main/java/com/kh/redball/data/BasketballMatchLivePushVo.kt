/*
 * Carries one live update for a basketball match, keyed by matchId and mapped from JSON by Gson.
 * It holds the status, period count, a timer, several integer counters, and score and stats
 * objects for each side. It also has one nullable list of BasketballMatchTliveVo for each of four
 * periods plus overtime. Unlike BasketballCountryVo, it does not implement Serializable.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Any key absent from a push is left null, so readers must null-check each field.
 */
data class BasketballMatchLivePushVo(
    @SerializedName("matchId")
    val matchId: Long? = null,
    @SerializedName("statusId")
    val statusId: Int? = null,
    @SerializedName("periodCount")
    val periodCount: Int? = null,
    @SerializedName("timer")
    val timer: BasketballMatchTimerVo? = null,
    @SerializedName("walk")
    val walk: Int? = null,
    @SerializedName("countdown")
    val countdown: Int? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null,
    @SerializedName("remainTime")
    val remainTime: Int? = null,
    @SerializedName("homeScore")
    val homeScore: BasketballMatchScoreVo? = null,
    @SerializedName("awayScore")
    val awayScore: BasketballMatchScoreVo? = null,
    @SerializedName("homeStats")
    val homeStats: BasketballMatchStatsVo? = null,
    @SerializedName("awayStats")
    val awayStats: BasketballMatchStatsVo? = null,
    @SerializedName("firstTlive")
    val firstTlive: List<BasketballMatchTliveVo>? = null,
    @SerializedName("secondTlive")
    val secondTlive: List<BasketballMatchTliveVo>? = null,
    @SerializedName("thirdTlive")
    val thirdTlive: List<BasketballMatchTliveVo>? = null,
    @SerializedName("fourthTlive")
    val fourthTlive: List<BasketballMatchTliveVo>? = null,
    @SerializedName("overTimeTlive")
    val overTimeTlive: List<BasketballMatchTliveVo>? = null
)
