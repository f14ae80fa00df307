/*
 * Holds one team's entry on a competition's title-holder list, filled from JSON through Gson's
 * SerializedName keys, and exposes its logo through a formatting helper.
 */
package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * FootballCompetitionTitleHolderVo
 * 名单上的球队信息
 *
 */
data class FootballCompetitionTitleHolderVo(
    @SerializedName("competitionId") val competitionId: Long? = null,
    @SerializedName("teamId") val teamId: Long? = null,

    // 球队名称
    @SerializedName("teamName") val teamName: String? = null,
    // 球队 Logo
    @SerializedName("teamLogo") val teamLogo: String? = null,
    // 夺冠次数
    @SerializedName("titleTimes") val titleTimes: Int? = null,
) {

    // 返回经过处理的Logo图片地址
    fun getFormattedLogo(): String {
        // A null teamLogo yields an empty string instead of null, so callers get a non-null
        // String.
        return teamLogo?.baseFormatImageAddress() ?: ""
    }
}
