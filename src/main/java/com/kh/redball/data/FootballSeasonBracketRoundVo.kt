package com.kh.redball.data

import com.google.gson.annotations.SerializedName

// 赛季对阵数据
data class FootballSeasonBracketRoundVo(
    @SerializedName("roundId") val roundId: Long? = null,
    @SerializedName("bracketId") val bracketId: Long? = null,
    @SerializedName("groupId") val groupId: Long? = null,
    @SerializedName("nameZh") val nameZh: String? = null,
    @SerializedName("nameEn") val nameEn: String? = null,
    @SerializedName("startTime") val startTime: Int? = null,
    @SerializedName("endTime") val endTime: Int? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("matchUpList") val matchUpList: List<FootballSeasonBracketMatchUpVo>? = null
)
