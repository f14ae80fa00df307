package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 会员签到信息
 */
data class BeanMemberCheckinInfoV2(
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("continuousDays") val continuousDays: Int = 0,        // 连续签到天数
    @SerializedName("todayCheckin") val todayCheckin: Boolean = false,    // 今天是否已签到
    @SerializedName("checkinDates") val checkinDates: List<String>? = null // 已签到日期 yyyy-MM-dd
)
