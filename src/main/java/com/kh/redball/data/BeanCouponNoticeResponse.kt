/*
 * Wraps notice data with a code (default 0) and a message; data stays null when it is absent.
 */
package com.kh.redball.data

data class BeanCouponNoticeResponse(
    val code: Int = 0,
    val msg: String? = null,
    val data: BeanCouponNoticeData? = null
)
