/*
 * Mirrors BeanScope's fields as a separate type, so the two never compare equal.
 */
package com.kh.redball.data

data class BeanScopeV2(
    val name: String,
    val p1: String,
    val p2: String,
    val status: String,
    val num: Int,
    val date: String
)
