/*
 * Single-method callback that takes a business id and an effect URL and returns nothing.
 */
package com.kh.redball.base

/**
 * 接收本地礼物特效播放请求的宿主。
 */
interface LocalGiftEffectHost {
    fun playLocalGiftEffect(bizId: String, giftEffectUrl: String)
}
