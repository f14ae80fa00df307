/*
 * Paged result holding a total count, rows and status fields.
 */
package com.cyvaro.douniu.base

data class BasePageResponse<T>(
    val total: Int = 0,
    val rows: List<T> = emptyList(),
    val code: Int = 0,
    val msg: String = "",
    val empty: Boolean = false
)
