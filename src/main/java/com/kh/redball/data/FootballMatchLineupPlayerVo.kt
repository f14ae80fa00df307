package com.kh.redball.data

import com.google.gson.annotations.SerializedName

/**
 * 球员详情
 */
data class FootballMatchLineupPlayerVo(
    /**
     * 阵容球员数据id
     */
    @SerializedName("lineupPlayerId")
    val lineupPlayerId: Long? = null,

    /**
     * 阵容id
     */
    @SerializedName("lineupId")
    val lineupId: Long? = null,

    /**
     * 比赛ID
     */
    @SerializedName("matchId")
    val matchId: Long? = null,

    /**
     * 球队id
     */
    @SerializedName("teamId")
    val teamId: Long? = null,

    /**
     * 主客队标识
     */
    @SerializedName("homeAwayFlag")
    val homeAwayFlag: Int? = null,

    /**
     * 球员id
     */
    @SerializedName("playerId")
    val playerId: Long? = null,

    /**
     * 是否首发
     */
    @SerializedName("first")
    val first: Int? = null,

    /**
     * 是否队长
     */
    @SerializedName("captain")
    val captain: Int? = null,

    /**
     * 球员名称
     */
    @SerializedName("playerName")
    val playerName: String? = null,

    /**
     * 球员logo
     */
    @SerializedName("playerLogo")
    val playerLogo: String? = null,

    /**
     * 球员国籍logo
     */
    @SerializedName("playerNationalLogo")
    val playerNationalLogo: String? = null,

    /**
     * 球员球衣号码
     */
    @SerializedName("shirtNumber")
    val shirtNumber: Int? = null,

    /**
     * 球员位置
     */
    @SerializedName("playerPosition")
    val playerPosition: String? = null,

    /**
     * x坐标
     */
    @SerializedName("locationX")
    val locationX: Int? = null,

    /**
     * y坐标
     */
    @SerializedName("locationY")
    val locationY: Int? = null,

    /**
     * 球员评分
     */
    @SerializedName("rating")
    val rating: String? = null

)
