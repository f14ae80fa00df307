/*
 * Level record with name, color and a Double minSpendAmount; implements java.io.Serializable for
 * Java serialization.
 */
package com.kh.redball.data

import java.io.Serializable

data class BeanLevel(
    val createdAt: String,
    val description: String,
    val id: String,
    val levelColor: String,
    val levelName: String,
    val minSpendAmount: Double,
    val updatedAt: String,
    val version: Int
): Serializable
