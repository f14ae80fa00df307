/*
 * Immutable configuration record like BeanCommonConfig, but without valueType and with an Int
 * version.
 */
package com.kh.redball.data

data class BeanConfig(
    val createdAt: Any,
    val id: String,
    val name: String,
    val content: String,
    val remark: String,
    val type: String,
    val updatedAt: Any,
    val value: String,
    val version: Int
)
