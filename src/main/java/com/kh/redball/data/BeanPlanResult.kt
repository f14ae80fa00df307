package com.kh.redball.data

/**
 * 推荐方案结果
 */
data class BeanPlanResult(
    val createdAt: String,
    val id: String,
    val result: String,
    val solutionId: String,
    val updatedAt: String,
    val version: Int
)
