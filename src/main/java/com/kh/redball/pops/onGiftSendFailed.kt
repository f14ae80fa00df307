/*
 * Rolls back a failed send while keeping the list's scroll position: sets ERROR, clears the gift's
 * sending and effect-disabled flags, reselects it, redraws its row and toasts the error.
 */
package com.kh.redball.pops

import com.kh.redball.data.BeanLiveGiftV2
import com.cyvaro.baselibrary.base.showToastShort

internal fun PopFansGroupGift.onGiftSendFailed(
    fullGiftBean: BeanLiveGiftV2,
    e: Exception,
) {
    withGiftListScrollPreserved {
        currentState = PopFansGroupGift.PopupState.ERROR
        // Another gift's mask is left in place.
        if (maskedGiftId == fullGiftBean.giftId.toString()) hideGiftMask()

        fullGiftBean.initSendingField()
        fullGiftBean.isSending.set(false)
        fullGiftBean.initSpecialEffectSendDisabledField()
        fullGiftBean.isSpecialEffectSendDisabled.set(false)
        fullGiftBean.initChooseField()
        fullGiftBean.choose.set(true)

        // A gift missing from the list gives -1, so no row is redrawn.
        val restorePosition = giftList.indexOfFirst { it.giftId == fullGiftBean.giftId }
        if (restorePosition >= 0) giftAdapter?.notifyItemChanged(restorePosition)
        showToastShort(e.message.toString())
    }
}
