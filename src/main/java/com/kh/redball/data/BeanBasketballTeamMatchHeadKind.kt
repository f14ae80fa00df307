/*
 * Holds one kind entry as an integer code, a name and an integer sort value.
 */
package com.kh.redball.data

data class BeanBasketballTeamMatchHeadKind(
    val code: Int,
    val name: String,
    val sort: Int
)
