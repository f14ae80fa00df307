package com.kh.redball.data

import com.google.gson.annotations.SerializedName
import com.kh.redball.base.baseFormatImageAddress

/**
 * 赛季最佳阵容球员VO
 * 
 * @property bestLineupPlayerId 最佳阵容球员ID
 * @property bestLineupId 最佳阵容ID
 * @property teamId 球队ID
 * @property playerId 球员ID
 * @property playerName 球员名称
 * @property playerLogo 球员头像
 * @property playerCountryLogo 球员国籍图标
 * @property playerTeamLogo 球员所属球队图标
 * @property position 位置
 * @property locationX 球场点位x
 * @property locationY 球场点位y
 * @property rating 评分
 * @property updatedAt 更新时间
 */
data class FootballSeasonBestLineupPlayerVo(
    @SerializedName("bestLineupPlayerId")
    val bestLineupPlayerId: Long? = null,
    @SerializedName("bestLineupId")
    val bestLineupId: Long? = null,
    @SerializedName("teamId")
    val teamId: Long? = null,
    @SerializedName("playerId")
    val playerId: Long? = null,
    @SerializedName("playerName")
    val playerName: String? = null,
    @SerializedName("playerLogo")
    val playerLogo: String? = null,
    @SerializedName("playerCountryLogo")
    val playerCountryLogo: String? = null,
    @SerializedName("playerTeamLogo")
    val playerTeamLogo: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("locationX")
    val locationX: Int? = null,
    @SerializedName("locationY")
    val locationY: Int? = null,
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("updatedAt")
    val updatedAt: Int? = null
) {
    /**
     * 获取格式化后的球员头像
     */
    fun getFormattedPlayerLogo(): String {
        // A null logo gives an empty string, so callers always get a non-null value and the
        // formatter only ever sees a non-null path.
        return playerLogo?.let { baseFormatImageAddress(it) } ?: ""
    }
    
    /**
     * 获取格式化后的国籍图标
     */
    fun getFormattedCountryLogo(): String {
        // Same null rule as the player logo.
        return playerCountryLogo?.let { baseFormatImageAddress(it) } ?: ""
    }
    
    /**
     * 获取格式化后的球队图标
     */
    fun getFormattedTeamLogo(): String {
        // Same null rule as the player logo.
        return playerTeamLogo?.let { baseFormatImageAddress(it) } ?: ""
    }
    
    /**
     * 获取实际评分，缺省为0
     */
    fun getActualRating(): Double {
        // A missing rating reads as 0.0, which cannot be told apart from a real zero rating.
        return rating?.toDouble() ?: 0.0
    }
    
    /**
     * 获取格式化的评分（一位小数）
     */
    fun getFormattedRating(): String {
        // No Locale is passed, so the decimal separator follows the device default. Null prints
        // "0.0", and 6.84 prints "6.8".
        return String.format("%.1f", rating ?: 0f)
    }
}
