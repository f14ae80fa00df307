/*
 * Models one basketball match whose fields are filled from JSON through the SerializedName keys;
 * every field except matchId is nullable. Computed properties turn the numeric statusId into
 * display text and a color. For in-play codes, liveStatusText calls liveWithClock, which puts
 * statusLabel's period name in front of a clock that formatTimer builds from remainTime and
 * countdown or from the nested timer. matchStatusDisplayText makes these labels coarser, and the
 * half-score properties add up period scores from the nested score objects.
 */
package com.kh.redball.data

import android.graphics.Color

import com.google.gson.annotations.SerializedName

/**
 * 篮球比赛数据
 */
data class BasketballMatchVo(
    @SerializedName("matchId") val matchId: Long,
    @SerializedName("categoryId") val categoryId: Long? = null,
    @SerializedName("countryId") val countryId: Long? = null,
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("competitionName") val competitionName: String? = null,
    @SerializedName("seasonId") val seasonId: Long? = null,
    @SerializedName("stageId") val stageId: Long? = null,
    @SerializedName("groupNum") val groupNum: Int? = null,
    @SerializedName("roundNum") val roundNum: Int? = null,
    @SerializedName("kind") val kind: Int? = null,
    @SerializedName("periodCount") val periodCount: Int? = null,
    @SerializedName("periodDuration") val periodDuration: Int? = null,
    @SerializedName("homeTeamId") val homeTeamId: Long? = null,
    @SerializedName("homeName") val homeName: String? = null,
    @SerializedName("homeLogo") val homeLogo: String? = null,
    @SerializedName("homePosition") val homePosition: String? = null,
    @SerializedName("awayTeamId") val awayTeamId: Long? = null,
    @SerializedName("awayName") val awayName: String? = null,
    @SerializedName("awayLogo") val awayLogo: String? = null,
    @SerializedName("awayPosition") val awayPosition: String? = null,
    @SerializedName("statusId") val statusId: Int? = null,
    @SerializedName("matchTime") val matchTime: Int? = null,
    @SerializedName("matchTimeFormat") val matchTimeFormat: String? = null,
    @SerializedName("matchTimeFormat1") val matchTimeFormat1: String? = null,
    @SerializedName("ended") val ended: Int? = null,
    @SerializedName("tbd") val tbd: Int? = null,
    @SerializedName("neutral") val neutral: Int? = null,
    @SerializedName("solutionCount") val solutionCount: Int? = null,
    @SerializedName("loss") val loss: Int? = null,
    @SerializedName("mlive") val mlive: Int? = null,
    @SerializedName("intelligence") val intelligence: Int? = null,
    @SerializedName("timer") val timer: BasketballMatchTimerVo? = null,
    @SerializedName("walk") val walk: Int? = null,
    @SerializedName("countdown") val countdown: Int? = null,
    @SerializedName("updatedAt") val updatedAt: Int? = null,
    @SerializedName("remainTime") val remainTime: Int? = null,
    @SerializedName("homeScore") val homeScore: BasketballMatchScoreVo? = null,
    @SerializedName("awayScore") val awayScore: BasketballMatchScoreVo? = null,
    @SerializedName("collectFlag") val collectFlag: Int? = null,
    @SerializedName("colorIssue") val colorIssue: String? = null,
    @SerializedName("colorIssueNum") val colorIssueNum: String? = null,
    @SerializedName("bdSfIssue") val bdSfIssue: String? = null,
    @SerializedName("bdSfIssueNum") val bdSfIssueNum: String? = null,
    @SerializedName("bdSfIssueNumName") val bdSfIssueNumName: String? = null
) {
    // A null statusId counts as 0. Break codes 3, 5 and 7 and the terminal codes return fixed
    // text. In-play codes 2, 4, 6, 8 and 9 go to liveWithClock, so their text changes while the
    // clock runs.
    val liveStatusText: String
        get() = when (statusId ?: 0) {
            1 -> "未开赛"
            2 -> liveWithClock()
            3 -> "第一节完"
            4 -> liveWithClock()
            5 -> "第二节完"
            6 -> liveWithClock()
            7 -> "第三节完"
            8 -> liveWithClock()
            9 -> liveWithClock()
            10 -> "完场"
            0 -> "比赛异常"
            11 -> "中断"
            12 -> "取消"
            13 -> "延期"
            14 -> "腰斩"
            15 -> "待定"
            else -> "未知"
        }

    // Codes 2 to 9, breaks included, collapse into one in-progress label. Codes 0 and 11 to 15
    // keep liveStatusText's specific text, and any code outside 0 to 15 ends up as "未知".
    val matchStatusDisplayText: String
        get() {
            val statusId = this.statusId ?: 0
            return when {
                statusId == 1 -> "未开赛"
                statusId in 2..9 -> "进行中"
                statusId == 10 -> "完场"
                else -> liveStatusText
            }
        }

    // Countdown mode (flag 1) prefers the remaining seconds; otherwise the server-supplied time text wins.
    private fun liveWithClock(): String {
        // The top-level field wins over the timer's. When both are null, countdown mode (flag 1)
        // is the default.
        val countdownFlag = countdown ?: timer?.countdown ?: 1
        val remain = remainTime ?: timer?.remainTime ?: 0
        val timerText = if (countdownFlag == 1) {
            // For example, flag 1 and remain 125 give "02:05". With remain 0 the text falls back
            // to timer.time, or to empty if the timer is missing.
            if (remain > 0) formatTimer(remain) else timer?.time ?: ""
        } else {
            // In this mode the remaining seconds are formatted only when timer.time is null.
            timer?.time ?: if (remain > 0) formatTimer(remain) else ""
        }
        // This call uses statusLabel, not liveStatusText. Otherwise liveStatusText would call back
        // into this method without end for in-play codes.
        val status = statusLabel(statusId ?: 0)
        // For example, statusId 4 with timer text "02:05" gives "第二节 02:05". An empty timer text
        // leaves just the period label.
        return if (timerText.isNotEmpty()) "$status $timerText" else status
    }

    private fun formatTimer(seconds: Int): String {
        // Minutes are not wrapped into hours, so 3725 seconds gives "62:05". Callers pass only
        // positive values.
        val minute = seconds / 60
        val second = seconds % 60
        return String.format("%02d:%02d", minute, second)
    }

    // In-play codes map to bare period names here, with no clock, and serve as the prefix in
    // liveWithClock.
    private fun statusLabel(statusId: Int): String = when (statusId) {
        0 -> "比赛异常"
        1 -> "未开赛"
        2 -> "第一节"
        3 -> "第一节完"
        4 -> "第二节"
        5 -> "第二节完"
        6 -> "第三节"
        7 -> "第三节完"
        8 -> "第四节"
        9 -> "加时"
        10 -> "完场"
        11 -> "中断"
        12 -> "取消"
        13 -> "延期"
        14 -> "腰斩"
        15 -> "待定"
        else -> "未知"
    }

    val liveStatusColor: Int
        get() {
            // A null statusId maps to -1, so it falls through to the default color.
            val statusId = this.statusId ?: -1
            return when {
                statusId == 10 -> Color.parseColor("#FF0000")
                statusId in 2..9 -> Color.parseColor("#05AE11")
                else -> Color.parseColor("#898989")
            }
        }

    val homeHalfScore: Int
        get() {
            val period = periodCount ?: 0
            val q1 = homeScore?.firstScore ?: 0
            val q2 = homeScore?.secondScore ?: 0
            // With two periods, the first period score is already the half. Otherwise the first
            // two periods are added: q1 20 and q2 18 give 38 when periodCount is 4, but 20 when it
            // is 2. Missing scores count as 0.
            return if (period == 2) q1 else q1 + q2
        }

    val awayHalfScore: Int
        get() {
            val period = periodCount ?: 0
            val q1 = awayScore?.firstScore ?: 0
            val q2 = awayScore?.secondScore ?: 0
            // Mirrors homeHalfScore using the away team's scores.
            return if (period == 2) q1 else q1 + q2
        }
}
