package com.kh.redball.data

/**
 * 篮球转会信息球员实体类
 * 用于表示单个球员的转会信息
 */
data class BeanBasketballZhxxTransfer(
    val playerAge: Int,             // 球员年龄
    val playerCountryName: String,  // 球员国籍
    val playerId: Int,              // 球员ID
    val playerLogo: String,         // 球员头像 URL
    val playerName: String,         // 球员姓名
    val playerPosition: String,     // 球员位置
    val positionDesc: String,       // 位置描述
    val teamName: String,           // 所属队伍名称
    val transferDirection: Int,     // 转会方向
    val transferType: String        // 转会类型
)
