/*
 * Pairs a name with its list of lineup player entries.
 */
package com.kh.redball.data

data class BeanFootballLineUp(
    val list: List<BeanFootballLineUpList>,
    val name: String
)
