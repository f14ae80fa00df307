/*
 * Names a group and carries its list of name and money entries.
 */
package com.kh.redball.data

data class BeanLineUp(
    val name: String,
    val list: List<BeanLineUpList>
)
