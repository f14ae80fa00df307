/*
 * Carries one level definition, including its colour, image and minimum spend threshold.
 */
package com.kh.redball.data

data class BeanUserLevelInfo(
    val createdAt: String,
    val description: Any,
    val id: String,
    val image: String,
    val levelColor: String,
    val levelName: String,
    val minSpendAmount: Int,
    val updatedAt: String,
    val version: Int
)
