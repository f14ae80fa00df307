package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 足球联赛赛季阶段信息
 */
data class FootballCompetitionSeasonStageVo(
    @SerializedName("stageId") val stageId: Long? = null,

    @SerializedName("seasonId") val seasonId: Long? = null,

    @SerializedName("nameZh") val nameZh: String? = null,

    @SerializedName("nameZht") val nameZht: String? = null,

    @SerializedName("nameEn") val nameEn: String? = null,

    @SerializedName("matchMode") val matchMode: Int? = null,

    @SerializedName("groupCount") val groupCount: Int? = null,

    @SerializedName("roundCount") val roundCount: Int? = null,

    @SerializedName("sortNum") val sortNum: Int? = null,

    @SerializedName("updatedAt") val updatedAt: Int? = null
)
