/*
 * Holds one coupon record as read-only constructor fields, plus a mutable selection flag that
 * data-binding views can observe and update.
 */
package com.kh.redball.data

import androidx.databinding.ObservableField

/**
 * 优惠券
 */
data class BeanCoupon(
    val couponAmount: String,
    val amount: String,
    val availabilityOrNot: Boolean,
    val couponCover: String,
    val couponDuration: Int,
    val couponId: String,
    val couponName: String,
    val expert: BeanExpert?,
    val couponType: String,
    val createdAt: String,
    val expireAt: String,
    val id: String,
    val memberId: String,
    val orderId: Any,
    val updatedAt: String,
    val version: Int
) {
    /**
     * This is declared in the class body, so equals, hashCode, toString and copy ignore it, and
     * every copy starts unselected (false).
     */
    var choose:ObservableField<Boolean> = ObservableField(false)
}
