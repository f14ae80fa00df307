package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 积分榜赛季阶段数据
 */
data class PointsSeasonScopeVo(
       @SerializedName("scope")
       val scope: Int? = null,
       @SerializedName("scopeName")
       val scopeName: String? = null,
       @SerializedName("hasConference")
       val hasConference: Int? = null, //0-无，1-显示
       @SerializedName("sortNum")
       val sortNum: Int? = null,
)
