/*
 * Immutable record of string fields and one count, compared by value.
 */
package com.kh.redball.data

data class BeanScope(
    val name: String,
    val p1: String,
    val p2: String,
    val status: String,
    val num: Int,
    val date: String,
)
