/*
 * Immutable record pairing a name with three integers, using data-class value equality.
 */
package com.kh.redball.data

data class BeanScopeSearch(
    val name: String,
    val matchNum: Int,
    val planNum: Int,
    val type: Int,
)
