/*
 * Groups the check-in day count, a coupon, rule text and per-date check-in states.
 */
package com.kh.redball.data

data class BeanSignInfo(
    val checkinDay: Int,
    val coupon: BeanCoupon,
    val rule: String,
    val list: List<BeanSignDate>
)
