/*
 * Holds one immutable configuration record; equality and copies come from the data class.
 */
package com.kh.redball.data

data class BeanCommonConfig(
    val content: String,
    val createdAt: Any,
    val id: String,
    val name: String,
    val remark: String,
    val type: String,
    val updatedAt: Any,
    val value: String,
    val valueType: String,
    val version: Any
)
