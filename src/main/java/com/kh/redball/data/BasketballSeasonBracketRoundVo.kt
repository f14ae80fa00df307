package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 篮球赛季赛事对阵轮次对象
 */
data class BasketballSeasonBracketRoundVo(
    @SerializedName("roundId") val roundId: Long? = null,
    @SerializedName("bracketId") val bracketId: Long? = null,
    @SerializedName("groupId") val groupId: Long? = null,
    @SerializedName("nameZh") val nameZh: String? = null,
    @SerializedName("nameEn") val nameEn: String? = null,
    @SerializedName("startTime") val startTime: Int? = null,
    @SerializedName("endTime") val endTime: Int? = null,
    @SerializedName("number") val number: Int? = null,
    @SerializedName("matchUpList") val matchUpList: List<BasketballSeasonBracketMatchUpVo>? = null
)
