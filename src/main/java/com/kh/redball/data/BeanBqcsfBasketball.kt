/*
 * One named row holding an away-side and a home-side BeanBqcsfBasketballItem.
 */
package com.kh.redball.data

data class BeanBqcsfBasketball(
    val away: BeanBqcsfBasketballItem,
    val home: BeanBqcsfBasketballItem,
    val name: String
)
