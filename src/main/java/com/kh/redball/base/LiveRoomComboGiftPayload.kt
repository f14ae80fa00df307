/*
 * Gift data for one combo display; the super-like fields default to false and zero.
 */
package com.kh.redball.base

data class LiveRoomComboGiftPayload(
    val giftId: Long,
    val giftName: String,
    val giftIconUrl: String,
    val quantity: Int,
    val isSuperLike: Boolean = false,
    val superLikeType: Int = 0,
)
