/*
 * Turns a gift list into a lazy sequence and keeps every gift.
 */
package com.kh.redball.views.live.cps

import com.kh.redball.data.BeanLiveGiftV2

private val shouldShowSpecialEffectSequence: (List<BeanLiveGiftV2>) -> Sequence<BeanLiveGiftV2> =
    { it.asSequence() }
