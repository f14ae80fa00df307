package com.kh.redball.data

/**
 * 等级配置信息
 */
data class BeanLevelInfo(
        val createdAt: String,
        val description: String,
        val id: String,
        val levelColor: String,
        val levelName: String,
        val minSpendAmount: Double,
        val updatedAt: String,
        val version: Int
)
