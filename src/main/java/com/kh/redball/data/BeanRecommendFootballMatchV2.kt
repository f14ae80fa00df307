/*
 * Gson-mapped recommended football match whose matchTimeShort getter turns the server's formatted
 * match time into a short two-digit-year form and returns the raw string whenever the shape
 * doesn't fit.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 推荐足球比赛实体 - v2版本
 */
data class BeanRecommendFootballMatchV2(
    @SerializedName("matchId") val matchId: Int,
    @SerializedName("competitionId") val competitionId: Int,
    @SerializedName("competitionName") val competitionName: String,
    @SerializedName("homeName") val homeName: String,
    @SerializedName("awayName") val awayName: String,
    @SerializedName("matchTime") val matchTime: Long,
    @SerializedName("matchTimeFormat") val matchTimeFormat: String,
    @SerializedName("teamReverse") val teamReverse: String?,
    @SerializedName("issue") val issue: String,  // 期号
    @SerializedName("lotteryType") val lotteryType: Int,  // 玩法ID
    @SerializedName("lotteryTypeName") val lotteryTypeName: String?  // 玩法名称
) {

    /**
     * 获取简短时间（如：24-05-01 15:00），格式不符时返回原始字符串
     */
    val matchTimeShort: String
        get() = try {
            // Length of at least 16 plus a dash and colon is a quick shape check, e.g. "2024-05-01
            // 15:00:00" passes.
            if (matchTimeFormat.length >= 16 && matchTimeFormat.contains("-") && matchTimeFormat.contains(":")) {
                // Splits on one space, so a double space leaves an empty time part and falls back.
                val parts = matchTimeFormat.split(" ")
                if (parts.size >= 2) {
                    val datePart = parts[0]
                    val timePart = parts[1]
                    val dateItems = datePart.split("-")
                    val timeItems = timePart.split(":")
                    if (dateItems.size >= 3 && timeItems.size >= 2) {
                        // takeLast(2) turns "2024" into "24", and seconds are dropped, so the
                        // example gives "24-05-01 15:00".
                        val year = dateItems[0].takeLast(2)
                        val month = dateItems[1]
                        val day = dateItems[2]
                        val hour = timeItems[0]
                        val minute = timeItems[1]
                        "$year-$month-$day $hour:$minute"
                    } else {
                        matchTimeFormat
                    }
                } else {
                    matchTimeFormat
                }
            } else {
                matchTimeFormat
            }
        } catch (e: Exception) {
            // Any exception while splitting yields the unchanged string.
            matchTimeFormat
        }
}
