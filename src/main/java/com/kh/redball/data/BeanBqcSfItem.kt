/*
 * One named, coded row holding away, home and total integer values.
 */
package com.kh.redball.data

data class BeanBqcSfItem(
    val away: Int,
    val code: Int,
    val home: Int,
    val name: String,
    val total: Int
)
