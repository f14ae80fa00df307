package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress
import java.io.Serializable

/**
 * 球队历史锦标数 VO
 */
data class BasketballCompetitionMostTitlesVo(
    @SerializedName("teamId") val teamId: Long? = null,
    @SerializedName("teamName") val teamName: String? = null,
    @SerializedName("teamLogo") val teamLogo: String? = null,
    @SerializedName("titleTimes") val titleTimes: Int? = null
) : Serializable {
    /**
     * 获取格式化后的球队Logo图片地址
     */
    fun getFormattedLogo(): String = teamLogo?.baseFormatImageAddress() ?: ""
}
