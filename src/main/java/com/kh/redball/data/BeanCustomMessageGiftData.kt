/*
 * Holds one gift record: its amount, count and IDs, the nested gift details and the sending
 * member, all fixed at construction.
 */
package com.kh.redball.data

data class BeanCustomMessageGiftData(
    val amount: Double,
    val count: Int,
    val expertId: String,
    val gift: BeanCustomMessageGiftDataGift,
    val giftId: String,
    val giftImage: String,
    val giftName: String,
    val id: String,
    val member: Member,
    val memberId: String,
    val obsId: String
)
