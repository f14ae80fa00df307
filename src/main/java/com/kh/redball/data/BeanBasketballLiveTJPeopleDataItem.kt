/*
 * Immutable row in one side's list; assists is a BigDecimal, while first, rebounds and points are
 * plain Ints.
 */
package com.kh.redball.data

import java.math.BigDecimal

data class BeanBasketballLiveTJPeopleDataItem(
    val assists: BigDecimal,
    val first: Int,
    val logo: String,
    val name: String,
    val rebounds: Int,
    val points: Int,
    val shirtNum: String,
    val shooter: String,
    val shooterThree: String,
    val times: String
)
