package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 篮球赛季对阵
 */
data class BasketballSeasonBracketVo(
    /**
     * 对阵Id
     */
    @SerializedName(value = "bracketId")
    val bracketId: Long? = null,
    /**
     * 联赛Id
     */
    @SerializedName(value = "competitionId")
    val competitionId: Long? = null,
    /**
     * 赛季Id
     */
    @SerializedName(value = "seasonId")
    val seasonId: Long? = null,
    /**
     * 名称中文
     */
    @SerializedName(value = "nameZh")
    val nameZh: String? = null,
    /**
     * 名称英文
     */
    @SerializedName(value = "nameEn")
    val nameEn: String? = null,
    /**
     * 开始时间
     */
    @SerializedName(value = "startTime")
    val startTime: Int? = null,
    /**
     * 结束时间
     */
    @SerializedName(value = "endTime")
    val endTime: Int? = null,
    /**
     * 分组列表
     */
    @SerializedName(value = "groupList")
    val groupList: List<BasketballSeasonBracketGroupVo>? = null,
    /**
     * 球队列表
     */
    @SerializedName(value = "teamList")
    val teamList: List<BasketballTeamVo>? = null
)
