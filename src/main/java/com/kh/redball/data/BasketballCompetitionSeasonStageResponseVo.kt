package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 篮球赛事赛季与赛程阶段接口响应 VO
 */
data class BasketballCompetitionSeasonStageResponseVo(
    @SerializedName("currentStageId") val currentStageId: Long? = null,
    @SerializedName("currentKind") val currentKind: Int? = null,
    @SerializedName("stageList") val stageList: List<BasketballCompetitionSeasonStageVo>? = null
)
