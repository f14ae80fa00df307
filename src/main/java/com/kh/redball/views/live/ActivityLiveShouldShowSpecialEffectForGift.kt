package com.kh.redball.views.live

import com.kh.redball.data.BeanLiveGiftV2

/**
 * Wraps the gift list lazily as a sequence, keeping every gift with no filtering.
 */
private val shouldShowSpecialEffectForGift: (List<BeanLiveGiftV2>) -> Sequence<BeanLiveGiftV2> =
    { gifts ->
        gifts.asSequence()
    }
