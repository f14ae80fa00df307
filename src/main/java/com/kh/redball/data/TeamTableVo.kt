package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 球队积分表
 */
data class TeamTableVo(
    @SerializedName("stageId")
    val stageId: Long? = null,
    @SerializedName("seasonId")
    val seasonId: Long? = null,
    @SerializedName("tableName")
    val tableName: String? = null
)
