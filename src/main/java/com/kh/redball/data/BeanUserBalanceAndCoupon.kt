/*
 * Holds a user's balance string alongside an untyped coupon list.
 */
package com.kh.redball.data

data class BeanUserBalanceAndCoupon(
    val balance: String,
    val coupons: List<Any>
)
