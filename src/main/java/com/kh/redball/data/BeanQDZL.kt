/*
 * Holds one named entry's position with its win, loss and total counts.
 */
package com.kh.redball.data

data class BeanQDZL(
    val lose: Int,
    val name: String,
    val position: String,
    val total: Int,
    val win: Int
)
