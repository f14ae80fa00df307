/*
 * Immutable configuration record with a key field, whose timestamps are Strings rather than Any.
 */
package com.kh.redball.data

data class BeanConfig2(
    val content: String,
    val createdAt: String,
    val id: String,
    val key: String,
    val name: String,
    val type: String,
    val updatedAt: String,
    val version: Any
)
