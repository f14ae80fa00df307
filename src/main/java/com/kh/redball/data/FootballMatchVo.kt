/*
 * Holds one football match that Gson builds from the JSON keys named in the SerializedName
 * annotations. Status, minute, scores and collect flag are mutable, so callers can update them
 * after parsing. The methods turn the numeric statusId, elapsed minute, score objects, kick-off
 * timestamp and collect flag into display strings and visibility flags. Logos go through
 * baseFormatImageAddress. Nothing is cached, so each call reads the current field values.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.util.Calendar

data class FootballMatchVo(
    @SerializedName("matchId") val matchId: Long,
    @SerializedName("categoryId") val categoryId: Long? = null,
    @SerializedName("countryId") val countryId: Long? = null,
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("competitionName") val competitionName: String? = null,
    @SerializedName("seasonId") val seasonId: Long? = null,
    @SerializedName("stageId") val stageId: Long? = null,
    @SerializedName("groupNum") val groupNum: Int? = null,
    @SerializedName("roundNum") val roundNum: Int? = null,
    @SerializedName("homeTeamId") val homeTeamId: Long? = null,
    @SerializedName("homeName") val homeName: String,
    @SerializedName("homeLogo") val homeLogo: String? = null,
    @SerializedName("awayTeamId") val awayTeamId: Long? = null,
    @SerializedName("awayName") val awayName: String,
    @SerializedName(value = "awayLogo") val awayLogo: String? = null,
    @SerializedName("statusId") var statusId: Int? = null,
    @SerializedName("matchTime") val matchTime: Long? = null,
    @SerializedName("matchTimeFormat") val matchTimeFormat: String? = null,
    @SerializedName("matchTimeFormat1") val matchTimeFormat1: String? = null,
    @SerializedName("firstKickOffTime") val firstKickOffTime: Long? = null,
    @SerializedName("secondKickOffTime") val secondKickOffTime: Long? = null,
    @SerializedName("serverTime") val serverTime: Long? = null,
    @SerializedName("time") var time: Int? = null,
    @SerializedName("tbd") val tbd: Int? = null,
    @SerializedName("hasOt") val hasOt: Int? = null,
    @SerializedName("teamReverse") val teamReverse: Int? = null,
    @SerializedName("neutral") val neutral: Int? = null,
    @SerializedName("solutionCount") val solutionCount: Int? = null,
    @SerializedName("loss") val loss: Int? = null,
    @SerializedName("homeScore") var homeScore: BeanFootballMatchScoreV2? = null,
    @SerializedName("awayScore") var awayScore: BeanFootballMatchScoreV2? = null,
    @SerializedName("other") val other: BeanFootballMatchOtherV2? = null,
    @SerializedName("venueId") val venueId: Long? = null,
    @SerializedName("refereeId") val refereeId: Long? = null,
    @SerializedName("relatedId") val relatedId: Long? = null,
    @SerializedName("homeAggScore") val homeAggScore: Int? = null,
    @SerializedName("awayAggScore") val awayAggScore: Int? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("collectFlag") var collectFlag: Int? = null, // 1=>赛事被收藏
    @SerializedName("colorIssue") val colorIssue: String? = null,
    @SerializedName("colorIssueNum") val colorIssueNum: String? = null,
    @SerializedName("bdSfIssue") val bdSfIssue: String? = null,
    @SerializedName("bdSfIssueNum") val bdSfIssueNum: String? = null,
    @SerializedName("bdSfIssueNumName") val bdSfIssueNumName: String? = null,
    @SerializedName("bdRqIssue") val bdRqIssue: String? = null,
    @SerializedName("bdRqIssueNum") val bdRqIssueNum: String? = null,
    @SerializedName("bdRqIssueNumName") val bdRqIssueNumName: String? = null,
    @SerializedName("sf14Issue") val sf14Issue: String? = null,
    @SerializedName("sf14IssueNum") val sf14IssueNum: String? = null,
    @SerializedName("homePosition") val homePosition: String? = null,
    @SerializedName("awayPosition") val awayPosition: String? = null,
) {
    // 比赛状态
    fun getStatusText(): String {
        // Status 6, null and any code outside the listed values have no branch of their own and
        // fall to the final unknown label.
        return when (statusId) {
            1 -> "未开赛"
            2 -> "上半场"
            3 -> "中场"
            4 -> "下半场"
            5 -> "加时赛"
            7 -> "点球决战"
            8 -> "完场"
            9 -> "推迟"
            10 -> "中断"
            11 -> "腰斩"
            12 -> "取消"
            13 -> "待定"
            0 -> "比赛异常"
            else -> "未知"
        }
    }

    fun getStatusOrTimeText(): String {
        if (statusId == null) return ""
        // Only first half (2) and second half (4) show a running minute; every other status,
        // including half time, shows its status label instead.
        return if (statusId == 2 || statusId == 4) {
            val tempTime = time ?: 0
            // Regular time ends at 45 in the first half and 90 in the second, and later minutes
            // show as added time: status 4 with time 93 gives "90+3'", time 80 gives "80'", and a
            // null time gives "0'".
            val diffTime = if (statusId == 2) 45 else 90
            if (tempTime <= diffTime) "$tempTime'" else "$diffTime+${tempTime - diffTime}'"
        } else {
            getStatusText()
        }
    }

    fun isCollected(): Boolean = collectFlag == 1

    // A null logo is passed on as an empty string before formatting.
    fun getFormattedHomeLogo(): String = baseFormatImageAddress(homeLogo ?: "")

    fun getFormattedAwayLogo(): String = baseFormatImageAddress(awayLogo ?: "")

    fun getScoreText(): String {
        // A missing score object or a null score counts as 0, so a match with no score data shows
        // "0:0".
        val home = homeScore?.score ?: 0
        val away = awayScore?.score ?: 0
        return "$home:$away"
    }

    fun getHalfScoreText(): String {
        // Same defaulting as the full-time score, but it reads halfScore from each side.
        val home = homeScore?.halfScore ?: 0
        val away = awayScore?.halfScore ?: 0
        return "$home:$away"
    }

    fun getWeekText(): String {
        // matchTime is read as Unix seconds and multiplied by 1000 for Calendar milliseconds; a
        // null or zero value returns an empty string.
        val timestamp = matchTime ?: 0L
        if (timestamp == 0L) return ""

        // Calendar.getInstance uses the device's default time zone, so the weekday follows local
        // time for kick-offs near midnight.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp * 1000L

        val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        val weekText = mapOf(
            Calendar.SUNDAY to "日",
            Calendar.MONDAY to "一",
            Calendar.TUESDAY to "二",
            Calendar.WEDNESDAY to "三",
            Calendar.THURSDAY to "四",
            Calendar.FRIDAY to "五",
            Calendar.SATURDAY to "六"
        )[weekDay]

        // Yields the prefix plus one weekday character; for example, a timestamp falling on a
        // Monday gives "周一".
        return "周${weekText ?: ""}"
    }

    fun getShowScore(): Boolean {
        // Hides the score only for null, not started and postponed; every other status shows it,
        // including abnormal (0) and cancelled (12).
        if (this.statusId == null || this.statusId == 9 || this.statusId == 1) { //1=>未开赛, 9=>推迟
            return false
        }
        return true
    }

    fun getShowResult(): Boolean {
        // Uses the same status rule as getShowScore, so the two always agree.
        if (this.statusId == null || this.statusId == 9 || this.statusId == 1) {
            return false
        }
        return true
    }

    fun getShowHrefScore(): Boolean {
        // Also hides during the first half (2), so the half-time score appears only from half time
        // (3) onward.
        if (this.statusId == null || this.statusId == 9 || this.statusId == 1 || this.statusId == 2) {
            return false
        }
        return true
    }

    // 获取是否有直播
    fun getShowLive(): Boolean {
        // Also hides live for finished matches (8); interrupted, abandoned and cancelled statuses
        // still return true.
        if (this.statusId == null ||
            this.statusId == 9 ||
            this.statusId == 1 ||
            this.statusId == 8
        ) {
            return false
        }
        return true
    }

    fun getCollect(): String {
        // String form of collectFlag for binding, paired with setCollect: 1 gives "yes", and any
        // other value, null included, gives "no".
        return if (this.collectFlag == 1) "yes" else "no"
    }

    fun setCollect(value: String) {
        // Any value other than exactly "yes" sets the flag to 0, so a round trip through
        // getCollect turns a null flag into 0.
        this.collectFlag = if (value == "yes") 1 else 0
    }
}
