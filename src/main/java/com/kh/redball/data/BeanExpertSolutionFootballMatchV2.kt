/*
 * Holds one match linked to an expert solution, parsed by Gson, and shortens its preformatted time
 * for display. getMatchTimeShort drops the first two year digits and the seconds when the text
 * looks like a date and time. Otherwise it returns matchTimeFormat unchanged.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * V2版本的专家方案相关比赛信息
 */
data class BeanExpertSolutionFootballMatchV2(
    @SerializedName("matchId") val matchId: Int,
    @SerializedName("competitionId") val competitionId: Int,
    @SerializedName("competitionName") val competitionName: String,
    @SerializedName("homeName") val homeName: String,
    @SerializedName("awayName") val awayName: String,
    @SerializedName("matchTime") val matchTime: Long,
    @SerializedName("matchTimeFormat") val matchTimeFormat: String,
    @SerializedName("teamReverse") val teamReverse: Int?,
    @SerializedName("lotteryTypeName") val lotteryTypeName: String?
) {
    /**
     * 获取缩短后的比赛时间（用于显示）
     */
    fun getMatchTimeShort(): String {
        return try {
            if (matchTimeFormat.length >= 16 && matchTimeFormat.contains("-") && matchTimeFormat.contains(":")) {
                // 解析时间格式 "yyyy-MM-dd HH:mm:ss"
                val parts = matchTimeFormat.split(" ")
                // Only the first two space-separated pieces are used, so any text after a second
                // space is ignored.
                if (parts.size >= 2) {
                    val datePart = parts[0] // yyyy-MM-dd
                    val timePart = parts[1] // HH:mm:ss
                    
                    // 提取两位年份、月日和时分（去掉秒）
                    val dateComponents = datePart.split("-")
                    val timeComponents = timePart.split(":")
                    
                    // A value shaped like yyyy-MM-dd HH:mm:ss becomes yy-MM-dd HH:mm, and the
                    // pieces are copied as text, so their padding is not checked.
                    if (dateComponents.size >= 3 && timeComponents.size >= 2) {
                        "${dateComponents[0].takeLast(2)}-${dateComponents[1]}-${dateComponents[2]} ${timeComponents[0]}:${timeComponents[1]}"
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
            // Any exception falls back to the raw text instead of reaching the caller.
            matchTimeFormat
        }
    }
}
