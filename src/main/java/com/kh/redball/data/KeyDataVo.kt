package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 关键数据实体
 */
data class KeyDataVo(
    // 球队id
    @SerializedName("teamId")
    val teamId: Long? = null,
    // 球员id
    @SerializedName("playerId")
    val playerId: Long? = null,
    // 球员名称
    @SerializedName("playerName")
    val playerName: String? = null,
    // 球员logo
    @SerializedName("playerLogo")
    val playerLogo: String? = null,
    // 球衣号码
    @SerializedName("shirtNumber")
    val shirtNumber: Int? = null,
    // 类型编码
    @SerializedName("type")
    val type: String? = null,
    // 数据信息
    @SerializedName("data")
    val data: Int? = null
)
