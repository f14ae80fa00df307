/*
 * Away, home and total integers for one side of a BeanBqcsfBasketball row.
 */
package com.kh.redball.data

data class BeanBqcsfBasketballItem(
    val away: Int,
    val home: Int,
    val total: Int
)
