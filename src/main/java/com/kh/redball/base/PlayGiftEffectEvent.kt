/*
 * Carries a business id and gift effect URL as one immutable value.
 */
package com.kh.redball.base

data class PlayGiftEffectEvent(
    val bizId: String,
    val giftEffectUrl: String  // 礼物特效url
)
