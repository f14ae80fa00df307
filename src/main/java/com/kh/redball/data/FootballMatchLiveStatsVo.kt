package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 比赛事件数据
 */
data class FootballMatchLiveStatsVo(
    /**
     * 事件类型
     */
    @SerializedName("type")
    val type: Int? = null,
    /**
     * 主队事件数值
     */
    @SerializedName("home")
    val home: Int? = null,

    /**
     * 客队事件数值
     */
    @SerializedName("away")
    val away: Int? = null,
)
