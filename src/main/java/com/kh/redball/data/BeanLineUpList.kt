/*
 * Pairs a name with a money amount kept as text.
 */
package com.kh.redball.data

data class BeanLineUpList(
    val name: String,
    val money: String
)
