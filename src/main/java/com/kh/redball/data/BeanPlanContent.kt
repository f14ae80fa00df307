package com.kh.redball.data

/**
 * 推荐方案内容
 */
data class BeanPlanContent(
    val content: String,
    val createdAt: String,
    val id: String,
    val solutionId: String,
    val updatedAt: String,
    val version: Int
)
