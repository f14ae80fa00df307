/*
 * Holds one side's player figures, mixing BigDecimal, Int, Float and String fields.
 */
package com.kh.redball.data

import java.math.BigDecimal

/**
 * Generated equals compares assists with BigDecimal.equals, so 1.0 and 1.00 make instances
 * unequal.
 */
data class BeanBasketballLiveGJData(
        val assists: BigDecimal,
        val first: Int,
        val logo: String,
        val name: String,
        val rebouns: Int,
        val data: Float,
        val shirtNum: String,
        val shooter: String,
        val shooterThree: String,
        val times: String
)
