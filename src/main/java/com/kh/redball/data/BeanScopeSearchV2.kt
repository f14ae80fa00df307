/*
 * Mirrors BeanScopeSearch's fields but is a distinct type, so instances never compare equal.
 */
package com.kh.redball.data

data class BeanScopeSearchV2(
    val name: String,
    val matchNum: Int,
    val planNum: Int,
    val type: Int
)
